/*
 * Splits an EditText's trimmedBarcode text around the current selection into left, the selected
 * mid and right. deleteButton and insertButton then edit these parts the way a keypad would, and
 * setInput writes the joined text back and restores the selection.
 */
package com.garrolor.itemtracker.common.data

import android.widget.EditText

import com.garrolor.itemtracker.common.Swap
import com.garrolor.itemtracker.common.extensions.trimmedBarcode

class TextSelector(var left:String="", var mid:String="", var right:String="") {
    
    constructor(input: EditText): this()
    {
        val text = input.trimmedBarcode
        var selectionStart = input.selectionStart
        var selectionEnd = input.selectionEnd
        // a backwards selection is normalized to start <= end
        if(selectionStart > selectionEnd) {
            val swap = Swap(selectionStart, selectionEnd)
            selectionStart = swap.newA
            selectionEnd = swap.newB
        }
        // For "12345" with selection 1..3, this gives left "1", mid "23" and right "45"; an empty
        // selection gives an empty mid.
        left = StringTools.cut(text, 0, selectionStart)
        mid = StringTools.cut(text, selectionStart, selectionEnd)
        right = StringTools.cut( text, selectionEnd, text.length )
    }

    val text: String get() {
        return left + mid + right
    }

    /**
     * With no selection this removes the last character of left, leaving an empty left as it is;
     * otherwise it only clears the selected text.
     */
    fun deleteButton() {
        if(mid.isEmpty()) {
            left = StringTools.removeLastChars(left, 1)
        } else {
            mid = ""
        }
    }

    /**
     * Typed text replaces any selection and is appended to left, so it lands at the caret.
     */
    fun insertButton(s:String) {
        if(mid.isNotEmpty()) {
            mid = ""
        }
        left += s
    }

    fun setInput(input:EditText) {
        input.setText(this.text)
        // After either button mid is empty, so the selection collapses to a caret right after
        // left.
        input.setSelection(left.length, left.length+mid.length)
    }

}
