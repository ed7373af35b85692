/*
 * Loads a JSON file into root via the creator and writes it back with two-space indentation; a
 * missing file reads as an empty object.
 */
package com.garrolor.itemtracker.data.config.tools

import java.io.File
import org.json.JSONObject

internal open class CJFile<T>(
    val file: File,
    val creator: CJObject.Creator<T>
) {
    var root: T = creator.create(JSONObject())

    fun read() {
        root = if (file.exists()) creator.create(JSONObject(file.readText())) else creator.create(
            JSONObject()
        )
    }

    fun write() {
        file.writeText(creator.json(root).toString(2))
    }
}
