/*
 * Holds length rules for a text field and applies them in two places: initialize adds a length
 * filter capped at max to the edit text, and validate later checks the text, throwing a
 * ValidateException with a localized message naming the field. Empty text passes only when
 * allowEmpty is true, and the length bounds are checked only for non-empty text.
 */
package com.garrolor.itemtracker.data.input.fields.fieldbase

import android.text.InputFilter
import com.garrolor.itemtracker.common.data.ValidateException
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.webservice.language.LanguageId

/**
 * Property class for text input fields.
 * Includes length requirements.
 *
 * [min] Minimum length
 * [max] Maximum length
 * [allowEmpty] Allow empty
 */
class PropLength(
    val min: Int = 1,
    val max: Int = 50,
    val allowEmpty: Boolean = false
) {

    fun initialize(field: FieldEditText) {
        // Appending to the existing filter array keeps any filters already set on the edit text;
        // assigning a new array would drop them.
        field.editText.filters = field.editText.filters + InputFilter.LengthFilter(max)
    }

    fun validate(input: FieldEditText, text: String? = null) {
        val txt = input.textOrValue(text)

        if (txt.isEmpty()) {
            if (!allowEmpty) {
                throw ValidateException(
                    input.view,
                    Globals.getString(
                        LanguageId.DEVICE_VALIDATOR_REQUIRED,
                        input.displayName.display()
                    )
                )
            }
        } else {
            // A min of 0 or less turns the lower bound off; with min 3, "ab" fails.
            if (min > 0 && txt.length < min) {
                throw ValidateException(
                    input.view,
                    Globals.getString(
                        LanguageId.DEVICE_VALIDATOR_MINLENGTH,
                        input.displayName.display()
                    )
                )
            }
            // Int.MAX_VALUE turns the upper bound off; with max 50, a 51-character text fails.
            if (max < Int.MAX_VALUE && txt.length > max) {
                throw ValidateException(
                    input.view,
                    Globals.getString(
                        LanguageId.DEVICE_VALIDATOR_MAXLENGTH,
                        input.displayName.display()
                    )
                )
            }
        }
    }
}
