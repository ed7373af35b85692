package com.garrolor.itemtracker.data.json.fields.converters

import com.garrolor.itemtracker.data.json.fields.FieldValueConverterInterface
import org.json.JSONObject

/**
 * Reads and writes a JSON number. JSON cannot hold NaN or infinity, so writing them throws.
 */
object DoubleValueConverter : FieldValueConverterInterface<Double> {
    override fun valueFromJsonValue(json: JSONObject, name: String, returnValue: Double): Double =
        json.optDouble(name, returnValue)

    override fun addValueToJsonValue(json: JSONObject, name: String, fieldValue: Double) {
        json.put(name, fieldValue)
    }

    override fun copy(fieldValue: Double): Double = fieldValue
}
