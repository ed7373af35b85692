package com.garrolor.itemtracker.common.data

import android.app.RecoverableSecurityException
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.garrolor.itemtracker.activities.common.Request
import com.garrolor.itemtracker.common.extensions.getMessage
import com.garrolor.itemtracker.data.App
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidParameterException

class ImageTools {
    companion object {
        val LOG_TAG = "ImageTools"

        /**
         * Returns a uri for an image file with the given name in the app's image directory.
         * Below Android 10 it is a FileProvider uri for the file in the DCIM folder.
         * From Android 10 on, images with the same name are deleted first and a new image entry
         * is inserted. If a deletion needs the user's permission, the permission request is
         * started and null is returned.
         *
         * @param fileName the name of the image to be created
         * @return the uri of the image file or null if an existing image file could not be deleted
         */
        fun createUri(fileName: String): Uri? {
            Log.d(LOG_TAG, "createUri(\"$fileName\")")
            val uri: Uri =
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                    val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    val imageFile = File(directory, fileName)
                    val authority = App.languages.file.context.applicationContext.packageName + ".provider"
                    // Only builds a uri and creates no file. getUriForFile throws
                    // IllegalArgumentException unless this authority and the DCIM path match a
                    // FileProvider declared for this package.
                    FileProvider.getUriForFile(App.languages.file.context, authority, imageFile)
                } else {
                    val subPath = Environment.DIRECTORY_DCIM + "/" + App.languages.file.context.applicationContext.packageName + "/images"
                    val contentResolver = App.languages.file.context.contentResolver

                    //region overwrite logic
                    val selectArgs = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.RELATIVE_PATH)
                    // Reused as the selection argument of the delete below.
                    val args = arrayOf(fileName)
                    //first delete to avoid duplicates
                    //to delete, find other files with same name
                    val query: Cursor? =
                            contentResolver.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,    //use images media
                            selectArgs,                          //return id, name, mime type and path
                                MediaStore.MediaColumns.DISPLAY_NAME + " = ?",
                            args,            //show files that have same name
                            MediaStore.MediaColumns.DISPLAY_NAME + " ASC"        //sort
                    )
                    data class FoundItem(val id: Long, val name: String, val contentUri: Uri)
                    val foundItems = mutableListOf<FoundItem>()
                    if (query != null) {
                        query.use { cursor ->
                            val idColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                            val nameColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                            val pathColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH)
                            while (cursor.moveToNext()) {
                                val id: Long = cursor.getLong(idColumn)
                                val name = cursor.getString(nameColumn)
                                val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                                Log.d(LOG_TAG, "createUri().query{ id=$id, name=\"$name\", contentUri=\"$contentUri\" }")
                                if (cursor.getString(pathColumn)?.trimEnd('/') == subPath) foundItems += FoundItem(id, name, contentUri)
                            }
                        }
                    }
                    var allowedToDelete = true
                    foundItems.forEach { item ->
                        try {
                            //if name does not matches file name skip deletion
                            if (item.name != fileName) {
                                Log.d(LOG_TAG, "createUri().deletion skipped{ id=${item.id}, name=\"${item.name}\", contentUri=\"${item.contentUri}\" }")
                                return@forEach
                            }
                            //the name matches -> delete file
                            val deletedCount = contentResolver.delete(item.contentUri, MediaStore.MediaColumns.DISPLAY_NAME + " = ?", args)
                            Log.d(LOG_TAG, "createUri().delete{ deletedCount=$deletedCount, id=${item.id}, name=\"${item.name}\", contentUri=\"${item.contentUri}\" }")
                        } catch (securityException: RecoverableSecurityException) { //this gets caught when the app may not delete the file
                            // Deletion was refused; the system supplies an intent that asks the
                            // user for consent. The answer arrives later in owner's activity
                            // result under DELETE_PERMISSION_REQUEST's ordinal, and this call does
                            // not wait for it.
                            val intentSender = securityException.userAction.actionIntent.intentSender
                            App.currentWindowHandler?.apply {
                                ActivityCompat.startIntentSenderForResult(
                                        owner,
                                        intentSender,
                                        Request.ID.DELETE_PERMISSION_REQUEST.ordinal,
                                        null,
                                        0,
                                        0,
                                        0,
                                        null
                                )
                            }
                            // Stays false for the rest of the loop, so every refused item starts
                            // its own request. If currentWindowHandler is null, no request is
                            // shown, but null is still returned.
                            allowedToDelete = false
                        }
                    }
                    if (!allowedToDelete) {
                        Log.d(LOG_TAG, "createUri() -> no success")
                        return null
                    }
                    //endregion
                    //region insert logic
                    //reached this point because no deletion was refused. now create / register the image file
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, subPath)
                    }
                    // A new MediaStore row under RELATIVE_PATH, e.g. "DCIM/<package>/images". !!
                    // turns a refused insert into a NullPointerException for the caller.
                    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
                    //endregion
                }
            Log.d(LOG_TAG, "createUri() uri.toString() = $uri")
            Log.d(LOG_TAG, "createUri() uri.path = ${uri.path}")
            return uri
        }

        /**
         * Copies the file at oldUri to newUri and deletes the old file afterwards.
         *
         * @param oldUri the uri of an existing legal image file
         * @param newUri a valid (existing, legal) uri for the new image file
         * @return the newUri for ease of access
         */
        fun renameOverwrite(oldUri: Uri, newUri: Uri): Uri {
            Log.d("rename", "oldUri = $oldUri")
            Log.d("rename", "Uri = $newUri")
            App.languages.file.context.contentResolver.openInputStream(oldUri).use { input ->
                if (input == null)
                    throw InvalidParameterException("Filepath \"${oldUri.path}\" could not be resolved.")
                App.languages.file.context.contentResolver.openAssetFileDescriptor(newUri, "w").use { fileDescriptor ->
                    if (fileDescriptor == null)
                        throw InvalidParameterException("Filepath \"${newUri.path}\" could not be resolved.")
                    fileDescriptor.createOutputStream().use { output ->
                        copyTo(input, output)
                    }
                }
            }
            // Runs only after all streams are closed, so a failed copy throws before this and the
            // original is kept. A SecurityException from this delete reaches the caller.
            App.languages.file.context.contentResolver.delete(oldUri, null, null)
            return newUri
        }

        /**
         * Checks for a legal image file referenced by the uri.
         *
         * @param uri the uri that might point to a image file
         * @return true if there is a legal image file referenced by the uri
         */
        fun fileExists(uri: Uri): Boolean {
            Log.d("fileExists", "uri = $uri")
            return try {
                App.languages.file.context.contentResolver.openInputStream(uri).use { input ->
                    if (input == null)
                        throw InvalidParameterException("Filepath \"${uri.path}\" could not be resolved.")
                    // Try to read first byte
                    input.read()
                }
                // A readable empty file also counts as existing, because read() returning -1 is
                // not an error.
                true
            } catch (exception: Exception) {
                Log.d("fileExists", exception.getMessage())
                false
            }
        }

        /**
         * Copies the image found at the uri to a new image file in the app's image directory,
         * after which it deletes the original.
         *
         * @param oldUri the uri of an existing legal image file
         * @param newFileName the name the image file shall have after renaming
         * @return the new uri if successful, null if no uri for the new image file could be created
         */
        fun renameToImagedirOverwrite(oldUri: Uri, newFileName: String): Uri? = createUri(newFileName)?.let { renameOverwrite(oldUri, it) }

        /**
         * Abstraction for a copy operation including file obtaining behavior and the full path.
         *
         * @param oldUri the uri of an existing legal image file
         * @param newUri a valid (existing, legal) uri for the new image file
         * @return the newUri for ease of access
         */
        fun copyOverwrite(oldUri: Uri, newUri: Uri): Uri {
            Log.d("copy", "oldUri = $oldUri")
            Log.d("copy", "newUri = $newUri")
            App.languages.file.context.contentResolver.openInputStream(oldUri).use { input ->
                if (input == null)
                    throw InvalidParameterException("Filepath \"${oldUri.path}\" could not be resolved.")
                App.languages.file.context.contentResolver.openAssetFileDescriptor(newUri, "w").use { fileDescriptor ->
                    if (fileDescriptor == null)
                        throw InvalidParameterException("Filepath \"${newUri.path}\" could not be resolved.")
                    fileDescriptor.createOutputStream().use { output -> copyTo(input, output) }
                }
            }
            return newUri
        }

        fun readTest(tag: String, uri: Uri?) {
            Log.d("readTest", "tag = $tag")
            uri?:return
            Log.d("readTest", uri.toString())
            try {
                getInputStream(uri)!!.use { input ->
                    val bits = input.readBytes()
                    Log.d("readTest", "streamsize = ${bits.size}")
                }
            } catch (e: Exception) {
                Log.e(LOG_TAG, "readTest error: " + e.getMessage())
                App.toastError(e)
            }
        }

        /**
         * Copies the image found at the uri to a new image file in the app's image directory.
         *
         * @param oldUri the uri of an existing legal image file
         * @param newFileName the name the image file shall have after copying
         * @return the copied uri if successful, null if no uri for the new image file could be created
         */
        fun copyToImageDirOverwrite(oldUri: Uri, newFileName: String): Uri? = createUri(newFileName)?.let { copyOverwrite(oldUri, it) }

        private fun copyTo(src: InputStream, dst: OutputStream) {
            val buf = ByteArray(1024)
            var len: Int
            // read fills up to 1024 bytes at a time, and the loop ends when it returns -1 at end
            // of stream.
            while (src.read(buf).also { len = it } > 0) dst.write(buf, 0, len)
        }

        /**
         * Null and "" both give null instead of an empty Uri.
         */
        fun pathToUri(path: String?): Uri? = if (path.isNullOrEmpty()) null else Uri.parse(path)

        fun deleteByUri(uri: Uri) {
            Log.d("deleteByUri", "uri = $uri")
            try {
                App.languages.file.context.contentResolver.delete(uri, null, null)
            } catch (exception: SecurityException) {
                Log.w("deleteByUri", exception.getMessage())
            }
        }

        /**
         * Reads the orientation from src and sets rotation angle according to the orientation.
         *
         * @param inputStream an inputStream handling a legal image file where Orientation = 1
         * represents rotation == 0° (portrait mode).
         * @return rotation angle in 90° intervals [0, 90, 180, 270]
         */
        fun getOrientation(inputStream: InputStream): Int {
            var rotate = 0
            try {
                val exif = ExifInterface(inputStream)
                val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)
                // Only the pure rotations are mapped; mirrored or transposed orientations, a
                // missing tag and a read error all give 0. ExifInterface consumes the stream.
                rotate = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180 //Image was inverted 180
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90 //Image was rotated by 90 degrees
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270 //Image was rotated by 270 degrees
                    else -> 0
                }
                Log.i(LOG_TAG, "Exif orientation: $orientation")
                Log.i(LOG_TAG, "Rotate value: $rotate")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return rotate
        }

        /**
         * Saves the source bitmap to the new destination and rotates it so that it is oriented like
         * the one from dest.
         *
         * @param uri the uri specifying the destination for the saved image file (to save to)
         * @param bitmap the bitmap that contains the image to save
         * @param orientation the rotation in degrees; if null it is read from the image at uri
         * @return true if saving was successful (no exception)
         */
        fun saveImage(uri: Uri, bitmap: Bitmap, orientation: Float? = null): Boolean {
            try {
                App.languages.file.context.contentResolver.openFileDescriptor(uri, "rw").use { pfd ->
                    if (pfd == null) throw InvalidParameterException("Filepath \"${uri.path}\" could not be resolved.")
                    val matrix = Matrix()
                    if (orientation != null) {
                        matrix.postRotate(orientation)
                    } else {
                        // The orientation is read from the file before it is overwritten below. If
                        // the stream cannot be opened, no rotation is applied.
                        App.languages.file.context.contentResolver.openInputStream(uri)?.use { inputStream ->
                            matrix.postRotate(getOrientation(inputStream).toFloat())
                        }
                    }
                    // The rotation goes into the pixels; for 90 or 270 the size swaps, e.g.
                    // 4000x3000 becomes 3000x4000.
                    val finalBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    FileOutputStream(pfd.fileDescriptor).use { out ->
                        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)
                        out.close()
                    }
                }
            }catch (e: Exception) {
                Log.e(LOG_TAG, "saveImage error: " + e.getMessage())
                App.toastError(e)
                return false
            }
            return true
        }

        /**
         * Reads the image at the uri and saves it back there, rotated by the given orientation
         * or by the orientation read from the image.
         *
         * @param uri the uri specifying the image file to read from and save to
         * @param orientation the rotation in degrees; if null it is read from the image at uri
         * @return true if saving was successful (no exception)
         */
        fun saveCameraImage(uri: Uri, orientation: Float? = null) =
            try {
                // The bitmap is fully decoded before saveImage opens the same uri for writing.
                saveImage(uri, getBitmap(App.languages.file.context.contentResolver, uri), orientation ?: if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) 0f else null)
            }catch (e: Exception) {
                Log.e(LOG_TAG, "saveCameraImage error: " + e.getMessage())
                App.toastError(e)
                false
            }

        fun getBitmap(uri: Uri) =
            try {
                getBitmap(App.languages.file.context.contentResolver, uri)
            }catch (e: Exception) {
                Log.e(LOG_TAG, "getBitmap error: " + e.getMessage())
                App.toastError(e)
                null
            }

        /**
         * Throws on failure; the public getBitmap, saveCameraImage and setImageView catch this and
         * report it.
         */
        @Suppress("deprecation")
        private fun getBitmap(cr: ContentResolver, url: Uri): Bitmap =
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P)
                MediaStore.Images.Media.getBitmap(cr, url)
            else {
                val source = ImageDecoder.createSource(cr, url)
                ImageDecoder.decodeBitmap(source)
            }

        fun getInputStream(uri: Uri): InputStream? =
            try {
                App.languages.file.context.contentResolver.openInputStream(uri)
            } catch (e: Exception) {
                Log.e(LOG_TAG, "getInputStream error: " + e.getMessage())
                App.toastError(e)
                null
            }


        fun getOutputStream(uri: Uri): OutputStream? =
            try {
                App.languages.file.context.contentResolver.openOutputStream(uri)
            } catch (e: Exception) {
                Log.e(LOG_TAG, "getOutputStream error: " + e.getMessage())
                App.toastError(e)
                null
            }

        /**
         * Handles setting up a new imageView and handles the creation of a bitmap.
         *
         * @param imageView the imageview on screen
         * @param uri the uri of the image file to show
         * @return true if everything went fine, else false
         */
        fun setImageView(imageView: ImageView, uri: Uri): Boolean =
            try {
                App.languages.file.context.contentResolver.openInputStream(uri).use { inputStream ->
                    if (inputStream != null) {
                        setImageView(
                            imageView,
                            inputStream,
                            getBitmap(App.languages.file.context.contentResolver, uri)
                        )
                        // From Android 9 on the decoder has already applied the orientation.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) imageView.rotation = 0f
                    }
                }
                true
            } catch (e: Exception) {
                Log.e(LOG_TAG, "setImageView error: " + e.getMessage())
                App.toastError(e)
                false
            }

        fun setImageView(imageView: ImageView, inputStream: InputStream, bitmap: Bitmap) {
            // Rotates the view instead of the bitmap. The stream is used only for EXIF, and the
            // bitmap is decoded separately from the uri.
            imageView.rotation = getOrientation(inputStream).toFloat()
            imageView.setImageBitmap(bitmap)
        }

        fun reduceSize(uri: Uri?) {
            if (uri == null) return
            try {
                val dir: File = App.languages.file.context.filesDir
                val file = File(dir, "temporaryFile.dat")
                val bitmapFactoryOptions = BitmapFactory.Options()
                var scalingFactor = 1
                var requiredHeight = 75
                var requiredWidth = 75
                bitmapFactoryOptions.inJustDecodeBounds = true
                bitmapFactoryOptions.inSampleSize = 6

                // If opening fails, getInputStream shows one error and !! throws, so the catch
                // below shows a second one.
                getInputStream(uri)!!.use { inputStream ->
                    BitmapFactory.decodeStream(inputStream, null, bitmapFactoryOptions)
                }

                // Double the scaling factor while the scaled image stays at least the required size
                while (true) {
                    // outWidth/outHeight are the full image size because only bounds were decoded.
                    // Example for 4000x3000: the factor grows 1→2→4→8→16→32 and stops because
                    // 4000/32/2 = 62 < 75, giving a 125x93 decode.
                    if (((bitmapFactoryOptions.outWidth / scalingFactor / 2 >= requiredWidth) && (bitmapFactoryOptions.outHeight / scalingFactor / 2 >= requiredHeight))) {
                        scalingFactor *= 2
                    } else {
                        break
                    }
                }
                // Decode the bitmap with scalingFactor value
                val smallBitmapOptions = BitmapFactory.Options()
                smallBitmapOptions.inSampleSize = scalingFactor
                val smallBitmap = getInputStream(uri)!!.use { inputStream ->
                    BitmapFactory.decodeStream(inputStream, null, smallBitmapOptions)
                }

                // Compresses into a file in filesDir first, so the image at uri is overwritten
                // only after compressing succeeded. The same temporary file is reused on every
                // call.
                FileOutputStream(file).use { os ->
                    smallBitmap!!.compress(Bitmap.CompressFormat.JPEG, 95, os)
                }

                FileInputStream(file).use { inputStream ->
                    getOutputStream(uri)!!.use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            }catch (e: Exception) {
                Log.e(LOG_TAG, "reduceSize error: " + e.getMessage())
                App.toastError(e)
            }
        }
    }
}
