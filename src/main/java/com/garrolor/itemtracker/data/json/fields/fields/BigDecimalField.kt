package com.garrolor.itemtracker.data.json.fields.fields

import com.garrolor.itemtracker.data.json.fields.Field
import com.garrolor.itemtracker.data.json.fields.FieldInterface
import com.garrolor.itemtracker.data.json.fields.fieldStructs.BigDecimalFieldStruct
import java.math.BigDecimal

/**
 * A BigDecimal field described by struct; it registers itself in fields_.
 */
class BigDecimalField(fields_: MutableList<FieldInterface>, struct: BigDecimalFieldStruct) :
    Field<BigDecimal>(fields_, struct.fieldName, { struct.defaultValue }, struct.converter, struct.equalator, struct.props)
