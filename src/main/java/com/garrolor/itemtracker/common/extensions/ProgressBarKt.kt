/*
 * Tints a progress bar's primary or secondary progress with the color state list that
 * getColorStateListByColorR gives for a color resource id.
 */
package com.garrolor.itemtracker.common.extensions

import android.widget.ProgressBar

fun ProgressBar.setProgressTintByColorR(colorResourceId: Int) {
    getColorStateListByColorR(colorResourceId)
        .also { colorState -> progressTintList = colorState }
}

fun ProgressBar.setSecondaryProgressTintByColorR(colorResourceId: Int) {
    getColorStateListByColorR(colorResourceId)
        .also { colorState -> secondaryProgressTintList = colorState }
}
