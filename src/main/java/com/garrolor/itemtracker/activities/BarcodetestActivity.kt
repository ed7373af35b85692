/*
 * Test screen for barcode input: a code typed into the scan field or delivered through
 * ActivityRegisterScan is trimmed and parsed with AimResult, and its type text and content are
 * shown in two labels. Both paths end in scanned, and manual entry reaches it through the field's
 * key listener and enterManual. The view binding exists only from its inflation inside
 * windowHandler.onCreate until onDestroy, where the keyboard observer registered in onCreate is
 * also removed.
 */
package com.garrolor.itemtracker.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.extensions.selectAllOnFocus
import com.garrolor.itemtracker.common.extensions.trimBarcode
import com.garrolor.itemtracker.common.extensions.trimmedBarcode
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.common.ui.ActivityRegisterScan
import com.garrolor.itemtracker.data.AimResult
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.scanresult.BarcodeTyps
import com.garrolor.itemtracker.data.scanresult.ScanResult
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.BarcodetestActivityBinding

class BarcodetestActivity : AppCompatActivity() {

    // View-Binding
    private var _binding: BarcodetestActivityBinding? = null
    /**
     * This is a non-null accessor, valid only from the inflate in onCreate until onDestroy; any
     * use outside that window throws NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var permissionHandler: PermissionHandler
    private lateinit var activityRegister: ActivityRegister
    /**
     * Created in onCreate from activityRegister and handed to ActivityRegisterScan.show on each
     * scan button click.
     */
    private lateinit var actionScanActivity: ActivityRegister.Action

    private val windowHandler by lazy { WindowHandler(this) }

    // Hides the back buttons while the keyboard is shown.
    private val keyboardChangeBinder = RepositoryObservable.Binder(object : RepositoryObserver<Boolean> {
        override fun onNotify(data: Boolean) {
            // Reads _binding rather than binding, so a notification arriving after onDestroy has
            // cleared it does nothing instead of throwing.
            _binding?.let {
                it.buttonBack.visibility = iif(data, View.GONE, View.VISIBLE)
                it.buttonBack2.visibility = iif(data, View.GONE, View.VISIBLE)
            }
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is only inflated inside this callback, and the code after it reads binding, so
        // it would throw if the callback had not run.
        windowHandler.onCreate {
            _binding = BarcodetestActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }

        // Set back button position.
        App.config.common.setBackButtonPosition(
            binding.constraintLayoutTaskbarHeader,
            binding.constraintLayoutTaskbarFooter
        )

        // ActivityRegister
        activityRegister = ActivityRegister(this)

        // actionScanActivity
        actionScanActivity = ActivityRegister.Action(activityRegister)

        // PermissionHandler
        permissionHandler = PermissionHandler(this)

        // Handle scanfield.
        binding.editScannfeld.apply {
            // Returning true consumes the key event once input is done; other keys return false
            // and reach the field normally.
            setOnKeyListener { v, keyCode, event ->
                if (WindowHandler.isInputDone(v, keyCode, event)) {
                    binding.editScannfeld.trimBarcode()
                    enterManual(); windowHandler.keyboard.hide(); true
                } else false
            }
            selectAllOnFocus()
        }
        // The result labels start blank until the first scan fills them.
        binding.labelBarcodeTypValue.text = ""
        binding.labelBarcodeInhaltValue.text = ""

        keyboardChangeBinder.register(windowHandler.keyboard.smoothChangeObservable)
    }


    override fun onDestroy() {
        _binding = null
        keyboardChangeBinder.removeAll()
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
        updateLanguage()

        // Opens the keyboard on the scan field once the window handler has finished its
        // post-create step.
        windowHandler.keyboard.show(binding.editScannfeld)
    }

    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_BARCODETEST_TITLE)
        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.labelScannfeld.text = Globals.getString(LanguageId.DEVICE_BARCODETEST_INPUT)
        binding.labelBarcodeTyp.text = Globals.getString(LanguageId.DEVICE_BARCODETEST_BARCODE_TYPE)
        binding.labelBarcodeInhalt.text = Globals.getString(LanguageId.DEVICE_BARCODETEST_BARCODE_CONTENT)
    }

    fun buttonBackClick(view: View) {
        buttonCloseHandler()
    }

    /**
     * Hides the keyboard first, then finishes; this is the single exit used by buttonBackClick.
     */
    fun buttonCloseHandler() {
        windowHandler.keyboard.hide()
        finish()
    }


    fun scanned(view: View?, scanResult: ScanResult) {
        // Only results for the scan field are handled; a null or any other view is ignored.
        when (view) {
            binding.editScannfeld -> {
                // The content is written into the field and selected, so the next keystroke
                // replaces it.
                binding.editScannfeld.trimBarcode(scanResult.content)
                binding.editScannfeld.selectAll()

                val result = AimResult.parse(scanResult)
                binding.labelBarcodeTypValue.text = result.typText
                binding.labelBarcodeInhaltValue.text = result.content
            }
        }
    }

    fun enterManual() {
        // Manual input is wrapped as a ScanResult of type manual, so it follows the same parsing
        // path as scanner results.
        scanned(binding.editScannfeld, ScanResult(BarcodeTyps.manual, binding.editScannfeld.trimmedBarcode))
    }

    fun buttonKeyboardScannfeldClick(view: View) {
        windowHandler.keyboard.toggle(binding.editScannfeld)
    }

    fun buttonScanScannfeldClick(view: View) {
        // Passes scanned as the callback with the scan field as target view, which is the view the
        // when in scanned matches.
        ActivityRegisterScan.show(actionScanActivity, this, permissionHandler, windowHandler, binding.editScannfeld, ::scanned)
    }

}
