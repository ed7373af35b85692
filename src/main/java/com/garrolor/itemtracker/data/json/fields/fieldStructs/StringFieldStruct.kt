package com.garrolor.itemtracker.data.json.fields.fieldStructs

import com.garrolor.itemtracker.data.json.fields.PropsInterface
import com.garrolor.itemtracker.data.json.fields.converters.StringValueConverter
import com.garrolor.itemtracker.data.json.fields.equalators.ValueEqualator

/**
 * Describes a String field: its JSON name, default value and props. StringField reads it.
 */
class StringFieldStruct(
    name: String,
    val defaultValue: String = "",
    val props: Props = Props(),
) {
    val fieldName: String = name
    val converter = StringValueConverter
    val equalator = ValueEqualator<String>()

    /**
     * StringValidator reads maxLength and minLength; Int.MAX_VALUE and 0 mean "no limit".
     * The parameters after minLength are the other spellings the struct files use: the nullable
     * ones set useNullValue, mandatory/isRequired/notNull/notnull set required, title/logName set
     * displayName. isOptional, readOnly, truncate and quoteJson are notes only and change nothing
     * (readOnly must not keep the field out of the local table files).
     */
    class Props(
        useNullValue: Boolean = false,
        override var skipOutput: Boolean = false,
        displayName: String = "",
        required: Boolean = false,
        val maxLength: Int = Int.MAX_VALUE,
        val minLength: Int = 0,
        nullable: Boolean = false,
        isNullable: Boolean = false,
        canBeNull: Boolean = false,
        blankNull: Boolean = false,
        mandatory: Boolean = false,
        isRequired: Boolean = false,
        notNull: Boolean = false,
        notnull: Boolean = false,
        title: String = "",
        logName: String = "",
        isOptional: Boolean = false,
        readOnly: Boolean = false,
        truncate: Boolean = false,
        quoteJson: Boolean = false,
    ) : PropsInterface {
        override var useNullValue = useNullValue || nullable || isNullable || canBeNull || blankNull
        override var required = required || mandatory || isRequired || notNull || notnull
        override var displayName = displayName.ifEmpty { title.ifEmpty { logName } }
    }
}
