/*
 * Turns cell text into display text, substituting the localized empty-value string; with isEmpty
 * false, null text shows as "".
 */
package com.garrolor.itemtracker.common.extensions

import androidx.recyclerview.widget.RecyclerView
import com.garrolor.itemtracker.data.webservice.language.LanguageId

fun RecyclerView.Adapter<*>.toDisplay(
    text: String?,
    isEmpty: Boolean,
): String = if (isEmpty) Globals.getString(LanguageId.DEVICE_COMMON_ITEM_EMPTYVALUE) else text ?: ""

fun RecyclerView.Adapter<*>.toDisplay(text: String?): String =
    if (text.isNullOrEmpty()) {
        Globals.getString(LanguageId.DEVICE_COMMON_ITEM_EMPTYVALUE)
    } else {
        text
    }
