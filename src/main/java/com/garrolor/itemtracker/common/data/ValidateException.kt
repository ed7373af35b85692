package com.garrolor.itemtracker.common.data

import android.view.View
import com.garrolor.itemtracker.activities.common.ToastMessages

/**
 * A rejected input: [view] is the field at fault (null when none applies).
 */
class ValidateException(val view: View?, message: String) : Exception(message) {
    /**
     * Denies with the message and puts the focus on the field at fault.
     */
    fun showMessage(toastHandler: ToastMessages.Handler) {
        ToastMessages.deny(toastHandler, message ?: "")
        view?.requestFocus()
    }
}
