/*
 * Shows an error dialog for the exception through Execute.onMain, completing the signal with Unit
 * from the dialog's callback.
 */
package com.garrolor.itemtracker.data

import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler

suspend fun defaultErrorHandler(windowHandler: WindowHandler, e: Exception) {
    Execute.onMain<Unit> { signal ->
        ToastMessages.errorDialog(windowHandler.toastHandler, e, { signal.done(Unit) })
    }
}
