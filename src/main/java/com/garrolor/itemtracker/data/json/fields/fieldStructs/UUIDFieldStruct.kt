package com.garrolor.itemtracker.data.json.fields.fieldStructs

import com.garrolor.itemtracker.common.extensions.UUIDTools
import com.garrolor.itemtracker.data.json.fields.PropsInterface
import com.garrolor.itemtracker.data.json.fields.converters.UUIDValueConverter
import com.garrolor.itemtracker.data.json.fields.equalators.ValueEqualator
import java.util.UUID

/**
 * Describes a UUID field: its JSON name, default value and props. UUIDField reads it. The default
 * UUIDTools.Empty means "not set".
 */
class UUIDFieldStruct(
    name: String,
    val defaultValue: UUID = UUIDTools.Empty,
    val props: Props = Props(),
) {
    val fieldName: String = name
    val converter = UUIDValueConverter
    val equalator = ValueEqualator<UUID>()

    /**
     * nullable is the struct files' spelling of useNullValue, notnull that of required.
     */
    class Props(
        useNullValue: Boolean = false,
        override var skipOutput: Boolean = false,
        override var displayName: String = "",
        required: Boolean = false,
        nullable: Boolean = false,
        notnull: Boolean = false,
    ) : PropsInterface {
        override var useNullValue = useNullValue || nullable
        override var required = required || notnull
    }
}
