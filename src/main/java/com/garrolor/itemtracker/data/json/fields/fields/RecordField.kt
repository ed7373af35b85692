/*
 * Defines a field type whose value is a nested RecordBase subtype. It passes the name, default
 * factory, converter, equality check and props unchanged to Field, together with the shared
 * fields_ list. The secondary constructor unpacks a RecordFieldStruct into the same arguments, so
 * both ways of building it end in one Field call.
 */
package com.garrolor.itemtracker.data.json.fields.fields

import com.garrolor.itemtracker.common.data.TypeEqualsInterface
import com.garrolor.itemtracker.data.json.fields.Field
import com.garrolor.itemtracker.data.json.fields.FieldInterface
import com.garrolor.itemtracker.data.json.fields.FieldValueConverterInterface
import com.garrolor.itemtracker.data.json.fields.PropsInterface
import com.garrolor.itemtracker.data.json.fields.fieldStructs.RecordFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordBase

/**
 * A field holding a nested record. defaultValue is a factory, so each default is a new record.
 */
class RecordField<T : RecordBase>(
    fields_: MutableList<FieldInterface>,
    name: String,
    defaultValue: () -> T,
    converter: FieldValueConverterInterface<T>,
    equalator: TypeEqualsInterface<T>,
    props: PropsInterface,
) : Field<T>(fields_, name, defaultValue, converter, equalator, props) {
    /**
     * Every argument comes from struct, and its defaultValue factory is passed on as is. Each
     * default therefore still comes from calling that factory.
     */
    constructor(fields_: MutableList<FieldInterface>, struct: RecordFieldStruct<T>) :
        this(fields_, struct.fieldName, struct.defaultValue, struct.converter, struct.equalator, struct.props)
}
