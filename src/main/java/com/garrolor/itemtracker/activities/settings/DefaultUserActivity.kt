/*
 * Edits the default e-mail and password settings, following the same lifecycle as the connection
 * screen. Layout inflation runs inside the window handler. The stored defaults become hints, the
 * current values are read into the fields, and after creation translated labels are set and the
 * keyboard is brought up on the e-mail field. Saving adds both fields to one config transaction
 * that a single commit writes, then closes from the toast callback. Each field has its own
 * keyboard toggle, and a keyboard observer hides or shows the two back buttons.
 */
package com.garrolor.itemtracker.activities.settings

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.extensions.trimBarcode
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.SettingsDefaultuserActivityBinding
import com.garrolor.itemtracker.extensions.autoShow

class DefaultUserActivity : AppCompatActivity() {
    private var _binding: SettingsDefaultuserActivityBinding? = null
    /**
     * Non-null view of _binding. It throws if read before the inflation block has run, or after
     * onDestroy has set _binding to null.
     */
    private val binding get() = _binding!!
    private val windowHandler: WindowHandler by lazy { WindowHandler(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setBackButtonPosition reads the binding right after this, so the block must already have
        // run when onCreate here returns.
        windowHandler.onCreate {
            _binding = SettingsDefaultuserActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }

        App.config.common.setBackButtonPosition(
            binding.constraintLayoutTaskbarHeader,
            binding.constraintLayoutTaskbarFooter
        )

        setHints()
        readConfig()
        keyboardChangeBinder.register(windowHandler.keyboard.smoothChangeObservable)
    }

    override fun onDestroy() {
        // The binding is cleared before unregistering, and the observer's null check covers any
        // notification in that gap.
        _binding = null
        keyboardChangeBinder.removeAll()
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
        updateLanguage()
        // This uses the autoShow extension on the keyboard, where the connection screen calls show
        // directly.
        windowHandler.keyboard.autoShow(binding.inputEmail)
    }

    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_SETTINGS_DEFAULTUSER_TITLE)

        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)

        binding.labelEmail.text = Globals.getString(LanguageId.DEVICE_SETTINGS_DEFAULTUSER_EMAIL)
        binding.labelPassword.text = Globals.getString(LanguageId.DEVICE_SETTINGS_DEFAULTUSER_PASSWORD)
        binding.buttonSave.text = Globals.getString(LanguageId.DEVICE_COMMON_SAVE)
    }

    fun setHints() {
        // Each hint shows the configured default for its field, so both defaults stay visible
        // while the fields are empty.
        binding.inputEmail.hint = App.config.connection.defaultEmail.defaultValue
        binding.inputPassword.hint = App.config.connection.defaultPassword.defaultValue
    }

    /*
    **************************************************************
    Datenübertragung
    **************************************************************
     */
    fun readConfig() {
        // Both fields are filled through the same trimBarcode extension, including the password
        // field.
        binding.inputEmail.trimBarcode(App.config.connection.defaultEmail.value)
        binding.inputPassword.trimBarcode(App.config.connection.defaultPassword.value)
    }

    fun buttonSave(view: View) {
        // Both values join one transaction and are written by the single commit. If anything
        // throws, saved is false, an error dialog appears and the screen stays open.
        val saved = try {
            ConfigTransaction().run {
                App.config.connection.defaultEmail.addToTransaction(this, binding.inputEmail)
                App.config.connection.defaultPassword.addToTransaction(this, binding.inputPassword)
                commit()
            }
            true
        } catch (e: Exception) {
            ToastMessages.errorDialog(windowHandler.toastHandler, e)
            false
        }
        if (saved) {

            // The function reference is run by the saved toast as its callback, which closes the
            // screen.
            ToastMessages.saved(windowHandler.toastHandler, ::buttonCloseHandler)
        }
    }

    /*
    **************************************************************
    Button Back/cancel
    **************************************************************
     */
    fun buttonBackClick(view: View) {
        windowHandler.keyboard.hide()
        // The keyboard is hidden here and again inside buttonCloseHandler, so this path calls hide
        // twice.
        buttonCloseHandler()
    }

    fun buttonKeyboardUsernameClick(view: View) {
        // Each toggle targets its own field, so the keyboard opens or closes for the e-mail or the
        // password input separately.
        windowHandler.keyboard.toggle(binding.inputEmail)
    }
    fun buttonKeyboardPasswordClick(view: View) {
        windowHandler.keyboard.toggle(binding.inputPassword)
    }

    fun buttonCloseHandler() {
        // Every close here hides the keyboard first, including the close that follows a successful
        // save.
        windowHandler.keyboard.hide()
        finish()
    }

    /*
    **************************************************************
    Auf Android-Tastatur-Ereignisse reagieren:
    Zurück-Buttons ausblenden, solange die Tastatur sichtbar ist
    **************************************************************
     */
    private val keyboardChangeBinder = RepositoryObservable.Binder<Boolean>(object : RepositoryObserver<Boolean> {
        override fun onNotify(data: Boolean) {
            // This property is initialised at construction, before onCreate registers it. After
            // onDestroy, the null binding makes notifications do nothing.
            _binding?.let {
                // true sets both back buttons to GONE, and false sets them to VISIBLE.
                it.buttonBack.visibility = iif(data, View.GONE, View.VISIBLE)
                it.buttonBack2.visibility = iif(data, View.GONE, View.VISIBLE)
            }
        }
    })

}
