/*
 * Checks how CurrentKeyInfo derives a licence state from the key and parity stored in
 * App.config.license. A freshly generated demo key is DEMO_VALID until Demo.DURATION has passed,
 * and then DEMO_EXPIRED. An edited demo key, or a key that does not verify, is INVALID, and a
 * reset leaves NONE. The DeviceIdProvider is registered before each test.
 */
package com.garrolor.itemtracker.common.lic

import com.garrolor.appserver.dis.DisContract
import com.garrolor.appserver.stub.DeviceIdProvider
import com.garrolor.itemtracker.data.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * How the stored key maps to the licence states.
 */
@RunWith(RobolectricTestRunner::class)
class LicenceRulesTest {
    @Before
    fun deviceIdService() {
        Robolectric.setupContentProvider(DeviceIdProvider::class.java, DisContract.PROVIDER_NAME)
    }

    @Test
    fun theDemoRunsItsTimeThenExpires() {
        App.config.license.key.set(Demo.generateKey())
        assertEquals(CurrentKeyInfo.State.DEMO_VALID, CurrentKeyInfo().getState())
        // CurrentKeyInfo accepts the instant to judge at; one minute past the demo duration must
        // read as expired.
        val later = Instant.now().plus(Demo.DURATION).plus(Duration.ofMinutes(1))
        assertEquals(CurrentKeyInfo.State.DEMO_EXPIRED, CurrentKeyInfo(later).getState())
    }

    @Test
    fun anEditedOrForeignDemoKeyIsInvalid() {
        App.config.license.key.set(Demo.generateKey())
        // A hand-made demo key that runs ten years. It stays INVALID without a matching parity,
        // and still after Demo.parity supplies one.
        val farOff = Demo.KEY_PREFIX + Instant.now().plus(Duration.ofDays(3650)).epochSecond
        App.config.license.key.set(farOff)
        assertEquals(CurrentKeyInfo.State.INVALID, CurrentKeyInfo().getState())

        App.config.license.keyParity64.set(Demo.parity(farOff))
        assertEquals(CurrentKeyInfo.State.INVALID, CurrentKeyInfo().getState())
    }

    @Test
    fun aKeyNotSignedForThisDeviceIsRefused() {
        // A string that does not verify as a key is refused both when checked directly and when
        // stored as the current key.
        assertFalse(KeyInfo("3045022100AB").keyIsValid)
        App.config.license.key.set("3045022100AB")
        assertEquals(CurrentKeyInfo.State.INVALID, CurrentKeyInfo().getState())
        App.config.license.reset()
        assertEquals(CurrentKeyInfo.State.NONE, CurrentKeyInfo().getState())
    }
}
