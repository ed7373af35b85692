/*
 * Shows the combined progress of its range as a 0 to 100 value on the bar, and as text in the
 * label.
 */
package com.garrolor.itemtracker.common.controls.progress

import android.widget.ProgressBar
import android.widget.TextView
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.webservice.language.LanguageId

class ProgressBarHandler(val bar: ProgressBar, val label: TextView) {
    var range = CombinedProgressRange();

    fun update() {
        bar.progress = range.combined.percent100
        // The label reads back bar.progress, so it shows the value the bar holds after the set.
        label.setText(Globals.getString(LanguageId.DEVICE_TRANSFER_PROGRESS_PERCENT_VALUE, bar.progress.toString()))
    }
}
