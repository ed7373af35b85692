/*
 * Holds a position within a length, where max is the last index (length minus one). It turns them
 * into a fraction from 0 to 1 and an integer percent.
 */
package com.garrolor.itemtracker.common.controls.progress

import java.math.BigDecimal
import java.math.RoundingMode

class ProgressRange {
    var position: BigDecimal = BigDecimal(0)
    var length: BigDecimal = BigDecimal(0)
    val max: BigDecimal
        get() {
            return length - BigDecimal.ONE
        }

    fun set0() {
        set(BigDecimal.ZERO, BigDecimal.ONE);
    }

    fun set1() {
        set(BigDecimal.ONE, BigDecimal.ONE);
    }

    fun set(position: Int, length: Int) {
        set(
            java.math.BigDecimal.valueOf(position.toLong()),
            java.math.BigDecimal.valueOf(length.toLong())
        )
    }

    fun set(position: Long, length: Long) {
        set(java.math.BigDecimal.valueOf(position), java.math.BigDecimal.valueOf(length))
    }

    fun set(position: java.math.BigDecimal, length: BigDecimal) {
        this.position = position
        this.length = length
    }

    fun set(percentage: java.math.BigDecimal) {
        set(percentage * java.math.BigDecimal("100"), java.math.BigDecimal("101"))
    }

    val percentage: java.math.BigDecimal
        get() {
            // A length of 0 or 1 has no span, so the result is 0 or 1 by the sign of position;
            // set0 and set1 rely on this.
            return if (max <= java.math.BigDecimal.ZERO) {
                if (position > java.math.BigDecimal.ZERO) java.math.BigDecimal.ONE else java.math.BigDecimal.ZERO
            } else {
                // Three decimals, half up, then clamped to 0..1: position 1 of length 4 gives 1/3
                // = 0.333.
                position.divide(max, 3, RoundingMode.HALF_UP).let {
                    if (it < java.math.BigDecimal.ZERO) java.math.BigDecimal.ZERO else {
                        if (it > java.math.BigDecimal.ONE) java.math.BigDecimal.ONE else it
                    }
                }
            }
        }

    val percent100: Int
        get() {
            // toInt truncates, so 0.333 becomes 33.
            return (BigDecimal(100) * percentage).toInt();
        }
}
