package com.garrolor.itemtracker.data.json.fields.fieldStructs

import com.garrolor.itemtracker.data.json.fields.PropsInterface
import com.garrolor.itemtracker.data.json.fields.converters.InstantValueConverter
import com.garrolor.itemtracker.data.json.fields.equalators.ValueEqualator
import org.threeten.bp.Instant

/**
 * Describes an Instant field: its JSON name, default value, text format and props. InstantField
 * reads it. The default Instant.MIN means "not set".
 */
class InstantFieldStruct(
    name: String,
    val defaultValue: Instant = Instant.MIN,
    val converter: InstantValueConverter = InstantValueConverter.iso8601_WithMillis,
    val props: Props = Props(),
) {
    val fieldName: String = name
    val equalator = ValueEqualator<Instant>()

    /**
     * nullable is the struct files' spelling of useNullValue, mandatory that of required and
     * logName that of displayName. quoteJson is a note only and changes nothing.
     */
    class Props(
        useNullValue: Boolean = false,
        override var skipOutput: Boolean = false,
        displayName: String = "",
        required: Boolean = false,
        nullable: Boolean = false,
        mandatory: Boolean = false,
        logName: String = "",
        quoteJson: Boolean = false,
    ) : PropsInterface {
        override var useNullValue = useNullValue || nullable
        override var required = required || mandatory
        override var displayName = displayName.ifEmpty { logName }
    }
}
