/*
 * Shows product details: project number, device ID and app version, framed by the common window
 * handler. onCreate inflates the layout and places the back buttons, and onPostCreate fills in the
 * localized texts. A hidden tap counter on the title opens the system's details page for this app.
 * The back button hides the keyboard and finishes the activity.
 */
package com.garrolor.itemtracker.activities.common

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.lic.LicenseInfo
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.InfoActivityBinding

class InfoActivity() : AppCompatActivity() {
    private val windowHandler: WindowHandler by lazy { WindowHandler(this) }
    /**
     * Never reset, so after the eleventh tap every further tap opens the settings screen again; it
     * starts over only when a new instance is created.
     */
    var labelClickCount: Int = 0

    private var _binding: InfoActivityBinding? = null
    private val binding: InfoActivityBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        windowHandler.onCreate {
            _binding = InfoActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }

        App.config.common.setBackButtonPosition(binding.constraintLayoutTaskbarHeader, binding.constraintLayoutTaskbarFooter)


        // More than ten taps on the title open the app's system settings
        binding.labelTitle.setOnClickListener {
            labelClickCount++
            if (labelClickCount > 10) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // A "package" URI with this app's own package name points the settings screen at
                // this app rather than a list of apps.
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }


    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
        updateLanguage()
        windowHandler.keyboard.hide()
    }


    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_INFO_TITLE)
        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        // The project number is shown as it is, not through a language string.
        binding.textProductName.text = LicenseInfo.projectNr
        // The device ID and the version are passed as arguments to their language strings, which
        // supply the surrounding wording.
        binding.textProductDeviceID.text = Globals.getString(LanguageId.DEVICE_INFO_DEVICEID, LicenseInfo.deviceID)
        binding.textProductVersion.text = Globals.getString(LanguageId.DEVICE_INFO_PRODUCTVERSION, App.info_version)
    }

    @Suppress("UNUSED_PARAMETER")
    fun buttonBackClick(view: View) {
        buttonCloseHandler()
    }


    fun buttonCloseHandler() {
        windowHandler.keyboard.hide()
        finish()
    }

    companion object {
        val LOG_TAG: String = InfoActivity::class.java.simpleName
    }
}
