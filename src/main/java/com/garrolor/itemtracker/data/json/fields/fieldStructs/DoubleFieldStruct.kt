package com.garrolor.itemtracker.data.json.fields.fieldStructs

import com.garrolor.itemtracker.data.json.fields.PropsInterface
import com.garrolor.itemtracker.data.json.fields.converters.DoubleValueConverter
import com.garrolor.itemtracker.data.json.fields.equalators.ValueEqualator

/**
 * Describes a Double field: its JSON name, default value and props (read by DoubleValidator).
 */
class DoubleFieldStruct(
    name: String,
    val defaultValue: Double = 0.0,
    val props: Props = Props(),
) {
    val fieldName: String = name
    val converter = DoubleValueConverter
    val equalator = ValueEqualator<Double>()

    /**
     * DoubleValidator reads minValue and maxValue; null means "no limit", both are inclusive.
     */
    class Props(
        override var useNullValue: Boolean = false,
        override var skipOutput: Boolean = false,
        override var displayName: String = "",
        override var required: Boolean = false,
        val minValue: Double? = null,
        val maxValue: Double? = null,
    ) : PropsInterface
}
