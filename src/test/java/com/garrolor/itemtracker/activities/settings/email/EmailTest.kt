/*
 * Drives the app's e-mail settings and mail-sending screens through AppHost, starting each path
 * from a fresh demo start. It checks what arrives at an in-process GreenMail SMTP server on
 * loopback. Each test gets its own server, started in up() with one account and stopped in down().
 * A test either fills the account through the UI (template, typed by hand, or a scanned code) or
 * writes it straight into App.config.email with useServer. It then sends and inspects the server's
 * receivedMessages and the texts of the dialog that reports the outcome.
 */
package com.garrolor.itemtracker.activities.settings.email

import android.content.Context
import android.util.Base64
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.common.data.bytes.BytesCv
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.config.SmtpParameter
import com.garrolor.itemtracker.data.config.email.Provider
import com.garrolor.itemtracker.data.transfer.AES
import com.garrolor.itemtracker.data.webservice.datas.AbsenderDTORecord
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.host.AppHost
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetup
import android.widget.EditText
import java.net.ServerSocket
import javax.mail.internet.MimeMultipart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * E-mail settings and sending, from the app's start, against a real SMTP server on loopback.
 */
@RunWith(RobolectricTestRunner::class)
class EmailTest {
    /**
     * Port 0 lets the system pick a free port when the server starts, so the real port exists only
     * after start() in up().
     */
    private val smtp = GreenMail(ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
    /**
     * A getter rather than a stored value, so each use reads the port the running server is bound
     * to.
     */
    private val port get() = smtp.smtp.port

    @Before
    fun up() {
        // Registers the account the tests log in with; useServer and the account screen enter the
        // same login and password.
        smtp.setUser("it@mail.example", "it@mail.example", "secret")
        smtp.start()
    }

    /**
     * Every test instance builds its own GreenMail, so receivedMessages holds only that test's
     * mail, which the single() checks rely on.
     */
    @After
    fun down() = smtp.stop()

    /**
     * Expected texts are looked up in the app's current language, so no translation is written
     * into the assertions.
     */
    private fun text(id: LanguageId) = Globals.getString(id)

    /**
     * The settings screen asks for a password before it opens.
     */
    private fun settings() = AppHost().startDemo()
        .click(R.id.buttonSettings).enter(R.id.editPassword, "04105")

    private fun emailMenu() = settings().click(R.id.buttonOfflinedata).click(R.id.buttonEmailsettings)

    /**
     * The test-send button asks for the password again. The wait ends as soon as any dialog shows,
     * whether it reports success or failure, or after 15 seconds, so callers must check the dialog
     * texts themselves.
     */
    private fun AppHost.sendTestMail() = click(R.id.buttonTest).enter(R.id.editPassword, "04105").until(15_000) { dialogTexts().isNotEmpty() }

    /** The account on the test server, in the form the account screen saves. */
    private fun useServer(port: Int, from: String = "it@mail.example") = App.config.email.run {
        // Only the host and port entries of the provider defaults are replaced and every other
        // default is kept, so the app connects to the loopback server; a port of 50123 is stored
        // as the string "50123".
        provider.parameterItems = Provider.defaultItems().map {
            when (it.key.value) {
                "mail.smtp.host" -> SmtpParameter.get("mail.smtp.host", "127.0.0.1")
                "mail.smtp.port" -> SmtpParameter.get("mail.smtp.port", "$port")
                else -> it
            }
        }
        // The login and password match the account registered in up(); from can be overridden to
        // provoke an address error.
        authenticator.user.set("it@mail.example")
        authenticator.password.set("secret")
        addresses.from.set(from)
    }

    @Test
    fun accountFromTemplateAndByHand() {
        // With this password the test button leads to AccountActivity instead of sending a mail,
        // which the next line confirms.
        val h = emailMenu().click(R.id.buttonTest).enter(R.id.editPassword, "ids13579")
        assertTrue(h.current is AccountActivity)
        // A template button fills the host field, checked here with the GMail template.
        h.click(R.id.providerdatenGMail_button)
        assertEquals("smtp.gmail.com", h.current.findViewById<EditText>(R.id.host_input).text.toString())
        // The standard template is chosen and then overwritten by hand with the loopback server;
        // saving returns to MenuActivity.
        h.click(R.id.providerdatenStandard_button).enter(R.id.host_input, "127.0.0.1").enter(R.id.port_input, "$port")
            .enter(R.id.benutzername_input, "it@mail.example").enter(R.id.passwort_input, "secret")
            .enter(R.id.emailTo_input, "to@mail.example, two@mail.example").click(R.id.buttonSave).until(15_000) { current is MenuActivity }
        // Saving writes through to App.config, and the password reads back as typed.
        assertEquals("secret", App.config.email.authenticator.password.value)

        // two addresses in one field: the mail reaches both
        h.sendTestMail()
        // GreenMail keeps one copy per recipient, so two addresses in one field yield two received
        // messages, each listing both addresses.
        assertEquals(listOf("to@mail.example, two@mail.example", "to@mail.example, two@mail.example"),
            smtp.receivedMessages.map { it.allRecipients.joinToString() })
    }

    @Test
    fun theSameTextIsStoredDifferentlyEachTimeAndReadsBack() {
        // The same plain text goes into user and password, so any difference in storage cannot
        // come from the input.
        App.config.email.authenticator.run { user.set("same"); password.set("same") }
        // The preferences file is named after the config path, with the values under the keys
        // "user" and "password".
        val stored = App.appcontext.getSharedPreferences("config.email.authenticator", Context.MODE_PRIVATE)
        // Equal inputs give different stored strings, yet reading through config returns the plain
        // value.
        assertNotEquals(stored.getString("user", null), stored.getString("password", null))
        assertEquals("same", App.config.email.authenticator.password.value)
    }

    @Test
    fun importFromScannedCode() {
        // Input that is not a valid code opens the scan-import error dialog. Only a 10-character
        // prefix of the error text is compared, so the check holds when the dialog shows more
        // after it.
        val h = emailMenu().click(R.id.buttonScanimport).enter(R.id.editScannfeld, "no code")
        assertTrue(h.dialogTexts().any { it.startsWith(text(LanguageId.DEVICE_SETTINGS_EMAIL_SCANIMPORT_ERROR).take(10)) })

        // Builds a code in the form the import accepts: the plain text AES-encrypted with a fixed
        // key and IV, then Base64 without line breaks.
        fun code(plain: String) = Base64.encodeToString(AES.encrypt(BytesCv.fromString("<AES-KEY-16CHAR>"),
            BytesCv.fromString("<AES-IV--16CHAR>"), BytesCv.fromString(plain)), Base64.NO_WRAP)
        // The plain form is one key="value" line per setting. The first line ends in \r\n and the
        // others in \n, so both line endings are exercised.
        val plain = "parameter=\"mail.smtp.host=127.0.0.1\"\r\nparameter=\"mail.smtp.port=$port\"\nuser=\"it@mail.example\"\n" +
            "password=\"secret\"\nfrom=\"it@mail.example\"\nto=\"scan@mail.example\""
        // OK closes the error dialog. A valid code returns to MenuActivity, and the test mail then
        // goes to the scanned to-address.
        h.clickDialog(R.id.buttonOk).enter(R.id.editScannfeld, code(plain)).until(15_000) { current is MenuActivity }.sendTestMail()
        assertEquals("scan@mail.example", smtp.receivedMessages.single().allRecipients.single().toString())

        // a code with providerparameters and no parameter lines keeps them
        val params = Provider.parameterItemsToStream(App.config.email.provider.parameterItems)
        // OK first closes the result dialog of the previous send.
        h.clickDialog(R.id.buttonOk).click(R.id.buttonScanimport).enter(R.id.editScannfeld, code("providerparameters=\"$params\"\nto=\"two@mail.example\""))
            .until(15_000) { current is MenuActivity }.sendTestMail()
        // last(), because the server now holds both test mails.
        assertEquals("two@mail.example", smtp.receivedMessages.last().allRecipients.single().toString())
    }

    @Test
    fun testMailArrivesWithSubjectAndBody() {
        // The account is written straight into config, bypassing the account screen.
        useServer(port)
        val h = emailMenu().sendTestMail()
        val mail = smtp.receivedMessages.single()
        assertEquals(text(LanguageId.DEVICE_SETTINGS_EMAIL_MENU_TESTMAIL_SUBJECT), mail.subject)
        // The body is the first MIME part; attachments() reads the parts after it.
        assertEquals(text(LanguageId.DEVICE_SETTINGS_EMAIL_MENU_TESTMAIL_BODY), GreenMailUtil.getBody((mail.content as MimeMultipart).getBodyPart(0)))
        assertTrue(h.dialogTexts().contains(text(LanguageId.DEVICE_SETTINGS_EMAIL_MENU_TESTMAIL_SUCCESS)))
    }

    @Test
    fun unreachableServerAndInvalidAddressShowTheirError() {
        // A ServerSocket opened on port 0 and closed at once yields a port with no listener, so
        // the connection attempt fails.
        useServer(ServerSocket(0).use { it.localPort })
        val h = emailMenu().sendTestMail()
        // The shown texts serve as the failure message, so a failing run reports what the dialog
        // displayed.
        assertTrue(h.dialogTexts().toString(), h.dialogTexts().any { it.contains("connect") })

        // An unparsable sender address must fail before any mail is accepted, which the count of 0
        // below checks over both attempts.
        useServer(port, from = "no address")
        h.clickDialog(R.id.buttonOk).sendTestMail()
        assertTrue(h.dialogTexts().toString(), h.dialogTexts().any { it.contains("address") })
        assertEquals(0, smtp.receivedMessages.size)
    }

    /**
     * Part 0 is the body; parts 1 to count-1 are the attachments, whose file names are collected.
     * Exactly one message must have arrived, or single() throws.
     */
    private fun attachments() = (smtp.receivedMessages.single().content as MimeMultipart).let { m -> (1 until m.count).map { m.getBodyPart(it).fileName } }

    @Test
    fun logfileByEmail() {
        useServer(port)
        // The log file is sent from the log-file screen after the password prompt; the wait ends
        // at the first dialog.
        settings().click(R.id.buttonLogfile).click(R.id.buttonEmail).enter(R.id.editPassword, "04105").until(15_000) { dialogTexts().isNotEmpty() }
        assertEquals(text(LanguageId.DEVICE_SETTINGS_LOGFILE_SENDEMAIL_SUBJECT), smtp.receivedMessages.single().subject)
        // Only the prefix is fixed; the rest of the file name varies.
        assertTrue(attachments().single().startsWith("Logfile "))
    }

    @Test
    fun offlineTablesByEmail() {
        useServer(port)
        // only the written table goes along; a never-written one reads as empty
        App.offlineService.tables.absenderDTO.addAndWrite(AbsenderDTORecord().apply { id = 7 })
        // buttonOfflinedata is clicked twice: first on the settings screen to open the
        // offline-data menu, then the button with the same id on that menu, which sends the
        // tables.
        settings().click(R.id.buttonOfflinedata).click(R.id.buttonOfflinedata).enter(R.id.editPassword, "04105").until(15_000) { dialogTexts().isNotEmpty() }
        assertEquals(text(LanguageId.DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_SENDEMAIL_SUBJECT), smtp.receivedMessages.single().subject)
        // Only the suffix is fixed, because the part before the table name varies.
        assertTrue(attachments().single().endsWith(" absenderDTO.txt"))
    }

    @Test
    fun languageByEmail() {
        useServer(port)
        // The language data is sent by mail from the offline-data menu.
        settings().click(R.id.buttonOfflinedata).click(R.id.buttonLanguage).enter(R.id.editPassword, "04105").until(15_000) { dialogTexts().isNotEmpty() }
        assertEquals(text(LanguageId.DEVICE_SETTINGS_OTHERDATA_LANGUAGE_SENDEMAIL_SUBJECT), smtp.receivedMessages.single().subject)
    }
}
