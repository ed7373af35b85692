/*
 * Provides nested configuration sections: getChild wraps a named child JSON object with the
 * creator, first storing a freshly created one when the child is absent.
 */
package com.garrolor.itemtracker.data.config.tools

import com.garrolor.itemtracker.common.extensions.getJSONObjectOrNull
import org.json.JSONObject

internal class CJObject {
    companion object {
        // creates a child object if it doesn't yet exist
        fun <T> getChild(
            parent: JSONObject,
            childName: String,
            creator: Creator<T>
        ): T {
            val childJson = parent.getJSONObjectOrNull(childName)
            if (childJson == null) {
                val new = creator.create(JSONObject())
                parent.put(childName, creator.json(new))
                return new
            } else {
                return creator.create(childJson)
            }
        }
    }

    /**
     * CJArray and CJFile read with create and write with json, so values survive a write and read
     * only as far as these two round-trip.
     */
    interface Creator<T> {
        fun create(json: JSONObject): T
        fun json(data: T): JSONObject
    }
}
