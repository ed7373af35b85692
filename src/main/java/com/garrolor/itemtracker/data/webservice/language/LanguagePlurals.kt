/*
 * Groups, for each time unit, the six LanguageId keys for the plural categories zero, one, two,
 * few, many and other. Code that knows which category a count falls into can read the matching
 * property to get that unit's string key.
 */
package com.garrolor.itemtracker.data.webservice.language

enum class LanguagePlurals(
    val zero: LanguageId,
    val one:LanguageId,
    val two: LanguageId,
    val few: LanguageId,
    val many: LanguageId,
    val other: LanguageId,
)
{
    /**
     * Each entry passes its keys in constructor order: zero, one, two, few, many, other. For
     * example, DEVICE_UNIT_HOUR.few is LanguageId.DEVICE_UNIT_HOUR_FEW.
     */
    DEVICE_UNIT_SECOND(LanguageId.DEVICE_UNIT_SECOND_ZERO, LanguageId.DEVICE_UNIT_SECOND_ONE, LanguageId.DEVICE_UNIT_SECOND_TWO, LanguageId.DEVICE_UNIT_SECOND_FEW, LanguageId.DEVICE_UNIT_SECOND_MANY, LanguageId.DEVICE_UNIT_SECOND_OTHER),
    DEVICE_UNIT_MINUTE(LanguageId.DEVICE_UNIT_MINUTE_ZERO, LanguageId.DEVICE_UNIT_MINUTE_ONE, LanguageId.DEVICE_UNIT_MINUTE_TWO, LanguageId.DEVICE_UNIT_MINUTE_FEW, LanguageId.DEVICE_UNIT_MINUTE_MANY, LanguageId.DEVICE_UNIT_MINUTE_OTHER),
    DEVICE_UNIT_HOUR(LanguageId.DEVICE_UNIT_HOUR_ZERO, LanguageId.DEVICE_UNIT_HOUR_ONE, LanguageId.DEVICE_UNIT_HOUR_TWO, LanguageId.DEVICE_UNIT_HOUR_FEW, LanguageId.DEVICE_UNIT_HOUR_MANY, LanguageId.DEVICE_UNIT_HOUR_OTHER),
    DEVICE_UNIT_DAY(LanguageId.DEVICE_UNIT_DAY_ZERO, LanguageId.DEVICE_UNIT_DAY_ONE, LanguageId.DEVICE_UNIT_DAY_TWO, LanguageId.DEVICE_UNIT_DAY_FEW, LanguageId.DEVICE_UNIT_DAY_MANY, LanguageId.DEVICE_UNIT_DAY_OTHER),
    DEVICE_UNIT_YEAR(LanguageId.DEVICE_UNIT_YEAR_ZERO, LanguageId.DEVICE_UNIT_YEAR_ONE, LanguageId.DEVICE_UNIT_YEAR_TWO, LanguageId.DEVICE_UNIT_YEAR_FEW, LanguageId.DEVICE_UNIT_YEAR_MANY, LanguageId.DEVICE_UNIT_YEAR_OTHER),

}
