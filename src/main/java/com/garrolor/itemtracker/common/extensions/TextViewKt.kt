/*
 * Helpers convert between label text and label names by adding or removing colons, justify text on
 * newer Android versions, and set text colors from color resources.
 */
package com.garrolor.itemtracker.common.extensions

import android.graphics.text.LineBreaker
import android.os.Build
import android.widget.TextView
import androidx.annotation.ColorRes

val TextView.labelName: String
    get() = toLabelName(this.text.toString())

/**
 * Removes every colon, not only a trailing one, so "a:b:" becomes "ab".
 */
fun toLabelName(labelText: String): String{
    return labelText.replace(":","")
}


fun toLabelText(labelName: String): String{
    return labelName + ":"
}

/**
 * On releases before Android Q nothing changes.
 */
fun TextView.setJustification() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        this.justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD
    }
}

fun TextView.setTextforeByColorR(@ColorRes colorResourceId: Int) = this.setTextColor(resources.getColor(colorResourceId, null))
fun TextView.setTextforeByColorStateR(@ColorRes colorStateResourceId: Int) = this.setTextColor(resources.getColorStateList(colorStateResourceId, null))
