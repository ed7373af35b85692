package com.garrolor.itemtracker.data.json.fields.equalators

import com.garrolor.itemtracker.common.data.TypeEqualsInterface
import com.garrolor.itemtracker.data.json.records.RecordBase

/**
 * Two records are equal when they have the same number of fields and each field equals the one at
 * the same index (same name and value).
 */
class RecordEqualator<T : RecordBase> : TypeEqualsInterface<T> {
    override fun isEqual(x: T, y: T): Boolean {
        val xFields = x.fields
        val yFields = y.fields
        return xFields.size == yFields.size && xFields.indices.all { xFields[it].isEqual(yFields[it]) }
    }
}
