/*
 * Enforces a required-field rule by throwing a ValidateException that is tied to the field's view
 * and carries a localized message naming the field.
 */
package com.garrolor.itemtracker.data.input.fields.fieldbase

import com.garrolor.itemtracker.common.data.ValidateException
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.webservice.language.LanguageId

class PropAllowEmpty(
	val allowEmpty: Boolean = true,
) {
	fun validate(input: FieldEditText) {
		if (!allowEmpty) {
			// Only zero-length text fails, so whitespace-only input passes.
			if (input.editText.text.isEmpty()) {
				throw ValidateException(
					input.view,
					Globals.getString(LanguageId.DEVICE_VALIDATOR_REQUIRED, input.displayName.display()),
				)
			}
		}
	}
}
