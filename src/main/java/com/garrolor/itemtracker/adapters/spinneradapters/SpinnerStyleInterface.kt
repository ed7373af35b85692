/*
 * Contract for styling a spinner's labels and holding a secondary background drawable.
 */
package com.garrolor.itemtracker.adapters.spinneradapters

import android.graphics.drawable.Drawable
import android.widget.TextView

interface SpinnerStyleInterface {
    var backgroundSecondaryDrawable: Drawable?

    fun setLabel(label: TextView)
}
