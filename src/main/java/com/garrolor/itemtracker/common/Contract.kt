/*
 * Checks whether two strings are equal or different and throws IllegalArgumentException when the
 * expectation fails, naming the failed check and both values.
 */
package com.garrolor.itemtracker.common

class Contract {
    companion object {
        fun throwError(nameOfFunction: String, x: String, y: String) {
            // Both values are quoted in the message, so empty strings or stray whitespace stay
            // visible.
            throw IllegalArgumentException("Contract failed with \"$nameOfFunction\": x=\"$x\", y=\"$y\".")
        }

        fun assumeSame(x: String, y: String) {
            if (x != y) {
                throwError("assumeSame", x, y)
            }
        }

        fun assumeDiffers(x: String, y: String) {
            if (x == y) {
                throwError("assumeDiffers", x, y)
            }
        }
    }
}
