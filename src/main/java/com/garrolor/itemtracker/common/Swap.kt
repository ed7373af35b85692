/*
 * Decides once, at construction, whether to exchange two values by asking the doSwap predicate,
 * which swaps by default, then exposes the resulting pair and whether a swap happened.
 */
package com.garrolor.itemtracker.common

class Swap<T>(val a: T, val b: T, val doSwap: (T, T) -> Boolean = { _: T, _: T -> true }) {
    private var _newA: T? = null
    private var _newB: T? = null
    private var _swapped = false

    init {
        if (doSwap(a, b)) {
            _newA = b
            _newB = a
            _swapped = true
        } else {
            _newA = a
            _newB = b
        }
    }

    val newA: T
        get() = _newA!!

    val newB: T
        get() = _newB!!

    val swapped: Boolean
        get() = _swapped
}
