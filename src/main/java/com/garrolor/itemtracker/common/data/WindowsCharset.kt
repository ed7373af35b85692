package com.garrolor.itemtracker.common.data

import java.nio.charset.Charset

/**
 * Text as the socket peer writes it: windows-1252.
 */
object WindowsCharset {
    private val charset: Charset = Charset.forName("windows-1252")

    fun toString(bytes: ByteArray): String = String(bytes, charset)

    fun fromString(text: String): ByteArray = text.toByteArray(charset)
}
