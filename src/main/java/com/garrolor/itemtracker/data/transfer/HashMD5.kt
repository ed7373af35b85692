/*
 * Computes the MD5 digest of a byte range as lowercase hex text, which is always 32 characters for
 * the 16-byte digest.
 */
package com.garrolor.itemtracker.data.transfer

import com.garrolor.itemtracker.common.data.bytes.BytesCv
import java.security.MessageDigest
import java.util.Locale

/**
 * Simple md5 filehash
 *
 */
class HashMD5 {
    companion object {
        val TAG = "HashMD5"
        const val LENGTH = 32

        fun calculate(buf: ByteArray, offset: Int = 0, size: Int? = null) : String {
            val md5 = MessageDigest.getInstance("MD5")
            // Without a size, hashes from offset to the end of the buffer.
            if (size == null) {
                md5.update(buf, offset, buf.count() - offset)
            } else {
                md5.update(buf, offset, size)
            }
            return BytesCv.toHexString(md5.digest()).lowercase(Locale.US)
        }
    }
}
