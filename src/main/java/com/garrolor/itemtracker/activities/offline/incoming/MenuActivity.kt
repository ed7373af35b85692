/*
 * Menu screen that inflates its layout through a WindowHandler, sets localized labels, hands the
 * logged-in label to the login session's presenter, and opens CollectActivity, SettingsActivity or
 * ViewActivity from button clicks. Each target has its own ActivityRegister.Action, all built on
 * one ActivityRegister in onCreate. A click adds the wait key "showCustom", binds a callback that
 * removes it, then launches the intent. Every label and click method reads binding, so they work
 * only between onCreate and onDestroy.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.OfflineIncomingMenuActivityBinding

class MenuActivity : AppCompatActivity() {
    /**
     * Built lazily on first access, which happens at the start of onCreate.
     */
    private val windowHandler: WindowHandler by lazy { WindowHandler(this) }
    /**
     * Holds the inflated views from onCreate until onDestroy and is null outside that span.
     */
    private var _binding: OfflineIncomingMenuActivityBinding? = null
    private lateinit var actionCollectActivity: ActivityRegister.Action
    private lateinit var actionCollectSettingsActivity: ActivityRegister.Action
    private lateinit var actionViewActivity: ActivityRegister.Action
    private lateinit var actionTransferActivity: ActivityRegister.Action

    private lateinit var activityRegister: ActivityRegister


    /**
     * Non-null access to _binding; it throws if read before inflation or after onDestroy.
     */
    private val binding get() = _binding!!

    //Methoden
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Layout deklarieren
        windowHandler.onCreate {
            _binding = OfflineIncomingMenuActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }

        // Reads binding right after windowHandler.onCreate, so the lambda above must already have
        // inflated the layout and set the content view.
        App.config.common.setBackButtonPosition(
            binding.constraintLayoutTaskbarHeader,
            binding.constraintLayoutTaskbarFooter
        )

        // One register shared by all four actions; they are created in every onCreate.
        activityRegister = ActivityRegister(this)
        actionCollectActivity = ActivityRegister.Action(activityRegister)
        actionViewActivity = ActivityRegister.Action(activityRegister)
        actionTransferActivity = ActivityRegister.Action(activityRegister)
        actionCollectSettingsActivity = ActivityRegister.Action(activityRegister)

        App.loginSession.presenter.display(this, binding.loggedinLabel)
    }

    override fun onDestroy() {
        // Released here, so any later read of binding throws instead of touching views that are
        // being destroyed.
        _binding = null
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()

        // Texts are filled in after windowHandler.onPostCreate has run.
        updateLanguage()
        windowHandler.keyboard.hide()
    }

    /**
     * Sets the title, both back buttons and the collect and view button texts from
     * Globals.getString by LanguageId; it can be called again after onCreate to re-read them.
     */
    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_MENU_TITLE)
        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonCollectText.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_MENU_COLLECT)
        binding.buttonViewText.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_MENU_VIEW)
    }

    fun buttonBackClick(view: View) {
        buttonCloseHandler()
    }

    /**
     * Hides the keyboard before finish closes the screen.
     */
    fun buttonCloseHandler() {
        windowHandler.keyboard.hide()
        finish()
    }

    fun buttonCollectClick(view: View) {
        //starte wareneingangActivity erstellen
        windowHandler.wait.add("showCustom")
        actionCollectActivity.bind(object : ActivityRegister.Callback {
            override fun done(result: ActivityRegister.Result) {
                windowHandler.wait.remove("showCustom")
            }
        })
        actionCollectActivity.launch(Intent(this, CollectActivity::class.java))
    }

    fun buttonCollectSettingsClick(view: View) {
        // Uses the same wait key as the other launch buttons, so every launch path adds and
        // removes "showCustom".
        windowHandler.wait.add("showCustom")
        actionCollectSettingsActivity.bind(object : ActivityRegister.Callback {
            override fun done(result: ActivityRegister.Result) {
                windowHandler.wait.remove("showCustom")
            }
        })
        actionCollectSettingsActivity.launch(Intent(this, SettingsActivity::class.java))
    }

    fun buttonViewClick(view: View) {
        // Same add, bind, launch order as the collect button, here for ViewActivity.
        windowHandler.wait.add("showCustom")
        actionViewActivity.bind(object : ActivityRegister.Callback {
            override fun done(result: ActivityRegister.Result) {
                windowHandler.wait.remove("showCustom")
            }
        })
        actionViewActivity.launch(Intent(this, ViewActivity::class.java))
    }
}
