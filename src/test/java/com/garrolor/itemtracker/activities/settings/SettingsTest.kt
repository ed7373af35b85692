/*
 * Tests the settings area in demo mode through `AppHost`, without the online server. `settings()`
 * starts the demo, opens Settings and enters the settings password; the other tests go on from
 * that menu. Save tests write on a page, let time `pass()` for the save to finish, then reopen the
 * page to check what it shows. `type` only sets field text, `text` reads a field, and `sharedText`
 * pulls the text out of the last share chooser the app sent.
 */
package com.garrolor.itemtracker.activities.settings

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.activities.LoginActivity
import com.garrolor.itemtracker.activities.common.LicenseActivity
import com.garrolor.itemtracker.activities.common.PasswordCommonActivity
import com.garrolor.itemtracker.activities.common.PasswordMulitkeyActivity
import com.garrolor.itemtracker.activities.common.PasswordSettingsActivity
import com.garrolor.itemtracker.activities.settings.email.AccountActivity
import com.garrolor.itemtracker.activities.settings.offlinedata.LanguageActivity
import com.garrolor.itemtracker.activities.settings.offlinedata.OfflinedataActivity
import com.garrolor.itemtracker.adapters.AdapterItem
import com.garrolor.itemtracker.common.data.bytes.BytesCv
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.json.JsonTableInterface
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.transfer.AES
import com.garrolor.itemtracker.data.webservice.datas.AbsenderDTORecord
import com.garrolor.itemtracker.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The settings from the main menu on (demo licence): each page, the password screens, log file,
 * other data and language.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun settings(): AppHost = AppHost().startDemo()
        .click(R.id.buttonSettings).enter(R.id.editPassword, "04105")

    /** Lets [ms] pass, on the main looper's clock and for background delays. */
    private fun AppHost.pass(ms: Long = 2500) = apply {
        // Runs for `ms` of wall-clock time, 2500 by default. Each round advances the main looper's
        // clock by 100 ms and then settles, so both scheduled UI work and background delays get to
        // run.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); settle(50) }
    }

    /**
     * Only calls `setText`, so nothing is submitted until a button is clicked.
     */
    private fun AppHost.type(id: Int, text: String) = apply { current.findViewById<EditText>(id).setText(text) }
    private fun AppHost.text(id: Int) = current.findViewById<TextView>(id).text.toString()
    /**
     * The last sent intent is a chooser that wraps the share intent in `EXTRA_INTENT`. The `!!`
     * fails the test if either the wrapped intent or its text is missing.
     */
    private fun AppHost.sharedText() = sent.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!

    @Test
    fun theSettingsMenuOpensOnlyWithTheSettingsPassword() {
        val host = AppHost().startDemo().click(R.id.buttonSettings)
        // A wrong password keeps the password screen open with an error toast.
        host.enter(R.id.editPassword, "12345")
        assertTrue(host.current is PasswordSettingsActivity)
        assertTrue(host.texts().contains("Wrong password."))
        host.enter(R.id.editPassword, "04105")
        assertTrue(host.current is MenuActivity)
        // the demo has no password settings; its licence button opens the licence screen
        assertFalse(host.current.findViewById<View>(R.id.buttonPasswords).isEnabled)
        // The licence screen opens from the menu, and Back returns to it.
        host.click(R.id.buttonLicense)
        assertTrue(host.current is LicenseActivity)
        assertTrue(host.click(R.id.buttonBack).current is MenuActivity)
    }

    @Test
    fun commonSettingsKeepMinAtMostMaxAndShowWhatWasSaved() {
        val host = settings().click(R.id.buttonAllgemein)
        // A minimum of 5 above a maximum of 3 is refused, and the minimum stays unset (`null`).
        host.click(R.id.switchUseAIM).type(R.id.quantity_min_input, "5").type(R.id.quantity_max_input, "3").click(R.id.buttonSave)
        assertTrue(host.texts().contains("Quantity: minimum is greater than maximum."))
        assertEquals(null, App.config.common.quantityMin.value)
        // Raising the maximum to 8 makes the save succeed. Reopening the page shows AIM on and the
        // values 5 and 8.
        host.type(R.id.quantity_max_input, "8").click(R.id.buttonSave).pass().click(R.id.buttonAllgemein)
        assertTrue(host.current.findViewById<CompoundButton>(R.id.switchUseAIM).isChecked)
        assertEquals("5", host.text(R.id.quantity_min_input))
        assertEquals("8", host.text(R.id.quantity_max_input))
    }

    @Test
    fun theConnectionUrlIsSavedAndAnEmptyOneRestoresTheDefault() {
        val host = settings().click(R.id.buttonConnection)
        host.type(R.id.inputUrl, "http://lager.example/api/").click(R.id.buttonSave).pass().click(R.id.buttonConnection)
        assertEquals("http://lager.example/api/", host.text(R.id.inputUrl))
        // Saving an empty URL stores the default address, which the reopened page shows.
        host.type(R.id.inputUrl, "").click(R.id.buttonSave).pass().click(R.id.buttonConnection)
        assertEquals("https://ihre-domain.de/api/", host.text(R.id.inputUrl))
    }

    @Test
    fun theDefaultUserIsOfferedAtLogin() {
        val host = settings().click(R.id.buttonDefaultUser)
        // The saved default user fills both login fields when the login screen opens.
        host.type(R.id.inputEmail, "lager@example.de").type(R.id.inputPassword, "geheim").click(R.id.buttonSave).pass()
        host.click(R.id.buttonBack).click(R.id.buttonLogin)
        assertTrue(host.current is LoginActivity)
        assertEquals("lager@example.de", host.text(R.id.editEmail))
        assertEquals("geheim", host.text(R.id.editPassword))
    }

    @Test
    fun passwordsMustBeRepeatedAndAnEmptyOneSwitchesTheCheckOff() {
        val host = settings()
        // the demo disables the menu's Passwords button, so the screen is started directly
        host.current.startActivity(Intent(host.current, PasswordsActivity::class.java))
        // `settle()` lets the directly started screen come up. The mismatched quit passwords are
        // refused, and the old quit password is kept.
        host.settle().type(R.id.inputNewQuit, "1111").type(R.id.inputRepeatQuit, "2222").click(R.id.buttonSave)
        assertTrue(host.texts().contains("The passwords do not match."))
        assertEquals("04105", App.config.passwords.quit.value)
        // Matching quit passwords are saved. The empty settings password turns its check off, so
        // Settings below opens the menu without asking.
        host.type(R.id.inputRepeatQuit, "1111").type(R.id.inputNewSettings, "").type(R.id.inputRepeatSettings, "")
        host.click(R.id.buttonSave).pass()
        assertEquals("1111", App.config.passwords.quit.value)
        assertTrue(host.click(R.id.buttonBack).click(R.id.buttonSettings).current is MenuActivity)
    }

    @Test
    fun aScannedConfigurationSetsTheConnectionAndABadCodeIsRefused() {
        // Text that does not decode as a configuration shows a "Scan configuration failed" dialog.
        val host = settings().click(R.id.buttonScanConfig).enter(R.id.editScannfeld, "not a code")
        assertTrue(host.dialogTexts().any { it.startsWith("Scan configuration failed") })
        host.clickDialog(R.id.buttonOk)
        // Plain `key="value"` lines, one ending in CRLF and one in LF. The text is AES-encrypted
        // with a fixed key and IV and Base64-encoded without line breaks, as a scan would deliver
        // it.
        val plain = "url=\"http://lager.example/api/\"\r\ndefaultEmail=\"scan@example.de\"\n"
        val key = BytesCv.fromString("<AES-KEY-16CHAR>")
        val code = Base64.encodeToString(AES.encrypt(key, BytesCv.fromString("<AES-IV--16CHAR>"), BytesCv.fromString(plain)), Base64.NO_WRAP)
        host.enter(R.id.editScannfeld, code).pass()
        assertTrue(host.current is MenuActivity)
        assertEquals("http://lager.example/api/", App.config.connection.url.value)
        assertEquals("scan@example.de", App.config.connection.defaultEmail.value)
    }

    @Test
    fun theLogShowsSearchesAndShares() {
        val host = settings()
        // Two entries, only one containing "needle". The search "NEEDLE" still finds it, so the
        // search ignores case.
        App.logfile.add(LogType.Default, "needle found", "shelf 42")
        App.logfile.add(LogType.Default, "other event")
        val rv = host.click(R.id.buttonLogfile).current.findViewById<RecyclerView>(R.id.rv)
        assertTrue(rv.adapter!!.itemCount >= 2)
        host.type(R.id.editSearch, "NEEDLE").settle()
        assertEquals(1, rv.adapter!!.itemCount)
        host.click(R.id.buttonShare)
        // The shared text includes the entry's detail text, not only its title.
        assertTrue(host.sharedText().contains("shelf 42"))
        // e-mail first asks for the settings password
        host.click(R.id.buttonEmail).enter(R.id.editPassword, "ids13579")
        assertTrue(host.current is PasswordMulitkeyActivity)
    }

    @Test
    fun offlineDataNeedsTheSensitivePasswordShowsTablesAndResets() {
        val absender = App.offlineService.tables.absenderDTO
        absender.addAndWrite(AbsenderDTORecord().apply { id = 7; name1 = "Müller GmbH" })
        // Offline data is clicked twice to reach the password screen. A password that is not
        // accepted leaves the multi-key password screen open.
        val host = settings().click(R.id.buttonOfflinedata).click(R.id.buttonOfflinedata).enter(R.id.editPassword, "04106")
        assertTrue(host.current is PasswordMulitkeyActivity)
        host.enter(R.id.editPassword, "ids13579")
        assertTrue(host.current is OfflinedataActivity)
        val spinner = host.current.findViewById<Spinner>(R.id.spinnerOfflineData)
        @Suppress("UNCHECKED_CAST")
        spinner.setSelection((0 until spinner.count).first { (spinner.getItemAtPosition(it) as AdapterItem<JsonTableInterface?>?)?.value?.fileName == "absenderDTO" })
        assertTrue(host.settle().text(R.id.labelDatenText).contains("Müller GmbH"))
        // Clearing all tables after confirming empties the sender table as well.
        host.click(R.id.buttonClearAll).clickDialog(R.id.buttonOk)
        assertTrue(host.dialogTexts().contains("Offline data deleted."))
        assertTrue(absender.records.isEmpty())
        // the menu's reset asks first as well
        absender.addAndWrite(AbsenderDTORecord().apply { id = 8 })
        // Dismisses the result dialog and goes Back to the menu. Cancelling the reset keeps the
        // new record.
        host.clickDialog(R.id.buttonOk).click(R.id.buttonBack).click(R.id.buttonDeleteOfflinedata).clickDialog(R.id.buttonCancel)
        assertEquals(1, absender.records.size)
        host.click(R.id.buttonDeleteOfflinedata).clickDialog(R.id.buttonOk)
        assertTrue(absender.records.isEmpty())
    }

    @Test
    fun theLanguageScreenShowsAndSharesTheDeviceTexts() {
        settings() // the demo; the next start writes the device template
        // A full, non-demo start, which needs the settings and sensitive passwords to reach the
        // language screen.
        val host = AppHost().start().click(R.id.buttonSettings).enter(R.id.editPassword, "04105")
            .click(R.id.buttonOfflinedata).click(R.id.buttonLanguage).enter(R.id.editPassword, "ids13579")
        assertTrue(host.current is LanguageActivity)
        val shown = host.text(R.id.labelDatenText)
        // The text starts with the table name, followed by the JSON of the device texts.
        assertTrue(shown.startsWith("language.device:"))
        assertTrue(shown.contains("\"DEVICE_COMMON_BACK\": \"Back\""))
        // Sharing sends exactly the text the screen shows.
        assertEquals(shown, host.click(R.id.buttonShare).sharedText())
    }

    @Test
    fun theEmailAccountTakesOnlyTheSensitivePasswordAndLeavesNoWaitOverlay() {
        val host = settings().click(R.id.buttonOfflinedata).click(R.id.buttonEmailsettings)
        // the menu hides its first row; the account button stays in sight and leads through the password
        assertTrue(host.current.findViewById<View>(R.id.buttonAccount).isShown)
        host.click(R.id.buttonAccount)
        // The settings password is refused on this screen.
        host.enter(R.id.editPassword, "04105")
        assertTrue(host.current is PasswordCommonActivity)
        assertTrue(host.texts().contains("Wrong password."))
        assertTrue(host.enter(R.id.editPassword, "ids13579").current is AccountActivity)
        // After Back, the message layout has no children, so no wait overlay is left behind.
        assertEquals(0, host.click(R.id.buttonBack).current.findViewById<ViewGroup>(R.id.layoutForMessages).childCount)
    }

    @Test
    fun aSensitivePasswordSetInTheSettingsReplacesTheBuiltInOne() {
        // A sensitive password stored under "sensitive" in the "config.passwords" preferences
        // before the start. With it present, the built-in one is refused below and the stored one
        // opens the account screen.
        App.appcontext.getSharedPreferences("config.passwords", Context.MODE_PRIVATE).edit().putString("sensitive", "97531").commit()
        val host = settings().click(R.id.buttonOfflinedata).click(R.id.buttonEmailsettings).click(R.id.buttonAccount)
        assertTrue(host.enter(R.id.editPassword, "ids13579").current is PasswordCommonActivity)
        assertTrue(host.enter(R.id.editPassword, "97531").current is AccountActivity)
    }
}
