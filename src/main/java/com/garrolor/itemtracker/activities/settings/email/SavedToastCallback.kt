/*
 * Shows the saved toast through the activity's toast handler and passes ButtonCloseCallback, so
 * the toast can trigger the activity's close handler.
 */
package com.garrolor.itemtracker.activities.settings.email

import com.garrolor.itemtracker.activities.common.ToastMessages

class SavedToastCallback(
    private val accountActivity: AccountActivity
) : () -> Unit {
    override fun invoke() {
        ToastMessages.saved(
            accountActivity.windowHandler.toastHandler,
            ButtonCloseCallback(accountActivity)
        )
    }
}
