package com.garrolor.itemtracker.common.extensions

import android.util.Log
import org.json.JSONException
import org.json.JSONObject

/**
 * Returns the [JSONObject] from the given [name]
 * when a value exists for this [name] in the [JSONObject], otherwise it return null
 * @throws JSONException only when the value from the [name] is not a [JSONObject]
 */
@Throws(JSONException::class)
fun JSONObject.getJSONObjectWhenExists(name: String): JSONObject? {
    // has is also true for a stored JSON null, and getJSONObject then throws.
    return if (this.has(name)) this.getJSONObject(name) else null
}

/**
 * Returns the [String] from the given [name]
 * when a value exists for this [name] in the [JSONObject], otherwise it return null
 * @throws JSONException only when the value from the [name] is not a [String]
 */
@Throws(JSONException::class)
fun JSONObject.getStringWhenExists(name: String): String? {
    // getString also returns numbers and booleans as text instead of throwing.
    return if (this.has(name)) this.getString(name) else null
}

/**
 * Returns true when [name] is missing in [json], holds JSON null or the text "null", false otherwise
 * @param json The [JSONObject] in which the [name] exists
 * @param name Json property name
 */
fun JSONObject.isNullValue(json: JSONObject, name: String): Boolean {
    when {
        // Only [json] is read, never the receiver. isNull is also true for a missing name.
        json.isNull(name) -> return true
        json.has(name).not() -> return true
        // Text "null" stored as a string counts as null too.
        json.optString(name) == "null" -> return true
        else -> return false
    }
}

/**
 * Same as [isNullValue], but logs the [name] of each detected null value
 * @param json The [JSONObject] in which the [name] exists
 * @param name Json property name
 */
fun JSONObject.isNullValueTester(json: JSONObject, name: String): Boolean {
    // All three branches log the same message, so the log does not show which case matched.
    when {
        json.isNull(name) -> {
            Log.d("JSONObject.isNullValueTester", "Null Value detected: $name")
            return true
        }

        json.has(name).not() -> {
            Log.d("JSONObject.isNullValueTester", "Null Value detected: $name")
            return true
        }

        json.optString(name) == "null" -> {
            Log.d("JSONObject.isNullValueTester", "Null Value detected: $name")
            return true
        }

        else -> return false
    }
}
