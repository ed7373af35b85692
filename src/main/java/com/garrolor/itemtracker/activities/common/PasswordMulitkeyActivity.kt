/*
 * Shows a password prompt whose title, info text and accepted passwords come from the launching
 * intent, and reports back which password was typed. onCreate inflates the layout through
 * WindowHandler, copies the request and input data out of the intent, and installs the key
 * listener. onPostCreate then fills the labels and the password list, so no entry can match before
 * it has run. Confirming input checks the passwords in order and finishes with RESULT_OK on the
 * first match; a back click finishes with RESULT_CANCELED. A registered keyboard observer shows or
 * hides the back buttons.
 */
package com.garrolor.itemtracker.activities.common

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.common.controls.Intender
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.getTrimmedBarcode
import com.garrolor.itemtracker.common.extensions.ifSet
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.extensions.trimBarcode
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.language.Language
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.PasswordmultikeyActivityBinding
import java.io.Serializable

class PasswordMulitkeyActivity : AppCompatActivity() {
    //-------------------------------------------------------------------------------------
    //  Data
    //-------------------------------------------------------------------------------------
    private var _binding: PasswordmultikeyActivityBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears it, which is
     * why the keyboard observer reads _binding instead.
     */
    private val binding get() = _binding!!
    private val windowHandler by lazy { WindowHandler(this) }
    private val inputIntent by lazy { Intent() }
    private val resultIntent by lazy { Intent() }
    private val keyboardChangeBinder = RepositoryObservable.Binder<Boolean>(object : RepositoryObserver<Boolean> {
        override fun onNotify(data: Boolean) {
            // The null check makes a keyboard notification that arrives after onDestroy do
            // nothing.
            _binding?.let {
                // Hide the back buttons while the keyboard is shown
                val visibility = iif(data, View.GONE, View.VISIBLE)
                it.buttonBack.visibility = visibility
                it.buttonBack2.visibility = visibility
            }
        }
    })

    /**
     * Stays empty if the intent carries no InputValue, and then every input is rejected.
     */
    var passwords: List<String> = listOf()

    //-------------------------------------------------------------------------------------
    //  Lifecycle
    //-------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        windowHandler.onCreate {
            _binding = PasswordmultikeyActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }
        // Reads binding right away, so it relies on the onCreate block above having already set
        // _binding.
        App.config.common.setBackButtonPosition(binding.constraintLayoutTaskbarHeader, binding.constraintLayoutTaskbarFooter)

        // resultIntent gets the request data here, so the caller receives it back with either
        // result.
        Request.copy(intent, resultIntent)
        InputValue.intender.copy(intent, inputIntent)

        // Returning true consumes the confirming key; any other key returns false and reaches the
        // text field as usual.
        binding.editPassword.setOnKeyListener(fun(v: View, keyCode: Int, event: KeyEvent): Boolean {
            when (WindowHandler.isInputDone(v,keyCode,event)) {
                true -> {
                    binding.editPassword.trimBarcode()
                    Log.d(LOG_TAG, "isInputDone")

                    val input = binding.editPassword.getTrimmedBarcode()
                    var success = false
                    // The first match wins, so duplicates report the lowest index: with passwords
                    // ["a", "b", "a"] and input "a", index 0 is returned.
                    for ((index, password) in passwords.withIndex()) {
                        if (password == input) {
                            success = true
                            closeSuccessful(true, password, index)
                            break
                        }
                    }
                    if (!success) {
                        ToastMessages.deny(windowHandler.toastHandler, Globals.getString(LanguageId.DEVICE_COMMON_WRONGPASSWORD))
                        // Selecting the wrong entry lets the next typing replace it at once.
                        binding.editPassword.selectAll()
                    }
                    return true
                }
                false -> return false
            }
        })
        keyboardChangeBinder.register(windowHandler.keyboard.smoothChangeObservable)
    }

    override fun onDestroy() {
        _binding = null
        keyboardChangeBinder.removeAll()
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState : Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
        updateLanguage()

        // Null when the caller put no InputValue into the intent; the labels then keep their
        // layout text.
        val inputValue = InputValue.intender.getIt(intent)
        if (inputValue != null) {
            // The second lambda runs when the id has no matching language entry, showing "<n/a>"
            // instead.
            Language.find(inputValue.titleId).ifSet(
                { binding.labelTitle.text = Globals.getString(it) },
                { binding.labelTitle.text = "<n/a>" })
            Language.find(inputValue.infoTextId).ifSet(
                { binding.labelInfoText.text = Globals.getString(it) },
                { binding.labelInfoText.text = "<n/a>" })
            passwords = inputValue.passwords
        }

        windowHandler.keyboard.show(binding.editPassword)
    }

    fun updateLanguage() {
        binding.buttonBack.setText(Globals.getString(LanguageId.DEVICE_COMMON_BACK))
        binding.buttonBack2.setText(Globals.getString(LanguageId.DEVICE_COMMON_BACK))
        binding.labelPassword.setText(Globals.getString(LanguageId.DEVICE_PASSWORD_INPUT))
    }

    /**
     * Every exit goes through here, so the result intent always holds a ReturnValue; a cancel
     * carries an empty password and index -1.
     */
    fun closeSuccessful(success: Boolean, selectedPassword: String, selectedIndex: Int) {
        windowHandler.keyboard.hide()
        ReturnValue.intender.setIt(resultIntent, ReturnValue(success, selectedPassword, selectedIndex))

        if (success) {
            // setResult must come before finish so the caller receives this intent.
            setResult(RESULT_OK, resultIntent)
        } else {
            setResult(RESULT_CANCELED, resultIntent)
        }
        finish()
    }

    public fun buttonBackClick(it: View) {
        buttonCloseHandler()
    }

    fun buttonCloseHandler() {
        closeSuccessful(false , "", -1)
    }

    fun buttonKeyboardClick(v: View) {
        windowHandler.buttonKeyboardClick(v)
    }

    //-------------------------------------------------------------------------------------
    //  Helper Functions
    //-------------------------------------------------------------------------------------
    companion object {
        val LOG_TAG = "PasswordMulitkeyActivity"
    }

    data class InputValue(val titleId: String, val infoTextId: String, val passwords: List<String>): Serializable {
        companion object {
            /**
             * The caller must store its InputValue with this same intender, or getIt in
             * onPostCreate finds nothing.
             */
            val intender = Intender("PasswordDoublekeyInputValue", InputValue::class.java)
        }
    }

    data class ReturnValue(val success: Boolean, val selectedPassword: String, val selectedIndex: Int): Serializable {
        companion object {
            /**
             * The caller reads the ReturnValue from the result intent with this same intender.
             */
            val intender = Intender("PasswordDoublekeyReturnValue", ReturnValue::class.java)
        }
    }

}
