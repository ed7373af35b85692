/*
 * Length-prefixed framing: each packet is a little-endian 32-bit content length followed by that
 * many bytes. get builds a packet; contentLength, content and position read one at an offset, and
 * Position.nextPosition lets callers step through consecutive packets.
 */
package com.garrolor.itemtracker.data.transfer

import com.garrolor.itemtracker.common.data.bytes.BytesCv

class Packet {
    companion object {
        /**
         * packetStart is the offset of the length field and packetLength counts that field too.
         * Example: 5 content bytes at offset 10 give packetLength 9, contentStart 14, nextPosition
         * 19, packetEnd 18.
         */
        data class Position(val packetStart: Int,
                            val packetLength: Int) {
            val contentStart get() = packetStart + BytesCv.INT32_BYTESIZE
            val contentLength get() = packetLength - BytesCv.INT32_BYTESIZE
            val packetEnd get() = nextPosition - 1
            val nextPosition get() = packetStart + packetLength
        }

        fun get(src: ByteArray): ByteArray {
            return BytesCv.LE.fromInt32(src.size) + src
        }

        fun contentLength(src: ByteArray, offset: Int): Int {
            val length = BytesCv.LE.toInt32(src, offset)
            if (length < 0) {
                throw PackageException("Negative length of content.")
            } else if (length >= Int.MAX_VALUE - BytesCv.INT32_BYTESIZE) {
                throw PackageException("Length of content is too big.")
            }
            return length
        }

        fun length(src: ByteArray, offset: Int): Int {
            return BytesCv.INT32_BYTESIZE + contentLength(src, offset)
        }

        fun contentOffset(offset: Int): Int {
            return offset + BytesCv.INT32_BYTESIZE
        }

        fun content(src: ByteArray, offset: Int): ByteArray {
            val length = contentLength(src, offset)
            val offset = contentOffset(offset)
            // copyOfRange throws if the declared length runs past the end of src.
            return src.copyOfRange(offset, offset + length)
        }

        fun position(src: ByteArray, offset: Int): Position {
            val length = contentLength(src, offset)
            return Position(offset, BytesCv.INT32_BYTESIZE + length)
        }
    }
}
