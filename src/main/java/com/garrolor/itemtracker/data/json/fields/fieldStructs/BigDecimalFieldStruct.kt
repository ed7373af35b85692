package com.garrolor.itemtracker.data.json.fields.fieldStructs

import com.garrolor.itemtracker.data.json.fields.PropsInterface
import com.garrolor.itemtracker.data.json.fields.converters.BigDecimalValueConverter
import com.garrolor.itemtracker.data.json.fields.equalators.BigDecimalEqualator
import java.math.BigDecimal

/**
 * Describes a BigDecimal field: its JSON name, default value and props. BigDecimalField reads it.
 */
class BigDecimalFieldStruct(
    name: String,
    val defaultValue: BigDecimal = BigDecimal.ZERO,
    val props: Props = Props(),
) {
    val fieldName: String = name
    val converter = BigDecimalValueConverter
    val equalator = BigDecimalEqualator

    /**
     * BigDecimalValidator reads minValue and maxValue; null means "no limit", both are inclusive.
     * mandatory is the struct files' spelling of required.
     */
    class Props(
        override var useNullValue: Boolean = false,
        override var skipOutput: Boolean = false,
        override var displayName: String = "",
        required: Boolean = false,
        val minValue: BigDecimal? = null,
        val maxValue: BigDecimal? = null,
        mandatory: Boolean = false,
    ) : PropsInterface {
        override var required = required || mandatory
    }
}
