package com.garrolor.itemtracker.common.typeconverters

import com.garrolor.itemtracker.common.data.TypeConverterInterface
import java.math.BigDecimal

/**
 * With a null converter, "1.5" parses and 1.5 prints as "1.5" regardless of locale.
 */
class DoubleConverter(val bigDecimalConverter: BigDecimalConverter? = null): TypeConverterInterface<Double, String>{

    companion object{
        val german: DoubleConverter = DoubleConverter(BigDecimalConverter.german)
        val us: DoubleConverter = DoubleConverter(BigDecimalConverter.us)

        //intern data, not user edited is always us:
        val intern: DoubleConverter
            get() = us

        //intern data, which is user edited is always german:
        val userinput: DoubleConverter
            get() = german
    }

    override fun toSelf(foreign: String): Double{
        if(bigDecimalConverter == null){
            return foreign.toDouble()
        }
        return bigDecimalConverter.toSelf(foreign).toDouble()
    }

    override fun toForeign(self: Double): String{
        if(bigDecimalConverter == null){
            return self.toString()
        }
        // BigDecimal(self) takes the exact binary value, so 0.1 becomes 0.1000000000000000055…;
        // the format's fraction-digit limit rounds it when printing.
        return bigDecimalConverter.toForeign(BigDecimal(self))
    }
}
