package com.garrolor.itemtracker.common.data

/**
 * Equality comes from outside, so Self need not override equals.
 */
interface TypeEqualsInterface<Self> {
    /**
     * This function must return `TRUE` when `x` and `y` are equals.
     */
    fun isEqual(x: Self, y: Self):Boolean
}
