/*
 * Runs the app's main menu and gates it on the license state. onCreate inflates the layout through
 * WindowHandler and creates one ActivityRegister.Action per child screen. onPostCreate reads
 * CurrentKeyInfo, styles the screen, and then either loads permission-dependent data and texts or
 * sends the user to the license screen. Each button binds a callback on its action before
 * launching the child activity. The callbacks react to the result by quitting, re-reading the
 * license, resetting the login session or refreshing labels. System back and the two back buttons
 * all go through the optional quit-password check.
 */
package com.garrolor.itemtracker.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.activities.common.InfoActivity
import com.garrolor.itemtracker.activities.common.LicenseActivity
import com.garrolor.itemtracker.activities.common.PasswordQuitActivity
import com.garrolor.itemtracker.activities.common.PasswordSettingsActivity
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.Permissions
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.activities.settings.MenuActivity
import com.garrolor.itemtracker.common.controls.BackRequestInterface
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.lic.CurrentKeyInfo
import com.garrolor.itemtracker.common.soundplayer.SoundPlayer
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.config.Passwords
import com.garrolor.itemtracker.data.webservice.language.Language
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.MainmenuActivityBinding

/**
 * Implements BackRequestInterface so that external back requests end in the same quit path as the
 * buttons.
 */
class MainmenuActivity : AppCompatActivity(),BackRequestInterface {

    private lateinit var activityRegister: ActivityRegister

    private lateinit var actionLoginActivity: ActivityRegister.Action
    private lateinit var actionBarcodetestActivity: ActivityRegister.Action
    private lateinit var actionSettingsActivity: ActivityRegister.Action
    private lateinit var actionInfoActivity: ActivityRegister.Action
    private lateinit var actionUsermenuActivity: ActivityRegister.Action
    private lateinit var actionLicenseActivity: ActivityRegister.Action
    private lateinit var actionPasswordQuitActivity: ActivityRegister.Action
    private lateinit var actionPasswordSettingsActivity: ActivityRegister.Action
    private lateinit var permissionHandler: PermissionHandler
    /**
     * Holds the binding from inflation until onDestroy clears it. The binding getter throws
     * whenever this is null, so views must not be touched outside that window.
     */
    private var _binding: MainmenuActivityBinding? = null
    private val binding: MainmenuActivityBinding
        get() = _binding!!
    /**
     * Set in onPostCreate and replaced by updateLicense. updateStyle reads it, so neither may run
     * before onPostCreate.
     */
    private lateinit var keyinfo: CurrentKeyInfo



    /**
     * Lazy, so it is built on first use inside onCreate, when the activity instance already
     * exists.
     */
    val windowHandler: WindowHandler by lazy {WindowHandler(this)}
    //region android events
    override fun attachBaseContext(newBase: Context?) {
        // Lets App wrap the base context before the activity uses it.
        super.attachBaseContext(App.activityAttachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding accesses later in onCreate require this block to have inflated the layout
        // before onCreate continues.
        windowHandler.onCreate {
            _binding = MainmenuActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }

        // Every action shares this register and is created in onCreate, so every click handler and
        // callback below can bind and launch them.
        activityRegister = ActivityRegister(this)

        this.actionLoginActivity = ActivityRegister.Action(activityRegister)
        this.actionBarcodetestActivity = ActivityRegister.Action(activityRegister)
        this.actionSettingsActivity = ActivityRegister.Action(activityRegister)
        this.actionInfoActivity = ActivityRegister.Action(activityRegister)
        this.actionUsermenuActivity = ActivityRegister.Action(activityRegister)
        this.actionLicenseActivity = ActivityRegister.Action(activityRegister)
        this.actionPasswordQuitActivity = ActivityRegister.Action(activityRegister)
        this.actionPasswordSettingsActivity = ActivityRegister.Action(activityRegister)
        this.permissionHandler = PermissionHandler(this)

        //region back button
        App.config.common
            .setBackButtonPosition(binding.constraintLayoutTaskbarHeader,
                binding.constraintLayoutTaskbarFooter)
        // The callback is created enabled, so system back never finishes the activity directly and
        // always goes through backRequest.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backRequest()
                }
            })



        //endregion
    }
    override fun onDestroy() {
        // Clears the binding first so no view reference outlives the destroyed activity.
        _binding = null
        super.onDestroy()
    }
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()

        // Reads the license state once for this start; updateStyle and the branch below both use
        // it.
        keyinfo = CurrentKeyInfo()
        Log.d("Test","${keyinfo.getState().toString()}")

        // Styles the screen before branching, so an invalid license already shows its colored
        // background while the license screen opens.
        updateStyle()

        // DEMO_VALID and VALID continue the normal start, DEMO_EXPIRED shows a deny dialog before
        // the license screen, and any other state opens the license screen at once.
        when (keyinfo.getState())
        {
            CurrentKeyInfo.State.DEMO_VALID,
            CurrentKeyInfo.State.VALID ->
            {
                windowHandler.keyboard.hide()

                // The action is empty because the granted path already loads data and refreshes
                // the labels itself.
                checkRequiredPermissionStuff {}

                // Runs whatever the permission outcome, so labels have text even when permissions
                // are denied.
                updateLanguage()

                binding.focusCatcher.requestFocus()

                // A failure here is shown as an error dialog and startup continues.
                try
                {
                    Language.createJsonByDevice()
                }
                catch (e: Exception)
                {
                    ToastMessages.errorDialog(windowHandler.toastHandler, e)
                }

                // Shows a dialog only for DEMO_VALID, since showRemainingDemoTimespan checks the
                // state again.
                showRemainingDemoTimespan()
            }

            CurrentKeyInfo.State.DEMO_EXPIRED ->
            {
                // showLicense is passed as the dialog's callback, so the license screen follows
                // the expiry message.
                ToastMessages.denyDialog(windowHandler.toastHandler,
                    Globals.getString(LanguageId.DEVICE_LICENSE_DIALOG_DEMOEXPIRED))
                {
                    showLicense()
                }
            }

        else ->
            {
                showLicense()
            }
        }

    }
    //endregion

    fun updateStyle()
    {
        // DEMO_VALID uses the default background and shows the demo hint, and VALID uses the same
        // background without the hint. Any other state hides the hint and uses the invalid-license
        // color.
        when (keyinfo.getState())
        {
            CurrentKeyInfo.State.DEMO_VALID ->
            {
                binding.constraintLayoutScreen.setBackgroundResource(R.drawable.backv1default)
                binding.demohint.visibility = View.VISIBLE
            }

            CurrentKeyInfo.State.VALID ->
            {
                binding.constraintLayoutScreen.setBackgroundResource(R.drawable.backv1default)
                binding.demohint.visibility = View.GONE
            }

            else ->
            {
                binding.demohint.visibility = View.GONE
                binding.constraintLayoutScreen.setBackgroundColor(getColor(R.color.colorWindowInvalidLicense))
            }
        }
    }

    fun updateLicense()
    {
        // Creates a fresh CurrentKeyInfo so that changes made in the settings or license screens
        // are picked up. Any state except DEMO_VALID and VALID then quits the window.
        this.keyinfo = CurrentKeyInfo()
        this.updateStyle()

        when (this.keyinfo.getState())
        {
            CurrentKeyInfo.State.DEMO_VALID -> {}

            CurrentKeyInfo.State.VALID -> {}

            else -> windowHandler.quit()
        }
    }
    fun checkRequiredPermissionStuff(grantedAction: () -> Unit)
    {
        // On granted, the required-permissions flag is set, permission-dependent data is loaded
        // and then the caller's action runs. On denied, only the default message appears and the
        // action never runs. showDescription hands the request back so the handler can ask again.
        permissionHandler.checkAndRequestPermissions(Permissions.Fun.ID.Required, object : PermissionHandler.Callback
        {
            override fun granted(permissionID: Permissions.OS.ID)
            {
                // The flag is set before loading so that the read calls below run with permissions
                // recorded as granted.
                App.setRequiredPermissionsGranted(true)

                initRequiredPermissionStuff()

                grantedAction.invoke()
            }

            override fun denied(permissionID: Permissions.OS.ID)
            {
                PermissionHandler.showDefaultDenied(windowHandler.toastHandler, permissionID)
            }

            override fun showDescription(permissionID: Permissions.OS.ID, request: PermissionHandler.Callback)
            {
                PermissionHandler.showDefaultDescription(windowHandler.toastHandler, permissionHandler, request,
                    permissionID)
            }
        })
    }
    fun initRequiredPermissionStuff()
    {
        // Reads the log table, all offline service data and the last used language; these reads
        // run only after permissions are granted.
        App.logfile.table.read()

        App.offlineService.select.all.read()

        // Replaces the session language with a new object before reading, so the stored language
        // is loaded into a fresh instance.
        App.loginSession.lastLanguage = Language()
        App.loginSession.lastLanguage.read()

        // Refreshes the labels now that the stored language is loaded.
        this.updateLanguage()
    }
    fun updateLanguage()
    {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_MAIN_TITLE)
        // Both back buttons carry the same quit text.
        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_MAIN_QUIT)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_MAIN_QUIT)
        binding.buttonLoginText.text = Globals.getString(LanguageId.DEVICE_MAIN_LOGIN)
        binding.buttonBarcodetestText.text = Globals.getString(LanguageId.DEVICE_MAIN_BARCODETEST)
        binding.buttonSettingsText.text = Globals.getString(LanguageId.DEVICE_MAIN_SETTINGS)
        binding.buttonInfoText.text =  Globals.getString(LanguageId.DEVICE_MAIN_INFO)


    }

    fun buttonKeyboardClick(view: View)
    {
        windowHandler.buttonKeyboardClick(view)
    }

    override fun backRequest() {
        this.buttonCloseHandler()
    }

    fun buttonBackClick(view: View)
    {
        this.buttonCloseHandler()
    }

    fun buttonCloseHandler()
    {
        // Hides the keyboard before either showing the password screen or quitting.
        windowHandler.keyboard.hide()

        this.passwordQuitDialog()
    }
    private fun passwordQuitDialog()
    {
        // With an activated quit password, PasswordQuitActivity decides: the window quits only on
        // a successful result, and a failed or unreadable result keeps the menu open. Without a
        // password it quits at once.
        if (Passwords.isActivated(App.config.passwords.quit.value))
        {
            // The callback is bound before launch, so the result of this launch reaches it.
            actionPasswordQuitActivity.bind(object : ActivityRegister.Callback
            {
                override fun done(result: ActivityRegister.Result)
                {
                    windowHandler.keyboard.hide()

                    PasswordQuitActivity.ReturnValue.intender.getIt(result.data)?.apply()
                    {
                        if (success)
                        {
                            windowHandler.quit()
                        }
                    }
                }
            })

            actionPasswordQuitActivity.launch(Intent(this, PasswordQuitActivity::class.java))
        }
        else
        {
            windowHandler.quit()
        }
    }

    private fun passwordSettingsDialog() {
        // Same pattern as the quit dialog: settings open only after a successful password result,
        // or directly when no settings password is active.
        if (Passwords.isActivated(App.config.passwords.settings.value)) {
            actionPasswordSettingsActivity.bind(object : ActivityRegister.Callback {
                override fun done(result: ActivityRegister.Result) {
                    PasswordSettingsActivity.ReturnValue.intender.getIt(result.data)?.apply {
                        if (success) {
                            openSettings()
                        }
                    }
                }
            })
            actionPasswordSettingsActivity.launch(Intent(this, PasswordSettingsActivity::class.java))
        } else {
            openSettings()
        }
    }

    fun buttonLoginClick(view: View)
    {
        // Login first requires the permissions, then reads the license state again on each click,
        // so a demo that has expired since startup gets a warning instead of the login screen.
        checkRequiredPermissionStuff {
            when (CurrentKeyInfo().getState())
            {


                CurrentKeyInfo.State.DEMO_EXPIRED ->
                {
                    ToastMessages.dialog(
                        windowHandler.toastHandler,
                        SoundPlayer.Sounds.Warning,
                        ToastMessages.DialogStyle.Warning,
                        Globals.getString(LanguageId.DEVICE_LICENSE_DIALOG_DEMOEXPIRED),
                        mutableListOf(ToastMessages.DialogButton.Ok)
                    ) {
                    }
                }

                else ->
                {
                    // On a successful login the labels are refreshed before the user menu opens.
                    actionLoginActivity.bind(object : ActivityRegister.Callback {
                        override fun done(result: ActivityRegister.Result) {
                            windowHandler.keyboard.hide()

                            LoginActivity.ReturnValue.intender.getIt(result.data)?.apply {
                                if (success) {
                                    updateLanguage()

                                    showUsermenuActivity()
                                }
                            }
                        }
                    })

                    actionLoginActivity.launch(Intent(this, LoginActivity::class.java))
                }
            }
        }
    }

    fun showUsermenuActivity()
    {
        actionUsermenuActivity.bind(object : ActivityRegister.Callback
        {
            override fun done(result: ActivityRegister.Result)
            {
                // Whatever the user menu returns, the login session is reset, so getting back to
                // the main menu means being logged out.
                App.loginSession.reset()
            }

        })

        actionUsermenuActivity.launch(Intent(this, UsermenuActivity::class.java))
    }
    fun openSettings()
    {
        actionSettingsActivity.bind(object : ActivityRegister.Callback
        {
            override fun done(result: ActivityRegister.Result)
            {
                // After settings, the session is reset and the back button position is reapplied
                // from the config. The license is then re-read, and updateLicense quits if the
                // license is no longer valid.
                App.loginSession.reset()

                App.config.common
                    .setBackButtonPosition(binding.constraintLayoutTaskbarHeader,
                        binding.constraintLayoutTaskbarFooter)

                updateLicense()
            }

        })

        actionSettingsActivity.launch(Intent(this, MenuActivity::class.java))
    }
    fun showLicense()
    {
        actionLicenseActivity.bind(object : ActivityRegister.Callback
        {
            override fun done(result: ActivityRegister.Result)
            {
                windowHandler.keyboard.hide()

                // A failed license result quits. A successful one re-reads the license, and
                // updateLicense still quits if the new state is neither DEMO_VALID nor VALID. If
                // no result can be read, neither branch runs.
                LicenseActivity.ReturnValue.intender.getIt(result.data)?.apply()
                {
                    if (!success)
                    {
                        windowHandler.quit()
                    }
                    else
                    {
                        updateLicense()
                    }
                }
            }
        })

        actionLicenseActivity.launch(Intent(this, LicenseActivity::class.java))
    }

    fun buttonInfoClick(view: View) {
        // The info screen's result is not used, so the callback is empty.
        actionBarcodetestActivity.bind(object : ActivityRegister.Callback {
            override fun done(result: ActivityRegister.Result) {}
        })
        actionBarcodetestActivity.launch(Intent(this, InfoActivity::class.java))
    }

    fun buttonTitleClick(view: View)
    {
    }

    fun buttonTestClick(view: View) {
        // Requires the permissions and then only shows the placeholder message.
        checkRequiredPermissionStuff {
            ToastMessages.todo(windowHandler.toastHandler)
        }
    }
    fun buttonSettingsClick(view: View) {
        // Settings are gated twice: first by the required permissions, then by the settings
        // password.
        checkRequiredPermissionStuff {
            passwordSettingsDialog()
        }
    }
    fun buttonBarcodetestClick(view: View)
    {
        // The barcode test result is not used; the callback only has to be bound before launch.
        actionBarcodetestActivity.bind(object : ActivityRegister.Callback {
            override fun done(result: ActivityRegister.Result)
            {

            }
        })
        this.actionBarcodetestActivity.launch(Intent(this, BarcodetestActivity::class.java))
    }



    fun showRemainingDemoTimespan()
    {
        // Reads the license state fresh. Only DEMO_VALID shows the remaining demo text in a
        // warning dialog with an OK button.
        val info = CurrentKeyInfo()

        when (info.getState())
        {
            CurrentKeyInfo.State.DEMO_VALID ->
            {
                ToastMessages.dialog(
                    windowHandler.toastHandler,
                    SoundPlayer.Sounds.Warning,
                    ToastMessages.DialogStyle.Warning,
                    info.demoRemainingText,
                    mutableListOf(ToastMessages.DialogButton.Ok)
                ) {}
            }

            else -> {}
        }
    }
}
