/*
 * Binds a Spinner to an ArrayAdapter of AdapterItem wrappers and sends every reported selection to
 * one callback, along with a flag telling whether select or selectData made it. init wires
 * spinner, adapter and listener, and it must run first: refill, select and selectData do nothing
 * while the spinner or adapter is still null. refill loads the adapter with an empty entry
 * followed by the records. A programmatic selection calls the callback directly. A pending
 * position then makes the listener drop the event the spinner fires for that same selection. A
 * tagged lock item makes the listener drop the first event after init.
 */
package com.garrolor.itemtracker.adapters.spinneradapters

import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.garrolor.itemtracker.adapters.AdapterItem
import com.garrolor.itemtracker.adapters.FunSelectedInterface
import com.garrolor.itemtracker.common.data.LockItem
import com.garrolor.itemtracker.common.data.LockList
import com.garrolor.itemtracker.common.extensions.castToAnything
import com.garrolor.itemtracker.common.extensions.castToAnythingNullable
import com.garrolor.itemtracker.common.extensions.getFullmessage

class SpinnerHandler<TAdapter : ArrayAdapter<AdapterItem<TItem>>, TItem>(val name: String) {
    companion object {
        /**
         * Tag of the lock item that marks the first selection event after init as one to drop.
         */
        const val SPINNER_SKIP_AFTER_INITIALIZING = "<SPINNER_SKIP_AFTER_INITIALIZING>"
    }

    var spinner: Spinner? = null
    var adapter: TAdapter? = null
    var spinnerOnItemSelectedListener: SpinnerOnItemSelectedListener<TAdapter, TItem>? = null
    /**
     * Receives the position, the item and whether the selection came from select or selectData; by
     * default it does nothing.
     */
    private var funSelected: ((position: Int, selected: AdapterItem<TItem>, isselectedprogramatically: Boolean) -> Unit)? =
        null
    val lock = LockList("SpinnerHandler")
    /**
     * Set just before a programmatic selection and cleared by selectItemEvent, so only the
     * callback that follows it sees true.
     */
    private var mIsSelectedItemProgramatically = false
    /**
     * Position whose next listener event repeats a programmatic selection that was already
     * reported; INVALID_POSITION means nothing is pending.
     */
    private var mPendingProgrammaticPosition = AdapterView.INVALID_POSITION

    fun init(
        spinner: Spinner,
        adapter: TAdapter,
        funSelected: ((position: Int, selected: AdapterItem<TItem>, isselectedprogramatically: Boolean) -> Unit) = ::funSelectedDefault
    ) {
        this@SpinnerHandler.spinner = spinner
        this@SpinnerHandler.funSelected = funSelected
        // Skips the first selection event the spinner fires after initializing
        lock.add(LockItem("SpinnerHandler $name init skipper", SPINNER_SKIP_AFTER_INITIALIZING, false))
        lock.scope("SpinnerHandler $name init scope") {
            // getMyself reaches the handler's own field, because the parameter named adapter
            // shadows it.
            getMyself().adapter = adapter
            (adapter as FunSelectedInterface<AdapterItem<TItem>?>).funSelected = {
                spinner.selectedItem.castToAnythingNullable() as AdapterItem<TItem>?
            }
            spinner.adapter = adapter
            // After the first layout, moves the drop-down down by the spinner's own height, then
            // removes itself so the shift happens only once, and redraws the adapter.
            spinner.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    spinner.dropDownVerticalOffset = (spinner.dropDownVerticalOffset + spinner.height)
                    spinner.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    adapter.notifyDataSetChanged()
                }
            })
            try {
                spinnerOnItemSelectedListener = SpinnerOnItemSelectedListener(this)
                spinner.onItemSelectedListener = spinnerOnItemSelectedListener!!
            } catch (e: Exception) {
                Log.d("here2", e.getFullmessage())
            }
        }
    }


    /**
     * Replaces all adapter contents with an empty entry at position 0 followed by one entry per
     * record, so 2 records give 3 items and record i sits at position i + 1. Nothing happens
     * before init has set the adapter.
     */
    fun refill(records: List<TItem>) {
        lock.scope("SpinnerHandler $name refill") {
            adapter?.let { adapter ->
                val list = mutableListOf<AdapterItem<TItem>>()
                val itemEmpty = AdapterItem<TItem>(null as TItem)

                list.add(itemEmpty)

                for (item in records) {
                    list.add(AdapterItem(item))
                }

                adapter.clear()
                adapter.addAll(list)
            }
        }
    }

    private fun getMyself() = this


    class SpinnerOnItemSelectedListener<TAdapter : ArrayAdapter<AdapterItem<TItem>>, TItem>(val handler: SpinnerHandler<TAdapter, TItem>) :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
            try {
                // Reads and resets the pending position before any early return, so it can
                // suppress at most one event.
                val skipPosition = handler.mPendingProgrammaticPosition
                handler.mPendingProgrammaticPosition = AdapterView.INVALID_POSITION
                // Kotlin's infix or evaluates both sides, so the init skipper is removed on the
                // first event even when the lock is also held; either condition drops the event.
                if ((handler.lock.remove { it.tag == SPINNER_SKIP_AFTER_INITIALIZING }
                            or handler.lock.isLocked)) return
                // Example: selecting index 3 while at 0 reports 3 at once and sets pending to 3,
                // so the listener's later call for position 3 returns here instead of reporting it
                // twice.
                if (position == skipPosition) return
                val selected = handler.adapter?.getItem(position)
                if (selected != null)
                    handler.selectItemEvent(position, selected)

            } catch (e: Exception) {
                Log.d("here1", e.getFullmessage())
            }
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {
        }

    }


    val selectedData: TItem? get() = getSelected()?.value

    /**
     * Null when init has not run or the spinner has no selection.
     */
    fun getSelected(): AdapterItem<TItem>? {
        val selected = spinner?.selectedItem ?: return null
        return selected.castToAnything()
    }

    /**
     * Selects the first entry in adapter order that funMatches accepts and returns it, or returns
     * null when nothing matches.
     */
    fun select(funMatches: (AdapterItem<TItem>) -> Boolean): AdapterItem<TItem>? {
        var result: AdapterItem<TItem>? = null
        lock.scope("SpinnerHandler $name select") {
            spinner?.let { spinner ->

                for (i in 0 until spinner.getAdapter().getCount()) {
                    val itemfound = spinner.getAdapter().getItem(i).castToAnythingNullable() as AdapterItem<TItem>?
                    if (itemfound != null && funMatches(itemfound)) {
                        result = itemfound
                        selectItemProgramatically(spinner, i, itemfound)
                        break
                    }
                }
            }

        }
        return result
    }

    /**
     * Like select, but tests the wrapped value, which includes the null value of the empty entry
     * that refill puts first; returns whether a match was selected.
     */
    fun selectData(funMatches: (TItem) -> Boolean): Boolean {
        var found = false
        lock.scope("SpinnerHandler $name selectData") {
            spinner?.let { spinner ->

                for (i in 0 until spinner.getAdapter().getCount()) {
                    val selected = spinner.getAdapter().getItem(i).castToAnythingNullable() as AdapterItem<TItem>?
                    if (selected != null && funMatches(selected.value)) {
                        found = true
                        selectItemProgramatically(spinner, i, selected)
                        break
                    }
                }
            }
        }
        return found
    }



    private fun selectItemProgramatically(
        spinner: Spinner, position: Int, selected: AdapterItem<TItem>
    ) {
        mIsSelectedItemProgramatically = true
        // Pending is set only when the position actually changes; otherwise it stays invalid.
        if (spinner.selectedItemPosition != position) mPendingProgrammaticPosition = position
        spinner.setSelection(position)
        try {
            selectItemEvent(position, selected)
        } catch (e: Exception) {
            Log.d("here1", e.getFullmessage())
        }
    }

    private fun selectItemEvent(position: Int, selected: AdapterItem<TItem>) {
        // Copies the flag and clears it before invoking the callback, so a later user selection is
        // reported with false.
        val mIsSelectedItemProgramatically = mIsSelectedItemProgramatically
        this.mIsSelectedItemProgramatically = false
        funSelected?.invoke(position, selected, mIsSelectedItemProgramatically)

    }

    private fun funSelectedDefault(
        position: Int, selected: AdapterItem<TItem>, isselectedprogramatically: Boolean
    ) {

    }

    /**
     * Reads false when no spinner is bound; setting it also redraws the adapter's views.
     */
    var setEnabled: Boolean
        get() = spinner?.isEnabled ?: false
        set(value) {
            spinner?.isEnabled = value
            adapter?.notifyDataSetChanged()
        }
}
