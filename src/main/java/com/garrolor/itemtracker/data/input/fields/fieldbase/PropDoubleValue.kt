package com.garrolor.itemtracker.data.input.fields.fieldbase

import android.text.method.DigitsKeyListener
import com.garrolor.itemtracker.common.data.ValidateException
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.ifSet
import com.garrolor.itemtracker.common.typeconverters.BigDecimalConverter
import com.garrolor.itemtracker.common.typeconverters.DoubleConverter
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.ParseException

/**
 * Property class for decimal input fields.
 * Includes minimum and maximum values and a default value if no value is entered.
 *
 * [min] Minimum decimal value, { @code null } = No limit for double values
 * [max] Maximum decimal value, { @code null } = No limit for double values
 * [decimalPlaces] Maximum number of decimal places, applied to a copy of [format].
 * [defaultValue] Value if none is entered.
 * [format] DecimalFormat used for the input, default is the format of BigDecimalConverter.userinput
 */
class PropDoubleValue(
    val min: Double? = null,
    val max: Double? = null,
    val decimalPlaces: Int? = null,
    val defaultValue: Double = 0.0,
    val format: DecimalFormat = BigDecimalConverter.userinput.format
) {
    /**
     * Built once at construction, so later changes to the default format do not reach this
     * converter.
     */
    val converter = createConverter()

    fun validate(field: FieldEditText) {
        parse(field)
    }

    private fun createConverter(): DoubleConverter {
        // Cloned so setting maximumFractionDigits does not alter the shared default format passed
        // in as format.
        val format = (format.clone() as DecimalFormat)
        decimalPlaces?.let { format.maximumFractionDigits = it }
        val converter = BigDecimalConverter(format.clone() as DecimalFormat)
        return DoubleConverter(converter)
    }

    fun setupAllowedChars(field: FieldEditText) {
        val allowedChars = StringBuilder()
        allowedChars.append("0123456789")

        // The minus key is offered only when negative values can pass: no min, or a negative min.
        val allowNegative = min == null || min < 0
        val formatter = converter.bigDecimalConverter?.format
        if (allowNegative && formatter != null) allowedChars.append(formatter.decimalFormatSymbols.minusSign)
        // The decimal separator key is left out when decimalPlaces is set to 0 or less, so only
        // whole numbers can be typed.
        decimalPlaces.ifSet(
            { if (it > 0 && formatter != null) allowedChars.append(formatter.decimalFormatSymbols.decimalSeparator) },
            { if (formatter != null) allowedChars.append(formatter.decimalFormatSymbols.decimalSeparator) })
        // This limits which keys work but not their order, so input like "1.2.3" still reaches
        // parse and fails there.
        field.editText.keyListener = DigitsKeyListener.getInstance(allowedChars.toString())
    }

    fun parse(field: FieldEditText): Double {
        val text = field.editText.text

        // An empty field yields defaultValue without checking it against min or max.
        if (text.isEmpty())
            return defaultValue

        val dbl = try {
            converter.toSelf(field.value)
        } catch (e: NumberFormatException) {
            throw ValidateException(
                field.view,
                Globals.getString(
                    LanguageId.DEVICE_VALIDATOR_NAN,
                    field.displayName.display()
                )
            )
        } catch (e: ParseException) {
            throw ValidateException(
                field.view,
                Globals.getString(
                    LanguageId.DEVICE_VALIDATOR_NAN,
                    field.displayName.display()
                )
            )
        }

        // Both bounds are inclusive: a value equal to min or max passes.
        min?.let {
            if (dbl < min) {
                throw ValidateException(
                    field.view,
                    Globals.getString(
                        LanguageId.DEVICE_VALIDATOR_MINVALUE,
                        field.displayName.display()
                    )
                )
            }
        }
        max?.let {
            if (dbl > max) {
                throw ValidateException(
                    field.view,
                    Globals.getString(
                        LanguageId.DEVICE_VALIDATOR_MAXVALUE,
                        field.displayName.display()
                    )
                )
            }
        }
        return dbl
    }


    fun toString(value: Double): String {
        return converter.toForeign(value)
    }

    fun defaultValueToString(): String {
        return toString(defaultValue)
    }

    companion object {
        /**
         * Calculates the Maximum allowed value by the length of the Integer in digits
         */
        fun maxFromLength(maxLength: Int): Double {
            // Example: maxLength 3 gives "999", so 999.0. A maxLength of 0 makes an empty string,
            // which BigDecimal rejects.
            val sb = CharArray(maxLength)
            for (i in 0 until maxLength) sb[i] = '9'
            // Beyond about 15 digits the Double cannot hold every nine, so the result is rounded.
            return BigDecimal(String(sb)).toDouble()
        }
    }
}
