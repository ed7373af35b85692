/*
 * Edits the connection URL setting. In onCreate it inflates the layout inside the window handler,
 * shows the stored default as a hint and fills the field from the config. After creation it sets
 * the translated labels and opens the keyboard on the field. Saving puts the field into a config
 * transaction and closes the screen from the saved toast's callback. A keyboard observer is
 * registered in onCreate and removed in onDestroy, and it hides or shows the two back buttons.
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
import com.garrolor.itemtracker.databinding.SettingsConnectionActivityBinding

class ConnectionActivity : AppCompatActivity() {
    private var _binding: SettingsConnectionActivityBinding? = null
    /**
     * Non-null view of _binding. It throws if read before the inflation block in onCreate has run,
     * or after onDestroy has cleared it.
     */
    private val binding get() = _binding!!
    private val windowHandler: WindowHandler by lazy { WindowHandler(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is read right after this call, so the block passed here must already have
        // run when the call returns.
        windowHandler.onCreate {
            _binding = SettingsConnectionActivityBinding.inflate(layoutInflater)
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
        // The binding is cleared before the observer is unregistered, so a notification arriving
        // in between finds null and is dropped by the observer's null check.
        _binding = null
        keyboardChangeBinder.removeAll()
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
        // Labels are set here, after the window handler's post-create step, not in onCreate.
        updateLanguage()
        windowHandler.keyboard.show(binding.inputUrl)
    }

    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_SETTINGS_CONNECTION_TITLE)

        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)

        binding.textUrl.text = Globals.getString(LanguageId.DEVICE_SETTINGS_CONNECTION_URL)
        binding.buttonSave.text = Globals.getString(LanguageId.DEVICE_COMMON_SAVE)
    }

    fun setHints() {
        // The hint is the configured default value, so an empty field still displays what the
        // default is.
        binding.inputUrl.hint = App.config.connection.url.defaultValue
    }

    /*
    **************************************************************
    Datenübertragung
    **************************************************************
     */
    fun readConfig() {
        binding.inputUrl.trimBarcode(App.config.connection.url.value)
    }

    fun buttonSave(view: View) {
        // saved is true only if commit returns without throwing. Any exception shows an error
        // dialog instead and leaves the screen open with the typed URL.
        val saved = try {
            ConfigTransaction().run {
                App.config.connection.url.addToTransaction(this, binding.inputUrl)
                commit()
            }
            true
        } catch (e: Exception) {
            ToastMessages.errorDialog(windowHandler.toastHandler, e)
            false
        }
        if (saved) {
            // This call is outside the try, so a failure here is not turned into an error dialog.
            // The lambda closes the screen through buttonCloseHandler.
            ToastMessages.saved(windowHandler.toastHandler) { buttonCloseHandler() }
        }
    }

    /*
    **************************************************************
    Button Back/cancel
    **************************************************************
     */
    fun buttonBackClick(view: View) {
        windowHandler.keyboard.hide()
        buttonCloseHandler()
    }

    fun buttonKeyboardClick(view: View) {
        windowHandler.buttonKeyboardClick(view)
    }

    fun buttonCloseHandler() {
        // Unlike the back-button path, this path does not hide the keyboard before finishing.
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
            // This property is initialised when the activity is constructed, so it already exists
            // when onCreate registers it. The null check skips notifications once onDestroy has
            // cleared the binding.
            _binding?.let {
                // A notified value of true sets both back buttons to GONE, and false sets them to
                // VISIBLE.
                it.buttonBack.visibility = iif(data, View.GONE, View.VISIBLE)
                it.buttonBack2.visibility = iif(data, View.GONE, View.VISIBLE)
            }
        }
    })

}
