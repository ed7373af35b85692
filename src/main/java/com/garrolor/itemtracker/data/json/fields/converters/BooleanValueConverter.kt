/*
 * Converts Boolean field values to and from the JSON entry under name; BooleanFieldStruct uses it
 * as its converter.
 */
package com.garrolor.itemtracker.data.json.fields.converters

import com.garrolor.itemtracker.common.extensions.getBooleanOrNull
import com.garrolor.itemtracker.data.json.fields.FieldValueConverterInterface
import org.json.JSONObject

/**
 * Reads and writes a JSON boolean; the texts "true"/"false" are accepted too.
 */
object BooleanValueConverter : FieldValueConverterInterface<Boolean> {
    /**
     * Whenever getBooleanOrNull yields null, the caller's returnValue is kept instead.
     */
    override fun valueFromJsonValue(json: JSONObject, name: String, returnValue: Boolean): Boolean =
        json.getBooleanOrNull(name) ?: returnValue

    override fun addValueToJsonValue(json: JSONObject, name: String, fieldValue: Boolean) {
        json.put(name, fieldValue)
    }

    /**
     * Boolean is immutable, so handing back the same value is a full copy.
     */
    override fun copy(fieldValue: Boolean): Boolean = fieldValue
}
