package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.Execute.Signal

/**
 * An invokable object to mark a passed [signal] as done.
 *
 * @property signal the [Signal] to mark as done
 */
internal class SetstateBuchungStatusDone(
    private val signal: Signal<Unit>,
) : () -> Unit
{
    override fun invoke()
    {
        // The success listener receives no value, so the signal completes with Unit.
        signal.done(Unit)
    }
}
