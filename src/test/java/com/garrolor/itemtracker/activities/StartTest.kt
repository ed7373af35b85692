/*
 * Robolectric tests start the app through AppHost, as from the launcher, and check which screen it
 * reaches. A fresh install reaches the licence screen, a missing device-id service reaches the
 * error screen, and demo mode reaches the main menu. Further tests cover the demo's one-time use,
 * the quit password and the info screen.
 */
package com.garrolor.itemtracker.activities

import android.view.View
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.activities.common.DeviceIdErrorActivity
import com.garrolor.itemtracker.activities.common.InfoActivity
import com.garrolor.itemtracker.activities.common.LicenseActivity
import com.garrolor.itemtracker.activities.common.PasswordQuitActivity
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start, its device-id gate and licence, from the launcher on.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun freshInstallOpensTheLicenceScreen() {
        val host = AppHost().start()
        assertTrue(host.current is LicenseActivity)
    }

    @Test
    fun withoutTheDeviceIdServiceTheErrorScreenSaysWhy() {
        val host = AppHost(withDeviceIdService = false).start()
        assertTrue(host.current is DeviceIdErrorActivity)
        assertTrue(host.texts().any { it.contains("SERVICE_NOT_AVAILABLE") })
    }

    @Test
    fun theDemoOpensTheMainMenuWithItsHintAndTimeLeft() {
        val host = AppHost().startDemo()
        assertTrue(host.current is MainmenuActivity)
        assertEquals(View.VISIBLE, host.current.findViewById<View>(R.id.demohint).visibility)

        // A second AppHost starts the app again after the demo began. It goes straight to the main
        // menu and shows the remaining days in a dialog.
        val restarted = AppHost().start()
        assertTrue(restarted.current is MainmenuActivity)
        assertTrue(restarted.dialogTexts().any { it.contains("29 days") })
    }

    @Test
    fun theDemoIsRefusedTheSecondTime() {
        AppHost().startDemo()
        // a licence reset leaves the demo used
        App.config.license.reset()
        val again = AppHost().startDemo()
        assertTrue(again.current is LicenseActivity)
        assertTrue(again.dialogTexts().any { it.contains("already been used") })
    }

    @Test
    fun quitTakesOnlyTheRightPassword() {
        val host = AppHost().startDemo().click(R.id.buttonBack)
        assertTrue(host.current is PasswordQuitActivity)
        // enter submits the typed text, so after the wrong entry PasswordQuitActivity must still
        // be in front.
        host.enter(R.id.editPassword, "12345")
        assertTrue(host.current is PasswordQuitActivity)
        host.enter(R.id.editPassword, "04105")
        assertTrue(host.isClosed)
    }

    @Test
    fun infoShowsProjectDeviceAndVersion() {
        // The shown device ID is taken from this system property. It is cleared in finally so that
        // later tests in the same JVM do not see it.
        System.setProperty("itemtracker.deviceId", "DEV-4711")
        try {
            val host = AppHost().startDemo().click(R.id.buttonInfo)
            assertTrue(host.current is InfoActivity)
            val texts = host.texts()
            assertTrue(texts.contains("IT-2026"))
            assertTrue(texts.any { it.contains("DEV-4711") })
            assertTrue(texts.any { it.contains("1.0") })
        } finally {
            System.clearProperty("itemtracker.deviceId")
        }
    }
}
