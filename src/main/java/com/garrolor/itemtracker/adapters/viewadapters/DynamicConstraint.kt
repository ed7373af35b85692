/*
 * Sets the width of a ConstraintLayout either to a fixed size given in dp or to MATCH_CONSTRAINT,
 * so the width can be switched at runtime.
 */
package com.garrolor.itemtracker.adapters.viewadapters

import androidx.constraintlayout.widget.ConstraintLayout

import com.garrolor.itemtracker.common.data.Px
import com.garrolor.itemtracker.common.extensions.iif

class DynamicConstraint
{
    companion object
    {
        fun dynamicWidth(layout: ConstraintLayout, dpWidth: Float, useWidth: Boolean)
        {
            // When useWidth is false the width becomes null, which selects MATCH_CONSTRAINT.
            dynamicWidth(layout, iif(useWidth, dpWidth, null))
        }
        fun dynamicWidth(layout: ConstraintLayout, dpWidth: Float?)
        {
            val params = layout.layoutParams as ConstraintLayout.LayoutParams
            if (dpWidth == null)
            {
                params.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            } else
            {
                // Px.fromDp turns the dp value into pixels; the result is truncated to an Int.
                params.width = Px.fromDp(layout.context, dpWidth).toInt()
            }
            // The params are assigned back so that the layout picks up the new width.
            layout.layoutParams = params
        }
    }
}
