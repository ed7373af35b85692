/*
 * Mirrors a named JSON array inside the given object as a list of items, converting each element
 * with the creator in both directions. Construction reads at once; changes to items reach the JSON
 * only when write is called, which replaces the whole array.
 */
package com.garrolor.itemtracker.data.config.tools

import com.garrolor.itemtracker.common.extensions.getJSONArrayOrNull
import com.garrolor.itemtracker.common.extensions.listObjects
import org.json.JSONArray
import org.json.JSONObject

internal class CJArray<T>(
    val json: JSONObject,
    val name: String,
    val defaultValue: List<T>?,
    val creator: CJObject.Creator<T>
) {
    val items: MutableList<T> = mutableListOf()

    init {
        read()
    }

    fun read() {
        val json = json
        items.clear()
        val child = json.getJSONArrayOrNull(name)
        if (child == null) {
            // missing array: store the defaults in the json and use them as items
            val list = JSONArray()
            json.put(name, list)
            // With a null defaultValue an empty array is still stored and items stays empty.
            defaultValue?.forEach {
                list.put(creator.json(it))
                items.add(it)
            }
        } else {
            // Each element goes through creator.create; write rebuilds the array from items, so
            // direct edits to this JSON array are overwritten.
            child.listObjects().forEach {
                items.add(creator.create(it))
            }
        }
    }

    fun write() {
        val json = json
        val list = JSONArray()
        items.forEach {
            val itemJson = creator.json(it)
            list.put(itemJson)
        }
        json.put(name, list)
    }
}
