package com.garrolor.itemtracker.stubs.camera

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.MediaColumns
import java.io.File
import java.io.FileNotFoundException

/**
 * Stand-in for the device's media store (tests only): the "media" content provider that ImageTools writes the
 * pictures to from Android 10 on. Rows (id, display name, relative path) are kept in memory, each row's bytes in
 * a file of the app's cache folder; it answers a query by display name, insert, delete by id and opening a row
 * for reading or writing. [CameraStandIn.install] registers it.
 */
class MediaStoreStandIn : ContentProvider() {
    class Row(val id: Long, val name: String, val path: String)

    val rows = linkedMapOf<Long, Row>()
    private var next = 1L

    fun file(id: Long) = File(context!!.cacheDir, "media-$id")

    /** The bytes stored under [name], or null when there is no such row. */
    fun bytes(name: String) = rows.values.firstOrNull { it.name == name }?.let { file(it.id).readBytes() }

    override fun onCreate() = true

    override fun getType(uri: Uri) = "image/jpeg"

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val columns = projection ?: arrayOf(MediaColumns._ID, MediaColumns.DISPLAY_NAME, MediaColumns.RELATIVE_PATH)
        val cursor = MatrixCursor(columns)
        // The app selects by DISPLAY_NAME = ? only.
        rows.values.filter { args.isNullOrEmpty() || it.name == args[0] }.forEach { row ->
            cursor.addRow(columns.map {
                when (it) {
                    MediaColumns._ID -> row.id
                    MediaColumns.DISPLAY_NAME -> row.name
                    MediaColumns.RELATIVE_PATH -> row.path
                    MediaColumns.MIME_TYPE -> "image/jpeg"
                    else -> null
                }
            })
        }
        return cursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = next++
        rows[id] = Row(id, values?.getAsString(MediaColumns.DISPLAY_NAME) ?: "", values?.getAsString(MediaColumns.RELATIVE_PATH) ?: "")
        file(id).writeBytes(ByteArray(0))
        return ContentUris.withAppendedId(uri, id)
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        val id = ContentUris.parseId(uri)
        file(id).delete()
        return if (rows.remove(id) != null) 1 else 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val id = ContentUris.parseId(uri)
        if (id !in rows) throw FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(file(id), ParcelFileDescriptor.parseMode(mode))
    }
}
