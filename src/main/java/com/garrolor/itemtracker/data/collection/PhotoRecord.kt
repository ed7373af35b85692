/*
 * Represents one stored photo as a record with a flag, a remote name and the local paths of an
 * original and a resized image. create builds a record from an existing image file: it places the
 * original in the image directory, derives a reduced copy from it, and only then fills the fields.
 * Any failure along the way yields a default record whose fields were never set, so callers tell
 * success apart by isSet. delete undoes this by removing both files and blanking the fields.
 */
package com.garrolor.itemtracker.data.collection

import android.net.Uri
import android.util.Log

import com.garrolor.itemtracker.common.data.ImageTools
import com.garrolor.itemtracker.common.extensions.UUIDTools
import com.garrolor.itemtracker.data.json.fields.fields.BooleanField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase

class PhotoRecord() :
    RecordBase() {

    companion object {
        val LOG_TAG ="PhotoRecord"

        fun createOriginalFilename(basename: String): String {
            return "$basename-original.jpg"
        }

        fun createResizedFilename(basename: String): String {
            return "$basename-resized.jpg"
        }

        fun createRemoteFilename(basename:String):String {
            return "$basename.jpg"
        }
        /**
         * Uses only the source's originalPath, so a source with an empty path gives an unset
         * record.
         */
        fun create(source: PhotoRecord, copy: Boolean = false): PhotoRecord {
            return create(source.originalPath, copy)
        }

        fun create(sourceOriginalPath: String?, copy: Boolean = false): PhotoRecord {

            Log.d(LOG_TAG, "create sourceOriginalPath = $sourceOriginalPath")
            val result = PhotoRecord()
            // check sourceOriginalPath
            if (sourceOriginalPath.isNullOrEmpty()) {

                return result
            }
            // check sourceOriginalUri
            val sourceOriginalUri = Uri.parse(sourceOriginalPath)
            if (!ImageTools.fileExists(sourceOriginalUri)) {

                return result
            }
            if (!ImageTools.fileExists(sourceOriginalUri)) {
                Log.w("CollImageRecord", "sourceOriginalUri missed. sourceOriginalUri = $sourceOriginalUri")
                return result
            }

            // variables

            val basename = UUIDTools.create().toString()
            // Local file names use a random UUID basename, while the remote name comes from
            // PhotoNameCreator, so the two do not share a stem. For basename b the files are
            // b-original.jpg and b-resized.jpg.
            val remoteName = PhotoNameCreator.createBasename()
            val originalFileName = PhotoRecord.createOriginalFilename(basename)
            val resizedFileName = PhotoRecord.createResizedFilename(basename)

            //create original
            var originalUri: Uri? = null
            // The copy flag chooses between copying and renaming the source into the image
            // directory under originalFileName.
            if (copy) {
                originalUri =
                    ImageTools.copyToImageDirOverwrite(
                        sourceOriginalUri,
                        originalFileName
                    )
            } else {
                originalUri =
                    ImageTools.renameToImagedirOverwrite(
                        sourceOriginalUri,
                        originalFileName
                    )
            }

            if (originalUri == null) {
                Log.w("CollImageRecord", "create.originalUri is null")
                return result
            }

            if (!ImageTools.fileExists(originalUri)) {
                Log.w("CollImageRecord", "originalUri missed. originalUri = $originalUri")
                return result
            }

            //create resized
            val resizedUri = ImageTools.copyToImageDirOverwrite(originalUri, resizedFileName)
            if (resizedUri == null) {
                Log.w("CollImageRecord", "create.resizedUri is null")
                return result
            }

            if (!ImageTools.fileExists(resizedUri)) {
                Log.w("CollImageRecord", "resizedUri missed. resizedUri = $resizedUri")
                return result
            }
            // The resized file starts as a copy of the new original and is only then reduced in
            // place, so originalUri keeps the full image.
            ImageTools.reduceSize(resizedUri)


            // A second instance is built only on success; isSet true marks it as holding files.
            val created = PhotoRecord()
            created.isSet = true
            created.remoteName = createRemoteFilename(remoteName)
            created.originalPath = originalUri.toString()
            created.resizedPath = resizedUri.toString()
            return created
        }
    }

    /**
     * Must stay above the four fields, since property initializers run top to bottom and each
     * field is built from an entry of struct.
     */
    var struct: PhotoStruct = PhotoStruct.default

    val field_isSet = BooleanField(fields_, struct.isSet)
    val field_remoteName = StringField(fields_, struct.remoteName)
    val field_originalPath = StringField(fields_, struct.originalPath)
    val field_resizedPath = StringField(fields_, struct.resizedPath)

    override fun copy(): PhotoRecord {
        return struct.record.copy(this)
    }

    var isSet: Boolean
        get() = field_isSet.value
        set(value) {
            field_isSet.value = value
        }

    var remoteName: String
        get() = field_remoteName.value
        set(value) {
            field_remoteName.value = value
        }

    var originalPath: String
        get() = field_originalPath.value
        set(value) {
            field_originalPath.value = value
        }

    var resizedPath: String
        get() = field_resizedPath.value
        set(value) {
            field_resizedPath.value = value
        }

    /**
     * Computed on each read from originalPath through ImageTools.pathToUri; when that gives null,
     * delete skips the file.
     */
    val originalUri: Uri? get() = ImageTools.pathToUri(originalPath)

    val resizedUri: Uri? get() = ImageTools.pathToUri(resizedPath)

    /**
     * Clears isSet and remoteName first, then deletes each file whose path gives a URI. Both paths
     * are blanked whether or not a URI was found, leaving the record unset with empty paths.
     */
    fun delete() {
        Log.d("CollImageRecord", "deleting $remoteName")

        // remove Database entries
        isSet = false
        remoteName = ""

        // remove original
        val originalUri = this.originalUri
        if (originalUri != null) {
            ImageTools.deleteByUri(originalUri)
        }
        originalPath = ""

        // remove resized
        val resizedUri = this.resizedUri
        if (resizedUri != null) {
            ImageTools.deleteByUri(resizedUri)
        }
        resizedPath = ""


    }

    /**
     * Two records match when both local paths are equal; isSet and remoteName are ignored, so two
     * unset records with empty paths match each other.
     */
    fun isMatch(toFind: PhotoRecord): Boolean {
        if (this.originalPath != toFind.originalPath) {
            return false
        }
        if (this.resizedPath != toFind.resizedPath) {
            return false
        }

        return true
    }
}
