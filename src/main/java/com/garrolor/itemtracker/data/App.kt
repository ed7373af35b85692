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
     * Encrypts setting values at rest (AES, Base64), with a key made once for this installation
     * and kept out of backups, and a new IV in front of each value.
     */
    object CryptParameter {
        private const val IV_SIZE = 16

        private val key: ByteArray by lazy {
            val file = File(appcontext.noBackupFilesDir, "cryptparameter.key")
            if (file.exists()) file.readBytes() else AES.generateKey().also { file.writeBytes(it) }
        }

        fun encrypt(plainText: String): String {
            val iv = AES.generateIV()
            return Base64.encodeToString(iv + AES.encrypt(key, iv, BytesCv.fromString(plainText)), Base64.NO_WRAP)
        }

        fun decrypt(encrypted: String): String {
            val bytes = Base64.decode(encrypted, Base64.NO_WRAP)
            return BytesCv.toString(AES.decrypt(key, bytes.copyOf(IV_SIZE), bytes.copyOfRange(IV_SIZE, bytes.size)))
        }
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
