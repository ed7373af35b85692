/*
 * Builds a Field over a mutable list of records. The primary constructor takes the converter,
 * equalator and props directly, and the secondary one reads them from a
 * RecordCollectionFieldStruct. Each call of the default lambda yields a new empty list.
 */
package com.garrolor.itemtracker.data.json.fields.fields

import com.garrolor.itemtracker.common.data.TypeEqualsInterface
import com.garrolor.itemtracker.data.json.fields.Field
import com.garrolor.itemtracker.data.json.fields.FieldInterface
import com.garrolor.itemtracker.data.json.fields.FieldValueConverterInterface
import com.garrolor.itemtracker.data.json.fields.PropsInterface
import com.garrolor.itemtracker.data.json.fields.fieldStructs.RecordCollectionFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordBase

/**
 * A field holding a list of records; the default is a new empty list.
 */
class RecordCollectionField<T : RecordBase>(
    fields_: MutableList<FieldInterface>,
    name: String,
    converter: FieldValueConverterInterface<MutableList<T>>,
    equalator: TypeEqualsInterface<MutableList<T>>,
    props: PropsInterface,
) : Field<MutableList<T>>(fields_, name, { mutableListOf() }, converter, equalator, props) {
    // Delegates to the primary constructor. The struct's RecordCollectionValueConverter,
    // RecordCollectionEqualator and RecordFieldStruct.Props fit its interface-typed parameters.
    constructor(fields_: MutableList<FieldInterface>, struct: RecordCollectionFieldStruct<T>) :
        this(fields_, struct.fieldName, struct.converter, struct.equalator, struct.props)
}
