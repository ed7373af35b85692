package com.garrolor.itemtracker.data.json.fields.converters

import com.garrolor.itemtracker.common.extensions.getUuidOrNull
import com.garrolor.itemtracker.data.json.fields.FieldValueConverterInterface
import java.util.UUID
import org.json.JSONObject

/**
 * Writes the UUID as its text form. Text that is not a UUID reads as returnValue.
 */
object UUIDValueConverter : FieldValueConverterInterface<UUID> {
    override fun valueFromJsonValue(json: JSONObject, name: String, returnValue: UUID): UUID =
        json.getUuidOrNull(name) ?: returnValue

    override fun addValueToJsonValue(json: JSONObject, name: String, fieldValue: UUID) {
        json.put(name, fieldValue.toString())
    }

    override fun copy(fieldValue: UUID): UUID = fieldValue
}
