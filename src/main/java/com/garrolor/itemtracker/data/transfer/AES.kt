/*
 * Provides AES in CBC mode with PKCS7 padding, plus a random 16-byte IV and a random 32-byte key
 * from SecureRandom. Each call builds a fresh Cipher, so no cipher state is shared between calls.
 * The caller keeps the key and IV, since decrypt needs both.
 */
package com.garrolor.itemtracker.data.transfer

import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AES {
    companion object {
        val TAG = AES::class.java.simpleName
        private const val ALGORITHM = "AES"
        private const val TRANSFORMATION = "AES/CBC/PKCS7Padding"

        fun generateIV(): ByteArray {
            val random = SecureRandom()
            // 16 bytes matches the AES block size, which CBC needs as the IV length.
            val iv = ByteArray(16)
            random.nextBytes(iv)
            return iv
        }

        fun generateKey(): ByteArray {
            val random = SecureRandom()
            // 32 bytes gives an AES-256 key.
            val key = ByteArray(32)
            random.nextBytes(key)
            return key
        }

        private fun cryptor(opmode : Int, key : ByteArray, iv : ByteArray, source : ByteArray): ByteArray {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            val secretKey = SecretKeySpec(key, ALGORITHM)
            val ivParameterSpec = IvParameterSpec(iv)
            cipher.init(opmode, secretKey, ivParameterSpec)
            return cipher.doFinal(source)
        }

        fun encrypt(key : ByteArray, iv : ByteArray, plain : ByteArray): ByteArray =
            cryptor(Cipher.ENCRYPT_MODE, key, iv, plain)

        fun decrypt(key : ByteArray, iv : ByteArray, encrypted : ByteArray): ByteArray =
            cryptor(Cipher.DECRYPT_MODE, key, iv, encrypted)
    }
}
