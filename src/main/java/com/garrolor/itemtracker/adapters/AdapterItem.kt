/*
 * Wraps one possibly null value for adapter lists, adding a visibility flag and an attachable view
 * holder.
 */
package com.garrolor.itemtracker.adapters

import androidx.recyclerview.widget.RecyclerView

class AdapterItem<T>(val value: T) : AdapterItemInterface {

    companion object {
        fun <T> toMutableList(list: Collection<T>): List<AdapterItem<T>> {
            return list.map { AdapterItem(it) }
        }
    }

    override var isVisible = true
    var holder: RecyclerView.ViewHolder? = null

    val isNull get() = value == null

}
