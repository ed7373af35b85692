package com.garrolor.appserver.stub

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.garrolor.appserver.dis.DisColumns
import com.garrolor.appserver.dis.DisContract
import com.garrolor.appserver.dis.DisKey

/**
 * Stand-in for the device-id service app: a content provider for authority
 * com.garrolor.appserver.provider that answers the app's challenge. It reads the "a#b#c"
 * challenge from the selection and returns one row: the device id (the system property
 * "itemtracker.deviceId", else the platform's ANDROID_ID or build id) and the answer DisKey computes.
 */
class DeviceIdProvider : ContentProvider() {
    private val uriMatcher = DisContract.createUriMatcher()

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        if (uriMatcher.match(uri) == -1 || selection == null) return null
        val key = DisKey.fromText(selection)
        val deviceId = System.getProperty("itemtracker.deviceId")
            ?: Settings.Secure.getString(context!!.contentResolver, Settings.Secure.ANDROID_ID)
            ?: Build.ID
        return MatrixCursor(arrayOf(DisColumns.ID, DisColumns.ANSWER)).apply { addRow(arrayOf(deviceId, key.x.toString())) }
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
