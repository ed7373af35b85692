/*
 * Converts a Color to a packed ARGB int, returning 0 below API level 26.
 */
package com.garrolor.itemtracker.common.extensions

import android.graphics.Color
import android.os.Build

fun Color.toArgbValue(): Int

{
    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) this.toArgb() else 0
}
