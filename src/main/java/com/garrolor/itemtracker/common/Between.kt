/*
 * Describes an inclusive range over any comparable type, with membership tests and clamping; the
 * instance methods pass their own bounds to the companion versions, which can also be called
 * directly with explicit bounds.
 */
package com.garrolor.itemtracker.common

class Between<T>(val min: T, val max: T) where T : Comparable<T> {
    fun isIn(value: T): Boolean {
        return isIn(value, min, max)
    }

    fun isOut(value: T): Boolean {
        return isOut(value, min, max)
    }

    fun apply(value: T): T {
        return apply(value, min, max)
    }

    companion object {
        /**
         * Builds the index range for a collection of this size: size 5 gives 0..4, and size 0
         * gives 0..-1, which isIn never satisfies.
         */
        fun fromSize(size: Int): Between<Int> {
            return Between(0, size - 1)
        }

        fun fromSize(size: Long): Between<Long> {
            return Between(0L, size - 1L)
        }

        fun <T : Comparable<T>> isIn(value: T, min: T, max: T): Boolean {
            return (min <= value) and (value <= max)
        }

        fun <T : Comparable<T>> isOut(value: T, min: T, max: T): Boolean {
            return !isIn(value, min, max)
        }

        fun <T : Comparable<T>> apply(value: T, min: T, max: T): T {
            // Clamps into the range: with 0..4, -2 returns 0 and 7 returns 4; if min exceeds max,
            // the min check is tested first and wins.
            return if (value < min) {
                min
            } else if (value > max) {
                max
            } else {
                value
            }
        }
    }
}
