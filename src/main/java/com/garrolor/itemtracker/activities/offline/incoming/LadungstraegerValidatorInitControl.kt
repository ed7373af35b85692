/*
 * Runs the supplied showLadungstraeger lambda each time it is invoked.
 */
package com.garrolor.itemtracker.activities.offline.incoming

class LadungstraegerValidatorInitControl(private val showLadungstraeger: () -> Unit) : () -> Unit {
    override fun invoke() {
        showLadungstraeger()
    }
}
