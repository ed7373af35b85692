/*
 * Exposes one Int entry of a JSON object as a property that returns defaultValue when the entry is
 * absent and removes the key when set to null.
 */
package com.garrolor.itemtracker.data.config.tools

import com.garrolor.itemtracker.common.extensions.getIntOrNull
import org.json.JSONObject

internal class CJInt(
    override val json: JSONObject,
    override val name: String,
    override val defaultValue: Int
) : CJInterface<Int> {
    override var value: Int?
        get() = json.getIntOrNull(name) ?: defaultValue
        set(value) {
            if (value == null) json.remove(name) else json.put(name, value)
        }
}
