/*
 * Frames a payload for transfer as the 32-character MD5 hex text of a length-prefixed packet,
 * followed by that packet. getCompletion lets a receiver test a growing buffer for a whole package
 * without throwing and reports how many bytes it occupies; fromBytes then checks the hash and
 * returns the content. Both read the packet at offset HashMD5.LENGTH, after the hash text.
 */
package com.garrolor.itemtracker.data.transfer

import com.garrolor.itemtracker.common.extensions.getMessage

class TransferPackage(val data: ByteArray) {
    fun toBytes(): ByteArray {
        return toBytes(data)
    }

    companion object {
        private val emptyPackage = toBytes(byteArrayOf())
        val minimalPackageSize get() = emptyPackage.count()

        data class Completion(
                val isComplete: Boolean,
                val packageSize: Int,
                val errorMessage: String) {
            // Errors are reported as complete so a receiver stops waiting for more bytes on a
            // broken stream.
            constructor(errorMessage: String): this(true, INVALID_SIZE, errorMessage)

            fun isInvalid(): Boolean {
                // Incomplete results also carry a message, so this is true for them as well as for
                // hard errors.
                return errorMessage.isNotEmpty()
            }

            companion object {
                const val INVALID_SIZE = -1
            }
        }

        fun toBytes(bytesData: ByteArray): ByteArray {
            val packet = Packet.get(bytesData)
            // The hash covers the length field and the content, not the hash text itself.
            val hash = HashMD5.calculate(packet).toByteArray(Charsets.UTF_8)
            return hash + packet
        }

        /** Check whether the stream holds a complete package and return the completion state */
        fun getCompletion(bytesPackage: ByteArray): Completion {
            try {
                // The minimum is the 32 hash characters plus one empty packet's length field.
                if (bytesPackage.count() < minimalPackageSize) {
                    return Completion("Package is too small.")
                }
                val packet = Packet.position(bytesPackage, HashMD5.LENGTH)
                if (packet.contentLength < 0) {
                    return Completion("Invalid length of content.")
                }
                // Fewer bytes after the hash than the declared packet means the rest has not
                // arrived yet.
                if (packet.packetLength > bytesPackage.count() - HashMD5.LENGTH) {
                    return Completion(false, Completion.INVALID_SIZE, "Package is incomplete.")
                }
                if (packet.nextPosition <= bytesPackage.count()) {
                    // packageSize is the hash plus the packet; with 4-byte length fields, 10
                    // content bytes give 46. Bytes beyond that are left for the caller.
                    return Completion(true, packet.nextPosition, "")
                }
                return Completion(false, Completion.INVALID_SIZE, "Package is incomplete.")
            } catch (e: PackageException) {
                // A length field that Packet rejects becomes a complete, invalid result instead of
                // an exception.
                return Completion(e.getMessage())
            } catch (e: NullPointerException) {
                return Completion(e.getMessage())
            }
        }

        fun fromBytes(bytesPackage: ByteArray): TransferPackage {
            if (bytesPackage.count() < minimalPackageSize) {
                throw PackageException("Package is too small.")
            }
            val packet = Packet.position(bytesPackage, HashMD5.LENGTH)
            if (packet.contentLength < 0) {
                throw PackageException("Invalid length of content.")
            }
            if (packet.packetLength > bytesPackage.count() - HashMD5.LENGTH) {
                throw PackageException("Invalid length of content.")
            }
            val hashOne = String(bytesPackage.copyOfRange(0, HashMD5.LENGTH), Charsets.UTF_8)
            // Hashes exactly the declared packet, so trailing bytes after it do not affect the
            // check.
            val hashTwo = HashMD5.calculate(bytesPackage, HashMD5.LENGTH, packet.packetLength)
            // Compared ignoring case, so an uppercase hex hash is also accepted.
            if (hashOne.compareTo(hashTwo, true) != 0) {
                throw PackageException("Invalid filehash (\"$hashOne\" != \"$hashTwo\").")
            }
            val content = Packet.content(bytesPackage, packet.packetStart)
            return TransferPackage(content)
        }
    }
}
