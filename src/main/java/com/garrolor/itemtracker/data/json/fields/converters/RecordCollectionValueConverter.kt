package com.garrolor.itemtracker.data.json.fields.converters

import com.garrolor.itemtracker.common.extensions.getJSONArrayOrNull
import com.garrolor.itemtracker.common.extensions.listObjects
import com.garrolor.itemtracker.data.json.fields.FieldValueConverterInterface
import com.garrolor.itemtracker.data.json.records.RecordBase
import org.json.JSONArray
import org.json.JSONObject

/**
 * A list of records is a JSON array of objects. Each element is read into a new record from
 * factory; elements that are not objects are skipped.
 */
class RecordCollectionValueConverter<T : RecordBase>(
    val elementConverter: RecordValueConverter<T>,
    val factory: () -> T,
) : FieldValueConverterInterface<MutableList<T>> {
    override fun valueFromJsonValue(json: JSONObject, name: String, returnValue: MutableList<T>): MutableList<T> {
        val array = json.getJSONArrayOrNull(name) ?: return returnValue
        return array.listObjects().map { RecordBase.fromJsonContent(it, factory()) }.toMutableList()
    }

    override fun addValueToJsonValue(json: JSONObject, name: String, fieldValue: MutableList<T>) {
        val array = JSONArray()
        for (record in fieldValue) {
            array.put(record.toJsonObject())
        }
        json.put(name, array)
    }

    /**
     * A new list of copied records, so neither the list nor its records are shared.
     */
    override fun copy(fieldValue: MutableList<T>): MutableList<T> =
        fieldValue.map { elementConverter.copy(it) }.toMutableList()
}
