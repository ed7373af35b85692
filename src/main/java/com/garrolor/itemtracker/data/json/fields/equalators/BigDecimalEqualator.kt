package com.garrolor.itemtracker.data.json.fields.equalators

import com.garrolor.itemtracker.common.data.TypeEqualsInterface
import java.math.BigDecimal

/**
 * Equal by compareTo, so 1.0 and 1.00 are equal (BigDecimal.equals also compares the scale).
 */
object BigDecimalEqualator : TypeEqualsInterface<BigDecimal> {
    override fun isEqual(x: BigDecimal, y: BigDecimal): Boolean = x.compareTo(y) == 0
}
