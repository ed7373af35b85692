/*
 * Shows the menu a user reaches after logging in. onCreate inflates the layout through the window
 * handler, places the taskbar back buttons, shows the session via the presenter and sets the
 * button states; onPostCreate fills in the language texts. The Collect, Transfer and Open buttons
 * each add a "showCustom" wait marker, bind a callback on their own registered action and launch
 * the target activity. That callback removes the marker and checks the button states again. The
 * back button, the system back gesture and backRequest all lead to logout, which may ask for
 * confirmation before the activity finishes.
 */
package com.garrolor.itemtracker.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.activities.offline.MenuActivity
import com.garrolor.itemtracker.activities.offline.open.ViewActivity
import com.garrolor.itemtracker.activities.online.TransferActivity
import com.garrolor.itemtracker.common.controls.BackRequestInterface
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.soundplayer.SoundPlayer
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.UsermenuActivityBinding

/**
 * backRequest from BackRequestInterface takes the same logout path as the on-screen back button.
 */
class UsermenuActivity() : AppCompatActivity(), BackRequestInterface {
    private val windowHandler: WindowHandler by lazy { WindowHandler(this) }
    /**
     * Backing field for binding; it is nulled in onDestroy, and the getter's !! then throws if
     * anything reads binding afterwards.
     */
    private var _binding: UsermenuActivityBinding? = null
    private val binding: UsermenuActivityBinding get() = _binding!!
    private lateinit var activityRegister: ActivityRegister
    /**
     * These are lateinit and set only in onCreate, so the button handlers that use them must not
     * run before onCreate.
     */
    private lateinit var actionOpenActivity: ActivityRegister.Action
    private lateinit var actionCollectActivity: ActivityRegister.Action
    private lateinit var actionTransferActivity: ActivityRegister.Action

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned inside this block, and the next statement reads it straight
        // away, so it assumes the block has already run.
        windowHandler.onCreate {
            _binding = UsermenuActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }
        App.config.common.setBackButtonPosition(
                binding.constraintLayoutTaskbarHeader,
                binding.constraintLayoutTaskbarFooter
        )

        // All three actions share one register built on this activity; each click binds its own
        // callback before it launches.
        activityRegister = ActivityRegister(this)
        actionCollectActivity = ActivityRegister.Action(activityRegister)
        actionOpenActivity = ActivityRegister.Action(activityRegister)
        actionTransferActivity = ActivityRegister.Action(activityRegister)

        val presenter = App.loginSession.presenter
        presenter.display(this, binding.loggedinLabel)

        updateButtons()

        // The callback is enabled and tied to this activity's lifecycle, so each back press goes
        // to backRequest instead of closing the screen directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backRequest()
            }
        })
    }


    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
        // Texts are set after windowHandler.onPostCreate, not in onCreate; updateLanguage can be
        // called again to refresh them.
        updateLanguage()
        windowHandler.keyboard.hide()
    }


    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_USERMENU_TITLE)
        // Both back buttons carry the log-off text, because leaving this screen means logging off.
        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_USERMENU_LOGOFF)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_USERMENU_LOGOFF)
        binding.buttonCollectText.text = Globals.getString(LanguageId.DEVICE_USERMENU_COLLECT)
        binding.buttonTransferText.text = Globals.getString(LanguageId.DEVICE_USERMENU_TRANSFER)
        binding.buttonOpenText.text = Globals.getString(LanguageId.DEVICE_USERMENU_OPEN)
    }


    @Suppress("UNUSED_PARAMETER")
    fun buttonBackClick(view: View) {
        buttonCloseHandler()
    }

    fun buttonCloseHandler() {
        logout()
    }

    override fun backRequest() {
        logout()
    }

    /**
     * When logoffWithDialog is set, a warning dialog with Ok and Cancel appears and only Ok
     * reaches backAction; Cancel or any other button leaves the menu open. Without the setting,
     * the activity finishes at once.
     */
    fun logout() {
        windowHandler.keyboard.hide()

        if (App.config.common.logoffWithDialog.value) {
            ToastMessages.dialog(
                    handler = windowHandler.toastHandler,
                    sound = SoundPlayer.Sounds.Warning,
                    style = ToastMessages.DialogStyle.Warning,
                    text = Globals.getString(LanguageId.DEVICE_USERMENU_ASKLOGOFF),
                    buttons = mutableListOf(ToastMessages.DialogButton.Ok, ToastMessages.DialogButton.Cancel)
            ) { button ->
                when (button) {
                    ToastMessages.DialogButton.Ok -> backAction()
                    else -> {} //do nothing
                }
            }
        } else {
            backAction()
        }
    }

    fun backAction() {
        windowHandler.keyboard.hide()
        finish()
    }

    @Suppress("UNUSED_PARAMETER")
    fun buttonCollectClick(view: View) {
        // The marker is removed only in the done callback, so the wait state lasts until the
        // launched activity returns.
        windowHandler.wait.add("showCustom")

        // The callback is bound before launch so that the result of this launch reaches it.
        actionCollectActivity.bind(object : ActivityRegister.Callback {
            override fun done(result: ActivityRegister.Result) {
                windowHandler.wait.remove("showCustom")
                updateButtons()
            }
        })
        actionCollectActivity.launch(Intent(
                this,
                MenuActivity::class.java))

    }

    @Suppress("UNUSED_PARAMETER")
    fun buttonTransferClick(view: View) {
        windowHandler.wait.add("showCustom")

        actionTransferActivity.bind(object : ActivityRegister.Callback {
            override fun done(result: ActivityRegister.Result) {
                windowHandler.wait.remove("showCustom")
                updateButtons()
            }
        })
        actionTransferActivity.launch(Intent(
                this,
                TransferActivity::class.java))

    }

    @Suppress("UNUSED_PARAMETER")
    fun buttonOpenClick(view: View) {
        windowHandler.wait.add("showCustom")
        actionOpenActivity.bind(object : ActivityRegister.Callback {
            override fun done(result: ActivityRegister.Result) {
                windowHandler.wait.remove("showCustom")
                updateButtons()
            }
        })
        actionOpenActivity.launch(Intent(this, ViewActivity::class.java))
    }

    /**
     * Collect and Open are enabled only while the import data reports someHasData; Transfer is
     * never disabled here. This runs at creation and after every child activity returns, so data
     * that appears during a transfer enables the buttons.
     */
    fun updateButtons() {
        binding.buttonCollect.isEnabled = App.offlineService.select.importData.someHasData
        binding.buttonOpen.isEnabled = App.offlineService.select.importData.someHasData
    }


}
