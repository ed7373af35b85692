/*
 * Groups validation rules for known input fields. Each nested class holds its property rules, and
 * its validate applies them to a FieldEditText. The two default classes differ only in the third
 * PropLength argument, and the field-specific subclasses add nothing beyond picking one of them.
 */
package com.garrolor.itemtracker.data.input

import com.garrolor.itemtracker.common.typeconverters.BigDecimalConverter
import com.garrolor.itemtracker.data.input.fields.fieldbase.FieldEditText
import com.garrolor.itemtracker.data.input.fields.fieldbase.PropDecimalValue
import com.garrolor.itemtracker.data.input.fields.fieldbase.PropLength

import java.math.BigDecimal

public class KnownInputs {
    public companion object {
        public val decimalConverter: BigDecimalConverter = BigDecimalConverter.us
    }

    public class Quantity {
        /**
         * Bounds are minus ten billion to ten billion, and parsing uses the user input format
         * rather than the us converter in the companion.
         */
        public val propDecimalValue: PropDecimalValue = PropDecimalValue(BigDecimal(-10000000000L), BigDecimal(10000000000L), 4, BigDecimal.ONE, BigDecimalConverter.userinput.format)
        public val propLength: PropLength = PropLength(1, 20, false)

        fun validate(input: FieldEditText) {
            // Length rules run first, then the decimal rules.
            propLength.validate(input)
            propDecimalValue.validate(input)
        }
    }

    public open class DefaultInput {
        public val propLength: PropLength = PropLength(0, 255, false)
        fun validate(input: FieldEditText) {
            propLength.validate(input)
        }
    }

    public open class DefaultNullableInput {
        public val propLength: PropLength = PropLength(0, 255, true)
        fun validate(input: FieldEditText) {
            propLength.validate(input)
        }
    }

    /**
     * None of these classes adds rules of its own; each inherits the 0 to 255 length rule of the
     * class it extends.
     */
    public class Articlenumber : DefaultInput()
    public class Articledescription : DefaultInput()
    public class LocationIdentifier : DefaultInput()
    public class Pickingnumber : DefaultNullableInput()
    public class Customernumber : DefaultInput()
    public class Reference : DefaultNullableInput()
}
