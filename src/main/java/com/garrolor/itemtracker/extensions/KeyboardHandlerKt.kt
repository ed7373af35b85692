/*
 * Adds an autoShow extension that passes the given view straight to show.
 */
package com.garrolor.itemtracker.extensions

import android.view.View
import com.garrolor.itemtracker.common.data.KeyboardHandler

fun KeyboardHandler.autoShow(focusView: View) {
    show(focusView)
}
