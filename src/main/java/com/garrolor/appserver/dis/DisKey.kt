/*
 * Holds a challenge triple of three integers, and the provider's answer must match the derived x.
 * The triple travels as text of the form a#b#c and is read back with fromText.
 */
package com.garrolor.appserver.dis

data class DisKey(
    val a: Int,
    val b: Int,
    val c: Int,
) {
    /**
     * Equals (a+b)² + 3c + 29; for a=3, b=4, c=5 that is 49 + 15 + 29 = 93.
     */
    val x: Int
        get() {
            return (a * a) + (2 * a * b) + (b * b) + 3 * c + 29
        }

    fun asText() = "$a#$b#$c"

    fun isValid(targetX: String) = x.toString() == targetX

    fun isValid(targetX: Int) = x == targetX

    companion object {
        fun createRandom(): DisKey {
            return DisKey(
                a = (3..500).random(),
                b = (3..500).random(),
                c = (3..500).random()
            )
        }

        fun fromText(text: String): DisKey {
            try {
                val values = text.split("#")

                return DisKey(
                    a = values[0].toInt(),
                    b = values[1].toInt(),
                    c = values[2].toInt()
                )
            } catch (e: Exception) {
                throw IllegalArgumentException("DisKey parsing failed.")
            }
        }
    }
}
