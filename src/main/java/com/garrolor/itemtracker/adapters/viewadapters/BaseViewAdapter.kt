/*
 * Base RecyclerView adapter that keeps every item in one list and shows only those flagged visible
 * in a second list, which drives positions and counts. Callers fill it with refill, and each
 * change to the visible list is reported to RecyclerView through range notifications.
 */
package com.garrolor.itemtracker.adapters.viewadapters

import androidx.recyclerview.widget.RecyclerView

import com.garrolor.itemtracker.adapters.AdapterItemInterface

abstract class BaseViewAdapter<T : AdapterItemInterface, THolder : RecyclerView.ViewHolder> : RecyclerView.Adapter<THolder>()
{
    protected val _allItems: MutableList<T> = mutableListOf()
    protected val _visibleItems: MutableList<T> = mutableListOf()

    /**
     * Returns a snapshot copy, so callers cannot change the backing list.
     */
    val allItems: List<T> get() = _allItems.toList()
    val visibleItems: List<T> get() = _visibleItems.toList()

    override fun getItemCount(): Int = _visibleItems.size
    /**
     * Ids follow the position, so an item's id changes when items before it are removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()
    fun getItemAtViewPosition(position: Int): T = _visibleItems[position]

    fun removeItem(item: T)
    {
        // The index is taken before removal because it is needed for the notification afterwards;
        // an item that is not visible sends no notification.
        val position = _visibleItems.indexOf(item)
        _visibleItems.remove(item)
        _allItems.remove(item)
        if (position >= 0) notifyItemRemoved(position)
    }

    // Runs the action, then clears the visible items and notifies their removal
    private fun scopeRemoveAllVisibleItems(action: () -> Unit)
    {
        // The size is captured before the action runs, so the removal notice covers every row
        // shown until now.
        val oldSize = _visibleItems.size
        action()
        _visibleItems.clear()
        notifyItemRangeRemoved(0, oldSize)
    }

    fun removeAllItems()
    {
        scopeRemoveAllVisibleItems {
            _allItems.clear()
        }
    }

    fun refill(records_: Collection<T>)
    {
        _allItems.clear()
        _allItems.addAll(records_)
        updateVisibles()
    }

    fun updateVisibles()
    {
        // All rows are removed first and the filtered rows are then inserted from position 0, so
        // the view rebuilds completely instead of diffing.
        scopeRemoveAllVisibleItems {}
        for (item in _allItems)
        {
            if (item.isVisible) _visibleItems.add(item)
        }
        notifyItemRangeInserted(0, _visibleItems.size)
    }

}
