/*
 * Defines a set of shared converters between Instant and text, each a lazily built
 * InstantConverter held in the companion object. Some implement FormatterInterface and convert an
 * Instant to text and back directly, reading the zone from InstantConverter.Zone. The rest
 * implement LocalFormatterInterface: they name a zone, convert only between LocalDateTime and
 * text, and are wrapped by InstantConverter.fromLocal. Date-only formats parse to the start of the
 * parsed day, so a round trip drops the time of day. The millisecond ISO variant reads and writes
 * fixed character positions by hand, and toHH_MM_SS cuts the clock time out of the compact
 * timestamp converter's text.
 */
package com.garrolor.itemtracker.common.typeconverters

import com.garrolor.itemtracker.common.data.StringRange
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoField

@Suppress("ClassName")
class CommonInstantFormats {
    /**
     * Each converter is created on first access through by lazy and then reused. The default lazy
     * mode synchronizes that first initialization.
     */
    companion object {
        /**
         * Formats the instant's calendar date in the zone from InstantConverter.Zone.local, for
         * example 2024-10-29. It parses such text back to the start of that day in the same zone,
         * so any time of day is lost in a round trip.
         */
        val iso_local_date by lazy {
            InstantConverter(object : InstantConverter.FormatterInterface {

                // Declared as getters, so the zone is read again on every conversion rather than
                // fixed when the converter is built.
                private val zone: InstantConverter.ZoneInterface
                    get() = InstantConverter.Zone.local
                private val formatter: DateTimeFormatter get() = DateTimeFormatter.ISO_LOCAL_DATE

                override fun fromInstant(instant: Instant): String {
                    // atZone takes the date as seen in that zone, so the same instant can yield
                    // different dates in different zones.
                    return instant.atZone(zone.zoneID).format(formatter)
                }

                override fun toInstant(text: String): Instant {
                    // atStartOfDay with a zone picks the first valid time of that day there. This
                    // is midnight unless a zone transition skips it.
                    return LocalDate.parse(text, formatter).atStartOfDay(zone.zoneID).toInstant()
                }

            })
        }

        /**
         * Like iso_local_date, but the pattern follows the default Locale and is looked up again
         * on every call. Changing the default locale at run time therefore changes both the output
         * and the accepted input.
         */
        val localized_date by lazy {
            InstantConverter(object : InstantConverter.FormatterInterface {

                // Pattern pieces: dd and MM are two-digit day and month, and yyyy is the
                // year-of-era.
                private val D = "dd"
                private val M = "MM"
                private val Y = "yyyy"
                private val DMY = "$D.$M.$Y"
                private val YMD = "$Y-$M-$D"
                private val MDY = "$M/$D/$Y"

                private val defaultPattern = YMD

                // mapOf keeps insertion order, and getPattern depends on that order for its
                // language fallback. Some constants name the same locale, such as CHINA, PRC and
                // SIMPLIFIED_CHINESE; the last pair wins, and here they carry equal values.
                private val patternMap = mapOf(
                    Locale.CANADA to defaultPattern,
                    Locale.CANADA_FRENCH to defaultPattern,
                    Locale.CHINA to defaultPattern,
                    Locale.CHINESE to defaultPattern,
                    Locale.ENGLISH to DMY,
                    Locale.FRANCE to DMY,
                    Locale.FRENCH to DMY,
                    Locale.GERMAN to DMY,
                    Locale.GERMANY to DMY,
                    Locale.ITALIAN to DMY,
                    Locale.ITALY to DMY,
                    Locale.JAPAN to defaultPattern,
                    Locale.JAPANESE to defaultPattern,
                    Locale.KOREA to defaultPattern,
                    Locale.KOREAN to defaultPattern,
                    Locale.PRC to defaultPattern,
                    Locale.SIMPLIFIED_CHINESE to defaultPattern,
                    Locale.TAIWAN to defaultPattern,
                    Locale.TRADITIONAL_CHINESE to defaultPattern,
                    Locale.UK to DMY,
                    Locale.US to MDY,
                )
                // Tries an exact locale match first, then the first entry in insertion order with
                // the same language, then YMD. For de_AT there is no entry, so GERMAN gives
                // dd.MM.yyyy. For en_AU the first en entry is CANADA (en_CA), giving yyyy-MM-dd
                // rather than the DMY of ENGLISH. fr_BE likewise meets CANADA_FRENCH first and
                // gets yyyy-MM-dd.
                private fun getPattern(locale: Locale): String {
                    return patternMap[locale] ?:
                        patternMap.filterKeys { it.language == locale.language }.firstNotNullOfOrNull { it.value } ?:
                        defaultPattern
                }

                private val zone: InstantConverter.ZoneInterface get() = InstantConverter.Zone.local
                private val pattern: String get() = getPattern(Locale.getDefault())
                // Rebuilt from the pattern on each access. ofPattern also takes the default locale
                // current at that moment.
                private val formatter: DateTimeFormatter get() = DateTimeFormatter.ofPattern(pattern)

                override fun fromInstant(instant: Instant): String {
                    return instant.atZone(zone.zoneID).format(formatter)
                }

                override fun toInstant(text: String): Instant {
                    // Text that does not fit the current pattern makes LocalDate.parse throw
                    // DateTimeParseException. For example, 10/29/2024 fails under a German
                    // default.
                    return LocalDate.parse(text, formatter).atStartOfDay(zone.zoneID).toInstant()
                }

            })
        }

        /**
         * Second-precision timestamp ending in a literal Z, using the zone from
         * InstantConverter.Zone.zulu. Mapping between the instant and the local fields in that
         * zone goes through InstantConverter.fromLocal.
         */
        val iso8601_Z by lazy {
            InstantConverter.fromLocal(object : InstantConverter.LocalFormatterInterface {

                // The quoted Z is a literal letter, not an offset field: it is printed and
                // required as text but carries no offset when parsed. Every separator is likewise
                // quoted as a literal.
                private val mPattern = "yyyy'-'MM'-'dd'T'HH':'mm':'ss'Z'"
                override val zone get() = InstantConverter.Zone.zulu

                override fun fromLocalDateTime(zoneId: ZoneId, localDateTime: LocalDateTime): String {
                    // The pattern has no zone or offset field, and a LocalDateTime carries no
                    // instant, so withZone does not shift the printed fields. For example,
                    // 2024-10-29T12:45:30 prints as 2024-10-29T12:45:30Z.
                    return localDateTime.format(DateTimeFormatter.ofPattern(mPattern).withZone(zoneId))
                }

                override fun toLocalDateTime(zoneId: ZoneId, text: String): LocalDateTime {
                    val formatter = DateTimeFormatter.ofPattern(mPattern).withZone(zoneId)
                    // The pattern fixes the exact layout, so text without seconds or with
                    // fractional seconds fails to parse.
                    return LocalDateTime.parse(text, formatter)
                }

            })
        }
        /**
         * Same layout as iso8601_Z without the trailing Z, using the zone from
         * InstantConverter.Zone.local; for example 2024-10-29T12:45:30.
         */
        val iso8601 by lazy {
            InstantConverter.fromLocal(object : InstantConverter.LocalFormatterInterface {

                private val mPattern = "yyyy'-'MM'-'dd'T'HH':'mm':'ss"
                override val zone get() = InstantConverter.Zone.local


                override fun fromLocalDateTime(zoneId: ZoneId, localDateTime: LocalDateTime): String {
                    return localDateTime.format(DateTimeFormatter.ofPattern(mPattern).withZone(zoneId))
                }

                override fun toLocalDateTime(zoneId: ZoneId, text: String): LocalDateTime {
                    val formatter = DateTimeFormatter.ofPattern(mPattern).withZone(zoneId)
                    return LocalDateTime.parse(text, formatter)
                }

            })
        }

        /**
         * Writes the instant in the local zone together with its offset, for example
         * 2024-10-29T12:45:30+01:00. Fractional seconds appear only when they are non-zero.
         */
        val iso8601_withTimezone by lazy {
            InstantConverter(object : InstantConverter.FormatterInterface {

                private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
                val zone get() = InstantConverter.Zone.local

                override fun fromInstant(instant: Instant): String {
                    return instant.atZone(zone.zoneID).format(formatter)
                }

                override fun toInstant(text: String): Instant {
                    // The offset is read from the text, so the resulting instant does not depend
                    // on the local zone. Text without an offset fails to parse.
                    return ZonedDateTime.parse(text, formatter).toInstant()
                }

            })
        }

        /**
         * Compact timestamp with a numeric offset and no separators, for example
         * 20241029124530+0100.
         */
        val fileFriendlyTimestamp by lazy {
            InstantConverter(object : InstantConverter.FormatterInterface {

                // Unlike the quoted Z above, an unquoted Z is the offset field. It prints as
                // +HHMM, for example +0000 or +0100.
                private val mPattern = "yyyyMMddHHmmssZ"
                // Unlike the getters above, this formatter is built once, with the default locale
                // current at first access.
                private val formatter = DateTimeFormatter.ofPattern(mPattern)
                val zone get() = InstantConverter.Zone.local

                override fun fromInstant(instant: Instant): String {
                    return instant.atZone(zone.zoneID).format(formatter)
                }

                override fun toInstant(text: String): Instant {
                    // The parsed offset fixes the instant, as in iso8601_withTimezone.
                    return ZonedDateTime.parse(text, formatter).toInstant()
                }

            })
        }

        /**
         * Date with a two-digit year, such as 241029, read as midnight local time.
         */
        val yymmdd by lazy {
            InstantConverter.fromLocal(object : InstantConverter.LocalFormatterInterface {

                // yy is a reduced year with base 2000, so parsing yields years 2000 to 2099. A
                // date in 1999 prints as 99 and reads back as 2099.
                private val mPattern = "yyMMdd"

                // The parse defaults supply a midnight time, which LocalDateTime.parse needs when
                // the pattern holds only a date; without them, date-only text throws. They affect
                // parsing only, and formatting simply omits the time. A new formatter is built on
                // every call.
                fun createDateTimeFormatter(pattern: String): DateTimeFormatter {
                    return DateTimeFormatterBuilder()
                            .appendPattern(pattern)
                            .parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
                            .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
                            .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
                            .toFormatter()
                }

                override val zone get() = InstantConverter.Zone.local

                override fun fromLocalDateTime(zoneId: ZoneId, localDateTime: LocalDateTime): String {
                    return localDateTime.format(createDateTimeFormatter(mPattern).withZone(zoneId))
                }

                override fun toLocalDateTime(zoneId: ZoneId, text: String): LocalDateTime {
                    val formatter = createDateTimeFormatter(mPattern).withZone(zoneId)
                    // Example: 241029 parses to 2024-10-29T00:00.
                    return LocalDateTime.parse(text, formatter)
                }

            })
        }
        /**
         * Day.month.year date, for example 29.10.2024, read as midnight. The same defaulting
         * builder as yymmdd lets this date-only text parse to a LocalDateTime.
         */
        val dd_mm_yyyy by lazy {
            InstantConverter.fromLocal(object : InstantConverter.LocalFormatterInterface {

                // 29.10.2024
                private val mPattern = "dd'.'MM'.'yyyy"

                fun createDateTimeFormatter(pattern: String): DateTimeFormatter {
                    return DateTimeFormatterBuilder()
                            .appendPattern(pattern)
                            .parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
                            .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
                            .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
                            .toFormatter()
                }

                override val zone get() = InstantConverter.Zone.local

                override fun fromLocalDateTime(zoneId: ZoneId, localDateTime: LocalDateTime): String {
                    return localDateTime.format(createDateTimeFormatter(mPattern).withZone(zoneId))
                }

                override fun toLocalDateTime(zoneId: ZoneId, text: String): LocalDateTime {
                    val formatter = createDateTimeFormatter(mPattern).withZone(zoneId)
                    return LocalDateTime.parse(text, formatter)
                }

            })
        }

        /**
         * Local date and time in day.month.year order, for example 29.10.2024 12:45:30.
         */
        val dd_mm_yyyy_hh_mm_ss by lazy {
            InstantConverter.fromLocal(object : InstantConverter.LocalFormatterInterface {

                // 29.10.2024 12:45:30
                private val mPattern = "dd'.'MM'.'yyyy HH':'mm':'ss"

                // All three time fields are in the pattern, and parseDefaulting only fills fields
                // the text did not supply, so the defaults never take effect here. Text missing
                // the time still fails against the pattern.
                fun createDateTimeFormatter(pattern: String): DateTimeFormatter {
                    return DateTimeFormatterBuilder()
                            .appendPattern(pattern)
                            .parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
                            .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
                            .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
                            .toFormatter()
                }

                override val zone get() = InstantConverter.Zone.local

                override fun fromLocalDateTime(zoneId: ZoneId, localDateTime: LocalDateTime): String {
                    return localDateTime.format(createDateTimeFormatter(mPattern).withZone(zoneId))
                }

                override fun toLocalDateTime(zoneId: ZoneId, text: String): LocalDateTime {
                    val formatter = createDateTimeFormatter(mPattern).withZone(zoneId)
                    return LocalDateTime.parse(text, formatter)
                }

            })
        }

        /**
         * Compact local timestamp with no separators, for example 20241029124530. toHH_MM_SS
         * relies on this fixed layout.
         */
        val yyyymmddhhmmss by lazy {
            InstantConverter.fromLocal(object : InstantConverter.LocalFormatterInterface {

                // 20241029124530
                private val mPattern = "yyyyMMddHHmmss"

                // The digit run is split by the field widths of the pattern: four digits for the
                // year and two for each other field. The time fields are all present, so the
                // defaults go unused.
                fun createDateTimeFormatter(pattern: String): DateTimeFormatter {
                    return DateTimeFormatterBuilder()
                            .appendPattern(pattern)
                            .parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
                            .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
                            .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
                            .toFormatter()
                }

                override val zone get() = InstantConverter.Zone.local

                override fun fromLocalDateTime(zoneId: ZoneId, localDateTime: LocalDateTime): String {
                    return localDateTime.format(createDateTimeFormatter(mPattern).withZone(zoneId))
                }

                override fun toLocalDateTime(zoneId: ZoneId, text: String): LocalDateTime {
                    val formatter = createDateTimeFormatter(mPattern).withZone(zoneId)
                    return LocalDateTime.parse(text, formatter)
                }

            })
        }

        /**
         * Local timestamp with an underscore between date and time, for example 2024-10-29_124530.
         */
        val yyyy_mm_dd__hhmmss by lazy {
            InstantConverter.fromLocal(object : InstantConverter.LocalFormatterInterface {

                // 2024-10-29_124530
                private val mPattern = "yyyy'-'MM'-'dd'_'HHmmss"

                fun createDateTimeFormatter(pattern: String): DateTimeFormatter {
                    return DateTimeFormatterBuilder()
                            .appendPattern(pattern)
                            .parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
                            .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
                            .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
                            .toFormatter()
                }

                override val zone get() = InstantConverter.Zone.local

                override fun fromLocalDateTime(zoneId: ZoneId, localDateTime: LocalDateTime): String {
                    return localDateTime.format(createDateTimeFormatter(mPattern).withZone(zoneId))
                }

                override fun toLocalDateTime(zoneId: ZoneId, text: String): LocalDateTime {
                    val formatter = createDateTimeFormatter(mPattern).withZone(zoneId)
                    return LocalDateTime.parse(text, formatter)
                }

            })
        }

        /**
         * ISO-style local timestamp with milliseconds, read and written by fixed character
         * positions instead of a formatter. Parsing accepts the text with or without the .mmm
         * part.
         */
        val iso8601_WithMillis by lazy {
            InstantConverter.fromLocal(object : InstantConverter.LocalFormatterInterface {

                //2024-11-07T18:00:52.309
                //2024-11-07T18:00:52
                // 01234567890123456789012
                // 00000000001111111111222

                private val positionYear = StringRange.byLength(0, 4)
                // Offsets and widths follow the index ruler above: month at 5, day at 8, hour at
                // 11, minute at 14 and second at 17, each two characters long.
                private val positionMonth = StringRange.byLength(5, 2)
                private val positionDay = StringRange.byLength(8, 2)
                private val positionHour = StringRange.byLength(11, 2)
                private val positionMinute = StringRange.byLength(14, 2)
                private val positionSecond = StringRange.byLength(17, 2)
                // A single character at index 19, expected to be a dot when milliseconds follow,
                // with three millisecond digits starting at index 20.
                private val positionHasMillisecond = StringRange.byLength(19, 1)
                private val positionMillisecond = StringRange.byLength(20, 3)


                private val MICROS_PER_MILLI: Int = 1_000
                private val NANOS_PER_MICRO: Int = 1_000
                // 1,000 × 1,000 gives 1,000,000 nanoseconds per millisecond.
                private val NANOS_PER_MILLI: Int = NANOS_PER_MICRO * MICROS_PER_MILLI


                override val zone get() = InstantConverter.Zone.local

                // Always writes the .mmm part and zero-pads each field to its range length.
                // Nanoseconds are truncated to whole milliseconds: for example, month 3 and nano
                // 309,999,999 give -03- and .309.
                override fun fromLocalDateTime(zoneId: ZoneId, localDateTime: LocalDateTime): String {
                    return localDateTime.run {
                        year.toString().padStart(positionYear.length, '0') + "-" +
                        month.value.toString().padStart(positionMonth.length, '0') + "-" +
                        dayOfMonth.toString().padStart(positionDay.length, '0') + "T" +
                        hour.toString().padStart(positionHour.length, '0') + ":" +
                        minute.toString().padStart(positionMinute.length, '0') + ":" +
                        second.toString().padStart(positionSecond.length, '0') + "." +
                        (nano / NANOS_PER_MILLI).toString().padStart(positionMillisecond.length, '0')
                    }
                }

                // Reads each field from its fixed slot; the characters between the slots are not
                // checked.
                override fun toLocalDateTime(zoneId: ZoneId, text: String): LocalDateTime {
                    val builder = StringBuilder()
                    try {

                        builder.append("Year { " + positionYear.debugdata(text) + " }")
                        builder.append('\n')
                        val year = positionYear.sub(text)

                        builder.append("Month { " + positionMonth.debugdata(text) + " }")
                        builder.append('\n')
                        val month = positionMonth.sub(text)

                        builder.append("Day { " + positionDay.debugdata(text) + " }")
                        builder.append('\n')
                        val day = positionDay.sub(text)

                        builder.append("Hour { " + positionHour.debugdata(text) + " }")
                        builder.append('\n')
                        val hour = positionHour.sub(text)

                        builder.append("Minute { " + positionMinute.debugdata(text) + " }")
                        builder.append('\n')
                        val minute = positionMinute.sub(text)

                        builder.append("Second { " + positionSecond.debugdata(text) + " }")
                        builder.append('\n')
                        val second = positionSecond.sub(text)

                        builder.append("HasMillisecond { " + positionHasMillisecond.debugdata(text) + " }")
                        builder.append('\n')
                        val hasMillisecond = positionHasMillisecond.cut(text) // "." : ""
                        builder.append("Millisecond { " + positionMillisecond.debugdata(text) + " }")
                        builder.append('\n')
                        // The code below allows this text to be empty or shorter than three
                        // characters.
                        val millisecond = positionMillisecond.cut(text)

                        builder.append("hasMillisecond calculation")
                        builder.append('\n')
                        // Milliseconds count only when the dot is present and digits follow;
                        // otherwise nanos is 0. padEnd treats the digits as a fraction: .5 becomes
                        // 500 ms, which is 500,000,000 ns, and .309 becomes 309,000,000 ns.
                        val nanos = (if ((hasMillisecond == ".") and millisecond.isNotEmpty()) (millisecond.padEnd(positionMillisecond.length, '0').toInt()) else 0) * NANOS_PER_MILLI


                        builder.append("LocalDateTime of ...")
                        builder.append('\n')
                        // Non-digit text in any slot makes toInt throw NumberFormatException.
                        // Values out of range, such as month 13 or second 60, make
                        // LocalDateTime.of throw DateTimeException.
                        return LocalDateTime.of(
                            year.toInt(),
                            month.toInt(),
                            day.toInt(),
                            hour.toInt(),
                            minute.toInt(),
                            second.toInt(),
                            nanos,
                        )
                    } catch (e: Exception) {
                        throw e
                    }
                }

            })
        }

        /**
         * Returns the instant's clock time as HH:mm:ss, cut from the yyyymmddhhmmss text at
         * offsets 8, 10 and 12. For example, 20241029124530 gives 12:45:30.
         */
        fun toHH_MM_SS(instant: Instant): String {
            val positionHour = StringRange.byLength(8, 2)
            val positionMinute = StringRange.byLength(10, 2)
            val positionSecond = StringRange.byLength(12, 2)

            // this@Companion names the companion property explicitly, since the local val has the
            // same name.
            val yyyymmddhhmmss = this@Companion.yyyymmddhhmmss.toForeign(instant)
            // An empty converter result falls back to 00:00:00 instead of slicing the text.
            return if (yyyymmddhhmmss.isNotEmpty()) {
                val hour = positionHour.sub(yyyymmddhhmmss)
                val minute = positionMinute.sub(yyyymmddhhmmss)
                val second = positionSecond.sub(yyyymmddhhmmss)

                "$hour:$minute:$second"
            } else {
                "00:00:00"
            }
        }

    }
}
