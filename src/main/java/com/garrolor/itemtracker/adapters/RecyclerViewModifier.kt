/*
 * Edits the record list returned by funRecords, then reports each change to the RecyclerView
 * adapter with the matching notify call, so the shown rows keep pace with the data. funRecords is
 * called again on every operation, so it should hand back the list the adapter displays. In each
 * method the list is changed before the notification is sent.
 */
package com.garrolor.itemtracker.adapters

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewModifier<TRecord>(val rv: RecyclerView.Adapter<RecyclerView.ViewHolder>, val funRecords: () -> MutableList<TRecord>) {

    fun insertSingleItem(item: TRecord, insertIndex: Int) {
        funRecords().add(insertIndex, item)
        rv.notifyItemInserted(insertIndex)
    }

    fun insertMultipleItems(items: Collection<TRecord>, insertIndex: Int) {
        funRecords().addAll(insertIndex, items)
        rv.notifyItemRangeInserted(insertIndex, items.size)
    }

    fun removeSingleItem(removeIndex: Int) {
        funRecords().removeAt(removeIndex)
        rv.notifyItemRemoved(removeIndex)
    }

    /**
     * endIndex is exclusive, as in subList: startIndex 2 and endIndex 5 remove positions 2, 3 and
     * 4 and report a count of 3.
     */
    fun removeMultipleItems(startIndex: Int, endIndex: Int) {
        funRecords().subList(startIndex, endIndex).clear()
        rv.notifyItemRangeRemoved(startIndex, endIndex - startIndex)
    }

    fun removeAllItems() {
        funRecords().let {
            val count = it.size
            it.clear()
            rv.notifyItemRangeRemoved(0, count)
        }
    }

    fun refill(records_: Collection<TRecord>) {
        funRecords().let {
            val count = it.size
            it.clear()
            it.addAll(records_)
            rv.notifyItemRangeRemoved(0, count)
            rv.notifyItemRangeInserted(0, it.size)
        }
    }

    fun updateSingleItem(item: TRecord, updateIndex: Int) {
        funRecords()[updateIndex] = item
        rv.notifyItemChanged(updateIndex)
    }

    fun moveSingleItem(fromPosition: Int, toPosition: Int) {
        val item = funRecords()[fromPosition]

        funRecords().removeAt(fromPosition)
        funRecords().add(toPosition, item)
        rv.notifyItemMoved(fromPosition, toPosition)
    }
}
