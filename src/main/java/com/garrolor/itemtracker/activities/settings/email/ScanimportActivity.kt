/*
 * Imports email settings from a barcode, which is either scanned through the camera flow or typed
 * into the scan field. The key listener, the scan callback and the save button all end in
 * fromBarcode, which gives the trimmed text to ConfigConverter.EMail.configFromString. On success
 * it disables further input, shows a saved toast and then closes through the wait handler. On
 * failure it shows an error dialog with the converter's message.
 */
package com.garrolor.itemtracker.activities.settings.email

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.getTrimmedBarcode
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.extensions.parallelize
import com.garrolor.itemtracker.common.extensions.trimBarcode
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.common.ui.ActivityRegisterScan
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.config.ConfigConverter
import com.garrolor.itemtracker.data.scanresult.BarcodeTyps
import com.garrolor.itemtracker.data.scanresult.ScanResult
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.SettingsEmailScanimportBinding

class ScanimportActivity : AppCompatActivity() {
    private lateinit var permissionHandler: PermissionHandler
    private lateinit var actionScanActivity: ActivityRegister.Action
    private lateinit var activityRegister: ActivityRegister

    private val windowHandler: WindowHandler by lazy {
        WindowHandler(this@ScanimportActivity)
    }

    /**
     * Backing field for the view binding, set in onCreate and cleared in onDestroy so the activity
     * drops the binding reference after destruction.
     */
    private var _binding: SettingsEmailScanimportBinding? = null

    /**
     * Set once an import succeeds, after which fromBarcode ignores all further input, so a
     * repeated scan cannot import twice.
     */
    private var importDone = false

    /**
     * Throws if read before onCreate sets _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is assigned inside this block and the lines below read binding directly, so
        // the block must have run by then or the getter throws.
        windowHandler.onCreate {
            _binding = SettingsEmailScanimportBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }

        activityRegister = ActivityRegister(this)
        actionScanActivity = ActivityRegister.Action(activityRegister)
        permissionHandler = PermissionHandler(this)


        binding.buttonScanScannfeld.visibility = iif(
            App.config.common.useSoftscanbutton.value, View.VISIBLE, View.GONE
        )
        updateCurrentConfig()
        // When the key event counts as finished input, the field is trimmed and sent through
        // enterManual. Returning true consumes the event, and false lets other keys through.
        binding.editScannfeld.setOnKeyListener { v, keyCode, event ->
            if (WindowHandler.isInputDone(v, keyCode, event)) {
                binding.editScannfeld.trimBarcode()
                enterManual()
                windowHandler.keyboard.hide()
                return@setOnKeyListener true
            }
            false
        }
        binding.editScannfeld.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                val isEnabled = !s.isBlank()
                // Save is enabled only for non-blank text, and the property is written only when
                // it changes: typing "a" enables it, and clearing back to "  " disables it.
                if (binding.buttonSave.isEnabled != isEnabled) binding.buttonSave.isEnabled =
                    isEnabled
            }
        })
        // Starts disabled until afterTextChanged sees non-blank text.
        binding.buttonSave.isEnabled = false
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
        updateLanguage()
        binding.editScannfeld.requestFocus()
    }

    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_SCANIMPORT_TITLE)
        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonScanScannfeldText.text =
            Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_SCANIMPORT_SCANBUTTON)
        binding.labelScannfeld.text = Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_SCANIMPORT_INPUT)
        binding.buttonSaveText.text = Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_SCANIMPORT_SAVE)
    }

    fun buttonBackClick(view: View) {
        buttonCloseHandler()
    }

    fun buttonCloseHandler() {
        windowHandler.keyboard.hide()

        windowHandler.wait.autoclose{finish()}
    }

    fun scanned(view: View?, scanResult: ScanResult) {
        // Results for any other view are dropped. For the scan field, the trimmed content replaces
        // the text, gets selected and is saved at once.
        if (view == binding.editScannfeld) {
            binding.editScannfeld.trimBarcode(scanResult.content)
            binding.editScannfeld.selectAll()
            save()
        }
    }

    fun enterManual() {
        // Wraps typed text as a manual ScanResult, so it follows the same path as a camera scan.
        scanned(
            binding.editScannfeld,
            ScanResult(typ = BarcodeTyps.manual, content = binding.editScannfeld.getTrimmedBarcode())
        )
    }

    fun buttonKeyboardScannfeldClick(view: View) {
        windowHandler.keyboard.toggle(binding.editScannfeld)
    }

    fun buttonScanScannfeldClick(view: View) {
        // The callback sends the result back through scanned together with the view it belongs to.
        ActivityRegisterScan.show(
            actionScanActivity, this@ScanimportActivity, permissionHandler,
            windowHandler, binding.editScannfeld,
        ) { v, scanResult -> this@ScanimportActivity.scanned(v, scanResult) }
    }

    fun buttonSaveClick(view: View) {
        save()
    }

    private fun save() {
        fromBarcode(binding.editScannfeld.getTrimmedBarcode())
    }

    fun updateCurrentConfig() {
        App.config.common.setBackButtonPosition(
            binding.constraintLayoutTaskbarHeader,
            binding.constraintLayoutTaskbarFooter)
    }

    fun fromBarcode(text: String) {
        // Blank text or a finished import stops here, so saving "   " or scanning again after
        // success does nothing.
        if (text.isBlank() || importDone) return
        val result = ConfigConverter.EMail.configFromString(text)
        // Re-applied after every conversion attempt, whether it succeeded or not.
        updateCurrentConfig()
        if (result.isSuccess) {
            // The flag and the disabled controls stop further input before the toast and the
            // delayed close run.
            importDone = true
            binding.buttonSave.isEnabled = false
            binding.constraintLayoutScreen.isEnabled = false
            // The "Saved" entry is removed again in the toast callback, just before closing.
            windowHandler.wait.add("Saved")
            // Close the screen shortly after the saved toast
            ToastMessages.saved(windowHandler.toastHandler){
                1500L.parallelize {
                    windowHandler.wait.remove("Saved")
                    buttonCloseHandler()
                }
            }
        } else {
            // The converter's result.message is passed into the localized error text.
            ToastMessages.errorDialog(windowHandler.toastHandler,
                Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_SCANIMPORT_ERROR, result.message))
        }
    }
}
