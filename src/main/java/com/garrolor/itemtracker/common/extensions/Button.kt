/*
 * Turns a button's enabled and clickable states on or off together.
 */
package com.garrolor.itemtracker.common.extensions

import android.widget.Button

fun Button.enableButton(value: Boolean)
{
    isEnabled = value
    isClickable = value
}
