/*
 * Exposes one String entry of a JSON object as a property, returning defaultValue when the entry
 * is absent and removing the key when set to null.
 */
package com.garrolor.itemtracker.data.config.tools

import com.garrolor.itemtracker.common.extensions.getStringOrNull
import org.json.JSONObject

class CJString(
    override val json: JSONObject,
    override val name: String,
    override val defaultValue: String
) : CJInterface<String> {
    override var value: String?
        get() = json.getStringOrNull(name) ?: defaultValue
        set(value) {
            if (value == null) json.remove(name) else json.put(
                name,
                value
            )
        }
}
