/*
 * Opens a spinner's popup on touch release when the spinner lacks focus.
 */
package com.garrolor.itemtracker.common.extensions

import android.view.MotionEvent
import android.widget.Spinner

fun Spinner.popupOnTouch(event: MotionEvent) {
    if (event.action == MotionEvent.ACTION_UP && !this.hasFocus()) this.performClick()
}
