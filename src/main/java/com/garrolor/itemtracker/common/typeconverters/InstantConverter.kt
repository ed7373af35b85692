/*
 * Converts between threetenbp Instant and text through a pluggable FormatterInterface. toSelf maps
 * blank text and "null" to Instant.MIN, and toForeign writes Instant.MIN as an empty string, so
 * missing values round-trip without reaching the formatter. fromLocal adapts a formatter that
 * works on LocalDateTime: it places the local value in the formatter's zone to get an Instant, and
 * converts an Instant back to that zone's local time. Zone supplies UTC and system-default zones
 * for such formatters.
 */
package com.garrolor.itemtracker.common.typeconverters

import com.garrolor.itemtracker.common.data.TypeConverterInterface
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

class InstantConverter(val formatter: FormatterInterface): TypeConverterInterface<Instant, String>{
    companion object{
        fun fromLocal(localFormatter: LocalFormatterInterface): InstantConverter{
            // The adapter maps empty text and "null" to Instant.EPOCH, and formats EPOCH as "".
            return InstantConverter(object : FormatterInterface{
                val superFormatter = localFormatter
                override fun toInstant(text: String): Instant {
                    if(text.isEmpty()){return Instant.EPOCH}
                    if(text == "null"){return Instant.EPOCH}
                    // The zone is read on each call, so a zone that changes between calls affects
                    // later conversions.
                    val zone = superFormatter.zone.zoneID
                    // atZone resolves local times that fall in daylight-saving gaps or overlaps
                    // according to the threetenbp rules for that zone.
                    return superFormatter.toLocalDateTime(zone, text).atZone(zone).toInstant()
                }

                override fun fromInstant(instant: Instant): String {
                    if(instant == Instant.EPOCH){return ""}
                    val zone = superFormatter.zone.zoneID
                    return superFormatter.fromLocalDateTime(zone, instant.atZone(zone).toLocalDateTime())
                }
            })
        }
    }
    class Zone{
        companion object{
            /**
             * Each access builds a new object whose zone is UTC with offset zero.
             */
            val zulu: ZoneInterface
                get() = object : ZoneInterface{
                    override val zoneID: ZoneId
                        get() = ZoneId.ofOffset("UTC", ZoneOffset.ofHours(0))
                }
            /**
             * The system default zone is looked up on every access, not captured once.
             */
            val local: ZoneInterface
                get() = object : ZoneInterface{
                    override val zoneID: ZoneId
                        get() = ZoneId.systemDefault()
                }
        }
    }
    interface ZoneInterface{
        val zoneID: ZoneId
    }
    interface LocalFormatterInterface{
        val zone: ZoneInterface
        fun fromLocalDateTime(zone: ZoneId, self: LocalDateTime): String
        fun toLocalDateTime(zone: ZoneId, self: String): LocalDateTime
    }
    interface FormatterInterface{
        fun fromInstant(instant: Instant): String
        fun toInstant(text: String): Instant
    }
    override fun toSelf(foreign: String): Instant {
        // Whitespace-only text also counts as missing and gives Instant.MIN.
        if(foreign.isBlank()){return Instant.MIN}
        if(foreign == "null"){return Instant.MIN}
        return this.formatter.toInstant(foreign)
    }

    override fun toForeign(self: Instant): String {
        if(self == Instant.MIN){return ""}
        return this.formatter.fromInstant(self)
    }
}
