package com.garrolor.itemtracker.data.json.fields.fields

import com.garrolor.itemtracker.data.json.fields.Field
import com.garrolor.itemtracker.data.json.fields.FieldInterface
import com.garrolor.itemtracker.data.json.fields.fieldStructs.BooleanFieldStruct

/**
 * A Boolean field described by struct; it registers itself in fields_.
 */
class BooleanField(fields_: MutableList<FieldInterface>, struct: BooleanFieldStruct) :
    Field<Boolean>(fields_, struct.fieldName, { struct.defaultValue }, struct.converter, struct.equalator, struct.props)
