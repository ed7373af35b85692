package com.garrolor.itemtracker.data.json.fields.fields

import com.garrolor.itemtracker.data.json.fields.Field
import com.garrolor.itemtracker.data.json.fields.FieldInterface
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct

/**
 * A String field described by struct; it registers itself in fields_.
 */
class StringField(fields_: MutableList<FieldInterface>, struct: StringFieldStruct) :
    Field<String>(fields_, struct.fieldName, { struct.defaultValue }, struct.converter, struct.equalator, struct.props)
