package com.garrolor.itemtracker.data.json.fields.fields

import com.garrolor.itemtracker.data.json.fields.Field
import com.garrolor.itemtracker.data.json.fields.FieldInterface
import com.garrolor.itemtracker.data.json.fields.fieldStructs.UUIDFieldStruct
import java.util.UUID

/**
 * A UUID field described by struct; it registers itself in fields_.
 */
class UUIDField(fields_: MutableList<FieldInterface>, struct: UUIDFieldStruct) :
    Field<UUID>(fields_, struct.fieldName, { struct.defaultValue }, struct.converter, struct.equalator, struct.props)
