package com.garrolor.itemtracker.data.json.fields.fieldStructs

import com.garrolor.itemtracker.data.json.fields.PropsInterface
import com.garrolor.itemtracker.data.json.fields.converters.RecordValueConverter
import com.garrolor.itemtracker.data.json.fields.equalators.RecordEqualator
import com.garrolor.itemtracker.data.json.records.RecordBase

/**
 * Describes a field that holds a nested record. The default is a factory, so every field gets
 * its own record.
 */
class RecordFieldStruct<T : RecordBase>(
    name: String,
    recordValueFactory: () -> T,
    val converter: RecordValueConverter<T>,
    val equalator: RecordEqualator<T>,
    val props: Props = Props(),
) {
    val fieldName: String = name
    val defaultValue: () -> T = recordValueFactory

    /**
     * The common props; also used by RecordCollectionFieldStruct.
     */
    class Props(
        override var useNullValue: Boolean = false,
        override var skipOutput: Boolean = false,
        override var displayName: String = "",
        override var required: Boolean = false,
    ) : PropsInterface
}
