package com.garrolor.itemtracker.data

import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler

/**
 * The dialog's close callback completes the signal with Unit.
 */
suspend fun WindowHandler.defaultErrorHandler(e: Exception) {
    Execute.onMain<Unit> { signal ->
        ToastMessages.errorDialog(toastHandler, e, { signal.done(Unit) })
    }
}
