package com.garrolor.itemtracker.data.json.fields.fieldStructs

import com.garrolor.itemtracker.data.json.fields.PropsInterface
import com.garrolor.itemtracker.data.json.fields.converters.IntValueConverter
import com.garrolor.itemtracker.data.json.fields.equalators.ValueEqualator

/**
 * Describes an Int field: its JSON name, default value and props. IntField reads it. The default
 * 0 also means "no id" for the id fields.
 */
class IntFieldStruct(
    name: String,
    val defaultValue: Int = 0,
    val props: Props = Props(),
) {
    val fieldName: String = name
    val converter = IntValueConverter
    val equalator = ValueEqualator<Int>()

    /**
     * IntValidator reads minValue and maxValue; Int.MIN_VALUE and Int.MAX_VALUE mean "no limit".
     * The parameters after maxValue are the other spellings the struct files use: the nullable
     * ones set useNullValue, mandatory/isRequired/notNull/notnull set required, notNegative sets
     * minValue to 0. isOptional, readOnly and serverWriteOnly are notes only and change nothing
     * (they must not keep the field out of the local table files).
     */
    class Props(
        useNullValue: Boolean = false,
        override var skipOutput: Boolean = false,
        override var displayName: String = "",
        required: Boolean = false,
        minValue: Int = Int.MIN_VALUE,
        val maxValue: Int = Int.MAX_VALUE,
        nullable: Boolean = false,
        isNullable: Boolean = false,
        canBeNull: Boolean = false,
        mandatory: Boolean = false,
        isRequired: Boolean = false,
        notNull: Boolean = false,
        notnull: Boolean = false,
        notNegative: Boolean = false,
        isOptional: Boolean = false,
        readOnly: Boolean = false,
        serverWriteOnly: Boolean = false,
    ) : PropsInterface {
        override var useNullValue = useNullValue || nullable || isNullable || canBeNull
        override var required = required || mandatory || isRequired || notNull || notnull
        val minValue: Int = if (notNegative) maxOf(minValue, 0) else minValue
    }
}
