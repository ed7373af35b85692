/*
 * Converts between bytes and text, hex and integers. LE works by reversing BE's arrays.
 */
package com.garrolor.itemtracker.common.data.bytes

import com.garrolor.itemtracker.data.transfer.Packet

/**
 * Byte conversions: text (UTF-8), hex, and 32/64-bit integers in little- (LE) and big-endian (BE)
 * order.
 */
object BytesCv {
    const val INT32_BYTESIZE = 4

    /**
     * Gives the unsigned value, e.g. byte -1 gives 255; without the mask the sign bits would spoil
     * the shl/or folds below.
     */
    fun toIntVal(b: Byte): Int = b.toInt() and 0xFF

    fun toString(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)

    fun fromString(text: String): ByteArray = text.toByteArray(Charsets.UTF_8)

    fun toHexString(bytes: ByteArray, spacer: String = ""): String = Hex.fromBytes(bytes, spacer)

    object LE {
        fun fromInt32(value: Int): ByteArray = BE.fromInt32(value).reversedArray()

        // Needs offset + 4 <= size, otherwise copyOfRange throws.
        fun toInt32(bytes: ByteArray, offset: Int = 0): Int =
            BE.toInt32(bytes.copyOfRange(offset, offset + INT32_BYTESIZE).reversedArray())

        // copyOf(8) pads a short array with zeros, which become high bytes after the reversal, and
        // drops any bytes past the eighth.
        fun toInt64(bytes: ByteArray): Long = BE.toInt64(bytes.copyOf(8).reversedArray())
    }

    object BE {
        /**
         * E.g. 0x01020304 gives [01, 02, 03, 04]; LE.fromInt32 gives [04, 03, 02, 01].
         */
        fun fromInt32(value: Int): ByteArray = ByteArray(INT32_BYTESIZE) { (value shr (24 - 8 * it)).toByte() }

        fun fromInt64(value: Long): ByteArray = ByteArray(8) { (value shr (56 - 8 * it)).toByte() }

        fun toInt32(bytes: ByteArray, offset: Int = 0): Int =
            (0 until INT32_BYTESIZE).fold(0) { acc, i -> (acc shl 8) or toIntVal(bytes[offset + i]) }

        fun toInt64(bytes: ByteArray): Long =
            (0 until 8).fold(0L) { acc, i -> (acc shl 8) or toIntVal(bytes[i]).toLong() }
    }

    /**
     * A list of byte arrays as one: each entry a length-prefixed Packet, one after the other.
     */
    object ArrayPacket {
        fun fromPacket(items: List<ByteArray>): ByteArray =
            items.fold(ByteArray(0)) { acc, item -> acc + Packet.get(item) }

        /**
         * An empty array gives an empty list; each step moves on to the nextPosition that Packet
         * reports.
         */
        fun toPacket(bytes: ByteArray): List<ByteArray> {
            val items = mutableListOf<ByteArray>()
            var offset = 0
            while (offset < bytes.size) {
                items.add(Packet.content(bytes, offset))
                offset = Packet.position(bytes, offset).nextPosition
            }
            return items
        }
    }
}
