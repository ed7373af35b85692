/*
 * Keeps the photo files and the temporary photo table in step when a collection's photos change.
 * writeAction deletes the files of dropped records, while replace and copy create new records and
 * register them in App.offlineService.tables.photoTemporary.
 */
package com.garrolor.itemtracker.data.collection

import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.json.JsonTable

class PhotoActions {
    companion object{
        fun writeAction(stored: List<PhotoRecord>, new: List<PhotoRecord>) {

            stored.forEach {
                // A stored record survives when any new record has the same originalPath; only set
                // records have files to delete.
                val kept = new.firstOrNull { x -> x.originalPath == it.originalPath }
                if (kept == null && it.isSet) {
                    it.delete()
                }
            }
        }

        /**
         * Any old record is deleted and removed first, so an empty imagePath clears the photo and
         * returns null.
         */
        fun replace(old: PhotoRecord?, imagePath: String): PhotoRecord? {
            if (old != null) {
                // delete existing file
                old.delete()
                App.offlineService.tables.photoTemporary.removeAndWrite(old)
            }

            return if (imagePath.isEmpty()) {
                // nothing added
                null
            } else {
                // add new Record
                val new = PhotoRecord.create(imagePath, false)
                App.offlineService.tables.photoTemporary.addAndWrite(new)
                new
            }
        }

        fun copy(source: PhotoRecord?): PhotoRecord? {
            return if (source == null) {
                null
            } else {
                // Passing true makes create copy the source image instead of renaming it.
                val result = PhotoRecord.create(source.originalPath, true)
                App.offlineService.tables.photoTemporary.addAndWrite(result)
                result
            }
        }
    }
}
