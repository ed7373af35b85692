/*
 * Applies a text size to spinner labels and keeps each label as tall as its spinner, fulfilling
 * the SpinnerStyleInterface contract. fromStyle builds an instance from a style resource. It reads
 * only that style's textSize, in pixels, and leaves the secondary background null.
 */
package com.garrolor.itemtracker.adapters.spinneradapters

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.Spinner
import android.widget.TextView
import com.garrolor.itemtracker.data.App

class SpinnerStyle(
    val spinner: Spinner,
    val textSize: Float,
    val textSizeUnit: Int,
    override var backgroundSecondaryDrawable: Drawable? = null
) :
    SpinnerStyleInterface {

    override fun setLabel(label: TextView) {
        label.setTextSize(textSizeUnit, textSize)

        // The height is 0 until the spinner has been laid out, so labels keep their own height
        // until then; the params are reassigned only when the height differs.
        if (spinner.height > 0) {
            val layoutParams = label.layoutParams
            if (layoutParams.height != spinner.height) {
                layoutParams.height = spinner.height
                label.layoutParams = layoutParams
            }
        }


    }

    companion object {
        fun fromStyle(spinner: Spinner, styleResourceId: Int): SpinnerStyle {
            // IDs des spezifischen TextAppearance.Eigenschaft
            val textSizeAttr = android.R.attr.textSize

            // Erzeuge ein Array der Attribute, die abgefragt werden sollen
            val attrs = listOf(textSizeAttr).toIntArray()

            // Wende den Style an, um die Attributwerte zu erhalten
            val typedArray = App.languages.current.context.obtainStyledAttributes(styleResourceId, attrs)

            // Holen der Textgröße
            val textSizeInPx = typedArray.getDimensionPixelSize(0, 10)

            // Recycle TypedArray
            typedArray.recycle()
            // The size is already in pixels, with 10 as the fallback when the style has none, so
            // it is passed with COMPLEX_UNIT_PX and applied without further scaling.
            return SpinnerStyle(spinner, textSizeInPx.toFloat(), TypedValue.COMPLEX_UNIT_PX)

        }
    }
}
