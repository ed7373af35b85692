/*
 * A custom layout that inflates demohint_view into itself and fills its label from the
 * DemohintView attributes set in XML.
 */
package com.garrolor.itemtracker.activities.other

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.garrolor.itemtracker.R

class DemohintView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
	
	init {
		inflate(context, R.layout.demohint_view, this)
		val label = findViewById<TextView>(R.id.label)
		val attributes = context.obtainStyledAttributes(attrs, R.styleable.DemohintView)
		// first styleable attribute holds the hint text
		label.text = attributes.getString(0)
		// If the attribute is missing, getString returns null and the label stays empty; the array
		// is recycled after it is read.
		attributes.recycle()
	}
}
