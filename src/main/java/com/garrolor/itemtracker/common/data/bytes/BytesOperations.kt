/*
 * Byte-array helpers: bitwise and/or/xor on arrays of unequal length, bit shifts and rotations,
 * subarray matching and concatenation. The logical operations share _simpleOperation, which
 * left-pads the shorter operand so values stay right-aligned; shifts go through one boolean per
 * bit via BitArray and back.
 */
package com.garrolor.itemtracker.common.data.bytes

import kotlin.experimental.and
import kotlin.experimental.or
import kotlin.experimental.xor

@Suppress("unused")
class BytesOperations {
    companion object {
        /**
         * Returns x itself, not a copy, when it is already long enough; otherwise [0x12] with
         * ysize 3 becomes [0x00, 0x00, 0x12].
         */
        fun inflateOnDemand(x: ByteArray, ysize: Int): ByteArray {
            // vorne mit Nullen auffüllen, die Daten stehen rechtsbündig
            if (x.size >= ysize)
                return x;
            else {
                val bNullList = ByteArray(ysize) { 0x00.toByte() };
                x.copyInto(bNullList, ysize - x.size)
                return bNullList;
            }
        }

        /**
         * Padding each operand to the other's size gives the result the longer length: x=[0x0F],
         * y=[0x01,0xF0] pads x to [0x00,0x0F], and and yields [0x00,0x00].
         */
        fun _simpleOperation(x: ByteArray, y: ByteArray, funByteOperation: (x: Byte, y: Byte) -> Byte): ByteArray {
            var xPadded = inflateOnDemand(x, y.size);
            var yPadded = inflateOnDemand(y, x.size);
            var ret = ByteArray(xPadded.size);

            for (ix in xPadded.indices) {
                ret[ix] = funByteOperation(xPadded[ix], yPadded[ix])
            }
            return ret;
        }

        /**
         * Widening to Short and narrowing back keeps the low eight bits, so each result byte has
         * the plain bitwise pattern.
         */
        fun and(x: ByteArray, y: ByteArray):   ByteArray = _simpleOperation(x, y) { a: Byte, b: Byte -> (a.toShort() and b.toShort()).toByte() };
        fun or(x: ByteArray, y: ByteArray):    ByteArray = _simpleOperation(x, y) { a: Byte, b: Byte -> (a.toShort() or b.toShort()).toByte() };
        fun xor(x: ByteArray, y: ByteArray):   ByteArray = _simpleOperation(x, y) { a: Byte, b: Byte -> (a.toShort() xor b.toShort()).toByte() };

        enum class OutOfRange {
            KeepOld,
            SetTo0,
            SetTo1,
            Rotate
        }

        /**
         * shl only negates the count, so shl(x, n) equals sh(x, -n, SetTo0).
         */
        fun shr(x: ByteArray, bitCount: Int): ByteArray = sh(x, bitCount, OutOfRange.SetTo0);
        fun shl(x: ByteArray, bitCount: Int): ByteArray = sh(x, -bitCount, OutOfRange.SetTo0);

        /**
         * Result bit i takes input bit i - bitCount, so a positive count moves content toward
         * higher bit indices; with bitCount 2, result bits 0 and 1 read indices -2 and -1 and get
         * the filler chosen by outOfRange. A count at least the bit length leaves every position
         * out of range except under Rotate.
         */
        fun sh(x: ByteArray, bitCount: Int, outOfRange: OutOfRange): ByteArray {
            // shr positiv rechts schieben, shl negativ links schieben
            val xBools = BitArray.toBitArray(x);
            val yBools = BooleanArray(xBools.size);
            when (outOfRange) {
                OutOfRange.KeepOld -> {
                    for (i in xBools.indices) {
                        val j = i - bitCount;
                        if (j >= 0 && j < xBools.size) {
                            yBools[i] = xBools[j]
                        } else {
                            yBools[i] = xBools[i]; // keep old
                        }
                    }
                }
                OutOfRange.SetTo0 -> {
                    for (i in xBools.indices) {
                        val j = i - bitCount;
                        if (j >= 0 && j < xBools.size) {
                            yBools[i] = xBools[j]
                        } else {
                            yBools[i] = false; // set to 0
                        }
                    }
                }
                OutOfRange.SetTo1 -> {
                    for (i in xBools.indices) {
                        val j = i - bitCount;
                        if (j >= 0 && j < xBools.size) {
                            yBools[i] = xBools[j]
                        } else {
                            yBools[i] = true; // set to 1
                        }
                    }
                }
                // floorMod keeps the index non-negative and wraps any count: with 16 bits and
                // bitCount -3, i = 15 reads bit floorMod(18, 16) = 2.
                OutOfRange.Rotate -> {
                    for (i in xBools.indices) {
                        // bits shifted out at one end come back in at the other
                        yBools[i] = xBools[Math.floorMod(i - bitCount, xBools.size)]
                    }
                }
            }
            return BitArray.fromBitArray(yBools);
        }

        /**
         * prüft, ob die gesuchten Daten ab dem Index in den Quelldaten stehen.
         * @param[source] Daten, in denen gesucht werden soll.
         * @param[toFind] Daten die gesucht werden.
         * @param[index] Index des Startpunkts der Suche.
         */
        fun isMatch(source: ByteArray, toFind: ByteArray, index: Int = 0): Boolean {
            // A 5-byte source with a 2-byte toFind at index 4 needs 6 bytes and returns false; an
            // empty toFind matches at any index from 0 to source.size.
            if (index < 0 || source.size < index + toFind.size) {
                return false;
            }

            return !(toFind.indices.any { source[it + index] != toFind[it] })
        }

        /** Hängt alle Byte-Arrays der Liste hintereinander.
         */
        fun join(source: List<ByteArray>): ByteArray {
            // Summing the sizes first allows a single allocation; list order is kept and empty
            // arrays add nothing.
            var nSize = 0;
            for (bytesi in source) nSize += bytesi.size;
            var r: ByteArray = ByteArray(nSize)
            for (i in r.indices) {
                r[i] = 0.toByte()
            }

            var nCurIx = 0;
            for (bytesi in source) {
                if (!bytesi.isEmpty()) {
                    bytesi.copyInto(r, nCurIx, 0, bytesi.size)
                    nCurIx += bytesi.size;
                }
            }
            return r;
        }
    }

}
