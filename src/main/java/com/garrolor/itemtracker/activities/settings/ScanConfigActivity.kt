/*
 * Loads a connection configuration from barcode text, parsed by
 * ConfigConverter.Connection.configFromString, and closes the screen once it is saved. The text
 * can arrive in three ways: the input-done key in the edit field, the optional soft-scan button,
 * or the save button. The first two go through scanned, and all three end in save and then
 * fromBarcode. The view binding is created inside windowHandler.onCreate and cleared in onDestroy,
 * so binding can only be read between those two calls. On success the inputs are disabled, a saved
 * toast is shown and the screen finishes after a delay; on failure an error dialog is shown.
 */
package com.garrolor.itemtracker.activities.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.extensions.getTrimmedBarcode
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.extensions.parallelize
import com.garrolor.itemtracker.common.extensions.trimBarcode
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.common.ui.ActivityRegisterScan
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.config.ConfigConverter
import com.garrolor.itemtracker.data.scanresult.BarcodeTyps
import com.garrolor.itemtracker.data.scanresult.ScanResult
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.SettingsScanconfigActivityBinding

class ScanConfigActivity : AppCompatActivity() {

    private lateinit var activityRegister: ActivityRegister
    private lateinit var actionScanActivity: ActivityRegister.Action
    private lateinit var permissionHandler: PermissionHandler
    internal val windowHandler by lazy { WindowHandler(this) }

    private var _binding: SettingsScanconfigActivityBinding? = null
    /**
     * The !! throws if this is read before onCreate inflates the layout or after onDestroy clears
     * it.
     */
    private val binding: SettingsScanconfigActivityBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        windowHandler.onCreate {
            _binding = SettingsScanconfigActivityBinding.inflate(layoutInflater).also {
                setContentView(it.root)
            }
        }

        activityRegister = ActivityRegister(this)
        actionScanActivity = ActivityRegister.Action(activityRegister)
        permissionHandler = PermissionHandler(this)

        // The soft-scan button appears only when the config flag is set; GONE also removes it from
        // the layout.
        binding.buttonScanScannfeld.visibility = iif(App.config.common.useSoftscanbutton.value, View.VISIBLE, View.GONE)
        updateCurrentConfig()

        // Returning true consumes the input-done key so it is handled only here; every other key
        // returns false and keeps its default handling.
        binding.editScannfeld.setOnKeyListener { v, keyCode, event ->
            if (WindowHandler.isInputDone(v, keyCode, event)) {
                binding.editScannfeld.trimBarcode()
                enterManual()
                windowHandler.keyboard.hide()
                true
            } else {
                false
            }
        }
        binding.editScannfeld.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val isEnabled = s.isNotBlank()
                // The button is written only when its state changes, so typing a second character
                // after "a" leaves it enabled without reassigning it.
                if (binding.buttonSave.isEnabled != isEnabled)
                    binding.buttonSave.isEnabled = isEnabled
            }
        })
        // The watcher only fires on edits, so the starting state has to be set here, with an empty
        // field meaning disabled.
        binding.buttonSave.isEnabled = false
    }

    override fun onDestroy() {
        // The binding is dropped before super so no view references outlive the activity.
        _binding = null
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
        updateLanguage()
        // Focus goes to the scan field so input lands there without a tap.
        binding.editScannfeld.requestFocus()
    }

    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_SETTINGS_SCANCONFIG_TITLE)
        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonScanScannfeldText.text = Globals.getString(LanguageId.DEVICE_SETTINGS_SCANCONFIG_SCANBUTTON)
        binding.labelScannfeld.text = Globals.getString(LanguageId.DEVICE_SETTINGS_SCANCONFIG_INPUT)
        binding.buttonSaveText.text = Globals.getString(LanguageId.DEVICE_SETTINGS_SCANCONFIG_SAVE)
    }

    fun buttonCloseHandler() {
        windowHandler.keyboard.hide()
        // finish runs only through autoclose, after the wait handling allows it.
        windowHandler.wait.autoclose {
            finish()
        }
    }

    fun buttonBackClick(view: View) {
        buttonCloseHandler()
    }

    fun scanned(view: View?, scanResult: ScanResult) {
        when (view) {
            // Only results for the scan field are handled; a result for any other view is ignored.
            binding.editScannfeld -> {
                binding.editScannfeld.trimBarcode(scanResult.content)
                // Selecting all the text lets the next scan or typing replace it rather than
                // append to it.
                binding.editScannfeld.selectAll()
                save()
            }
        }
    }

    fun enterManual() {
        // Tagging typed text as manual sends it down the same path as a real scan.
        this.scanned(binding.editScannfeld, ScanResult(BarcodeTyps.manual, binding.editScannfeld.getTrimmedBarcode()))
    }

    fun buttonKeyboardScannfeldClick(view: View) {
        windowHandler.keyboard.toggle(binding.editScannfeld)
    }

    fun buttonScanScannfeldClick(view: View) {
        ActivityRegisterScan.show(actionScanActivity, this, permissionHandler, windowHandler, binding.editScannfeld) { v, data ->
            scanned(v, data)
        }
    }

    fun buttonSaveClick(view: View) {
        save()
    }

    private fun save() {
        fromBarcode(binding.editScannfeld.getTrimmedBarcode())
    }

    fun updateCurrentConfig() {
        App.config.common.setBackButtonPosition(binding.constraintLayoutTaskbarHeader, binding.constraintLayoutTaskbarFooter)
    }

    fun fromBarcode(text: String) {
        // Blank input such as "   " returns quietly, with no error dialog.
        if (text.isBlank())
            return
        val result = ConfigConverter.Connection.configFromString(text)
        // This runs whether parsing succeeded or failed, so the bar layout matches whatever config
        // is now loaded.
        updateCurrentConfig()
        if (result.isSuccess) {
            binding.buttonSave.isEnabled = false
            // Disabling the inputs blocks a second save while the delayed close is pending.
            binding.constraintLayoutScreen.isEnabled = false
            // The "Saved" key must match the remove call inside the delayed block.
            windowHandler.wait.add("Saved")
            ToastMessages.saved(windowHandler.toastHandler) {
                // close the screen shortly after the saved message
                1500L parallelize {
                    windowHandler.wait.remove("Saved")
                    buttonCloseHandler()
                }
            }
        } else {
            // The parser's failure message is inserted into the localized error text.
            ToastMessages.errorDialog(windowHandler.toastHandler, Globals.getString(LanguageId.DEVICE_SETTINGS_SCANCONFIG_ERROR, result.message))
        }
    }
}
