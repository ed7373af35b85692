/*
 * Gives a record an ordered list of fields, which each field object joins when it is constructed
 * with the record's fields_ list. Serialising walks that list and lets every field write itself
 * into a JSONObject. Reading walks the fields of a caller-supplied default record, fills that
 * instance in place and returns it.
 */
package com.garrolor.itemtracker.data.json.records

import com.garrolor.itemtracker.data.json.fields.FieldInterface
import org.json.JSONObject

abstract class RecordBase {
    protected var fields_: MutableList<FieldInterface> = mutableListOf()
    /**
     * A fresh copy on every read, so callers cannot add or remove fields through it.
     */
    val fields: List<FieldInterface>
        get() = fields_.toList()

    abstract fun copy(): RecordBase

    /**
     * True when every field reports empty, and also for a record with no fields.
     */
    fun isEmpty(): Boolean {
        for (fi in fields) {
            if (!fi.isEmpty()) return false
        }
        return true
    }

    fun addToJsonContent(json: JSONObject) {
        for (fi in fields) {
            fi.addToJson(json)
        }
    }

    fun toJsonObject(name: String? = null): JSONObject {
        val obj = JSONObject()
        addToJsonContent(obj)
        // With a name the content is wrapped as { name: { ...fields } }.
        return if (name == null) obj else JSONObject().put(name, obj)
    }

    fun toLogContent(): String {
        return toJsonObject().toString()
    }

    companion object {
        fun <T : RecordBase> fromJsonContent(
            jsonString: String,
            defaultValue: T
        ): T {
            return fromJsonContent(JSONObject(jsonString), defaultValue)
        }

        /**
         * Fields whose keys are absent are left to FieldInterface.fromJson to handle; the same
         * defaultValue instance is mutated and returned.
         */
        fun <T : RecordBase> fromJsonContent(
            json: JSONObject,
            defaultValue: T
        ): T {
            for (fi in defaultValue.fields) {
                fi.fromJson(json)
            }
            return defaultValue
        }

        fun <T : RecordBase> fromJsonObject(
            json: JSONObject,
            name: String,
            defaultValue: T
        ): T {
            // org.json's getJSONObject throws JSONException when name is missing or does not hold
            // an object.
            val jsonObject = json.getJSONObject(name)
            for (fi in defaultValue.fields) {
                fi.fromJson(jsonObject)
            }
            return defaultValue
        }
    }
}
