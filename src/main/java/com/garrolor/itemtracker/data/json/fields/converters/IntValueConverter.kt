package com.garrolor.itemtracker.data.json.fields.converters

import com.garrolor.itemtracker.common.extensions.getIntOrNull
import com.garrolor.itemtracker.data.json.fields.FieldValueConverterInterface
import org.json.JSONObject

/**
 * Reads and writes a JSON number. Text that is not a number reads as returnValue.
 */
object IntValueConverter : FieldValueConverterInterface<Int> {
    override fun valueFromJsonValue(json: JSONObject, name: String, returnValue: Int): Int =
        json.getIntOrNull(name) ?: returnValue

    override fun addValueToJsonValue(json: JSONObject, name: String, fieldValue: Int) {
        json.put(name, fieldValue)
    }

    override fun copy(fieldValue: Int): Int = fieldValue
}
