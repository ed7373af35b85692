/*
 * Describes a field by its integer index and its name.
 */
package com.garrolor.itemtracker.common.data.csv.records

interface FieldInterface {
    val index: Int
    val name: String
}
