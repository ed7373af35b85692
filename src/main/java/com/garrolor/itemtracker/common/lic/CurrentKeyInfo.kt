/*
 * Reads the stored licence key once, when created, and sorts it into one State. Demo keys are
 * judged by the end time that Demo.end returns and the time left until then. Any other key must be
 * a valid signature over project number and device id. demoRemainingText words the same remaining
 * time.
 */
package com.garrolor.itemtracker.common.lic

import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.data.webservice.language.LanguagePlurals
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * The state of the stored licence key, read when created.
 */
class CurrentKeyInfo(now: Instant = Instant.now()) {
    enum class State { VALID, DEMO_VALID, DEMO_EXPIRED, INVALID, NONE }

    private val key = App.config.license.key.value
    private val demoEnd: Instant? = Demo.end(key, App.config.license.keyParity64.value)

    val isDemo: Boolean = key.startsWith(Demo.KEY_PREFIX)

    /**
     * Zero when there is no demo end; negative once the end has passed.
     */
    private val remaining: Duration = if (demoEnd == null) Duration.ZERO else Duration.between(now, demoEnd)

    /**
     * The order matters: an empty key is NONE before any other check, and a demo key never reaches
     * the signature check.
     */
    private val state: State = when {
        key.isEmpty() -> State.NONE
        isDemo && demoEnd == null -> State.INVALID
        // an end further off than a demo lasts was not made by Demo
        isDemo && remaining > Demo.DURATION -> State.INVALID
        // E.g. an end 3 days ago gives -3 days, so DEMO_EXPIRED; exactly zero left is still
        // DEMO_VALID.
        isDemo && remaining.isNegative -> State.DEMO_EXPIRED
        isDemo -> State.DEMO_VALID
        // LicenseInfo.deviceID throws when the device id service fails, so creating this object
        // can throw.
        KeyInfo.isSignatureFor(key, "${LicenseInfo.projectNr}#${LicenseInfo.deviceID}") -> State.VALID
        else -> State.INVALID
    }

    fun getState(): State = state

    /**
     * The demo time left, in its largest whole unit.
     */
    val demoRemainingText: String
        get() {
            // E.g. 2 days 5 hours gives 2 days, and 50 minutes gives 50 minutes; a past end gives
            // 0 minutes.
            val amount = when {
                remaining.toDays() > 0 -> Globals.getPluralString(LanguagePlurals.DEVICE_UNIT_DAY, remaining.toDays())
                remaining.toHours() > 0 -> Globals.getPluralString(LanguagePlurals.DEVICE_UNIT_HOUR, remaining.toHours())
                else -> Globals.getPluralString(LanguagePlurals.DEVICE_UNIT_MINUTE, remaining.toMinutes().coerceAtLeast(0))
            }
            return Globals.getString(LanguageId.DEVICE_LICENSE_DEMOREMAININGTIMESPAN, amount)
        }
}
