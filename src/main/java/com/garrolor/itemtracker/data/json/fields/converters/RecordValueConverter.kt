package com.garrolor.itemtracker.data.json.fields.converters

import com.garrolor.itemtracker.common.extensions.getJSONObjectOrNull
import com.garrolor.itemtracker.data.json.fields.FieldValueConverterInterface
import com.garrolor.itemtracker.data.json.records.RecordBase
import org.json.JSONObject

/**
 * A nested record is a nested JSON object. Reading fills returnValue (a fresh record from the
 * field's factory); a value that is not an object leaves it at its defaults.
 */
class RecordValueConverter<T : RecordBase> : FieldValueConverterInterface<T> {
    override fun valueFromJsonValue(json: JSONObject, name: String, returnValue: T): T {
        val obj = json.getJSONObjectOrNull(name) ?: return returnValue
        return RecordBase.fromJsonContent(obj, returnValue)
    }

    override fun addValueToJsonValue(json: JSONObject, name: String, fieldValue: T) {
        json.put(name, fieldValue.toJsonObject())
    }

    /**
     * A deep copy, so the copied field does not share the record with the original.
     */
    @Suppress("UNCHECKED_CAST")
    override fun copy(fieldValue: T): T = fieldValue.copy() as T
}
