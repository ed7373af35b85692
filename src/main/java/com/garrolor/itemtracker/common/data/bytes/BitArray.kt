package com.garrolor.itemtracker.common.data.bytes

/**
 * Bytes as bits, most significant bit of the first byte first.
 */
object BitArray {
    fun toBitArray(bytes: ByteArray): BooleanArray =
        BooleanArray(bytes.size * 8) { (bytes[it / 8].toInt() shr (7 - it % 8)) and 1 == 1 }

    fun fromBitArray(bits: BooleanArray): ByteArray = ByteArray((bits.size + 7) / 8) { ix ->
        (0 until 8).fold(0) { acc, b ->
            val i = ix * 8 + b
            (acc shl 1) or (if (i < bits.size && bits[i]) 1 else 0)
        }.toByte()
    }
}
