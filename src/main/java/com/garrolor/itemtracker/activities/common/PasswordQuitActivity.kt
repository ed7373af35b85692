/*
 * Asks for the quit password and tells the caller whether it was entered correctly. onCreate
 * inflates the layout inside the WindowHandler, passes the launching intent and resultIntent to
 * Request.copy, and listens for finished input on the password field. onPostCreate then sets the
 * language-dependent texts and opens the keyboard on that field. A matching password or a
 * back-button click ends in closeSuccessful, which stores a ReturnValue in resultIntent, sets
 * RESULT_OK or RESULT_CANCELED and finishes. A Boolean from the keyboard's observable hides both
 * back buttons while it is true, and the binding is nulled on destroy so that late callbacks do
 * nothing.
 */
package com.garrolor.itemtracker.activities.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.common.controls.Intender
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.extensions.trimBarcode
import com.garrolor.itemtracker.common.extensions.trimmedBarcode
import com.garrolor.itemtracker.common.soundplayer.SoundPlayer
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.PasswordquitActivityBinding
import java.io.Serializable

class PasswordQuitActivity : AppCompatActivity() {
    private val windowHandler by lazy { WindowHandler(this) }
    private var _binding: PasswordquitActivityBinding? = null
    private val binding get() = _binding!!
    private val resultIntent: Intent by lazy { Intent() }

    /**
     * When the observed value is true, both back buttons become GONE, and when it is false they
     * become VISIBLE; the safe call on _binding turns an update after onDestroy into a no-op.
     */
    private val keyboardChangeBinder = RepositoryObservable.Binder<Boolean> { data ->
        _binding?.let {binding->
            binding.buttonBack.visibility = iif(data, View.GONE, View.VISIBLE)
            binding.buttonBack2.visibility = iif(data, View.GONE, View.VISIBLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is read right after this block, so this code relies on WindowHandler.onCreate
        // running the block at once; otherwise the !! in binding throws.
        windowHandler.onCreate {
            _binding = PasswordquitActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }
        App.config.common.setBackButtonPosition(
            binding.constraintLayoutTaskbarHeader,
            binding.constraintLayoutTaskbarFooter
        )

        Request.copy(this.intent, resultIntent)

        // The listener returns true, consuming the event, only when WindowHandler.isInputDone
        // accepts it; every other key returns false and is handled normally.
        binding.editPassword.setOnKeyListener { view, i, keyEvent ->
            if (WindowHandler.isInputDone(view, i, keyEvent)) {
                binding.editPassword.trimBarcode()
                Log.d(LOG_TAG, "isInputDone")
                if (binding.editPassword.trimmedBarcode == App.config.passwords.quit.value) {
                    SoundPlayer.play(SoundPlayer.Sounds.Good)
                    closeSuccessful(true)
                } else {
                    ToastMessages.deny(windowHandler.toastHandler, Globals.getString(LanguageId.DEVICE_COMMON_WRONGPASSWORD))
                    // Selecting the wrong entry lets the next input replace it.
                    binding.editPassword.selectAll()
                }
                true
            } else false
        }
        keyboardChangeBinder.register(windowHandler.keyboard.smoothChangeObservable)
    }

    override fun onDestroy() {
        // _binding is cleared before the binder is unregistered, so a keyboard callback arriving
        // in between sees null.
        _binding = null
        keyboardChangeBinder.removeAll()
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
        updateLanguage()
        windowHandler.keyboard.show(binding.editPassword)
    }

    // Sprachpakete abhängige Texte setzen
    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_PASSWORD_QUIT_TITLE)
        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.labelInfoText.text = Globals.getString(LanguageId.DEVICE_PASSWORD_QUIT_DESCRIPTION)
        binding.labelPassword.text = Globals.getString(LanguageId.DEVICE_PASSWORD_INPUT)
    }

    fun closeSuccessful(success:Boolean) {
        windowHandler.keyboard.hide()
        // ReturnValue is added on both paths, so the caller finds it even with RESULT_CANCELED.
        ReturnValue.intender.setIt(resultIntent, ReturnValue(success))
        if(success)setResult(Activity.RESULT_OK, resultIntent)
        else setResult(Activity.RESULT_CANCELED, resultIntent)
        finish()
    }

    data class ReturnValue(val success:Boolean):Serializable {
        companion object {
            /**
             * The label "Quit" differs from the "Settings" label of
             * PasswordSettingsActivity.ReturnValue.
             */
            val intender: Intender<ReturnValue> = Intender("Quit", ReturnValue::class.java)
        }
    }

    /**
     * Back always reports failure, because closeSuccessful(false) sets RESULT_CANCELED.
     */
    fun buttonBackClick(view : View){
        buttonCloseHandler()
    }

    fun buttonCloseHandler(){
        closeSuccessful(false)
    }

    fun buttonKeyboardClick(view: View) {
        windowHandler.buttonKeyboardClick(view)
    }

    companion object {
        val LOG_TAG: String = "PasswordQuitActivity"
    }
}
