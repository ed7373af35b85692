/*
 * Wraps a byte payload for transport as two length-prefixed packets: first a parameter block
 * holding the AES IV, then the AES ciphertext of the plain bytes. toBytes encrypts with the
 * caller's key and joins the two packets; fromBytes walks them in the same order, rebuilds the IV
 * and decrypts with the same key. Empty payloads skip AES in both directions, which lets the
 * companion build its empty reference package with an empty key. That reference package fixes the
 * minimum size checked before parsing.
 */
package com.garrolor.itemtracker.data.transfer

import kotlin.experimental.xor

/** Encoding structure:
 *
 * a: Length of parameter block (4 bytes) | parameter block
 * b: Length of encrypted data (4 bytes) | encrypted data
 */

class CryptPackage (
        val parameters: ParameterData,
        val bytesPlain: ByteArray
        ) {
    /**
     * Uses this package's own IV; the key is supplied per call and never stored.
     */
    fun toBytes(key: ByteArray): ByteArray {
        return toBytes(key, parameters, bytesPlain)
    }

    class ParameterData(
            val iv: ByteArray)
    {
        fun toBytes(): ByteArray {
            return toBytes(iv)
        }

        /**
         * Empty input is returned as is without calling AES, so an empty payload needs no valid
         * key or IV.
         */
        fun encrypt(key: ByteArray, plainData: ByteArray): ByteArray {
            if (plainData.isEmpty()) {
                return plainData
            }
            return AES.encrypt(key, iv, plainData)
        }

        fun decrypt(key: ByteArray, encryptedData: ByteArray): ByteArray {
            if (encryptedData.isEmpty()) {
                return encryptedData
            }
            return AES.decrypt(key, iv, encryptedData)
        }

        companion object {
            /** Folds the source bytes by XOR into an array of the target length */
            fun newKeyLength(source: ByteArray, targetLength: Int): ByteArray {
                val result = ByteArray(targetLength)
                for (i in 0 until targetLength) {
                    result[i] = 0
                }
                // Cycles over the longer of the two lengths. Example: a 5-byte source into 3 gives
                // [s0^s3, s1^s4, s2]; a 2-byte source into 3 repeats it as [s0, s1, s0].
                for (i in 0 until maxOf(source.size, targetLength)) {
                    result[i % targetLength] = result[i % targetLength] xor source[i % source.size]
                }
                return result
            }

            fun toBytes(
                    iv: ByteArray)
            : ByteArray {
                // The IV is itself length-prefixed, so inside the outer package the parameter
                // block is a packet nested in a packet.
                return Packet.get(iv)
            }

            val emptyObject = ParameterData(byteArrayOf())
            val emptyPackage = emptyObject.toBytes()
            /**
             * The size of an empty IV's packet, which is a lone length field.
             */
            val minimalPackageSize get() = emptyPackage.count()

            fun fromBytes(bytesData: ByteArray): ParameterData {
                if (bytesData.count() < minimalPackageSize) {
                    throw PackageException("Package is too small.")
                }
                val position = Packet.position(bytesData, 0)
                // Reads the nested IV packet at the start of the parameter block.
                val ivBytes = Packet.content(bytesData, position.packetStart)
                return ParameterData(ivBytes)
            }
        }
    }

    companion object {
        /**
         * Built with an empty key, which works only because empty plain data bypasses AES; with
         * 4-byte length fields this is 8 + 4 = 12 bytes.
         */
        private val emptyPackage = toBytes(byteArrayOf(), ParameterData.emptyObject, byteArrayOf())
        val minimalPackageSize get() = emptyPackage.count()

        fun toBytes(
                key: ByteArray,
                parameters: ParameterData,
                bytesPlain: ByteArray
        ): ByteArray {
            return Packet.get(parameters.toBytes()) + Packet.get(parameters.encrypt(key, bytesPlain))
        }

        fun fromBytes(key: ByteArray, bytesPackage: ByteArray)
        : CryptPackage {
            if (bytesPackage.count() < minimalPackageSize) {
                throw PackageException("Package is too small.")
            }
            val positionParameters = Packet.position(bytesPackage, 0)
            // The ciphertext packet starts right after the whole parameter packet, including its
            // length field.
            val positionEncrypted = Packet.position(bytesPackage, positionParameters.nextPosition)
            val parameterBytes = Packet.content(bytesPackage, positionParameters.packetStart)
            val encryptedBytes = Packet.content(bytesPackage, positionEncrypted.packetStart)
            val params = ParameterData.fromBytes(parameterBytes)
            val decryptedBytes = params.decrypt(key, encryptedBytes)
            return CryptPackage(params, decryptedBytes)
        }
    }
}
