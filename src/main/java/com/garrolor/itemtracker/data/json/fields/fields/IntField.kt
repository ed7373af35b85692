package com.garrolor.itemtracker.data.json.fields.fields

import com.garrolor.itemtracker.data.json.fields.Field
import com.garrolor.itemtracker.data.json.fields.FieldInterface
import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct

/**
 * A Int field described by struct; it registers itself in fields_.
 */
class IntField(fields_: MutableList<FieldInterface>, struct: IntFieldStruct) :
    Field<Int>(fields_, struct.fieldName, { struct.defaultValue }, struct.converter, struct.equalator, struct.props)
