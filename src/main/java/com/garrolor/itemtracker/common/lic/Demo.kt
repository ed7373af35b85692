package com.garrolor.itemtracker.common.lic

import android.content.Context
import com.garrolor.itemtracker.data.App
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import java.security.MessageDigest
import java.util.Base64

/**
 * The trial: a key that ends after [DURATION], given once per device. Its check value
 * (keyParity64) ties it to this device and its end time.
 */
object Demo {
    const val KEY_PREFIX = "DEMO"
    val DURATION: Duration = Duration.ofDays(30)

    /**
     * Kept apart from the licence settings, which a licence reset clears.
     */
    private val usage
        get() = App.languages.file.context.getSharedPreferences("lic.demo", Context.MODE_PRIVATE)

    fun alreadyUsed(): Boolean = usage.getBoolean("used", false)

    /**
     * Starts the demo now: marks it used and stores the check value beside the key it returns.
     */
    fun generateKey(): String {
        usage.edit().putBoolean("used", true).commit()
        val key = KEY_PREFIX + Instant.now().plus(DURATION).epochSecond
        App.config.license.keyParity64.set(parity(key))
        return key
    }

    fun parity(key: String): String = Base64.getEncoder().encodeToString(
        MessageDigest.getInstance("SHA-256").digest("$key#${LicenseInfo.deviceID}".toByteArray(Charsets.UTF_8)).copyOf(8)
    )

    /**
     * The end of a demo key, or null when [key] is none or its check value does not match.
     */
    fun end(key: String, parity: String): Instant? {
        if (!key.startsWith(KEY_PREFIX)) return null
        val seconds = key.removePrefix(KEY_PREFIX).toLongOrNull() ?: return null
        return if (parity == parity(key)) Instant.ofEpochSecond(seconds) else null
    }
}
