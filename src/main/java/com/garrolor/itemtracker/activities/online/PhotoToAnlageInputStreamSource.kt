/*
 * Supplies an InputStream for a photo URI by asking ImageTools for it. A null URI and a null
 * stream both end in an IllegalArgumentException that carries a descriptive message.
 */
package com.garrolor.itemtracker.activities.online

import android.net.Uri
import com.garrolor.itemtracker.common.data.ImageTools
import com.garrolor.itemtracker.common.data.InputStreamSource
import java.io.InputStream

class PhotoToAnlageInputStreamSource(private val originalUri: Uri?) : InputStreamSource {
    /**
     * Each call asks ImageTools again, so every call gets the stream ImageTools opens at that
     * moment.
     */
    override fun getStream(): InputStream {
        val uri = originalUri
        // require throws IllegalArgumentException before ImageTools is ever asked.
        require(uri != null) { "InputStreamSource error: uri is null." }
        return requireNotNull(ImageTools.getInputStream(uri)) { "InputStreamSource error: stream of uri \"$uri\" is null." }
    }
}
