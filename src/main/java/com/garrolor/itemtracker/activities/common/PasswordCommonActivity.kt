/*
 * Shows a password prompt, checks the entered text against a password passed in through the
 * launching intent, and reports the outcome to the caller as an activity result. The caller
 * supplies an InputValue with language ids for the title and info text plus the expected password.
 * onPostCreate reads that value, fills the labels and stores the password. A key listener compares
 * each finished entry with the stored password. A match finishes with RESULT_OK, while the back
 * buttons finish with RESULT_CANCELED, and both paths attach a ReturnValue to the result intent.
 */
package com.garrolor.itemtracker.activities.common

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.garrolor.itemtracker.common.controls.Intender
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.common.extensions.trimmedBarcode
import com.garrolor.itemtracker.common.extensions.ifSet
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.trimBarcode
import com.garrolor.itemtracker.common.soundplayer.SoundPlayer
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.language.Language
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.PasswordcommonActivityBinding

import java.io.Serializable

class PasswordCommonActivity : AppCompatActivity() {
    private var _binding: PasswordcommonActivityBinding? = null
    /**
     * Valid only from the inflate in onCreate until onDestroy clears _binding, so any use outside
     * that window throws.
     */
    private val binding get() = _binding!!
    private val windowHandler by lazy { WindowHandler(this) }


    private val inputIntent by lazy { Intent() }
    private val resultIntent by lazy { Intent() }

    // Hides the back buttons while the keyboard is shown
    private var keyboardChangeBinder = RepositoryObservable.Binder<Boolean>(object : RepositoryObserver<Boolean>
    {
        override fun onNotify(data: Boolean) {
            // Uses the nullable _binding, so a keyboard notification arriving after onDestroy does
            // nothing.
            _binding?.buttonBack?.visibility = if (data) View.GONE else View.VISIBLE
            _binding?.buttonBack2?.visibility = if (data) View.GONE else View.VISIBLE
        }
    })

    /**
     * Stays at its initial value unless onPostCreate finds an InputValue in the launching intent.
     */
    var password: String = ""

    data class InputValue(val titleId: String, val infoTextId: String, val password: String) : Serializable
    {
        companion object {
            val intender = Intender("PasswordCommonInputValue", InputValue::class.java)
        }
    }

    data class ReturnValue(val success: Boolean) : Serializable
    {
        companion object {
            val intender = Intender("PasswordCommonReturnValue", ReturnValue::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(windowHandler)
        {
            onCreate {
                _binding = PasswordcommonActivityBinding.inflate(layoutInflater)
                setContentView(binding.root)
            }
        }
        // Optionale Anpassung der Position des Back-Buttons
        App.config.common.setBackButtonPosition(binding.constraintLayoutTaskbarHeader, binding.constraintLayoutTaskbarFooter)

        // Seeds the result intent with request data from the launching intent, so that data goes
        // back to the caller together with the ReturnValue added in closeSuccessful.
        Request.copy(intent, resultIntent)
        InputValue.intender.copy(intent, inputIntent)

        binding.editPassword.setOnKeyListener { v, keyCode, event ->
            val isInputDone = WindowHandler.isInputDone(v, keyCode, event)
            if (isInputDone) {
                binding.editPassword.trimBarcode()

                Log.d(LOG_TAG, "isInputDone")

                // Exact string equality after trimming, so any difference in case or inner
                // characters counts as wrong.
                var checkResult = binding.editPassword.trimmedBarcode == password

                if (checkResult) {
                    SoundPlayer.play(SoundPlayer.Sounds.Good)
                    closeSuccessful(true)
                }
                else {
                    ToastMessages.deny(windowHandler.toastHandler, Globals.getString(LanguageId.DEVICE_COMMON_WRONGPASSWORD))
                    // The activity stays open, and selecting the text lets the next entry replace
                    // it rather than append to it.
                    binding.editPassword.selectAll()
                }
            }
            // Consumes only the key event that completes input; other keys pass through to the
            // field.
            isInputDone
        }

        // Paired with removeAll in onDestroy, so the observer does not outlive the activity.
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
        InputValue.intender.getIt(intent)
            ?.let {
                // An id that Language.find cannot resolve shows "<n/a>" instead of leaving the
                // label blank.
                Language.find(it.titleId).ifSet(
                    { language -> binding.labelTitle.text = Globals.getString(language) },
                    { binding.labelTitle.text = "<n/a>" }
                )
                Language.find(it.infoTextId).ifSet(
                    { language -> binding.labelInfoText.text = Globals.getString(language) },
                    { binding.labelInfoText.text = "<n/a>" }
                )
                password = it.password
            }
        windowHandler.keyboard.show(binding.editPassword)
    }

    fun updateLanguage() {
        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)

        binding.labelPassword.text = Globals.getString(LanguageId.DEVICE_PASSWORD_INPUT)
    }

    fun closeSuccessful(success: Boolean) {
        windowHandler.keyboard.hide()

        ReturnValue.intender.setIt(resultIntent, ReturnValue(success))
        // The result must be set before finish so the caller receives it; success maps to
        // RESULT_OK and failure to RESULT_CANCELED.
        setResult(if (success) RESULT_OK else RESULT_CANCELED, resultIntent)
        finish()
    }

    // Over XML Function
    fun buttonBackClick(view: View) {
        buttonCloseHandler()
    }

    fun buttonCloseHandler() {
        // Leaving by back always reports failure, including when no password was entered.
        closeSuccessful(false)
    }

    // Over XML Function
    fun buttonKeyboardClick(view: View) {
        windowHandler.buttonKeyboardClick(view)
    }

    companion object {
        val LOG_TAG = "PasswordCommonActivity"
    }
}
