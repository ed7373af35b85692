/*
 * Works like the plain scan activity, but adds a translated header and footer with back buttons
 * and a torch toggle. The decoded barcode goes back to the caller as a ReturnValue in
 * resultIntent. The layout is built in onCreate, and onPostCreate then fills in the texts and sets
 * up the torch. Every way of closing, whether the back buttons, system back or the callback after
 * a successful scan, goes through buttonCloseHandler. That handler turns the torch off before
 * finish when Flashlight reports it on.
 */
package com.garrolor.itemtracker.activities.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.garrolor.itemtracker.common.controls.BackRequestInterface
import com.garrolor.itemtracker.common.controls.Intender
import com.garrolor.itemtracker.common.data.Flashlight
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.soundplayer.SoundPlayer
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.ScanZxingActivityBinding
import java.io.Serializable
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScanZXingActivity : AppCompatActivity(), ZXingScannerView.ResultHandler, BackRequestInterface {
    data class ReturnValue(val text: String, val format: BarcodeFormat) :
        Serializable {
        companion object {
            val intender = Intender<ReturnValue>("Scanned", ReturnValue::class.java)
        }
    }

    private var _binding: ScanZxingActivityBinding? = null
    /**
     * Throws IllegalStateException outside the span between inflation in onCreate and the reset in
     * onDestroy.
     */
    private val binding get() = checkNotNull(_binding)
    private val windowHandler by lazy { WindowHandler(this) }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(App.activityAttachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        windowHandler.onCreate {
            _binding = ScanZxingActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }
        // This call must follow the inflate block, because it reads views through binding.
        App.config.common.setBackButtonPosition(
            binding.constraintLayoutTaskbarHeader,
            binding.constraintLayoutTaskbarFooter,
        )

        Request.copy(intent, resultIntent)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = backRequest()
        })
    }


    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
        updateLanguage()

        windowHandler.keyboard.hide()

        // On a device with a torch, the flash starts off and the icon matches. Otherwise the icon
        // is shown in its Disabled state.
        if (Flashlight.Api.hasFlashlight(this)) {
            setFlashlight(false)
        } else {
            flashlight.updateState(binding.imageFlashlight, Flashlight.State.Disabled)
        }
    }

    fun updateLanguage() {
        binding.labelTitle.text =
            Globals.getString(LanguageId.DEVICE_SCAN_ZXING_TITLE)
        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
    }


    public override fun onResume() {
        super.onResume()
        // Registering the handler before startCamera routes each decode to handleResult.
        binding.zxscan.setResultHandler(this)
        binding.zxscan.startCamera()
    }

    public override fun onPause() {
        super.onPause()
        binding.zxscan.stopCamera()
    }

    private val resultIntent: Intent by lazy { Intent() }
    /**
     * Tracks whether the torch is on and drives the torch icon. It is read by buttonCloseHandler
     * and updated by setFlashlight.
     */
    val flashlight = Flashlight()

    override fun handleResult(rawResult: Result) {
        ReturnValue.intender.setIt(resultIntent, ReturnValue(rawResult.text, rawResult.barcodeFormat))
        setResult(RESULT_OK, resultIntent)
        // Closing is handed to SoundPlayer as a callback, so the close goes through
        // buttonCloseHandler and its torch check.
        SoundPlayer.play(SoundPlayer.Sounds.Scan, SoundPlayer.Sync.Lazy, ::backRequest)
    }

    override fun onDestroy() {
        _binding = null
        // Only an intent with no stored scan is marked RESULT_CANCELED, so a completed scan keeps
        // RESULT_OK.
        if (!ReturnValue.intender.contains(resultIntent)) setResult(RESULT_CANCELED, resultIntent)
        super.onDestroy()
    }

    /**
     * The View parameter only gives the method a click-handler signature. It is not used.
     */
    fun buttonBackClick(view: View) = buttonCloseHandler()
    override fun backRequest() = buttonCloseHandler()

    fun buttonCloseHandler() {
        if (flashlight.isOn) setFlashlight(false)
        finish()
    }

    /**
     * Flashlight.switch receives one action that lights the torch and one that turns it off, and
     * Flashlight decides which to run.
     */
    fun buttonFlashlightClick(view: View) = flashlight.switch({ setFlashlight(true) },
        { setFlashlight(false) })

    /**
     * Sets the scanner's flash and the icon state together, so the camera and the UI stay in step.
     */
    fun setFlashlight(value: Boolean) {
        binding.zxscan.flash = value
        flashlight.updateState(binding.imageFlashlight, value)
    }
}
