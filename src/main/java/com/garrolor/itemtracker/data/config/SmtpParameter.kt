/*
 * Wraps a JSONObject as one SMTP key/value pair. The key is read through CJString and the value
 * through CJEncryptedString, and each is created lazily on first access against the same json. The
 * companion get functions wrap an existing object or fill a fresh one. BooleanConverter maps
 * stored text to and from true/false. Known lists the mail.smtp property names that callers can
 * test with isKey.
 */
package com.garrolor.itemtracker.data.config

import com.garrolor.itemtracker.common.data.TypeConverterInterface
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.extensions.isSameText
import com.garrolor.itemtracker.data.config.tools.CJEncryptedString
import com.garrolor.itemtracker.data.config.tools.CJString
import org.json.JSONObject

class SmtpParameter(val json: JSONObject) {
    val key: CJString by lazy { CJString(json, "key", "") }
    val value: CJEncryptedString by lazy { CJEncryptedString(json, "value", "") }

    var valueAsBoolean: Boolean
        get() = BooleanConverter.o.toSelf(value.value ?: "")
        set(v) {
            value.value = BooleanConverter.o.toForeign(v)
        }

    /**
     * A null key is compared as "", using the same isSameText test that BooleanConverter applies
     * to values.
     */
    fun isKey(knownKey: String)
        = (key.value ?: "").isSameText(knownKey)

    companion object {
        // Returns null for a null json instead of wrapping it, so an absent object passes straight
        // through as an absent parameter.
        fun get(json: JSONObject?): SmtpParameter? {
            json ?: return null
            return SmtpParameter(json)
        }

        // Starts from an empty JSONObject, so the new parameter holds only the key and value set
        // here.
        fun get(key: String, value: String) : SmtpParameter
            = SmtpParameter(JSONObject()).apply{
                this.key.value = key
                this.value.value = value
            }

        fun get(key: String, value: Boolean) : SmtpParameter
            = SmtpParameter(JSONObject()).apply{
                this.key.value = key
                this.value.value = BooleanConverter.o.toForeign(value)
            }
    }

    class BooleanConverter: TypeConverterInterface<Boolean, String> {
        override fun toSelf(foreign: String): Boolean = foreign.isSameText("true")
        override fun toForeign(self: Boolean): String = iif(self, "true", "false")

        companion object {
            val o = BooleanConverter()
        }
    }

    enum class Known(val key: String) {
        HOST("mail.smtp.host"),
        PORT("mail.smtp.port"),
        AUTH("mail.smtp.auth"),
        STARTTLS("mail.smtp.starttls.enable"),
        SSL("mail.smtp.ssl.enable")
    }
}
