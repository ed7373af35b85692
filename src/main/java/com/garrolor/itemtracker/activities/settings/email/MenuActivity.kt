/*
 * Shows the email settings menu, with entries for the email account, scan import and a test mail.
 * Each entry opens another screen through its own ActivityRegister.Action: the callback is bound
 * first, then the intent is launched. The account entry first asks for the sensitive password. The
 * test entry accepts either of two passwords: the sensitive one opens the account screen and the
 * settings one sends a test mail in the background. The SHOW_CUSTOM key and a LockItem are put
 * into windowHandler.wait while another screen or the send is pending, and taken out again when it
 * finishes.
 */
package com.garrolor.itemtracker.activities.settings.email

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.activities.common.PasswordCommonActivity
import com.garrolor.itemtracker.activities.common.PasswordMulitkeyActivity
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.data.LockItem
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.extensions.parallelize
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.defaultErrorHandler
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.SettingsEmailMenuActivityBinding
import com.garrolor.itemtracker.transfer.email.EMail

class MenuActivity : AppCompatActivity() {

    private var _binding: SettingsEmailMenuActivityBinding? = null
    /**
     * Throws if read before onCreate has inflated the layout or after onDestroy has cleared it.
     */
    private val binding get() = _binding!!

    /**
     * These four actions are all built in onCreate from one ActivityRegister, and each click
     * handler binds its result callback again before launching.
     */
    private lateinit var actionAccountActivity: ActivityRegister.Action
    private lateinit var actionAccountPasswordActivity: ActivityRegister.Action
    private lateinit var actionScanimportActivity: ActivityRegister.Action
    private lateinit var actionSendEmailActivity: ActivityRegister.Action
    private lateinit var activityRegister: ActivityRegister
    lateinit var permissionHandler: PermissionHandler
    private val windowHandler: WindowHandler by lazy { WindowHandler(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated inside this block, and the next statement already reads binding,
        // so the block must have run by then.
        windowHandler.onCreate {
            _binding = SettingsEmailMenuActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }
        App.config.common.setBackButtonPosition(
            binding.constraintLayoutTaskbarHeader, binding.constraintLayoutTaskbarFooter
        )

        activityRegister = ActivityRegister(this)
        actionAccountActivity = ActivityRegister.Action(activityRegister)
        actionAccountPasswordActivity = ActivityRegister.Action(activityRegister)
        actionSendEmailActivity = ActivityRegister.Action(activityRegister)
        actionScanimportActivity = ActivityRegister.Action(activityRegister)
        permissionHandler = PermissionHandler(this)


        // This row is hidden every time the activity is created.
        binding.gridRow1.visibility = View.GONE
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        windowHandler.onPostCreate()

        // The texts are set here rather than in onCreate, after the window handler has finished
        // its post-create setup.
        updateLanguage()
        windowHandler.keyboard.hide()
    }

    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_MENU_TITLE)
        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)

        binding.buttonAccountText.text =
            Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_MENU_ACCOUNT)
        binding.buttonScanimportText.text =
            Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_MENU_SCANIMPORT)
        binding.buttonTestText.text = Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_MENU_TEST)
    }

    /**
     * The view parameter comes from the layout's click wiring and is not used.
     */
    fun buttonBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        buttonCloseHandler()
    }

    fun buttonCloseHandler() {
        windowHandler.keyboard.hide()
        finish()
    }

    fun buttonAccountClick(@Suppress("UNUSED_PARAMETER") view: View) {

        // Only a result that is present and has success set leads on to openAccount, which is
        // deferred through parallelize(100); a cancelled or failed check does nothing.
        actionAccountPasswordActivity.bind { result ->
            run {
                PasswordCommonActivity.ReturnValue.intender.getIt(result.data)
                    ?.let { returnValue ->
                        if (returnValue.success) {
                            parallelize(100) { openAccount() }
                        }
                    }
            }
        }

        val intent = Intent(this, PasswordCommonActivity::class.java)
        // The password screen gets the title and description language ids and the sensitive
        // password to check against.
        PasswordCommonActivity.InputValue.intender.setIt(
            intent,
            PasswordCommonActivity.InputValue(
                LanguageId.DEVICE_PASSWORD_EMAILACCOUNT_TITLE.id,
                LanguageId.DEVICE_PASSWORD_EMAILACCOUNT_DESCRIPTION.id,
                App.config.passwords.sensitive.value
            )
        )
        actionAccountPasswordActivity.launch(intent)
    }

    /**
     * SHOW_CUSTOM stays in the wait set until the account screen returns and its bound callback
     * removes it.
     */
    fun openAccount() {
        windowHandler.wait.add(SHOW_CUSTOM)
        parallelize(100) {
            actionAccountActivity.bind { windowHandler.wait.remove(SHOW_CUSTOM) }
            actionAccountActivity.launch(Intent(this, AccountActivity::class.java))
        }
    }

    fun buttonTestClick(@Suppress("UNUSED_PARAMETER") view: View) {

        actionSendEmailActivity.bind { result ->
            run {
                PasswordMulitkeyActivity.ReturnValue.intender.getIt(result.data)?.let { returnValue ->
                    if (returnValue.success) {
                        // Kotlin's when takes the first matching branch, so if both passwords hold
                        // the same value, entering it opens the account screen and no mail is
                        // sent. A selected password matching neither does nothing.
                        when (returnValue.selectedPassword) {
                            App.config.passwords.sensitive.value -> openAccount()
                            App.config.passwords.settings.value -> sendEmail()
                        }
                    }
                }
            }
        }

        val intent = Intent(this, PasswordMulitkeyActivity::class.java)
        PasswordMulitkeyActivity.InputValue.intender.setIt(
            intent,
            PasswordMulitkeyActivity.InputValue(
                LanguageId.DEVICE_PASSWORD_EMAILACCOUNT_TITLE.id,
                LanguageId.DEVICE_PASSWORD_EMAILACCOUNT_DESCRIPTION.id,
                listOf(App.config.passwords.sensitive.value, App.config.passwords.settings.value)
            )
        )
        actionSendEmailActivity.launch(intent)
    }

    fun sendEmail() {
        // launch runs onProcess, and onError receives any exception from it; setWait adds or
        // removes li on the main thread so the wait state follows the send.
        object : Execute.Process {
            val li = LockItem("send test-email")

            suspend fun setWait(setIt: Boolean) {
                Execute.onMain {
                    windowHandler.wait.let {
                        iif(setIt, { it.add(li) }, { it.remove(li) })
                    }
                }
            }

            /**
             * The wait is cleared before the error is reported, so an exception mid-send does not
             * leave the lock item in place.
             */
            override suspend fun onError(e: Exception) {
                setWait(false)
                defaultErrorHandler(windowHandler, e)
            }

            override suspend fun onProcess() {
                setWait(true)

                App.logfile.add(LogType.Default, "Test send email")

                // Each provider parameter becomes a key-to-value pair, with a null key or value
                // turned into an empty string.
                val provider = EMail.Provider(App.config.email.provider.parameterItems.map { it.key.value.orEmpty() to it.value.value.orEmpty() })
                val authenticator = EMail.Authenticator(
                    App.config.email.authenticator.user.value, App.config.email.authenticator.password.value
                )
                // Recipient strings are split into lists by addressToList, and the mail carries
                // the localized test subject and body with an empty final list.
                val content = EMail.Content(
                    App.config.email.addresses.from.value,
                    EMail.Content.addressToList(App.config.email.addresses.to.value),
                    EMail.Content.addressToList(App.config.email.addresses.cc.value),
                    EMail.Content.addressToList(App.config.email.addresses.bcc.value),
                    Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_MENU_TESTMAIL_SUBJECT),
                    Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_MENU_TESTMAIL_BODY),
                    emptyList()
                )

                // The coroutine resumes with the value that onResult passes to signal.done, so
                // result is whatever the send reports.
                val result = Execute.onMain { signal: Execute.Signal<EMail.SendObject.Result> ->
                    object : EMail.SendObject() {
                        override fun onInit() {}
                        override fun onResult(value: Result) {
                            signal.done(value)
                        }
                    }.send(permissionHandler, windowHandler.toastHandler, provider, authenticator, content)
                }

                // show result
                Execute.onMain {
                    // A successful send shows the localized success dialog; otherwise the error
                    // dialog shows the message from the result.
                    if (result.success) ToastMessages.infoDialogGood(
                        windowHandler.toastHandler, Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_MENU_TESTMAIL_SUCCESS)
                    )
                    else ToastMessages.errorDialog(windowHandler.toastHandler, result.errorMessage)
                }

                // The wait is removed only after the result has been shown.
                setWait(false)
            }
        }.launch()
    }

    fun buttonScanimportClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // When the scan import screen returns, the callback removes SHOW_CUSTOM from the wait set.
        actionScanimportActivity.bind { windowHandler.wait.remove(SHOW_CUSTOM) }
        actionScanimportActivity.launch(Intent(this, ScanimportActivity::class.java))
    }

    companion object {
        /**
         * The same key is used by openAccount and by the scan import callback.
         */
        private const val SHOW_CUSTOM = "showCustom"
    }
}
