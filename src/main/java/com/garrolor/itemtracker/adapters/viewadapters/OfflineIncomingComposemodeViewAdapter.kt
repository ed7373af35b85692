/*
 * Binds offline incoming bookings into card views, each showing a localized caption, the booking
 * number and a delete button. onCreateViewHolder inflates the card layout, and Holder looks up its
 * child views once per card. onBindViewHolder then fills those views from the item at that
 * position in _visibleItems. Clicks on the number or its oversize icon reach subscribers of
 * valueoversizeClickEvent through the private trigger. Delete clicks go to
 * itemDeleteClickListener.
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

class OfflineIncomingComposemodeViewAdapter :BaseViewAdapter<AdapterItem<OfflineIncomingComposemodeViewAdapter.Record>, OfflineIncomingComposemodeViewAdapter.Holder>()
{
	companion object
	{
		// Each call builds a ViewHandler around a brand-new adapter, so two calls never share
		// items or listeners.
		fun handlerFactory(): ViewHandler<OfflineIncomingComposemodeViewAdapter, Holder, AdapterItem<Record>> = ViewHandler(OfflineIncomingComposemodeViewAdapter())
	}

	class Record(
		val buchung: BuchungDTORecord,
	)

	/**
	 * Read only when a delete button is clicked, so setting it after rows are bound still takes
	 * effect; while null, delete clicks do nothing.
	 */
	var itemDeleteClickListener: OnItemClickListener?	= null
	/**
	 * Private so only OversizeField, which gets it during binding, can fire it; outside code
	 * subscribes through the observable below.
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
		val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.offline_incoming_compose_cardview, viewGroup, false)
		return Holder(v)
	}

	override fun onBindViewHolder(holder: Holder, position: Int)
	{
		val item	= _visibleItems[position].value
		// A null value leaves the holder untouched, so a recycled card keeps the text and
		// listeners of the row it showed before.
		if (item != null)
		{
			holder.label_record_buchungNr_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_VIEW_PACKET)
			// OversizeField hides the icon and checks again after each layout whether the number
			// fits. The delete lambda reads bindingAdapterPosition at click time, so it follows
			// rows that moved, and it gets RecyclerView.NO_POSITION (-1) once the holder is
			// unbound.
			OversizeField.setFieldValue(holder.label_record_buchungNr_value, holder.image_record_buchungNr_oversize, valueoversizeClickEventTrigger,
										toDisplay(item.buchung.nummer) )
			// delete button
			holder.buttonDelete.setOnClickListener { itemDeleteClickListener?.onClick(holder.bindingAdapterPosition) }
		}
	}

	fun setOnItemDeleteClickListener(listener: OnItemClickListener) {
		itemDeleteClickListener = listener
	}
}
