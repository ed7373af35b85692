/*
 * A menu screen in the offline outgoing flow that opens either the collect screen or the view
 * screen, or closes itself. onCreate inflates the layout through the window handler, places the
 * taskbar back buttons, builds one ActivityRegister shared by two Action objects and shows the
 * logged-in label. onPostCreate then sets the localized texts and hides the keyboard. Each launch
 * button adds a wait entry before starting its child activity and removes it in the result
 * callback.
 */
package com.garrolor.itemtracker.activities.offline.outgoing

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.common.ui.ActivityRegister.Action
import com.garrolor.itemtracker.common.ui.ActivityRegister.Callback
import com.garrolor.itemtracker.common.ui.ActivityRegister.Result
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.OfflineOutgoingMenuActivityBinding

class MenuActivity : AppCompatActivity() {
    private var _binding: OfflineOutgoingMenuActivityBinding? = null
    /**
     * Non-null accessor over _binding that throws while _binding is still null, so every read must
     * come after the inflate in onCreate.
     */
    private val binding get() = _binding!!
    private val windowHandler by lazy { WindowHandler(this) }

    private lateinit var activityRegister: ActivityRegister
    private lateinit var actionCollectActivity: Action
    private lateinit var actionViewActivity:Action


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        windowHandler.onCreate {
            _binding = OfflineOutgoingMenuActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }
        App.config.common.setBackButtonPosition(binding.constraintLayoutTaskbarHeader,binding.constraintLayoutTaskbarFooter)

        // Both actions wrap this one register, so it has to exist before they are built.
        activityRegister = ActivityRegister(this)
        actionCollectActivity = Action(activityRegister)
        actionViewActivity = Action(activityRegister)
        with(App.loginSession.presenter) {
                display(this@MenuActivity, binding.loggedinLabel)
        }


    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
        updateLanguage()
        windowHandler.keyboard.hide()
    }

    @SuppressLint("SetTextI18n")
    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_MENU_TITLE)
        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonCollectText.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_MENU_COLLECT)
        binding.buttonViewText.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_MENU_VIEW)

    }

    fun buttonBackClick(view: View) {
        buttonCloseHandler()
    }

    /**
     * buttonBackClick delegates here; the keyboard is hidden before the activity finishes.
     */
    fun buttonCloseHandler() {
        windowHandler.keyboard.hide()
        finish()
    }


    fun buttonCollectClick(view: View) {
        // The "showCustom" entry is removed only when done fires, so the callback is bound before
        // launch.
        windowHandler.wait.add("showCustom")
        actionCollectActivity.bind(object: Callback {
            override fun done(result: Result) {
                windowHandler.wait.remove("showCustom")
            }
        })
        actionCollectActivity.launch(Intent(this, CollectActivity::class.java))
    }

    fun buttonViewClick(view: View) {
        // Same wait pairing as the collect button, with its own Action.
        windowHandler.wait.add("showCustom")
        actionViewActivity.bind(object: Callback {
            override fun done(result: Result) {
                windowHandler.wait.remove("showCustom")
            }
        })
        actionViewActivity.launch(Intent(this, ViewActivity::class.java))
    }

}
