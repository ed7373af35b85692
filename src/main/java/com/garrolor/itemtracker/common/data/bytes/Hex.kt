/*
 * Converts between bytes and two-character hexadecimal text using two lazily built 256-entry
 * tables: one of uppercase strings for output, and one mapping the codes of 0-9, A-F and a-f to
 * digit values and every other code to MASK_ALL. toBytes splits text into character pairs that
 * ToByte validates and combines.
 */
package com.garrolor.itemtracker.common.data.bytes

class Hex {
    companion object {
        private const val BITS_PER_HEXCHAR: Int = 4;
        /**
         * MASK_INVALID covers every bit above the low byte, so any such bit in a combined value
         * means an error; MASK_VALID keeps a character code within the table.
         */
        private const val MASK_ALL: Int = 0xFFFFFFFF.toInt();
        private const val MASK_INVALID: Int = 0xFFFFFF00.toInt();
        private const val MASK_VALID: Int = 0x000000FF;

        // lesbare Hex
        private val _lookupToString: Array<String> by lazy { _initLookupToString() };

        private fun _initLookupToString(): Array<String> = Array(256) { "%02X".format(it) }

        // vorausberechnet für valide Zeichenketten
        private val _lookupToByteVal: IntArray by lazy { InitLookupToByteVal() }
        private fun InitLookupToByteVal(): IntArray {
            var _lookupToByteVal: IntArray = IntArray(256);
            for (i in 0 until 256) {
                _lookupToByteVal[i] = MASK_ALL;
            }

            // hv and hc are parallel, so lowercase a-f map to the same 10 to 15 as uppercase.
            val hv = intArrayOf(0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15, 10,11,12,13,14,15);
            val hc = "0123456789ABCDEFabcdef";

            for (ix in hc.indices) {
                _lookupToByteVal[hc[ix].code] = hv[ix]
            }
            return _lookupToByteVal;
        }

        /**
         * Setzt ein Byte in die HEX-String-Form mit jeweils 2 Zeichen um. (Großbuchstaben)
         */
        fun fromByte(b: Byte): String = _lookupToString[BytesCv.toIntVal(b)];


        /**
         * Setzt ein Byte-Array in eine HEX-String-Form mit jeweils 2 Zeichen pro Byte um
         *
         * @param[b] Byte-Array
         */
        fun fromBytes(b: ByteArray?): String {
            if (b == null) return "";
            if (b.isEmpty()) return "";

            val chars = CharArray(b.size * 2);
            for (i in b.indices) {
                val s = _lookupToString[BytesCv.toIntVal(b[i])];
                chars[i * 2] = s[0];
                chars[i * 2 + 1] = s[1];
            }
            return String(chars);
        }

        /**
         * Setzt ein Byte-Array in eine HEX-String-Form mit jeweils 2 Zeichen pro Byte um
         *
         * @param[b] Byte-Array
         * @param[spacer] Spacer zwischen den Zeichen
         */
        fun fromBytes(b: ByteArray?, spacer: String): String {
            if (b == null) return "";
            if (b.isEmpty()) return "";
            // Capacity is exact because no spacer precedes the first byte: three bytes with a
            // one-character spacer need 3 * 3 - 1 = 8 characters, as in 0A:FF:10.
            val sb = StringBuilder(b.size * (2 + spacer.length) - spacer.length);
            for (i in b.indices) {
                if (i > 0) sb.append(spacer);
                val s = _lookupToString[BytesCv.toIntVal(b[i])];
                sb.append(s[0]);
                sb.append(s[1]);
            }
            return sb.toString();
        }

        /**
         * Valid digits stay within the low byte: 'A' and 'f' give 10 shl 4 or 15 = 175, returned
         * as the byte -81. An unknown character contributes MASK_ALL from the table, and a code
         * above 255 its own high bits through b, so both set bits in MASK_INVALID.
         */
        fun ToByte(cHi: Char, cLo: Char): Byte {
            val hi: UInt = cHi.code.toUInt();
            val lo: UInt = cLo.code.toUInt();

            var a = _lookupToByteVal[MASK_VALID and hi.toInt()] shl BITS_PER_HEXCHAR or
                    _lookupToByteVal[MASK_VALID and lo.toInt()];    // zusammenfügen
            var b = (hi.toInt() or lo.toInt()) and MASK_INVALID;    // Fehler aufsammeln
            var c = a or b;

            // Rechecking the hi character alone picks the message; if it is valid, the fault lies
            // in the lo character.
            if ((c and MASK_INVALID) != 0) {
                // Fehler behandeln
                if (((_lookupToByteVal[MASK_VALID and hi.toInt()] shl BITS_PER_HEXCHAR or
                        (hi.toInt() and MASK_INVALID)) and MASK_INVALID) != 0) {
                    throw IllegalArgumentException("Invalid char in HEX-String-Byte at hi-byte.");
                } else {
                    throw IllegalArgumentException("Invalid char in HEX-String-Byte at lo-byte.");
                }
            } else {
                // Achtung: hier wird ein Zweierkomplement je nach Vorzeichen zurück erzeugt!
                return c.toByte();
            }
        }

        /**
         * Null and empty text give an empty array; odd length throws before conversion, and an
         * invalid character makes ToByte throw, so no partial result is returned.
         */
        fun toBytes(s: String?): ByteArray {
            if (s == null) return ByteArray(0);
            if (s == "") return ByteArray(0);
            if (s.length % 2 == 1)
                throw IllegalArgumentException("Odd length of HEX-String.");

            val result = ByteArray(s.length / 2);

            for (i in result.indices) {
                result[i] = ToByte(s[i * 2], s[i * 2 + 1])
            }

            return result;
        }
    }
}
