/*
 * Builds a ColorDrawable from a color int. When Farben reports the color's channel 0 as 255, it
 * first empties the caller's nullableLayers list.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import com.garrolor.itemtracker.data.webservice.Farben

class ZuliefererStyleBackLayer(private val nullableLayers: MutableList<Drawable>) : (Int) -> ColorDrawable {
    override fun invoke(farbe: Int): ColorDrawable {
        val opaque = 255
        val channel = 0
        if (Farben.getChannelValue(farbe, channel) == opaque) {
            // The list is cleared in place, so the caller's own list is empty afterwards.
            nullableLayers.clear()
        }
        return ColorDrawable(farbe)
    }
}
