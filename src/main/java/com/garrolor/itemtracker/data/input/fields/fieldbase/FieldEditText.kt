/*
 * Wraps an EditText as a labelled field whose text reads and writes as a plain string.
 */
package com.garrolor.itemtracker.data.input.fields.fieldbase

import android.widget.EditText
import com.garrolor.itemtracker.common.extensions.ifSet

class FieldEditText(
	val editText: EditText,
	displayName: DisplayText
) : FieldView(editText, displayName) {
	/**
	 * Picks the given text if it is set, else falls back to the field's current contents.
	 */
	fun textOrValue(text: String?) = text.ifSet({ it }) { value }

	var value: String
		get() = editText.text.toString()
		set(value) {
			editText.setText(value)
		}
}
