/*
 * Robolectric tests, built on OnlineTest's server and demo host, cover a successful login, a
 * refused password, an account without a location, and log off. Login goes to the server at the
 * configured URL, so each test waits for or checks the resulting screen and dialogs. Two tests
 * also check that no access token remains afterwards.
 */
package com.garrolor.itemtracker.activities

import android.view.View
import android.widget.EditText
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.data.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Log in against the stand-in server, the user menu, log off.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest : OnlineTest() {
    private fun enabled(id: Int) = host.current.findViewById<View>(id).isEnabled

    @Test
    fun theDefaultUserLogsInAndSeesTheUserMenu() {
        App.config.connection.defaultEmail.set("anna.schmidt@example.de")
        App.config.connection.defaultPassword.set("Lager2024!")
        // The first click only opens the login screen, which shows the configured default email as
        // its prefilled value. The second click sends it.
        host.click(R.id.buttonLogin)
        assertEquals("anna.schmidt@example.de", host.current.findViewById<EditText>(R.id.editEmail).text.toString())
        host.click(R.id.buttonLogin)
        waitFor { host.current is UsermenuActivity }
        assertTrue(host.current is UsermenuActivity)
        assertTrue(host.texts().contains("Anna Schmidt"))
        // no offline data yet: only Transfer can be used
        assertFalse(enabled(R.id.buttonCollect))
        assertFalse(enabled(R.id.buttonOpen))
        assertTrue(enabled(R.id.buttonTransfer))
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessage() {
        login(password = "Lager2023!")
        assertTrue(host.current is LoginActivity)
        // The dialog carries the text the server sent, not a device string.
        assertTrue(host.dialogTexts().any { it.contains("Passwort ist falsch") })
        assertTrue(App.loginSession.accessTokenIsNotSet())
    }

    @Test
    fun anAccountWithoutLocationIsDenied() {
        login("gast@example.de", "gast")
        assertTrue(host.current is LoginActivity)
        assertTrue(host.dialogTexts().any { it.contains("no location") })
    }

    @Test
    fun logOffAsksFirstAndEndsTheSession() {
        // Turned on so that leaving the user menu asks first. The Cancel path must keep both the
        // user menu and the session.
        App.config.common.logoffWithDialog.set(true)
        login()
        host.click(R.id.buttonBack)
        assertTrue(host.dialogTexts().contains("Log off now?"))
        host.clickDialog(R.id.buttonCancel)
        assertTrue(host.current is UsermenuActivity)
        host.click(R.id.buttonBack).clickDialog(R.id.buttonOk)
        assertTrue(host.current is MainmenuActivity)
        assertTrue(App.loginSession.accessTokenIsNotSet())
    }
}
