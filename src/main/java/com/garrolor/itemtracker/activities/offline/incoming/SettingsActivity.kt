/*
 * Shows and saves the display switches for offline incoming collection. onCreate inflates the view
 * binding through the WindowHandler, places the back button and loads the stored flags into six
 * switches; onPostCreate then sets the localized labels and hides the keyboard. buttonSave writes
 * all six switch states through one ConfigTransaction and, on success, passes buttonCloseHandler
 * to the saved message as its callback. The back button closes the screen without saving. The
 * binding lives from inflation until onDestroy clears it.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.controls.StylishText
import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.StylishTextStyles
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.OfflineIncomingSettingsActivityBinding

class SettingsActivity: AppCompatActivity() {
    /**
     * by lazy delays creating the WindowHandler until its first use, which is in onCreate.
     */
    private val windowHandler by lazy { WindowHandler(this) }

    private var _binding: OfflineIncomingSettingsActivityBinding? = null
    /**
     * The !! makes any access before inflation or after onDestroy throw a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        windowHandler.onCreate {
            _binding = OfflineIncomingSettingsActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }
        // This and readConfig use binding, so they rely on the block above having set _binding by
        // this point.
        App.config.common.setBackButtonPosition(binding.constraintLayoutTaskbarHeader, binding.constraintLayoutTaskbarFooter)
        readConfig()
    }

    override fun onDestroy() {
        // Clears the binding so the views are not kept after the activity is destroyed.
        _binding = null
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
        // Labels are set here, after onCreate has inflated the views they belong to.
        updateLanguage()
        windowHandler.keyboard.hide()
    }

    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_SETTINGS_TITLE)
        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        setStylishText(binding.switchShowComposeMode, Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_SETTINGS_SHOWCOMPOSEMODE))
        setStylishText(binding.switchShowFastCollectionMode, Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_SETTINGS_SHOWFASTCOLLECTIONMODE))
        setStylishText(binding.switchShowLoadcarrier, Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_SETTINGS_SHOWLOADCARRIER))
        setStylishText(binding.switchShowSender, Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_SETTINGS_SHOWSENDER))
        setStylishText(binding.switchShowReceiver, Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_SETTINGS_SHOWRECEIVER))
        setStylishText(binding.switchShowComment, Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_SETTINGS_SHOWCOMMENT))
        binding.buttonSave.text = Globals.getString(LanguageId.DEVICE_SETTINGS_COMMON_SAVE)
    }

    /**
     * Every switch label goes through the same commonSettings style.
     */
    fun setStylishText(textView: TextView, text: String) {
        StylishText.execute(textView, text, StylishTextStyles.commonSettings)
    }

    /**
     * Copies each stored flag into its switch, so the screen opens showing the saved state.
     * Toggles that are never saved are discarded when the activity closes.
     */
    fun readConfig() {
        binding.switchShowComposeMode.isChecked = App.config.incoming.collect.showComposeMode.value
        binding.switchShowFastCollectionMode.isChecked = App.config.incoming.collect.showFastCollectionMode.value
        binding.switchShowLoadcarrier.isChecked = App.config.incoming.collect.showLoadcarrier.value
        binding.switchShowSender.isChecked = App.config.incoming.collect.showSender.value
        binding.switchShowReceiver.isChecked = App.config.incoming.collect.showReceiver.value
        binding.switchShowComment.isChecked = App.config.incoming.collect.showComment.value
    }

    fun buttonSave(view: View) {
        val success = try {
            // All six values go into one transaction and are written by the single commit call.
            val transaction = ConfigTransaction()
            transaction.add(App.config.incoming.collect.showComposeMode, binding.switchShowComposeMode.isChecked)
            transaction.add(App.config.incoming.collect.showFastCollectionMode, binding.switchShowFastCollectionMode.isChecked)
            transaction.add(App.config.incoming.collect.showLoadcarrier, binding.switchShowLoadcarrier.isChecked)
            transaction.add(App.config.incoming.collect.showSender, binding.switchShowSender.isChecked)
            transaction.add(App.config.incoming.collect.showReceiver, binding.switchShowReceiver.isChecked)
            transaction.add(App.config.incoming.collect.showComment, binding.switchShowComment.isChecked)
            transaction.commit()
            true
        } catch (e: Exception) {
            ToastMessages.errorDialog(windowHandler.toastHandler, e)
            false
        }

        if (success) {
            // Closing happens only through this callback handed to the saved message, never
            // straight after commit.
            ToastMessages.saved(windowHandler.toastHandler, ::buttonCloseHandler)
        }
    }

    /**
     * Leaves without saving, hiding the keyboard before finishing.
     */
    fun buttonBackClick(view: View) {
        windowHandler.keyboard.hide()
        buttonCloseHandler()
    }

    fun buttonKeyboardClick(view: View) {
        windowHandler.buttonKeyboardClick(view)
    }

    fun buttonCloseHandler() {
        finish()
    }

}
