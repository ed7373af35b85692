/*
 * Runs the settings menu screen, which opens each settings sub-screen and blocks use when the
 * license state is not acceptable. onCreate inflates the layout inside windowHandler, positions
 * the back button from config, creates one ActivityRegister with one Action per sub-screen, and
 * then checks the license. onPostCreate fills in the localized labels after that. Every click
 * handler binds a result callback to its Action before launching the target activity; some
 * callbacks reposition the back button or re-check the license when the sub-screen returns.
 */
package com.garrolor.itemtracker.activities.settings

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.garrolor.itemtracker.activities.common.LicenseActivity
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.ToastMessages.ButtonParameter
import com.garrolor.itemtracker.activities.common.ToastMessages.DialogButton
import com.garrolor.itemtracker.activities.common.ToastMessages.DialogStyle
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.activities.online.TransferActivity
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.lic.CurrentKeyInfo
import com.garrolor.itemtracker.common.lic.CurrentKeyInfo.State.DEMO_VALID
import com.garrolor.itemtracker.common.lic.CurrentKeyInfo.State.VALID
import com.garrolor.itemtracker.common.lic.LicenseInfo
import com.garrolor.itemtracker.common.soundplayer.SoundPlayer.Sounds
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.SettingsMenuActivityBinding

class MenuActivity : AppCompatActivity() {
    /**
     * Lazy, so the handler is created on its first use in onCreate, once the activity instance
     * exists.
     */
    private val windowHandler by lazy { WindowHandler(this) }

    private var _binding: SettingsMenuActivityBinding? = null
    /**
     * Non-null accessor that throws if read before inflate in onCreate or after onDestroy clears
     * the backing field.
     */
    private val binding get() = _binding!!

    private lateinit var activityRegister: ActivityRegister
    private lateinit var actionConnectionActivity: ActivityRegister.Action
    private lateinit var actionOfflinedataActivity: ActivityRegister.Action
    private lateinit var actionDefaultuserActivity: ActivityRegister.Action
    private lateinit var actionCommonActivity: ActivityRegister.Action
    private lateinit var actionTransferActivity: ActivityRegister.Action
    private lateinit var actionPasswordsActivity: ActivityRegister.Action
    private lateinit var actionScanconfigActivity: ActivityRegister.Action
    private lateinit var actionLogfileActivity: ActivityRegister.Action
    private lateinit var actionLicenseActivity: ActivityRegister.Action

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned only inside this block, and the call on the next statement reads
        // binding, so that call throws unless the block has already run.
        windowHandler.onCreate {
            _binding = SettingsMenuActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }

        App.config.common.setBackButtonPosition(
            binding.constraintLayoutTaskbarHeader,
            binding.constraintLayoutTaskbarFooter
        )

        // All nine Actions share one register. They are lateinit, so a click handler that ran
        // before this point would throw UninitializedPropertyAccessException.
        activityRegister = ActivityRegister(this)
        actionCommonActivity = ActivityRegister.Action(activityRegister)
        actionConnectionActivity = ActivityRegister.Action(activityRegister)
        actionDefaultuserActivity = ActivityRegister.Action(activityRegister)
        actionLicenseActivity = ActivityRegister.Action(activityRegister)
        actionOfflinedataActivity = ActivityRegister.Action(activityRegister)
        actionPasswordsActivity = ActivityRegister.Action(activityRegister)
        actionScanconfigActivity = ActivityRegister.Action(activityRegister)
        actionTransferActivity = ActivityRegister.Action(activityRegister)
        actionLogfileActivity = ActivityRegister.Action(activityRegister)

        // Can call windowHandler.quit() when the key state is neither DEMO_VALID nor VALID. It
        // also sets the enabled state of the passwords button, so the binding must exist by now.
        updateLicense()
    }

    override fun onDestroy() {
        // Drops the view references when the activity is destroyed; any later access through
        // binding throws.
        _binding = null

        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()

        // Runs after onCreate, so the binding is already inflated when the labels are written.
        updateLanguage()
        windowHandler.keyboard.hide()
    }

    /**
     * Each label text comes from a Globals.getString lookup by LanguageId; both back buttons get
     * the same DEVICE_COMMON_BACK string.
     */
    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_SETTINGS_MENU_TITLE)
        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonAllgemeinText.text = Globals.getString(LanguageId.DEVICE_SETTINGS_MENU_COMMON)
        binding.buttonConnectionText.text =
            Globals.getString(LanguageId.DEVICE_SETTINGS_MENU_CONNECTION)
        binding.buttonDefaultUserText.text =
            Globals.getString(LanguageId.DEVICE_SETTINGS_MENU_DEFAULTUSER)
        binding.buttonOfflinedataText.text =
            Globals.getString(LanguageId.DEVICE_SETTINGS_MENU_OTHERDATA)
        binding.buttonPasswordsText.text =
            Globals.getString(LanguageId.DEVICE_SETTINGS_MENU_PASSWORDS)
        binding.buttonScanConfigText.text =
            Globals.getString(LanguageId.DEVICE_SETTINGS_MENU_SCANCONFIG)
        binding.buttonLogfileText.text =
            Globals.getString(LanguageId.DEVICE_SETTINGS_MENU_LOGFILE)
        binding.buttonLicenseText.text =
            Globals.getString(LanguageId.DEVICE_SETTINGS_MENU_LICENSE)
    }

    /**
     * The (View) parameter is unused and is there to match the signature Android requires for
     * android:onClick handlers.
     */
    fun buttonBackClick(view: View) {
        buttonCloseHandler()
    }

    fun buttonCloseHandler() {
        windowHandler.keyboard.hide()
        finish()
    }

    fun buttonConnectionClick(view: View) {
        // The callback is bound before launch so that the result of this launch reaches it; the
        // empty done() means the result is ignored.
        actionConnectionActivity.bind(object : ActivityRegister.Callback {
            override fun done(result: ActivityRegister.Result) {}
        })
        actionConnectionActivity.launch(
            Intent(
                this,
                ConnectionActivity::class.java
            )
        )
    }

    fun buttonOfflinedataClick(view: View) {
        actionOfflinedataActivity.bind(object : ActivityRegister.Callback {
            override fun done(result: ActivityRegister.Result) {}
        })
        // Fully qualified because the target class has the same simple name as this MenuActivity.
        actionOfflinedataActivity.launch(
            Intent(
                this,
                com.garrolor.itemtracker.activities.settings.offlinedata.MenuActivity::class.java
            )
        )
    }

    fun buttonDefaultUserClick(view: View) {
        actionDefaultuserActivity.bind(object : ActivityRegister.Callback {
            override fun done(result: ActivityRegister.Result) {}
        })
        actionDefaultuserActivity.launch(
            Intent(
                this,
                DefaultUserActivity::class.java
            )
        )
    }

    fun buttonCommonClick(view: View) {
        actionCommonActivity.bind(object : ActivityRegister.Callback {
            // When the common settings screen returns, the back button position is re-read from
            // config and reapplied, so a changed setting shows here without recreating this
            // activity.
            override fun done(result: ActivityRegister.Result) {
                App.config.common.setBackButtonPosition(
                    binding.constraintLayoutTaskbarHeader,
                    binding.constraintLayoutTaskbarFooter
                )
            }
        })
        actionCommonActivity.launch(
            Intent(this, CommonActivity::class.java)
        )
    }

    fun buttonTransferClick(view: View) {
        actionTransferActivity.bind(object : ActivityRegister.Callback {
            override fun done(result: ActivityRegister.Result) {}
        })
        actionTransferActivity.launch(
            Intent(
                this,
                TransferActivity::class.java
            )
        )
    }

    fun buttonPasswordsClick(view: View) {
        actionPasswordsActivity.bind(object : ActivityRegister.Callback {
            override fun done(result: ActivityRegister.Result) {}
        })
        actionPasswordsActivity.launch(
            Intent(
                this,
                PasswordsActivity::class.java
            )
        )
    }

    fun buttonScanConfigClick(view: View) {
        actionScanconfigActivity.bind(object : ActivityRegister.Callback {
            // Same repositioning as after the common settings screen, applied when the scan
            // configuration screen returns.
            override fun done(result: ActivityRegister.Result) {
                App.config.common.setBackButtonPosition(
                    binding.constraintLayoutTaskbarHeader,
                    binding.constraintLayoutTaskbarFooter
                )
            }
        })
        actionScanconfigActivity.launch(
            Intent(
                this,
                ScanConfigActivity::class.java
            )
        )
    }

    fun buttonLogfileClick(view: View) {
        actionLogfileActivity.bind(object : ActivityRegister.Callback {
            // Same repositioning again, applied when the logfile screen returns.
            override fun done(result: ActivityRegister.Result) {
                App.config.common.setBackButtonPosition(
                    binding.constraintLayoutTaskbarHeader,
                    binding.constraintLayoutTaskbarFooter
                )
            }
        })
        actionLogfileActivity.launch(
            Intent(
                this,
                LogfileActivity::class.java
            )
        )
    }

    fun buttonLicenseClick(view: View) {
        // A fresh CurrentKeyInfo is read on every click. DEMO_VALID and any unlisted state open
        // the license screen, while VALID instead offers a full reset.
        val keyState = CurrentKeyInfo().getState()
        when (keyState) {
            DEMO_VALID -> {
                showLicense()
            }
            VALID -> {
                //full reset
                var message = Globals.getString(
                    LanguageId.DEVICE_LICENSE_DIALOG_FULL_RESET,
                    App.config.license.key.value,
                    LicenseInfo.deviceID
                )

                // Shows a warning dialog with Yes and No buttons; the trailing lambda receives
                // whichever button was pressed.
                ToastMessages.customDialog(
                    windowHandler.toastHandler,
                    Sounds.Warning,
                    DialogStyle.Warning,
                    message,
                    null,
                    22f,
                    listOf(
                        ButtonParameter.createYes(),
                        ButtonParameter.createNo()
                    )
                ) { button ->
                    when (button) {
                        DialogButton.Yes -> {
                            // Only Yes resets the stored license and then quits via windowHandler;
                            // No and any other button fall through to the empty branch.
                            App.config.license.reset()
                            windowHandler.quit()
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                showLicense()
            }
        }
    }

    fun showLicense() {
        actionLicenseActivity.bind(object : ActivityRegister.Callback {
            override fun done(result: ActivityRegister.Result) {
                // When the license screen returns, the license is re-checked. This may quit the
                // screen, and it refreshes whether the passwords button is enabled.
                updateLicense()
            }
        })
        actionLicenseActivity.launch(
            Intent(
                this,
                LicenseActivity::class.java
            )
        )
    }

    fun updateLicense() {
        val keyInfo = CurrentKeyInfo()
        // Only DEMO_VALID and VALID let the menu stay open; every other state leads to quit().
        when (keyInfo.getState()) {
            DEMO_VALID, VALID -> {}
            else -> {
                // quit() does not return from this method, so the passwords line below still runs
                // after it.
                windowHandler.quit()
            }
        }

        // Disables the passwords button in demo mode and enables it otherwise.
        binding.buttonPasswords.isEnabled = !keyInfo.isDemo
    }
}
