/*
 * Reads typed values out of org.json objects in pairs. Each OrNull reader returns null when the
 * key is missing, holds JSON null, or cannot be read as the wanted type. Each OrThrow reader wraps
 * its OrNull twin and turns that null into an IllegalArgumentException naming the key. listObjects
 * gathers the object entries of an array.
 */
package com.garrolor.itemtracker.common.extensions

import com.garrolor.itemtracker.common.typeconverters.BigDecimalConverter
import java.math.BigDecimal
import java.util.UUID
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun JSONObject.getBooleanOrNull(name: String): Boolean? =
    if (this.isNull(name)) null else {
        try {
            // getBoolean also accepts the strings "true" or "false" in any case; any other value
            // throws and becomes null.
            this.getBoolean(name)
        } catch (e: JSONException) {
            null
        }
    }

fun JSONObject.getBooleanOrThrow(name: String): Boolean =
    this.getBooleanOrNull(name) ?: throw IllegalArgumentException("\"$name\" is null")

fun JSONObject.getUuidOrNull(name: String): UUID? =
    if (this.isNull(name)) null else {
        try {
            UUID.fromString(this.getString(name))
        } catch (e: JSONException) {
            null
        } catch (e: Exception) {
            null
        }
    }

fun JSONObject.getUuidOrThrow(name: String): UUID = this.getUuidOrNull(name) ?: throw IllegalArgumentException("\"$name\" is null")

fun JSONObject.getIntOrNull(name: String): Int? =
    if (this.isNull(name)) null else {
        try {
            // getInt coerces numbers and numeric strings, so 3.7 or "3.7" both yield 3;
            // non-numeric text becomes null.
            this.getInt(name)
        } catch (e: JSONException) {
            null
        }
    }

fun JSONObject.getIntOrThrow(name: String): Int = this.getIntOrNull(name) ?: throw IllegalArgumentException("\"$name\" is null")

fun JSONObject.getBigDecimalOrNull(
    name: String,
    converter: BigDecimalConverter,
): BigDecimal? = if (this.isNull(name)) {
    null
} else {
    try {
        // Only a JSONException is caught here, so how unparsable text is handled is left to
        // converter.tryToSelf.
        converter.tryToSelf(this.getString(name))
    } catch (e: JSONException) {
        null
    }
}

fun JSONObject.getBigDecimalOrThrow(
    name: String,
    converter: BigDecimalConverter,
): BigDecimal = getBigDecimalOrNull(name, converter)
    ?: throw IllegalArgumentException("\"$name\" is null")

fun JSONObject.getStringOrNull(name: String): String? =
    if (this.isNull(name)) null else {
        try {
            this.getString(name)
        } catch (e: JSONException) {
            null
        }
    }

fun JSONObject.getStringOrThrow(name: String): String = this.getStringOrNull(name) ?: throw IllegalArgumentException("\"$name\" is null")

fun JSONObject.getJSONObjectOrNull(name: String): JSONObject? =
    if (this.isNull(name)) null else {
        try {
            this.getJSONObject(name)
        } catch (e: JSONException) {
            null
        }
    }

fun JSONObject.getJSONObjectOrThrow(name: String): JSONObject = this.getJSONObjectOrNull(name) ?: throw IllegalArgumentException("\"$name\" is null")

fun JSONObject.getJSONArrayOrNull(name: String): JSONArray? =
    if (this.isNull(name)) null else {
        try {
            this.getJSONArray(name)
        } catch (e: JSONException) {
            null
        }
    }

fun JSONObject.getJSONArrayOrThrow(name: String): JSONArray = this.getJSONArrayOrNull(name) ?: throw IllegalArgumentException("\"$name\" is null")

fun JSONArray.listObjects(): List<JSONObject> {
    val list = mutableListOf<JSONObject>()
    // optJSONObject gives null for entries that are not objects, and continue skips them, so
    // [{...}, 5, {...}] yields two objects.
    for (i in 0 until this.length()) list.add(this.optJSONObject(i) ?: continue)
    return list
}
