/*
 * Collects an email and password, sends them to the login service and reports the outcome to the
 * caller as an activity result. The incoming request is copied into resultIntent at start.
 * closeSuccessful later adds a ReturnValue to that intent, sets RESULT_OK or RESULT_CANCELED,
 * resets App.loginSession on failure, and finishes once the wait handler's autoclose runs.
 * Completing input on the email field moves focus to the password; completing it there, or
 * pressing the login button, runs serviceLogin while a wait lock is held.
 */
package com.garrolor.itemtracker.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.garrolor.itemtracker.activities.common.Request
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.controls.Intender
import com.garrolor.itemtracker.common.data.LockItem
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.common.extensions.getTrimmedBarcode
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.extensions.trimBarcode
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.datas.LoginDTORecord
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.data.webservice.serviceFront.ServiceCategoryLogin
import com.garrolor.itemtracker.data.webservice.serviceFront.ServiceFront
import com.garrolor.itemtracker.databinding.LoginActivityBinding
import com.garrolor.itemtracker.extensions.autoShow

import java.io.Serializable

class LoginActivity : AppCompatActivity() {
    companion object {
        val LOG_TAG = "LoginActivity"
    }

    private val windowHandler by lazy { WindowHandler(this) }

    private var _binding: LoginActivityBinding? = null
    private val binding get() = _binding!!

    /**
     * One lazily created intent is reused, so the copied request data and the later ReturnValue
     * end up in the same result.
     */
    private val resultIntent by lazy { Intent() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        windowHandler.onCreate {
            _binding = LoginActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }

        // Needs binding, so it must stay after the inflate block above.
        App.config.common.setBackButtonPosition(
            binding.constraintLayoutTaskbarHeader,
            binding.constraintLayoutTaskbarFooter
        )

        Request.copy(intent, resultIntent)

        // Returning true consumes the key event only when input is done; other keys pass through
        // to the field.
        binding.editEmail.setOnKeyListener { view, i, keyEvent ->
            if (WindowHandler.isInputDone(view, i, keyEvent)) {
                binding.editEmail.trimBarcode()
                binding.editPassword.requestFocus()
                true
            } else {
                false
            }
        }

        binding.editPassword.setOnKeyListener { view, i, keyEvent ->
            if (WindowHandler.isInputDone(view, i, keyEvent)) {
                binding.editPassword.trimBarcode()
                serviceLogin()
                true
            } else {
                false
            }
        }

        // Prefills both fields from the connection config defaults, which drives the focus choice
        // in onPostCreate.
        binding.editEmail.trimBarcode(App.config.connection.defaultEmail.value)
        binding.editPassword.trimBarcode(App.config.connection.defaultPassword.value)

        // keyboardChangeBinder is a property initialized at construction, so it already exists
        // here even though it is declared at the end of the class.
        keyboardChangeBinder.register(windowHandler.keyboard.smoothChangeObservable)
    }

    override fun onDestroy() {
        _binding = null
        // _binding is cleared before the observers are removed, which is why the observer checks
        // _binding for null.
        keyboardChangeBinder.removeAll()
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        windowHandler.onPostCreate()

        updateLanguage()

        // The keyboard opens on the first empty field. For example, with the email prefilled and
        // the password empty, it opens on the password; with both filled, only the login button
        // gets focus.
        if (binding.editEmail.text.isEmpty())
            windowHandler.keyboard.autoShow(binding.editEmail)
        else if (binding.editPassword.text.isEmpty())
            windowHandler.keyboard.autoShow(binding.editPassword)
        else
            binding.buttonLogin.requestFocus()
    }

    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_LOGIN_TITLE)
        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.labelInfoText.text = Globals.getString(LanguageId.DEVICE_LOGIN_DESCRIPTION)
        binding.labelEmail.text = Globals.getString(LanguageId.DEVICE_LOGIN_EMAIL)
        binding.labelPassword.text = Globals.getString(LanguageId.DEVICE_LOGIN_PASSWORD)
        binding.buttonLoginText.text = Globals.getString(LanguageId.DEVICE_LOGIN_EXECUTE)
    }

    /**
     * Serializable so the Intender can store it in the result intent.
     */
    data class ReturnValue(
        val success: Boolean
    ) : Serializable {
        companion object
        {
            val intender = Intender("Login", ReturnValue::class.java)
        }
    }

    /**
     * Hides the keyboard first, then writes the ReturnValue before setResult, so either result
     * code carries it.
     */
    fun closeSuccessful(success: Boolean) {
        Log.d(LOG_TAG, "closeSuccessful = $success")

        windowHandler.keyboard.hide()
        ReturnValue.intender.setIt(resultIntent, ReturnValue(success))

        if (success)
            setResult(RESULT_OK, resultIntent)
        else
        {
            // A failed or abandoned login clears the shared session so no partial login state
            // remains.
            App.loginSession.reset()
            setResult(RESULT_CANCELED, resultIntent)
        }

        Log.d(LOG_TAG, "autoclose()")
        // finish() is deferred until autoclose invokes actionWhenDone.
        windowHandler.wait.autoclose(
            actionWhenDone = {
                Log.d(LOG_TAG, "autoclose->actionWhenDone()")
                finish()
            }
        )
    }

    fun buttonBackClick(view: View) = buttonCloseHandler()

    /**
     * Closing counts as a failed login, so the caller receives RESULT_CANCELED and the session is
     * reset.
     */
    fun buttonCloseHandler() {
        closeSuccessful(false)
    }

    fun buttonLoginClick(view: View) {
        serviceLogin()
    }

    fun buttonKeyboardEmailClick(view: View) {
        windowHandler.keyboard.toggle(binding.editEmail)
    }

    fun buttonKeyboardPasswordClick(view: View) {
        windowHandler.keyboard.toggle(binding.editPassword)
    }

    private fun serviceLogin() {
        windowHandler.keyboard.hide()

        val serviceFront = ServiceFront()
        val item = LockItem("serviceLogin")
        // The lock is added before the request and removed first in both callbacks, so the wait
        // state ends whatever the outcome.
        windowHandler.wait.add(item)

        serviceFront.login.execute(
            App.loginSession,
            LoginDTORecord().apply {
                // Both values are read trimmed at send time, so edits made after prefilling are
                // used.
                email = binding.editEmail.getTrimmedBarcode()
                password = binding.editPassword.getTrimmedBarcode()
            },
            {
                windowHandler.wait.remove(item)
                closeSuccessful(true)
            },
            { errorCode, _, message ->
                windowHandler.wait.remove(item)
                // Error and Deny show different dialogs and reopen the keyboard on the email
                // field; any other code only drops the lock and leaves the screen open with no
                // message.
                when (errorCode) {
                    ServiceCategoryLogin.ExecuteErrorCode.Error -> {
                        ToastMessages.serviceErrorDialog(windowHandler.toastHandler, message)
                        windowHandler.keyboard.show(binding.editEmail)
                    }

                    ServiceCategoryLogin.ExecuteErrorCode.Deny -> {
                        ToastMessages.denyDialog(windowHandler.toastHandler, message)
                        windowHandler.keyboard.show(binding.editEmail)
                    }

                    else -> {}
                }
            }
        )
    }

    // Hides the back buttons while the keyboard is shown
    private val keyboardChangeBinder = RepositoryObservable.Binder<Boolean>(
        RepositoryObserver {
            // Observer updates can arrive after onDestroy has nulled the binding, so touching
            // views then would throw.
            if (_binding != null) {
                binding.buttonBack.visibility = iif(it, View.GONE, View.VISIBLE)
                binding.buttonBack2.visibility = iif(it, View.GONE, View.VISIBLE)
            }
        }
    )
}
