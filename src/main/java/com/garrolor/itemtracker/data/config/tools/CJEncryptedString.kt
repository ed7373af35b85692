/*
 * Stores a String in a JSON object in the form produced by App.cryptParameter.encrypt and decrypts
 * it on each read, so the setter never puts the plain value into the JSON.
 */
package com.garrolor.itemtracker.data.config.tools

import com.garrolor.itemtracker.common.extensions.getStringOrNull
import com.garrolor.itemtracker.data.App
import org.json.JSONObject

class CJEncryptedString(
    override val json: JSONObject,
    override val name: String,
    override val defaultValue: String
) : CJInterface<String> {
    override var value: String?
        get() {
            val v = json.getStringOrNull(name) ?: return defaultValue
            return try {
                App.cryptParameter.decrypt(v)
            } catch (e: Exception) {
                defaultValue
            }
        }
        set(value) {
            if (value == null) json.remove(name) else json.put(
                name,
                App.cryptParameter.encrypt(value)
            )
        }
}
