package com.garrolor.itemtracker.common.data.bytes

/**
 * A Float as its 4 IEEE-754 bytes (big-endian).
 */
object BytesCvFloat {
    fun toBytes(value: Float): ByteArray = BytesCv.BE.fromInt32(value.toRawBits())

    fun fromBytes(bytes: ByteArray): Float = Float.fromBits(BytesCv.BE.toInt32(bytes))
}
