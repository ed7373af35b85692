package com.garrolor.itemtracker.data.json.fields.fieldStructs

import com.garrolor.itemtracker.data.json.fields.converters.RecordCollectionValueConverter
import com.garrolor.itemtracker.data.json.fields.equalators.RecordCollectionEqualator
import com.garrolor.itemtracker.data.json.records.RecordBase

/**
 * Describes a field that holds a list of records (a JSON array of objects). The default is an
 * empty list; the converter holds the factory for the elements.
 */
class RecordCollectionFieldStruct<T : RecordBase>(
    name: String,
    val converter: RecordCollectionValueConverter<T>,
    val equalator: RecordCollectionEqualator<T>,
    val props: RecordFieldStruct.Props = RecordFieldStruct.Props(),
) {
    val fieldName: String = name
}
