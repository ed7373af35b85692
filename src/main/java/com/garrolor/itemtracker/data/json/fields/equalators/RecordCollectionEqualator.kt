package com.garrolor.itemtracker.data.json.fields.equalators

import com.garrolor.itemtracker.common.data.TypeEqualsInterface
import com.garrolor.itemtracker.data.json.records.RecordBase

/**
 * Two lists are equal when they have the same size and their records are equal pairwise, in order.
 */
class RecordCollectionEqualator<T : RecordBase>(
    val elementEqualator: RecordEqualator<T>,
) : TypeEqualsInterface<MutableList<T>> {
    override fun isEqual(x: MutableList<T>, y: MutableList<T>): Boolean =
        x.size == y.size && x.indices.all { elementEqualator.isEqual(x[it], y[it]) }
}
