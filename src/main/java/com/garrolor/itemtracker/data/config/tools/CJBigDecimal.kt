/*
 * Exposes one BigDecimal entry of a JSON object as a property: reads go through
 * BigDecimalConverter.intern and fall back to defaultValue when the entry is absent, writes store
 * the converted form or remove the key on null.
 */
package com.garrolor.itemtracker.data.config.tools

import com.garrolor.itemtracker.common.extensions.getBigDecimalOrNull
import com.garrolor.itemtracker.common.typeconverters.BigDecimalConverter
import java.math.BigDecimal
import org.json.JSONObject

internal class CJBigDecimal(
    override val json: JSONObject,
    override val name: String,
    override val defaultValue: BigDecimal
) : CJInterface<BigDecimal> {
    override var value: BigDecimal?
        get() = json.getBigDecimalOrNull(name, BigDecimalConverter.intern) ?: defaultValue
        set(value) {
            if (value == null) json.remove(name) else json.put(
                name,
                BigDecimalConverter.intern.toForeign(value)
            )
        }
}
