/*
 * Turns on inter-word justification for a TextView, leaving platform versions below 26, which lack
 * that mode, unchanged.
 */
@file:JvmName("DisplayTextKt")

package com.garrolor.itemtracker.data.input.fields.fieldbase

import android.os.Build
import android.text.Layout
import android.widget.TextView

fun TextView.setJustification() {
	if (Build.VERSION.SDK_INT >= 26) {
		justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
	}
}
