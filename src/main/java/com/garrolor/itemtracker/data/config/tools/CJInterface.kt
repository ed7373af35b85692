package com.garrolor.itemtracker.data.config.tools

import org.json.JSONObject

/**
 * Every implementation here reads defaultValue when the entry is absent.
 */
interface CJInterface<T> {
    val defaultValue: T
    val json: JSONObject
    val name: String

    // setting null removes the entry from the json
    var value: T?
}
