/*
 * Each getStream call returns a new stream that holds no bytes.
 */
package com.garrolor.itemtracker.common.data

import java.io.ByteArrayInputStream
import java.io.InputStream

class EmptyInputStreamSource : InputStreamSource {
    override fun getStream(): InputStream {
        return ByteArrayInputStream(ByteArray(0))
    }
}
