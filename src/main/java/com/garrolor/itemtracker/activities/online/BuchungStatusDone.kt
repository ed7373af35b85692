/*
 * Completes a Unit signal when a booking status post succeeds, carrying no data.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.Execute

class BuchungStatusDone(private val signal: Execute.Signal<Unit>) : Function0<Unit> {
    override fun invoke() {
        signal.done(Unit)
    }
}
