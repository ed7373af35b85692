package com.garrolor.itemtracker.data.input.fields.fieldbase

import com.garrolor.itemtracker.common.data.ValidateException
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.webservice.language.LanguageId

/**
 * Property class for integer input fields.
 * Includes minimum and maximum values and a default value if no value is entered.
 * [min] Minimum value, default Int.MIN_VALUE = No limit
 * [max] Maximum value, default Int.MAX_VALUE = No limit
 * [defaultValue] Value if none is entered.
 */
class PropIntegerValue(
    val min: Int = Int.MIN_VALUE,
    val max: Int = Int.MAX_VALUE,
    var defaultValue: Int = 0
) {

    fun validate(field: FieldEditText) {
        parse(field)
    }

    fun parse(field: FieldEditText): Int {
        val text = field.editText.text
        // An empty field yields defaultValue without checking it against min or max.
        if (text.isEmpty())
            return defaultValue

        // Text with a decimal separator, or a number outside the Int range such as "3000000000",
        // fails here and reports not-a-number rather than the max message.
        val int = try {
            field.value.toInt()
        } catch (e: NumberFormatException) {
            throw ValidateException(
                field.view,
                Globals.getString(
                    LanguageId.DEVICE_VALIDATOR_NAN,
                    field.displayName.display()
                )
            )
        }
        // Bounds are inclusive. With the default Int.MIN_VALUE and Int.MAX_VALUE, these checks
        // never fail.
        if (int < min)
            throw ValidateException(
                field.view,
                Globals.getString(
                    LanguageId.DEVICE_VALIDATOR_MINVALUE,
                    field.displayName.display()
                )
            )
        if (int > max)
            throw ValidateException(
                field.view,
                Globals.getString(
                    LanguageId.DEVICE_VALIDATOR_MAXVALUE,
                    field.displayName.display()
                )
            )
        return int
    }

}
