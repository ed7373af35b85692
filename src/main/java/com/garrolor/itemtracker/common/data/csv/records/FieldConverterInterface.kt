/*
 * Adds to a field's index and name a converter to and from String.
 */
package com.garrolor.itemtracker.common.data.csv.records

import com.garrolor.itemtracker.common.data.TypeConverterInterface

interface FieldConverterInterface<Self> : FieldInterface {
    val converter: TypeConverterInterface<Self, String>
}
