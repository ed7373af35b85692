/*
 * Stores an Int in a JSON object as text passed through App.cryptParameter, and reads it back by
 * decrypting and parsing.
 */
package com.garrolor.itemtracker.data.config.tools

import com.garrolor.itemtracker.common.extensions.getStringOrNull
import com.garrolor.itemtracker.data.App
import org.json.JSONObject

internal class CJEncryptedInt(
    override val json: JSONObject,
    override val name: String,
    override val defaultValue: Int
) : CJInterface<Int> {
    override var value: Int?
        get() {
            val v = json.getStringOrNull(name) ?: return defaultValue
            return try {
                Integer.parseInt(App.cryptParameter.decrypt(v))
            } catch (e: Exception) {
                defaultValue
            }
        }
        set(value) {
            if (value == null) json.remove(
                name
            ) else json.put(name, App.cryptParameter.encrypt(value.toString()))
        }
}
