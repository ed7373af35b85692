/*
 * Lets a record handle its fields uniformly for JSON conversion, comparison and copying, whatever
 * their value types.
 */
package com.garrolor.itemtracker.data.json.fields

import org.json.JSONObject

interface FieldInterface
{
    fun fromJson(json: JSONObject)
    fun addToJson(json: JSONObject)

    fun isEqual(otherField: FieldInterface): Boolean
    fun copyValueTo(otherField: FieldInterface)


    val fieldName: String

    fun isEmpty(): Boolean
}
