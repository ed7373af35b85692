/*
 * Holds one value behind the instance lock; setActual and lockOperation let a caller read and act
 * on the value without another thread changing it in between.
 */
package com.garrolor.itemtracker.common.data.threaded

class ThreadedStruct<T>(initValue: T) {
    private var _actual: T

    var actual: T
        @Synchronized
        get() = _actual
        @Synchronized
        set(value) {
            _actual = value
        }

    init {
        _actual = initValue
    }

    // Sets a value computed from the current one and reports whether it changed
    @Synchronized
    fun setActual(funNewValue: (T) -> T): SetResult<T> {
        val oldValue = _actual
        val newValue = funNewValue(oldValue)
        _actual = newValue
        // changed compares with equals, so a new but equal object counts as unchanged.
        return SetResult<T>(oldValue, newValue, oldValue != newValue)
    }

    @Synchronized
    fun lockOperation(funValue: (T) -> Unit) {
        funValue(_actual)
    }

    class SetResult<T>(
        val oldValue: T,
        val newValue: T,
        val changed: Boolean,
    ) {
        val unchanged: Boolean
            get() = !changed
    }
}
