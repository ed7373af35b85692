package com.garrolor.itemtracker.data

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.data.KeyboardHandler
import com.garrolor.itemtracker.common.data.bytes.BytesCv
import com.garrolor.itemtracker.common.language.LanguageItem
import com.garrolor.itemtracker.data.config.Config
import com.garrolor.itemtracker.data.json.JsonFile
import com.garrolor.itemtracker.data.logfile.Logfile
import com.garrolor.itemtracker.data.offlineservice.OfflineService
import com.garrolor.itemtracker.data.transfer.AES
import java.io.File
import java.security.MessageDigest

/**
 * The application: holds what the whole app shares (settings, session, log, offline tables),
 * set up in [onCreate] before any activity starts.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        appcontext = applicationContext
        languages.current = LanguageItem(appcontext)
        languages.file = LanguageItem(appcontext)
        config = Config()
        loginSession = LoginSession()
        info_version = try {
            packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    /**
     * The contexts the app reads through: [current] for texts, [file] for files and settings.
     */
    object Languages {
        lateinit var current: LanguageItem
        lateinit var file: LanguageItem
    }

    /**
     * Encrypts setting values at rest (AES, Base64), with a key that belongs to this app.
     */
    object CryptParameter {
        private fun digest(text: String): ByteArray =
            MessageDigest.getInstance("MD5").digest(BytesCv.fromString(appcontext.packageName + text))

        fun encrypt(plainText: String): String =
            Base64.encodeToString(AES.encrypt(digest("key"), digest("iv"), BytesCv.fromString(plainText)), Base64.NO_WRAP)

        fun decrypt(encrypted: String): String =
            BytesCv.toString(AES.decrypt(digest("key"), digest("iv"), Base64.decode(encrypted, Base64.NO_WRAP)))
    }

    companion object {
        lateinit var appcontext: Context
            private set
        val languages = Languages
        val cryptParameter = CryptParameter
        lateinit var config: Config
            private set
        lateinit var loginSession: LoginSession
            private set
        val logfile: Logfile by lazy { Logfile() }
        val offlineService: OfflineService by lazy { OfflineService() }
        var info_version = ""
            private set
        var currentWindowHandler: WindowHandler? = null
        val currentKeyboard: KeyboardHandler?
            get() = currentWindowHandler?.keyboard

        /**
         * Whether the permissions every module needs were granted at the last check.
         */
        private var requiredPermissionsGranted = false

        fun setRequiredPermissionsGranted(granted: Boolean) {
            requiredPermissionsGranted = granted
        }

        /**
         * The base context of an activity, in the app's language: the device's, as the texts come
         * from this app's resources and the server.
         */
        fun activityAttachBaseContext(newBase: Context?): Context? = newBase

        fun getFile(fileName: String): File = JsonFile.getFile(languages.file.context, fileName)

        /**
         * Shows an error from any thread on the current screen.
         */
        fun toastError(e: Exception) {
            currentWindowHandler?.let { handler ->
                handler.owner.runOnUiThread { ToastMessages.errorDialog(handler.toastHandler, e) }
            }
        }
    }
}
