/*
 * Converts between Int and decimal text; toSelf throws NumberFormatException for blank,
 * non-numeric or out-of-range text.
 */
package com.garrolor.itemtracker.common.typeconverters

import com.garrolor.itemtracker.common.data.TypeConverterInterface

class IntConverter: TypeConverterInterface<Int, String>{
    companion object{
        val o: IntConverter = IntConverter()
    }

    override fun toSelf(foreign: String): Int{
        return foreign.toInt()
    }

    override fun toForeign(self: Int): String{
        return self.toString()
    }
}
