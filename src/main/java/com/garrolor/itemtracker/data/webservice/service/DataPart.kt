/*
 * Describes one file for a multipart body: the filename, a source for its bytes and an optional
 * MIME type, all read by buildDataPart.
 */
package com.garrolor.itemtracker.data.webservice.service

import com.garrolor.itemtracker.common.data.EmptyInputStreamSource
import com.garrolor.itemtracker.common.data.InputStreamSource

class DataPart {
    var fileName
            : String? = null
    var content
            : InputStreamSource = EmptyInputStreamSource()
    var mimeType
            : String? = null

    constructor()

    constructor(fileName: String?, content: InputStreamSource) {
        initData(fileName, content)
    }

    constructor(
        fileName: String?, content: InputStreamSource,
        mimeType: String?
    ) {
        initData(fileName, content)
        this.mimeType = mimeType
    }


    /**
     * Shared by both filling constructors; the no-argument constructor keeps the defaults: null
     * fileName and mimeType, and an EmptyInputStreamSource.
     */
    private fun initData(fileName: String?, content: InputStreamSource) {
        this.fileName = fileName
        this.content = content
    }
}
