/*
 * Connects a BaseViewAdapter to a RecyclerView with a LinearLayoutManager, which lays items out
 * vertically by default, and passes record refills on to the adapter. Both setup and refill run
 * inside named scopes of the same LockList.
 */
package com.garrolor.itemtracker.adapters.viewadapters

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrolor.itemtracker.adapters.AdapterItemInterface
import com.garrolor.itemtracker.common.data.LockList

class ViewHandler<TAdapter : BaseViewAdapter<TRecord, THolder>, THolder : RecyclerView.ViewHolder, TRecord : AdapterItemInterface>(
	val adapter: TAdapter,
) {
	var recycler: RecyclerView? = null
	val lock = LockList("ViewHandler")

	fun init(context: Context, recycler: RecyclerView) {
		// The recycler is stored before the locked scope runs.
		this.recycler = recycler
		lock.scope("ViewHandler init scope") {
			recycler.layoutManager = LinearLayoutManager(context)
			recycler.adapter = adapter
		}
	}

	fun refill(records: Collection<TRecord>) {
		lock.scope("ViewHandler refill scope") {
			adapter.refill(records)
		}
	}
}
