/*
 * A parameterless function object whose invocation does nothing.
 */
package com.garrolor.itemtracker.activities.offline.incoming

object CollectSaveNoOp : () -> Unit {
    override fun invoke() {
    }
}
