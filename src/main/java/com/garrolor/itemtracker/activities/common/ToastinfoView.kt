/*
 * Builds a padded, centred text view for a short message and hands it to a Callback for its whole
 * life. displaying is called before build returns, and dismissed is posted to the main looper to
 * run durationMs later, so the callback's owner both shows the view and takes it away.
 */
package com.garrolor.itemtracker.activities.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * A short message in the screen's message layer: shown at once through the callback, and handed
 * back for removal after its duration.
 */
class ToastinfoView(context: Context) : AppCompatTextView(context) {
    interface Callback {
        fun displaying(view: ToastinfoView)
        fun dismissed(view: ToastinfoView)
    }

    companion object {
        fun build(context: Context, styleDrawableId: Int, colorId: Int, text: String, durationMs: Long, callback: Callback): ToastinfoView {
            val view = ToastinfoView(context).apply {
                setBackgroundResource(styleDrawableId)
                setTextColor(ContextCompat.getColor(context, colorId))
                this.text = text
                textSize = 18f
                gravity = Gravity.CENTER
                // Converts 16 dp to pixels, e.g. a density of 2.0 gives 32 px on every side.
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            }
            callback.displaying(view)
            // Runs on the main thread whichever thread called build; the Handler is not kept, so
            // nothing here can cancel the pending dismissal.
            Handler(Looper.getMainLooper()).postDelayed({ callback.dismissed(view) }, durationMs)
            return view
        }
    }
}
