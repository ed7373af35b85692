/*
 * Turns the activity's close handler into a no-argument function for use as a callback.
 */
package com.garrolor.itemtracker.activities.settings.email

class ButtonCloseCallback(
    private val accountActivity: AccountActivity
) : () -> Unit {
    override fun invoke() = accountActivity.buttonCloseHandler()
}
