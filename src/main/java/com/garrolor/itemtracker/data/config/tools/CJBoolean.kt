/*
 * Exposes one Boolean entry of a JSON object as a property whose getter returns defaultValue when
 * the entry is absent and whose setter removes the key on null.
 */
package com.garrolor.itemtracker.data.config.tools

import com.garrolor.itemtracker.common.extensions.getBooleanOrNull
import org.json.JSONObject

internal class CJBoolean(
    override val json: JSONObject,
    override val name: String,
    override val defaultValue: Boolean
) : CJInterface<Boolean> {
    override var value: Boolean?
        get() = json.getBooleanOrNull(name) ?: defaultValue
        set(value) {
            if (value == null) json.remove(name) else json.put(
                name,
                value
            )
        }
}
