/*
 * Holds a full record list, a filtered subset list and one optional selected record.
 */
package com.garrolor.itemtracker.adapters

class FilteredRecords<TRecord> {
    val all = mutableListOf<TRecord>()
    val filtered = mutableListOf<TRecord>()
    var selected: TRecord? = null
}
