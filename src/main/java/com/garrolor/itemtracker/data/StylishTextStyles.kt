/*
 * Defines the shared StylishText styles, each pairing an opening marker such as "[B:" with the
 * closing "]" and a factory of spans. The four markers mean highlight color plus bold, bold,
 * italic and underline.
 */
package com.garrolor.itemtracker.data

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.common.controls.StylishText

class StylishTextStyles {
    companion object{
        /**
         * Built on first access, so App.appcontext is read only then; each lambda creates new span
         * objects every time it is invoked.
         */
        val commonSettings: List<StylishText.Style> by lazy {
            mutableListOf(
                StylishText.Style("[H:", "]"){ listOf(ForegroundColorSpan(ContextCompat.getColor(App.appcontext, R.color.colorLabel_Highlight_Text)), StyleSpan(Typeface.BOLD)) },
                StylishText.Style("[B:", "]"){ listOf(StyleSpan(Typeface.BOLD)) },
                StylishText.Style("[I:", "]"){ listOf(StyleSpan(Typeface.ITALIC)) },
                StylishText.Style("[U:", "]"){ listOf(UnderlineSpan()) }
            )
        }
    }
}
