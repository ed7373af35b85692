/*
 * Exposes one UUID entry of a JSON object; reads fall back to defaultValue when getUuidOrNull
 * finds nothing, and the setter puts the UUID object itself or removes the key on null.
 */
package com.garrolor.itemtracker.data.config.tools

import com.garrolor.itemtracker.common.extensions.getUuidOrNull
import java.util.UUID
import org.json.JSONObject

internal class CJUuid(
    override val json: JSONObject,
    override val name: String,
    override val defaultValue: UUID
) : CJInterface<UUID> {
    override var value: UUID?
        get() = json.getUuidOrNull(name) ?: defaultValue
        set(value) {
            if (value == null) json.remove(name) else json.put(
                name,
                value
            )
        }
}
