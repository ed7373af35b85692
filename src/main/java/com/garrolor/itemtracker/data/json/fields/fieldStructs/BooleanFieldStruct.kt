package com.garrolor.itemtracker.data.json.fields.fieldStructs

import com.garrolor.itemtracker.data.json.fields.PropsInterface
import com.garrolor.itemtracker.data.json.fields.converters.BooleanValueConverter
import com.garrolor.itemtracker.data.json.fields.equalators.ValueEqualator

/**
 * Describes a Boolean field: its JSON name, default value and props. BooleanField reads it.
 */
class BooleanFieldStruct(
    name: String,
    val defaultValue: Boolean = false,
    val props: Props = Props(),
) {
    val fieldName: String = name
    val converter = BooleanValueConverter
    val equalator = ValueEqualator<Boolean>()

    /**
     * nullable is the struct files' spelling of useNullValue. readOnly is a note only and changes
     * nothing (it must not keep the field out of the local table files).
     */
    class Props(
        useNullValue: Boolean = false,
        override var skipOutput: Boolean = false,
        override var displayName: String = "",
        override var required: Boolean = false,
        nullable: Boolean = false,
        readOnly: Boolean = false,
    ) : PropsInterface {
        override var useNullValue = useNullValue || nullable
    }
}
