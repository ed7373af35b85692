/*
 * Converts dimension values to pixels using the display metrics of the current language's context.
 */
package com.garrolor.itemtracker.data

import android.util.TypedValue

class Tools {
    companion object {
        @Suppress("unused")
        fun dpToPixels(value: Float): Int {
            return toPixels(TypedValue.COMPLEX_UNIT_DIP, value)
        }

        fun toPixels(unit: Int, value: Float): Int {
            // toInt truncates the fraction, so 10.7 pixels becomes 10.
            return TypedValue.applyDimension(unit,
                    value, App.languages.current.context.resources.displayMetrics).toInt()
        }
    }
}
