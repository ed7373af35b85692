package com.garrolor.itemtracker.data.json.fields.converters

import com.garrolor.itemtracker.common.extensions.getStringOrNull
import com.garrolor.itemtracker.data.json.fields.FieldValueConverterInterface
import org.json.JSONObject

/**
 * Reads and writes a JSON string. A number or boolean reads as its text (org.json getString).
 */
object StringValueConverter : FieldValueConverterInterface<String> {
    override fun valueFromJsonValue(json: JSONObject, name: String, returnValue: String): String =
        json.getStringOrNull(name) ?: returnValue

    override fun addValueToJsonValue(json: JSONObject, name: String, fieldValue: String) {
        json.put(name, fieldValue)
    }

    override fun copy(fieldValue: String): String = fieldValue
}
