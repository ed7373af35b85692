/*
 * Shows either a list or a message view in its place. updateHasData picks the message from the
 * adapter state, and the setHasData functions swap the visibility. An empty message means the list
 * has data.
 */
package com.garrolor.itemtracker.common.extensions

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrolor.itemtracker.adapters.viewadapters.BaseViewAdapter
import com.garrolor.itemtracker.data.webservice.language.LanguageId

fun RecyclerView.updateHasData(viewFailed: TextView) {
    // This default stays when no adapter is set.
    var failedMessage = Globals.getString(LanguageId.DEVICE_COMMON_ADAPTERNOTSET)
    this.adapter?.let { adapter ->
        failedMessage = if (adapter is BaseViewAdapter<*, *>) {
            // A zero itemCount with a non-empty allItems means a filter hid every record.
            if (adapter.itemCount < 1) {
                if (adapter.allItems.isEmpty()) {
                    Globals.getString(LanguageId.DEVICE_COMMON_NORECORDS)
                } else {
                    Globals.getString(LanguageId.DEVICE_COMMON_NORECORDSINFILTER)
                }
            } else {
                ""
            }
        } else if (adapter.itemCount < 1) {
            Globals.getString(LanguageId.DEVICE_COMMON_NORECORDS)
        } else {
            ""
        }
    }
    // An empty message is the only sign of success, so the message view is hidden and the list
    // shown.
    this.setHasDataSuccess(failedMessage.isEmpty(), viewFailed, failedMessage)
}

fun RecyclerView.setHasDataSuccess(
    showRecycler: Boolean,
    viewFailed: TextView,
    messageFailed: String,
) {
    if (showRecycler) {
        this.setHasDataSuccess(viewFailed)
    } else {
        this.setHasDataFailed(viewFailed, messageFailed)
    }
}

fun RecyclerView.setHasDataFailed(
    viewFailed: TextView,
    messageFailed: String,
) {
    viewFailed.text = messageFailed
    viewFailed.visibility = View.VISIBLE
    // INVISIBLE rather than GONE keeps the hidden list's layout space.
    this.visibility = View.INVISIBLE
}

fun RecyclerView.setHasDataSuccess(viewFailed: TextView) {
    viewFailed.visibility = View.INVISIBLE
    this.visibility = View.VISIBLE
}
