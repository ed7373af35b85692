/*
 * Reads, writes and copies one value type under a given JSON key, so Field stays independent of
 * how values are encoded.
 */
package com.garrolor.itemtracker.data.json.fields

import org.json.JSONObject

interface FieldValueConverterInterface<FieldType>
{

    fun valueFromJsonValue(
        json: JSONObject,
        name: String,
        returnValue: FieldType
    ): FieldType

    fun addValueToJsonValue(json: JSONObject, name: String, fieldValue: FieldType)
    fun copy(fieldValue: FieldType): FieldType
}
