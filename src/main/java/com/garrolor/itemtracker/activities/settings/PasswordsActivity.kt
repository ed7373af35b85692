/*
 * Lets the user edit two passwords, one for quitting and one for settings, each typed into a "new"
 * field and a "repeat" field. After creation the four fields are filled from App.config.passwords,
 * the activated/deactivated labels are refreshed, and each field gets a key listener and a text
 * watcher. Pressing the done key walks focus from New Quit to Repeat Quit to New Settings to
 * Repeat Settings, checking each repeat field against its new field and showing a toast on
 * mismatch. Saving checks both pairs again, writes both values in one ConfigTransaction, and
 * closes the screen once the saved message has been shown.
 */
package com.garrolor.itemtracker.activities.settings

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.data.ValidateException
import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.extensions.trimBarcode
import com.garrolor.itemtracker.common.extensions.trimmedBarcode
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.config.Passwords
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.SettingsPasswordsActivityBinding
import com.garrolor.itemtracker.extensions.autoShow

class PasswordsActivity : AppCompatActivity() {
    private var _binding: SettingsPasswordsActivityBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears it, so code
     * that may run outside that window uses _binding directly.
     */
    private val binding get() = _binding!!

    private val windowHandler: WindowHandler by lazy { WindowHandler(this) }

    /**
     * Switches both back buttons between GONE and VISIBLE from the boolean the keyboard observable
     * sends; the null-safe let makes a notification arriving with no bound view do nothing.
     */
    private val keyboardChangeBinder = RepositoryObservable.Binder<Boolean>(object :
        RepositoryObserver<Boolean> {
        override fun onNotify(data: Boolean) {
            _binding?.let {
                it.buttonBack.visibility = data.iif(View.GONE, View.VISIBLE)
                it.buttonBack2.visibility = data.iif(View.GONE, View.VISIBLE)
            }
        }
    })

    /**
     * The base context is passed through App.activityAttachBaseContext before the superclass sees
     * it.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(App.activityAttachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated inside the window handler's onCreate block, and the binding must
        // exist before the next statements read it.
        windowHandler.onCreate {
            _binding = SettingsPasswordsActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }

        App.config.common.setBackButtonPosition(
            binding.constraintLayoutTaskbarHeader,
            binding.constraintLayoutTaskbarFooter
        )

        // Undone by removeAll in onDestroy, so the observer does not outlive the activity.
        keyboardChangeBinder.register(windowHandler.keyboard.smoothChangeObservable)
    }

    override fun onDestroy() {
        // The binding is cleared before the observers are removed; a late notification still does
        // nothing because the observer checks _binding for null.
        _binding = null
        keyboardChangeBinder.removeAll()
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        windowHandler.onPostCreate()

        updateLanguage()

        windowHandler.keyboard.hide()

        // The fields are filled before the listeners are attached, so the text watchers do not
        // fire for the loaded values, which is why both labels are refreshed explicitly right
        // after.
        readConfig()
        updatePasswordfieldQuit()
        updatePasswordfieldSettings()
        initPasswordfield(binding.inputNewQuit)
        initPasswordfield(binding.inputRepeatQuit)
        initPasswordfield(binding.inputNewSettings)
        initPasswordfield(binding.inputRepeatSettings)
        windowHandler.keyboard.autoShow(binding.inputNewQuit)
    }


    fun updateLanguage() {
        binding.labelTitle.setText(Globals.getString(LanguageId.DEVICE_SETTINGS_PASSWORDS_TITLE))
        binding.buttonBack.setText(Globals.getString(LanguageId.DEVICE_COMMON_BACK))
        binding.buttonBack2.setText(Globals.getString(LanguageId.DEVICE_COMMON_BACK))
        binding.buttonSave.setText(Globals.getString(LanguageId.DEVICE_SETTINGS_PASSWORDS_SAVE))

        binding.labelQuit.setText(Globals.getString(LanguageId.DEVICE_SETTINGS_PASSWORDS_QUIT))
        binding.labelModeActivatedQuit.setText(Globals.getString(LanguageId.DEVICE_SETTINGS_PASSWORDS_ACTIVATED))
        binding.labelNewQuit.setText(Globals.getString(LanguageId.DEVICE_SETTINGS_PASSWORDS_NEW))
        binding.labelRepeatQuit.setText(Globals.getString(LanguageId.DEVICE_SETTINGS_PASSWORDS_RETRY))

        binding.labelSettings.setText(Globals.getString(LanguageId.DEVICE_SETTINGS_PASSWORDS_SETTINGS))
        binding.labelModeActivatedSettings.setText(Globals.getString(LanguageId.DEVICE_SETTINGS_PASSWORDS_ACTIVATED))
        binding.labelNewSettings.setText(Globals.getString(LanguageId.DEVICE_SETTINGS_PASSWORDS_NEW))
        binding.labelRepeatSettings.setText(Globals.getString(LanguageId.DEVICE_SETTINGS_PASSWORDS_RETRY))
    }

    /**
     * Selecting all the text means the first keystroke replaces the stored password instead of
     * appending to it.
     */
    private fun initPasswordfield(edit: EditText) {
        edit.selectAll()
        edit.setOnKeyListener { view: View, i: Int, event: KeyEvent ->
            return@setOnKeyListener if (WindowHandler.isInputDone(view, i, event)) {
                // The field is trimmed before enterPasswordfield reads it, so the comparisons
                // there see the same text the field now shows.
                edit.trimBarcode()
                enterPasswordfield(view)
                true
            } else false
        }

        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Fires for every field, but updatePasswordfield only acts for the two "new" fields,
            // because only those drive the activated labels.
            override fun afterTextChanged(s: Editable?) {
                updatePasswordfield(edit)
            }
        })
    }

    private fun updatePasswordfield(view: View) {
        if (view === binding.inputNewQuit) {
            updatePasswordfieldQuit()
        } else if (view === binding.inputNewSettings) {
            updatePasswordfieldSettings()
        }
    }

    private fun updatePasswordfieldQuit() {
        updatePasswordMode(binding.labelModeActivatedQuit, binding.inputNewQuit)
    }

    private fun updatePasswordfieldSettings() {
        updatePasswordMode(binding.labelModeActivatedSettings, binding.inputNewSettings)
    }

    /**
     * Passwords.isActivated decides from the trimmed text whether the label shows the activated
     * text and colour or the deactivated pair.
     */
    private fun updatePasswordMode(view: TextView, edit: EditText) {
        if (Passwords.isActivated(edit.trimmedBarcode)) {
            view.setTextColor(ContextCompat.getColor(this, R.color.colorLabel_Activated_Text))
            view.text = Globals.getString(LanguageId.DEVICE_SETTINGS_PASSWORDS_ACTIVATED)
        } else {
            view.setTextColor(ContextCompat.getColor(this, R.color.colorLabel_Deactivated_Text))
            view.text = Globals.getString(LanguageId.DEVICE_SETTINGS_PASSWORDS_DEACTIVATED)
        }
    }

    /**
     * The label is refreshed first, so it is current even when validation below fails.
     */
    private fun enterPasswordfield(view: View) {
        if (view === binding.inputNewQuit) {
            updatePasswordfieldQuit()
        } else if (view === binding.inputNewSettings) {
            updatePasswordfieldSettings()
        }


        // Each repeat field is validated before focus moves on; a ValidateException skips the
        // focus change, so the user stays in the failing pair.
        try {
            if (view === binding.inputNewQuit) {
                selectPasswordfield(binding.inputRepeatQuit)
            } else if (view === binding.inputRepeatQuit) {
                validatePasswordRepeat(view)
                selectPasswordfield(binding.inputNewSettings)
            } else if (view === binding.inputNewSettings) {
                selectPasswordfield(binding.inputRepeatSettings)
            } else if (view === binding.inputRepeatSettings) {
                validatePasswordRepeat(view)
                windowHandler.keyboard.hide()
            }
        } catch (exception: ValidateException) {
            // The exception carries the "new" field of the failing pair, so focus goes back to
            // where the pair starts.
            exception.view?.requestFocus()
            exception.showMessage(windowHandler.toastHandler)
        }
    }

    /**
     * Compares trimmed texts, so "1234" against "1234 " passes while "1234" against "1243" throws,
     * naming the "new" field and the "differs" message. Any view other than the two repeat fields
     * passes without a check.
     */
    private fun validatePasswordRepeat(view: View) {
        if (view === binding.inputRepeatQuit) {

            if (binding.inputNewQuit.trimmedBarcode != binding.inputRepeatQuit.trimmedBarcode) throw ValidateException(
                binding.inputNewQuit,
                Globals.getString(LanguageId.DEVICE_SETTINGS_PASSWORDS_DIFFERS)
            )
        } else if (view === binding.inputRepeatSettings) {
            if (binding.inputNewSettings.trimmedBarcode != binding.inputRepeatSettings.trimmedBarcode) throw ValidateException(
                binding.inputNewSettings,
                Globals.getString(LanguageId.DEVICE_SETTINGS_PASSWORDS_DIFFERS)
            )
        }
    }

    private fun selectPasswordfield(edit: EditText) {
        edit.selectAll()
        edit.requestFocus()
    }

    fun buttonBackClick(view: View) {
        buttonCloseHandler()
    }

    private fun buttonCloseHandler() {
        windowHandler.keyboard.hide()
        this.finish()
    }

    private fun readConfig() {
        // The new and repeat fields of a pair get the same stored value, so a pair the user never
        // touches passes validation on save.
        binding.inputNewQuit.trimBarcode(App.config.passwords.quit.value)
        binding.inputRepeatQuit.trimBarcode(App.config.passwords.quit.value)
        binding.inputNewSettings.trimBarcode(App.config.passwords.settings.value)
        binding.inputRepeatSettings.trimBarcode(App.config.passwords.settings.value)
    }

    /**
     * Both pairs are checked before anything is written; the first mismatch focuses its field,
     * shows the message and returns, so nothing is saved.
     */
    fun buttonSave(view: View) {
        try {
            validatePasswordRepeat(binding.inputRepeatQuit)
            validatePasswordRepeat(binding.inputRepeatSettings)
        } catch (exception: ValidateException) {
            exception.view?.requestFocus()
            exception.showMessage(windowHandler.toastHandler)
            return
        }

        // Both passwords go into one transaction and are committed together. Any exception from
        // adding or committing shows an error dialog and leaves the screen open with success
        // false.
        val success = try {
            val transaction = ConfigTransaction()
            App.config.passwords.quit.addToTransaction(transaction, binding.inputNewQuit, false)
            App.config.passwords.settings.addToTransaction(
                transaction,
                binding.inputNewSettings,
                false
            )
            transaction.commit()

            true
        } catch (exception: Exception) {
            ToastMessages.errorDialog(windowHandler.toastHandler, exception)
            false
        }
        // Closing is deferred to the callback of the saved message rather than done at once.
        if (success) ToastMessages.saved(windowHandler.toastHandler) { buttonCloseHandler() }
    }

    /**
     * Each keyboard button toggles the on-screen keyboard for its own field; the three methods
     * below do the same for the other fields.
     */
    fun buttonNewQuitKeyboardClick(view: View) {
        windowHandler.keyboard.toggle(binding.inputNewQuit)
    }

    fun buttonRepeatQuitKeyboardClick(view: View) {
        windowHandler.keyboard.toggle(binding.inputRepeatQuit)
    }

    fun buttonNewSettingsKeyboardClick(view: View) {
        windowHandler.keyboard.toggle(binding.inputNewSettings)
    }

    fun buttonRepeatSettingsKeyboardClick(view: View) {
        windowHandler.keyboard.toggle(binding.inputRepeatSettings)
    }


}
