package com.garrolor.itemtracker.data.json.fields.fields

import com.garrolor.itemtracker.data.json.fields.Field
import com.garrolor.itemtracker.data.json.fields.FieldInterface
import com.garrolor.itemtracker.data.json.fields.fieldStructs.InstantFieldStruct
import org.threeten.bp.Instant

/**
 * A Instant field described by struct; it registers itself in fields_.
 */
class InstantField(fields_: MutableList<FieldInterface>, struct: InstantFieldStruct) :
    Field<Instant>(fields_, struct.fieldName, { struct.defaultValue }, struct.converter, struct.equalator, struct.props)
