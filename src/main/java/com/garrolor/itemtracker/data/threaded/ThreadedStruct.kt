/*
 * Wraps one value so that get, set and read-modify-write all run under the instance lock.
 * setActual computes the new value from the old one atomically and returns both.
 */
package com.garrolor.itemtracker.data.threaded

class ThreadedStruct <T>(initValue: T) {
    class SetResult<T>(val oldValue : T, val newValue : T)

    @get:Synchronized @set:Synchronized
    var actual = initValue

    @Synchronized
    fun setActual(funNewValue : (oldValue : T)->T): SetResult<T> {
        val oldValue = actual
        actual = funNewValue(oldValue)
        return SetResult(oldValue = oldValue, newValue = actual)
    }

    @Synchronized
    fun lockOperation(funValue : (value : T)->Unit){
        funValue(actual)
    }


}
