package com.garrolor.itemtracker.common.lic

import com.garrolor.appserver.dis.DisRetrieve
import com.garrolor.itemtracker.data.App

/**
 * What a licence is bound to: this product's project number and the device's id, which the
 * device-id service (another app's content provider) hands out.
 */
object LicenseInfo {
    const val projectNr = "IT-2026"

    /**
     * Asked anew each time; throws with a readable message when the service gives no id.
     */
    val deviceID: String
        get() {
            val result = DisRetrieve.execute(App.appcontext)
            if (!result.success) {
                throw IllegalStateException(
                    "No device ID from the device ID service (${result.errorCode}). ${result.unhandledMessage}".trim()
                )
            }
            return result.deviceId
        }
}
