/*
 * Opens the camera scanner and returns the first decoded barcode to the caller as the activity
 * result. The scanner view is given this activity as handler on resume and stopped on pause. Each
 * decode reaches handleResult, which stores a ReturnValue in resultIntent and sets RESULT_OK. If
 * no value was stored, onDestroy sets RESULT_CANCELED on the same intent.
 */
package com.garrolor.itemtracker.activities.common

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.garrolor.itemtracker.common.controls.BackRequestInterface
import com.garrolor.itemtracker.common.controls.Intender
import com.garrolor.itemtracker.common.soundplayer.SoundPlayer
import com.garrolor.itemtracker.databinding.ScanActivityBinding
import java.io.Serializable
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScanActivity : AppCompatActivity(), ZXingScannerView.ResultHandler, BackRequestInterface {
    /**
     * Holds the scanned text and its barcode format. It is Serializable so it can travel inside an
     * Intent under its intender's key.
     */
    data class ReturnValue(val text: String, val format: BarcodeFormat) :
        Serializable {
        companion object {
            val intender = Intender<ReturnValue>("Scanned", ReturnValue::class.java)
        }
    }

    private var _binding: ScanActivityBinding? = null
    /**
     * Throws IllegalStateException if read before onCreate inflates the layout or after onDestroy
     * clears it.
     */
    private val binding get() = checkNotNull(_binding)
    private val windowHandler by lazy { WindowHandler(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        windowHandler.onCreate {
            _binding = ScanActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }

        // resultIntent is handed over before any scan, so the same instance is later returned by
        // setResult.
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
    }

    fun updateLanguage() {

    }


    public override fun onResume() {
        super.onResume()
        // The handler is set before startCamera so that decoded frames reach handleResult.
        binding.zxscan.setResultHandler(this)
        binding.zxscan.startCamera()
    }

    public override fun onPause() {
        super.onPause()
        binding.zxscan.stopCamera()
    }

    private val resultIntent: Intent by lazy { Intent() }

    override fun handleResult(rawResult: Result) {
        ReturnValue.intender.setIt(resultIntent, ReturnValue(rawResult.text, rawResult.barcodeFormat))
        setResult(RESULT_OK, resultIntent)
        // backRequest is passed as the sound's callback, not called here, so when the activity
        // closes is left to SoundPlayer.
        SoundPlayer.play(SoundPlayer.Sounds.Scan, SoundPlayer.Sync.Lazy, ::backRequest)
    }

    override fun onDestroy() {
        _binding = null
        // A stored scan keeps its RESULT_OK. Only an intent with no ReturnValue reports
        // RESULT_CANCELED.
        if (!ReturnValue.intender.contains(resultIntent)) setResult(RESULT_CANCELED, resultIntent)
        super.onDestroy()
    }

    override fun backRequest() = finish()
}
