/*
 * Exposes one JSON entry stored as a string, converting it to and from T with the supplied
 * converter.
 */
package com.garrolor.itemtracker.data.config.tools

import com.garrolor.itemtracker.common.data.TypeConverterInterface
import com.garrolor.itemtracker.common.extensions.getStringOrNull
import org.json.JSONObject

internal class CJCustom<T>(
    override val json: JSONObject,
    override val name: String,
    override val defaultValue: T,
    val converter: TypeConverterInterface<T, String>
) : CJInterface<T> {
    override var value: T?
        get() {
            val v = json.getStringOrNull(name) ?: return defaultValue
            return try {
                converter.toSelf(v)
            } catch (e: Exception) {
                defaultValue
            }
        }
        set(value) {
            if (value == null) json.remove(name) else json.put(
                name,
                converter.toForeign(value)
            )
        }
}
