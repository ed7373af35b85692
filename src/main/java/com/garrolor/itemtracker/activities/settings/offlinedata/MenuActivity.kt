/*
 * Shows a settings submenu with four buttons: language, offline data, email settings, and a button
 * that clears stored offline data. The language and offline data buttons first launch
 * PasswordMulitkeyActivity with two accepted passwords, and the password returned decides whether
 * the target screen opens or that screen's sendmail helper runs. Every child screen is launched
 * through an ActivityRegister.Action created in onCreate. The view binding exists from onCreate
 * until onDestroy, and all visible texts are set from Globals.getString in onPostCreate.
 */
package com.garrolor.itemtracker.activities.settings.offlinedata

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.activities.common.PasswordMulitkeyActivity
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.parallelize
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.SettingsOfflinedataMenuActivityBinding

class MenuActivity : AppCompatActivity()
{
    private var _binding: SettingsOfflinedataMenuActivityBinding? = null
    /**
     * Throws if _binding is null, so views may only be touched between the inflate in onCreate and
     * the reset in onDestroy.
     */
    private val binding get() = _binding!!
    private lateinit var permissionHandler: PermissionHandler
    internal val windowHandler by lazy { WindowHandler(this) }
    private lateinit var activityRegister: ActivityRegister
    /**
     * One Action per child screen, all made in onCreate from the same activityRegister;
     * actionPasswordMultikeyActivity is shared by the language and offline data buttons.
     */
    private lateinit var actionLanguageActivity: ActivityRegister.Action
    private lateinit var actionOfflinedataActivity: ActivityRegister.Action
    private lateinit var actionPasswordCommonActivity: ActivityRegister.Action
    private lateinit var actionEmailsettingsActivity: ActivityRegister.Action
    private lateinit var actionPasswordMultikeyActivity: ActivityRegister.Action


    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        windowHandler.onCreate {
            _binding = SettingsOfflinedataMenuActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }
        App.config.common.setBackButtonPosition(binding.constraintLayoutTaskbarHeader, binding.constraintLayoutTaskbarFooter)

        // Must exist before the five Actions below, which all take it as their register.
        activityRegister = ActivityRegister(this)

        actionLanguageActivity = ActivityRegister.Action(activityRegister)
        actionOfflinedataActivity = ActivityRegister.Action(activityRegister)
        actionPasswordCommonActivity = ActivityRegister.Action(activityRegister)
        actionEmailsettingsActivity = ActivityRegister.Action(activityRegister)
        actionPasswordMultikeyActivity = ActivityRegister.Action(activityRegister)

        this.permissionHandler = PermissionHandler(this)
    }

    override fun onDestroy()
    {
        // Drops the view references; any later use of binding throws.
        _binding = null
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?)
    {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
        // Runs after windowHandler.onPostCreate so the texts are filled once the window is set up;
        // it can be called again to refresh them.
        updateLanguage()
        windowHandler.keyboard.hide()
    }

    fun updateLanguage()
    {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_MENU_TITLE)

        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        // Both back buttons get the same text and both lead to buttonCloseHandler through
        // buttonBackClick.
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)

        binding.buttonLanguageText.text = Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_MENU_LANGUAGE)
        binding.buttonOfflinedataText.text = Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_MENU_OFFLINEDATA)
        binding.buttonDeleteOfflinedataText.text = Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_MENU_RESETOFFLINEDATA)
        binding.buttonEmailsettingsText.text = Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_MENU_EMAILSETTINGS)
    }

    fun buttonBackClick(view: View)
    {
        buttonCloseHandler()
    }

    /**
     * Hides the keyboard before finishing so it is not left open over the previous screen.
     */
    fun buttonCloseHandler()
    {
        windowHandler.keyboard.hide()
        finish()
    }

    fun buttonLanguageClick(view: View)
    {
        // The callback is rebound on every click because buttonOfflinedataClick binds its own
        // handler to this same Action.
        actionPasswordMultikeyActivity.bind(object : ActivityRegister.Callback {
            override fun done(result: ActivityRegister.Result) {
                // If the prompt returns no readable value, or success is false, the callback does
                // nothing.
                val returnValue = PasswordMulitkeyActivity.ReturnValue.intender.getIt(result.data)
                if (returnValue != null) {
                    if (returnValue.success)
                    {
                        // Sensitive is checked first, so if both configured passwords are equal,
                        // entering that value opens the screen and the sendmail branch is never
                        // reached.
                        if (returnValue.selectedPassword == App.config.passwords.sensitive.value)
                        {
                            showLanguageActivity()
                        } else if (returnValue.selectedPassword == App.config.passwords.settings.value)
                        {
                            // The settings password does not open the language screen; it only
                            // triggers LanguageActivity.sendmail.
                            LanguageActivity.sendmail(windowHandler, permissionHandler)
                        }
                    }
                }
            }
        })

        val intent = Intent(this, PasswordMulitkeyActivity::class.java)
        // Passes title and description ids plus the accepted passwords in the order sensitive,
        // then settings; the callback above compares against the same two values.
        PasswordMulitkeyActivity.InputValue.intender.setIt(
            intent,
            PasswordMulitkeyActivity.InputValue(
                LanguageId.DEVICE_PASSWORD_LANGUAGE_TITLE.id,
                LanguageId.DEVICE_PASSWORD_LANGUAGE_DESCRIPTION.id,
                listOf(
                    App.config.passwords.sensitive.value,
                    App.config.passwords.settings.value
                )
            )
        )
        actionPasswordMultikeyActivity.launch(intent)
    }

    fun buttonOfflinedataClick(view: View)
    {
        // Same flow as buttonLanguageClick, aimed at the offline data screen.
        actionPasswordMultikeyActivity.bind(object : ActivityRegister.Callback {
            override fun done(result: ActivityRegister.Result) {
                val returnValue = PasswordMulitkeyActivity.ReturnValue.intender.getIt(result.data)
                if (returnValue != null) {
                    if (returnValue.success)
                    {
                        if (returnValue.selectedPassword == App.config.passwords.sensitive.value)
                        {
                            showOfflinedataActivity()
                        } else if (returnValue.selectedPassword == App.config.passwords.settings.value)
                        {
                            // The settings password only triggers OfflinedataActivity.sendmail
                            // instead of opening the screen.
                            OfflinedataActivity.sendmail(windowHandler, permissionHandler)
                        }
                    }
                }
            }
        })

        val intent = Intent(this, PasswordMulitkeyActivity::class.java)
        PasswordMulitkeyActivity.InputValue.intender.setIt(
            intent,
            PasswordMulitkeyActivity.InputValue(
                LanguageId.DEVICE_PASSWORD_OFFLINEDATA_TITLE.id,
                LanguageId.DEVICE_PASSWORD_OFFLINEDATA_DESCRIPTION.id,
                listOf(
                    App.config.passwords.sensitive.value,
                    App.config.passwords.settings.value
                )
            )
        )
        actionPasswordMultikeyActivity.launch(intent)
    }

    fun showLanguageActivity()
    {
        // The "showCustom" wait entry stays active until the LanguageActivity result callback
        // removes it.
        windowHandler.wait.add("showCustom")
        // The bind and launch both happen inside parallelize(100L), not directly in this call.
        parallelize(100L) {
            actionLanguageActivity.bind(object : ActivityRegister.Callback {
                override fun done(result: ActivityRegister.Result) {
                    windowHandler.wait.remove("showCustom")
                }
            })
            actionLanguageActivity.launch(Intent(this@MenuActivity, LanguageActivity::class.java))
        }
    }

    fun showOfflinedataActivity()
    {
        // Same wait pattern as showLanguageActivity; the entry is removed when OfflinedataActivity
        // returns.
        windowHandler.wait.add("showCustom")
        parallelize(100L) {
            actionOfflinedataActivity.bind(object : ActivityRegister.Callback {
                override fun done(result: ActivityRegister.Result) {
                    windowHandler.wait.remove("showCustom")
                }
            })
            actionOfflinedataActivity.launch(Intent(this@MenuActivity, OfflinedataActivity::class.java))
        }
    }

    fun buttonDeleteOfflinedataClick(view: View)
    {
        // No password prompt guards this button; deletion happens only when Ok is chosen, and
        // every other button does nothing.
        ToastMessages.warningDialog(windowHandler.toastHandler, Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_DIALOG_ASKDELETE), listOf(ToastMessages.DialogButton.Ok, ToastMessages.DialogButton.Cancel)) {
            when (it) {
                ToastMessages.DialogButton.Ok -> {
                    // The log entry is written before the data is cleared.
                    App.logfile.add(LogType.RecordDelete, "Delete offlinedata")
                    // Clears every offline record reached through select.all; the success dialog
                    // follows without checking the result.
                    App.offlineService.select.all.clear()
                    ToastMessages.infoDialogGood(windowHandler.toastHandler, Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_DIALOG_DELETED))
                }
                else -> {
                }
            }
        }
    }

    fun buttonEmailsettingsClick(view: View)
    {
        // Unlike the language and offline data buttons, email settings opens directly with no
        // password step.
        showEmailsettingsActivity()
    }

    fun showEmailsettingsActivity()
    {
        actionEmailsettingsActivity.bind(object : ActivityRegister.Callback {
            override fun done(result: ActivityRegister.Result) {
                windowHandler.wait.remove("showCustom")
            }
        })
        // Uses the fully qualified name because the email settings screen is also a class called
        // MenuActivity.
        actionEmailsettingsActivity.launch(Intent(this@MenuActivity, com.garrolor.itemtracker.activities.settings.email.MenuActivity::class.java))
    }
}
