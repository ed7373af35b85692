/*
 * Style variant that supplies no background layer: invoking it always returns null.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import android.graphics.drawable.ColorDrawable

object ZuliefererStyleNoBackLayer : () -> ColorDrawable? {
    override fun invoke(): ColorDrawable? {
        return null
    }
}
