/*
 * Re-enables the screen layout, then moves focus to the focusCatcher view.
 */
package com.garrolor.itemtracker.activities.offline.incoming

class FocusCatcherEnabler(private val activity: CollectActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.constraintLayoutScreen.isEnabled = true
        activity.binding.focusCatcher.requestFocus()
    }
}
