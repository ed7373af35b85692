package com.garrolor.itemtracker.data.json.fields.converters

import com.garrolor.itemtracker.common.extensions.getBigDecimalOrNull
import com.garrolor.itemtracker.common.typeconverters.BigDecimalConverter
import com.garrolor.itemtracker.data.json.fields.FieldValueConverterInterface
import java.math.BigDecimal
import org.json.JSONObject

/**
 * Writes a JSON number with every decimal kept (BigDecimalConverter.toForeign would round to 3
 * places). Reads numbers and numeric text in the service format.
 */
object BigDecimalValueConverter : FieldValueConverterInterface<BigDecimal> {
    override fun valueFromJsonValue(json: JSONObject, name: String, returnValue: BigDecimal): BigDecimal =
        json.getBigDecimalOrNull(name, BigDecimalConverter.service) ?: returnValue

    override fun addValueToJsonValue(json: JSONObject, name: String, fieldValue: BigDecimal) {
        json.put(name, fieldValue)
    }

    override fun copy(fieldValue: BigDecimal): BigDecimal = fieldValue
}
