package com.garrolor.itemtracker.data.json.fields.equalators

import com.garrolor.itemtracker.common.data.TypeEqualsInterface

/**
 * Equal by ==, for values whose equals compares the content (String, Int, Boolean, UUID, Instant,
 * Double).
 */
class ValueEqualator<T> : TypeEqualsInterface<T> {
    override fun isEqual(x: T, y: T): Boolean = x == y
}
