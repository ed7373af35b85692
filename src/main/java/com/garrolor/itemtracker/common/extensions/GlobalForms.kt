package com.garrolor.itemtracker.common.extensions

import android.widget.EditText

/**
 * The receiver forms of the helpers in Global.kt and EditText.kt, as their callers write them.
 */
fun <S, T> S?.ifSet(ifSet: (S) -> T, notSet: () -> T): T = ifSet(this, ifSet, notSet)

fun <T> Boolean.iif(primaryResult: T, secondaryResult: T): T = iif(this, primaryResult, secondaryResult)

infix fun Long.parallelize(action: () -> Unit) = parallelize(this, action)

fun EditText.getTrimmedBarcode(): String = trimmedBarcode

fun EditText.setValue(text: String) {
    value = text
}
