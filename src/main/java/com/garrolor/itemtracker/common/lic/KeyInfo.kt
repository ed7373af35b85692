package com.garrolor.itemtracker.common.lic

import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64

/**
 * A full licence key as typed or scanned: the hex form of the licence issuer's signature over
 * project number and device id. Only the issuer's private key can make one; the app holds the
 * public key and so accepts a key on the one device it was made for.
 */
class KeyInfo(text: String) {
    /**
     * The form that is stored: upper case hex without spaces.
     */
    val key: String = text.filterNot { it.isWhitespace() || it == '-' }.uppercase()

    val keyIsValid: Boolean
        get() = isSignatureFor(key, "${LicenseInfo.projectNr}#${LicenseInfo.deviceID}")

    companion object {
        private const val ISSUER_PUBLIC_KEY =
            "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEjIZO1g2JYicU+TiCtEkrpHwomwsZWjxgMhjuMgH7NPkOjLPsyfzHCcwNZ4qlb1qTvARCXa3hursSFJkJMi3kgg=="

        fun isSignatureFor(key: String, licensed: String): Boolean {
            if (key.isEmpty() || key.length % 2 != 0 || !key.all { it in "0123456789ABCDEF" }) return false
            return try {
                val publicKey = KeyFactory.getInstance("EC")
                    .generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(ISSUER_PUBLIC_KEY)))
                Signature.getInstance("SHA256withECDSA").run {
                    initVerify(publicKey)
                    update(licensed.toByteArray(Charsets.UTF_8))
                    verify(key.chunked(2).map { it.toInt(16).toByte() }.toByteArray())
                }
            } catch (e: Exception) {
                false
            }
        }
    }
}
