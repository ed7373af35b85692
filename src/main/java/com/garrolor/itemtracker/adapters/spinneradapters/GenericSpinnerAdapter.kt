/*
 * Spinner adapter whose row text comes from functions supplied by the caller. displayTextMethod
 * turns a non-null value into text. The optional displayTextMethodNoSelection supplies the blank
 * entry's text, and without it the shared no-selection string is used. Styling defaults to
 * SpinnerAdapterStyle.default.
 */
package com.garrolor.itemtracker.adapters.spinneradapters

import android.content.Context
import android.widget.Spinner
import android.widget.TextView
import com.garrolor.itemtracker.adapters.AdapterItem
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.webservice.language.LanguageId

class GenericSpinnerAdapter<T>(
    context: Context,
    spinner: Spinner,
    spinnerStyle: SpinnerStyle,
    spinnerAdapterStyle: SpinnerAdapterStyle.Interface = SpinnerAdapterStyle.default,
    private val displayTextMethodNoSelection: (() -> String)? = null,
    private val displayTextMethod: (T) -> String,
    values: List<AdapterItem<T>>) : BaseSpinnerAdapter<T>(context, spinner, spinnerStyle, spinnerAdapterStyle, values) {


    override fun setTextView(textView: TextView, item: AdapterItem<T>) {
        // Null values are skipped here, since the base adapter routes them to
        // setTextViewNoSelection instead.
        item.value?.let {
            textView.text = displayTextMethod(it)
        }
    }

    override fun setTextViewNoSelection(textView: TextView) {
        if (displayTextMethodNoSelection == null) {
            textView.text = Globals.getString(LanguageId.DEVICE_COMMON_ITEM_NOSELECTION)
        } else {
            textView.text = displayTextMethodNoSelection.invoke()
        }
    }
}
