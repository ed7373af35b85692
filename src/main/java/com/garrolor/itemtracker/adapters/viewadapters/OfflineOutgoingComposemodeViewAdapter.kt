/*
 * Shows offline outgoing bookings as cards with an order caption, the booking number and a delete
 * button. It mirrors the incoming adapter: onCreateViewHolder inflates the outgoing card layout,
 * and Holder caches its child views. onBindViewHolder reads the value at each position in
 * _visibleItems and hands the number to OversizeField. Clicks on the value or its oversize icon
 * are forwarded to valueoversizeClickEvent subscribers. Delete clicks are passed to
 * itemDeleteClickListener with the row's current position.
 */
package com.garrolor.itemtracker.adapters.viewadapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.adapters.AdapterItem
import com.garrolor.itemtracker.adapters.OnItemClickListener
import com.garrolor.itemtracker.common.data.EventHandler
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.toDisplay
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord
import com.garrolor.itemtracker.data.webservice.language.LanguageId

import kotlin.Unit

class OfflineOutgoingComposemodeViewAdapter : BaseViewAdapter<AdapterItem<OfflineOutgoingComposemodeViewAdapter.Record>, OfflineOutgoingComposemodeViewAdapter.Holder>()
{
	companion object
	{
		// Creates a fresh adapter on every call and wraps it in a ViewHandler, so handlers never
		// share state.
		fun handlerFactory(): ViewHandler<OfflineOutgoingComposemodeViewAdapter, Holder, AdapterItem<Record>> = ViewHandler(OfflineOutgoingComposemodeViewAdapter())
	}

	class Record(
		val buchung: BuchungDTORecord
	)

	/**
	 * Looked up inside the click lambda rather than captured at bind time; replacing it changes
	 * behaviour for rows that are already on screen.
	 */
	var itemDeleteClickListener: OnItemClickListener?	= null
	/**
	 * Only this adapter and OversizeField can fire the trigger; callers listen on
	 * valueoversizeClickEvent.
	 */
	private val valueoversizeClickEventTrigger			= EventHandler.Trigger<TextView, Unit>()
	val valueoversizeClickEvent							= valueoversizeClickEventTrigger.observable

	class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
	{
		internal var cv						: CardView = itemView.findViewById(R.id.cv)
		internal var label_record_buchungNr_label			: TextView			= itemView.findViewById(R.id.label_record_buchungNr_label)
		internal var label_record_buchungNr_value			: TextView			= itemView.findViewById(R.id.label_record_buchungNr_value)
		internal var image_record_buchungNr_oversize		: ImageButton		= itemView.findViewById(R.id.image_record_buchungNr_oversize)
		internal var buttonDelete: ImageButton = itemView.findViewById(R.id.buttonDelete)
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): Holder
	{
		val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.offline_outgoing_compose_cardview, viewGroup, false)
		return Holder(v)
	}

	override fun onBindViewHolder(holder: Holder, position: Int)
	{
		val item	= _visibleItems[position].value
		// Rows whose value is null are skipped entirely, leaving whatever a recycled holder last
		// displayed.
		if (item != null)
		{
			holder.label_record_buchungNr_label.setText(Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_VIEW_ORDER))
			// Delete reports the position at click time, which is NO_POSITION (-1) if the card has
			// already been removed from the adapter.
			OversizeField.setFieldValue(holder.label_record_buchungNr_value, holder.image_record_buchungNr_oversize, valueoversizeClickEventTrigger,
				toDisplay(item.buchung.nummer))
			// delete button
			holder.buttonDelete.setOnClickListener { itemDeleteClickListener?.onClick(holder.bindingAdapterPosition) }
		}
	}

	fun setOnItemDeleteClickListener(listener: OnItemClickListener) {
		itemDeleteClickListener = listener
	}
}
