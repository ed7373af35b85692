package com.garrolor.itemtracker.data.json.fields.converters

import com.garrolor.itemtracker.common.extensions.getStringOrNull
import com.garrolor.itemtracker.common.typeconverters.CommonInstantFormats
import com.garrolor.itemtracker.common.typeconverters.InstantConverter
import com.garrolor.itemtracker.data.json.fields.FieldValueConverterInterface
import org.json.JSONObject
import org.threeten.bp.Instant

/**
 * Writes the instant as text through converter; Instant.MIN (the "not set" value) writes as "".
 * "" reads back as Instant.MIN, and text the converter cannot parse reads as returnValue.
 */
class InstantValueConverter(val converter: InstantConverter) : FieldValueConverterInterface<Instant> {
    companion object {
        /**
         * yyyy-MM-ddTHH:mm:ss.SSS in the device zone, without offset: the service's form.
         */
        val iso8601_WithMillis by lazy { InstantValueConverter(CommonInstantFormats.iso8601_WithMillis) }
    }

    override fun valueFromJsonValue(json: JSONObject, name: String, returnValue: Instant): Instant {
        val text = json.getStringOrNull(name) ?: return returnValue
        return try {
            converter.toSelf(text)
        } catch (e: Exception) {
            returnValue
        }
    }

    override fun addValueToJsonValue(json: JSONObject, name: String, fieldValue: Instant) {
        json.put(name, converter.toForeign(fieldValue))
    }

    override fun copy(fieldValue: Instant): Instant = fieldValue
}
