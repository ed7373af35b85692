/*
 * Turns key/value records into a multipart/form-data byte body whose parts are split by a
 * caller-supplied boundary string.
 */
package com.garrolor.itemtracker.data.webservice.serviceFront

import com.garrolor.itemtracker.data.webservice.datas.intern.KeyValRecord

// builds a multipart/form-data body from the given key/value pairs
class BodyCreator
{
    companion object
    {
        private const val NEWLINE = "\r\n"

        fun create(
            params: List<KeyValRecord>?,
            boundary: String
        ): ByteArray
        {
            // Null params give an empty body with no closing delimiter, while an empty list still
            // produces the closing line.
            if (params == null)
                return byteArrayOf()
            val sb = StringBuilder()
            for (p1 in params)
            {
                // Each part opens with six dashes plus the boundary, so params [a=1] with boundary
                // X give ------X, the disposition naming a, a blank line, 1, and then ------X--.
                sb.append("------${boundary}${NEWLINE}")
                sb.append("Content-Disposition: form-data; name=\"${p1.key}\"${NEWLINE}")
                sb.append(NEWLINE)
                sb.append("${p1.value}${NEWLINE}")
            }
            sb.append("------${boundary}--${NEWLINE}")
            // appendLine adds a bare \n after the final CRLF.
            sb.appendLine()
            // Kotlin's toByteArray encodes the text as UTF-8.
            return sb.toString().toByteArray()
        }
    }
}
