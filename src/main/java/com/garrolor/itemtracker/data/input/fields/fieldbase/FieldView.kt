/*
 * Pairs an Android view with the label that validation messages use to name it.
 */
package com.garrolor.itemtracker.data.input.fields.fieldbase

import android.view.View

open class FieldView(
	val view: View,
	val displayName: DisplayText
)
