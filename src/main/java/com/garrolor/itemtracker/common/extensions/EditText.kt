/*
 * Extensions that read and write an EditText's text, trim barcode input in place, and select all
 * text on focus or after a programmatic write. Writes go through value, which skips identical
 * text, so trimming only rewrites the field when it changed something.
 */
package com.garrolor.itemtracker.common.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

// Calls the given action with the new text after every text change
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit)
{
    addTextChangedListener(object : TextWatcher
    {
        override fun afterTextChanged(editable: Editable?)
        {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* Do nothing */ }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /* Do nothing */ }
    })
}

var EditText.value : String
    get()
    {
        return this.text.toString()
    }
    set(value)
    {
        // Skipping equal text keeps setText from firing text watchers, such as those from
        // afterTextChanged, and from resetting the selection.
        if(this.text.toString() == value) return
        setText(value)
        // With everything selected, the next typed or scanned input replaces the whole field.
        this.selectAll()
    }

val EditText.trimmedBarcode : String
    get()=
        this.value.trimBarcode()

/**
 * Trims the given text, not necessarily the field's current text, then writes the result into the
 * field and returns it.
 */
fun EditText.trimBarcode(text: String): String
{
    val trimmed = text.trimBarcode()
    this.value = trimmed
    return trimmed
}

fun EditText.trimBarcode(): String
{
    return trimBarcode(this.value)
}

fun EditText.selectAllOnFocus()
{
    setOnFocusChangeListener { v, hasFocus ->
        if (hasFocus)
        {
            (v as EditText).selectAll()
        }
    }
}
