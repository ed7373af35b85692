/*
 * Converts between BigDecimal and text through a shared, locale-bound DecimalFormat, with fixed
 * instances for service, German and US notation. Because the instances are shared, every call
 * reuses and mutates the same format object, so a format flag set in one call stays set for the
 * next. For German, "1.234,5" parses to 1234.5, while US writes that value as "1,234.5".
 */
package com.garrolor.itemtracker.common.typeconverters

import com.garrolor.itemtracker.common.data.TypeConverterInterface
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

class BigDecimalConverter(val format: DecimalFormat) : TypeConverterInterface<BigDecimal, String> {

    companion object{

        //foreign data is always service:
        val service: BigDecimalConverter = (DecimalFormat.getInstance(Locale.US) as DecimalFormat).let{
            // Grouping is off, so 1234.5 is written as "1234.5" rather than "1,234.5".
            it.isGroupingUsed = false
            BigDecimalConverter(it)
        }

        val german: BigDecimalConverter = (DecimalFormat.getInstance(Locale.GERMAN) as DecimalFormat).let{
            BigDecimalConverter(it)
        }

        val us: BigDecimalConverter = (DecimalFormat.getInstance(Locale.US) as DecimalFormat).let{
            BigDecimalConverter(it)
        }

        //intern data, not user edited is always us:
        val intern: BigDecimalConverter
            get() = us

        //intern data, which is user edited is always german:
        val userinput: BigDecimalConverter
            get() = german
    }

    override fun toSelf(foreign: String): BigDecimal {
        // Blank or whitespace-only input is read as zero rather than raising a parse error.
        if(foreign.isBlank()){return BigDecimal.ZERO}

        // Without this flag parseObject yields Long or Double, and the cast below would fail;
        // parsing stops at the first character that does not fit, so "12abc" gives 12.
        format.isParseBigDecimal = true
        return format.parseObject(foreign) as BigDecimal
    }
    /**
     * Any exception from toSelf, such as a ParseException for text not starting with a number, is
     * swallowed here.
     */
    fun tryToSelf(foreign: String, whenFailed: BigDecimal): BigDecimal{
        try{
            return this.toSelf(foreign)
        }
        catch(ex: Exception){
            //unparsable input falls back to whenFailed
        }
        return whenFailed
    }
    fun tryToSelf(foreign: String): BigDecimal?
    {
        try{
            return this.toSelf(foreign)
        }
        catch(ex: Exception){
            //unparsable input falls back to null
        }
        return null
    }

    override fun toForeign(self: BigDecimal): String {

        format.isParseBigDecimal = true
        return format.format(self)
    }
}
