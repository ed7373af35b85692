/*
 * Shows log records as cards in a RecyclerView. onCreateViewHolder inflates one card per row,
 * Holder looks up its views, and onBindViewHolder tints the row by event type and fills the event,
 * position, timestamp and content labels. Tapping any of those labels sends that TextView through
 * valueoversizeClickEvent. Rows are read from _visibleItems, but the position text counts against
 * _allItems. scrollTo finds an item among the visible rows and scrolls the attached recycler,
 * which the caller must assign first.
 */
package com.garrolor.itemtracker.adapters.viewadapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.adapters.AdapterItem
import com.garrolor.itemtracker.common.data.EventHandler
import com.garrolor.itemtracker.common.extensions.setBackgroundByColorR
import com.garrolor.itemtracker.common.extensions.setTextforeByColorR
import com.garrolor.itemtracker.common.extensions.toDisplay
import com.garrolor.itemtracker.common.typeconverters.CommonInstantFormats
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.logfile.LogfileRecord

class LogfileViewAdapter : BaseViewAdapter<AdapterItem<LogfileViewAdapter.Record>, LogfileViewAdapter.Holder>()
{
    /**
     * While this stays null, scrollTo does nothing.
     */
    var recycler: RecyclerView? = null

    companion object {
        /**
         * Each call builds a new adapter, so every returned ViewHandler has its own items and its
         * own click event.
         */
        fun handlerFactory(): ViewHandler<LogfileViewAdapter, Holder, AdapterItem<Record>> = ViewHandler(LogfileViewAdapter())
    }

    /**
     * Payload held in each AdapterItem; the bind code reads only the wrapped LogfileRecord.
     */
    class Record(val record: LogfileRecord)

    /**
     * Every view is looked up once, when the holder is created, so rebinding a recycled card does
     * not repeat findViewById.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var cv: CardView
        internal var event_row: ConstraintLayout
        internal var event_layout: ConstraintLayout
        internal var event_value_label: TextView
        internal var event_value_layout: ConstraintLayout
        internal var position_layout: ConstraintLayout
        internal var position_value_label: TextView
        internal var position_value_layout: ConstraintLayout
        internal var timestamp_layout: ConstraintLayout
        internal var timestamp_value_label: TextView
        internal var timestamp_value_layout: ConstraintLayout
        internal var content_layout: ConstraintLayout
        internal var content_value_label: TextView
        internal var content_value_layout: ConstraintLayout

        init {
            cv = itemView.findViewById<View>(R.id.cv) as CardView
            event_row = itemView.findViewById(R.id.event_row)
            event_layout = itemView.findViewById(R.id.event_layout)
            event_value_label = itemView.findViewById(R.id.event_value_label)
            event_value_layout = itemView.findViewById(R.id.event_value_layout)
            position_layout = itemView.findViewById(R.id.position_layout)
            position_value_label = itemView.findViewById(R.id.position_value_label)
            position_value_layout = itemView.findViewById(R.id.position_value_layout)
            timestamp_layout = itemView.findViewById(R.id.timestamp_layout)
            timestamp_value_label = itemView.findViewById(R.id.timestamp_value_label)
            timestamp_value_layout = itemView.findViewById(R.id.timestamp_value_layout)
            content_layout = itemView.findViewById(R.id.content_layout)
            content_value_label = itemView.findViewById(R.id.content_value_label)
            content_value_layout = itemView.findViewById(R.id.content_value_layout)
        }
    }

    /**
     * The trigger is private so only this adapter can fire it; outside code subscribes to the
     * observable and receives the tapped label.
     */
    private val valueoversizeClickEventTrigger = EventHandler.Trigger<TextView, Unit>()
    val valueoversizeClickEvent = valueoversizeClickEventTrigger.observable

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): Holder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.settings_logfile_cardview, viewGroup, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = _visibleItems[position]
        val value = item.value
        // An item whose value is null returns before any view in the holder is touched.
        if (value == null) return

        // Both when blocks are expressions with no else branch, so a new LogType constant will not
        // compile until it has a background and a text color here.
        holder.event_row.setBackgroundByColorR( when (value.record.eventType) {
            LogType.Default -> R.color.colorLogTypeDefault_Back
            LogType.RecordAdd -> R.color.colorLogTypeRecordAdd_Back
            LogType.RecordUpdate -> R.color.colorLogTypeRecordUpdate_Back
            LogType.RecordDelete -> R.color.colorLogTypeRecordDelete_Back
            LogType.ServiceGet -> R.color.colorLogTypeServiceGet_Back
            LogType.ServiceSet -> R.color.colorLogTypeServiceSet_Back
            LogType.InfoGood -> R.color.colorLogTypeInfoGood_Back
            LogType.InfoBad -> R.color.colorLogTypeInfoBad_Back
        })
        val textColor =  when (value.record.eventType) {
            LogType.Default -> R.color.colorLogTypeDefault_Text
            LogType.RecordAdd -> R.color.colorLogTypeRecordAdd_Text
            LogType.RecordUpdate -> R.color.colorLogTypeRecordUpdate_Text
            LogType.RecordDelete -> R.color.colorLogTypeRecordDelete_Text
            LogType.ServiceGet -> R.color.colorLogTypeServiceGet_Text
            LogType.ServiceSet -> R.color.colorLogTypeServiceSet_Text
            LogType.InfoGood -> R.color.colorLogTypeInfoGood_Text
            LogType.InfoBad -> R.color.colorLogTypeInfoBad_Text
        }
        // Only these three labels are recolored; content_value_label keeps the text color from the
        // layout.
        holder.event_value_label.setTextforeByColorR(textColor)
        holder.position_value_label.setTextforeByColorR(textColor)
        holder.timestamp_value_label.setTextforeByColorR(textColor)

        holder.event_value_label.text = toDisplay(value.record.event)
        // Each bind replaces the listener, so a recycled holder does not keep the listener of an
        // earlier item.
        holder.event_value_label.setOnClickListener { valueoversizeClickEventTrigger.trigger(holder.event_value_label) }

        // The number is the item's place in the full list, not the visible one; if the item is
        // fourth of 12 in _allItems, the label reads "4 / 12" even when filtering shows it first.
        // indexOf returns the first equal entry, and an item not in _allItems shows "0 / 12".
        holder.position_value_label.text = "${_allItems.indexOf(item) + 1} / ${_allItems.size}"
        holder.position_value_label.setOnClickListener { valueoversizeClickEventTrigger.trigger(holder.position_value_label) }

        // The timestamp goes through the dd_mm_yyyy_hh_mm_ss converter before toDisplay.
        holder.timestamp_value_label.text = toDisplay(CommonInstantFormats.dd_mm_yyyy_hh_mm_ss.toForeign(value.record.timestamp))
        holder.timestamp_value_label.setOnClickListener { valueoversizeClickEventTrigger.trigger(holder.timestamp_value_label) }

        holder.content_value_label.text = toDisplay(value.record.content)
        holder.content_value_label.setOnClickListener { valueoversizeClickEventTrigger.trigger(holder.content_value_label) }

        // The color is resolved through the context of the current language on every bind.
        holder.cv.setCardBackgroundColor(App.languages.current.context.getColor(R.color.colorCardview_Back))
    }

    /**
     * Scrolls by index in _visibleItems because those indices are the adapter positions. An item
     * at visible index 5 scrolls to position 5, while a null or hidden item leaves the list where
     * it is.
     */
    fun scrollTo(item: AdapterItem<Record>?){
        if(item==null)return
        val index = _visibleItems.indexOf(item)
        if(index == -1)return
        recycler?.scrollToPosition(index)
    }
}
