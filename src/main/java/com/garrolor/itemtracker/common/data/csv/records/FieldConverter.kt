/*
 * Holds a field's index, its name, and a converter between its value and String.
 */
package com.garrolor.itemtracker.common.data.csv.records

import com.garrolor.itemtracker.common.data.TypeConverterInterface

class FieldConverter<Self>(
    override val index: Int,
    override val name: String,
    override val converter: TypeConverterInterface<Self, String>
) : FieldConverterInterface<Self> {
}
