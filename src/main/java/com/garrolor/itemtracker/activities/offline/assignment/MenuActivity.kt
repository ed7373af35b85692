/*
 * Shows a menu screen whose two buttons open CollectActivity or ViewActivity and whose back
 * buttons close the menu. During onCreate, WindowHandler runs the layout inflation, and the
 * activity then builds an ActivityRegister with one Action per target screen. onPostCreate fills
 * the labels with localized strings and hides the keyboard. Each launch adds a "showCustom" wait
 * entry, and the callback bound to that Action removes the entry when the launched screen reports
 * its result.
 */
package com.garrolor.itemtracker.activities.offline.assignment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.OfflineAssignmentMenuActivityBinding

class MenuActivity : AppCompatActivity() {
    private val windowHandler by lazy { WindowHandler(this) }
    private var _binding: OfflineAssignmentMenuActivityBinding? = null
    /**
     * Throws if read before the inflation block sets _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!
    private lateinit var activityRegister: ActivityRegister
    private lateinit var actionCollectActivity: ActivityRegister.Action
    private lateinit var actionViewActivity: ActivityRegister.Action

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        windowHandler.onCreate {
            _binding = OfflineAssignmentMenuActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }
        // Must run after windowHandler.onCreate has inflated the layout, because binding throws
        // while _binding is null.
        App.config.common.setBackButtonPosition(binding.constraintLayoutTaskbarHeader, binding.constraintLayoutTaskbarFooter)
        activityRegister = ActivityRegister(this)
        actionCollectActivity = ActivityRegister.Action(activityRegister)
        actionViewActivity = ActivityRegister.Action(activityRegister)

        App.loginSession.presenter.display(this, binding.loggedinLabel)
    }

    override fun onDestroy() {
        // Released before super.onDestroy, so any later access to binding throws instead of
        // reaching stale views.
        _binding = null
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
        updateLanguage()
        windowHandler.keyboard.hide()
    }

    /**
     * Public, so it can be called again to relabel the views if the language changes.
     */
    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_MENU_TITLE)

        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonCollectText.text = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_MENU_COLLECT)
        binding.buttonViewText.text = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_MENU_VIEW)
    }

    @Suppress("UNUSED_PARAMETER")
    fun buttonBackClick(view: View) {
        buttonCloseHandler()
    }

    /**
     * Shared by both back buttons, and it hides the keyboard before the activity finishes.
     */
    fun buttonCloseHandler() {
        windowHandler.keyboard.hide()
        finish()
    }

    @Suppress("UNUSED_PARAMETER")
    fun buttonCollectClick(view: View) {
        // The key added here must match the one removed in done, or the wait entry stays active
        // after the screen returns.
        windowHandler.wait.add("showCustom")
        // The callback is bound on each click, just before launch, so it is in place when the
        // result arrives.
        actionCollectActivity.bind(object : ActivityRegister.Callback {
            override fun done(result: ActivityRegister.Result) {
                windowHandler.wait.remove("showCustom")
            }
        })
        actionCollectActivity.launch(Intent(this, CollectActivity::class.java))
    }

    @Suppress("UNUSED_PARAMETER")
    fun buttonViewClick(view: View) {
        windowHandler.wait.add("showCustom")
        actionViewActivity.bind(object : ActivityRegister.Callback {
            override fun done(result: ActivityRegister.Result) {
                windowHandler.wait.remove("showCustom")
            }
        })
        actionViewActivity.launch(Intent(this, ViewActivity::class.java))
    }
}
