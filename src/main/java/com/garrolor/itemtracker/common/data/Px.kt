/*
 * Converts sp and dp sizes to pixels with TypedValue.applyDimension and a context's display
 * metrics. The instance methods keep one context; the companion functions take it on each call. sp
 * also follows the user's font scale. Example: at density 2.0, fromDp(16f) gives 32f.
 */
package com.garrolor.itemtracker.common.data

import android.content.Context
import android.util.TypedValue

class Px(val context: Context) {


    public fun fromSp(sp:Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,sp,context.resources.displayMetrics)
    }

    public fun fromDp(dp:Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,context.resources.displayMetrics)
    }

    companion object {
        public fun fromSp(context:Context,sp:Float): Float {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,sp,context.resources.displayMetrics)
        }

        public fun fromDp(context:Context,dp:Float): Float {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,context.resources.displayMetrics)
        }
    }
}
