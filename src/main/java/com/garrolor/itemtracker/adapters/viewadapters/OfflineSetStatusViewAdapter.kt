/*
 * Binds each AdapterItem<Record> into a card view that shows either the buchung number or the
 * ladungstraeger name, plus a position label, status, comment and a photo gallery. Each text value
 * is written through OversizeField with one shared click trigger, which is published as
 * valueoversizeClickEvent. Delete clicks are passed on to an OnItemClickListener. A bound holder
 * registers with updateDataEvent until it is recycled. While it is registered, updateData() makes
 * it recompute its "n / total" label from the current item list without a full rebind.
 */
package com.garrolor.itemtracker.adapters.viewadapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.adapters.AdapterItem
import com.garrolor.itemtracker.adapters.OnItemClickListener
import com.garrolor.itemtracker.common.data.EventHandler
import com.garrolor.itemtracker.common.data.repository.Repository
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.toDisplay
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.BuchungStatusDTORecord
import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord
import com.garrolor.itemtracker.data.webservice.datas.LieferstatusDTORecord
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungAnlageRecord
import com.garrolor.itemtracker.data.webservice.language.LanguageId

/**
 * Binding reads items from _visibleItems, but position numbering counts within _allItems, so the
 * number shown can differ from the adapter position when the two lists differ.
 */
class OfflineSetStatusViewAdapter() : BaseViewAdapter<AdapterItem<OfflineSetStatusViewAdapter.Record>, OfflineSetStatusViewAdapter.Holder>() {
    /**
     * Any of the four DTO fields may be null, and toDisplay renders each one for its field.
     * Whether ladungstraeger is null alone decides which of the two header layouts is visible;
     * anlagen is passed unchanged to the gallery.
     */
    class Record(
            val buchung: BuchungDTORecord?,
            val buchungStatus: BuchungStatusDTORecord?,
            val ladungstraeger: LadungstraegerDTORecord?,
            val lieferstatus: LieferstatusDTORecord?,
            val anlagen: List<BuchungAnlageRecord>
    )

    companion object {
        /**
         * Each call wraps a fresh adapter, so listeners, the oversize event and the update trigger
         * are never shared between handlers.
         */
        fun handlerFactory(): ViewHandler<OfflineSetStatusViewAdapter, Holder, AdapterItem<Record>> {
            return ViewHandler(OfflineSetStatusViewAdapter())
        }
    }

    /**
     * View lookups run once per created holder; rebinding only changes content and visibility.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var cv: CardView = itemView.findViewById(R.id.cv)
        internal var layout_buchungsNr: ConstraintLayout = itemView.findViewById(R.id.layout_buchungsNr)
        internal var layout_ladungstraeger: ConstraintLayout = itemView.findViewById(R.id.layout_ladungstraeger)
        internal var label_record_buchungsNr_label: TextView = itemView.findViewById(R.id.label_buchungsNr)
        internal var label_record_buchungsNr_value: TextView = itemView.findViewById(R.id.label_record_buchungsNr_value)
        internal var image_record_buchungsNr_oversize: ImageButton = itemView.findViewById(R.id.image_record_buchungsNr_oversize)
        internal var label_record_position_label: TextView = itemView.findViewById(R.id.label_position)
        internal var label_record_position_value: TextView = itemView.findViewById(R.id.label_record_position_value)
        internal var image_record_position_oversize: ImageButton = itemView.findViewById(R.id.image_record_position_oversize)
        internal var label_record_ladungstraeger_label: TextView = itemView.findViewById(R.id.label_ladungstraeger)
        internal var label_record_ladungstraeger_value: TextView = itemView.findViewById(R.id.label_record_ladungstraeger_value)
        internal var image_record_ladungstraeger_oversize: ImageButton = itemView.findViewById(R.id.image_record_ladungstraeger_oversize)
        internal var label_record_status_label: TextView = itemView.findViewById<TextView>(R.id.label_record_status_label)
        internal var label_record_status_value: TextView = itemView.findViewById(R.id.label_record_status_value)
        internal var image_record_status_oversize: ImageButton = itemView.findViewById(R.id.image_record_status_oversize)
        internal var label_record_kommentar_label: TextView = itemView.findViewById(R.id.label_kommentar)
        internal var label_record_kommentar_value: TextView = itemView.findViewById(R.id.label_record_kommentar_value)
        internal var image_record_kommentar_oversize: ImageButton = itemView.findViewById(R.id.image_record_kommentar_oversize)
        internal var buttonDelete: ImageButton = itemView.findViewById(R.id.buttonDelete)
        internal var label_bilder: TextView = itemView.findViewById(R.id.label_bilder)
        internal var layoutImageGallery: LinearLayout = itemView.findViewById(R.id.layoutImageGallery)
        /**
         * Stays null until the first bind, so a notification that arrives earlier does nothing.
         */
        internal var adapterItem: AdapterItem<Record>? = null

        /**
         * The notification carries the adapter itself, so the position is recomputed against
         * whatever _allItems holds at notify time.
         */
        internal var updateDataEventBinder = RepositoryObservable.Binder (object : RepositoryObserver<OfflineSetStatusViewAdapter> {
            override fun onNotify(data: OfflineSetStatusViewAdapter) {
                adapterItem?.let {
                    data.updatePosition(this@Holder, it)
                }
            }
        })
    }

    /**
     * This is read at click time, so a listener set after binding still takes effect.
     */
    var itemDeleteClickListener: OnItemClickListener? = null
    /**
     * All five value fields of every card report through this one observable, and subscribers
     * receive the clicked TextView.
     */
    val valueoversizeClickEvent: EventHandler.Observable<TextView, Unit>
    private val valueoversizeClickEventTrigger = EventHandler.Trigger<TextView, Unit>()

    private val updateDataEvent: RepositoryObservable<OfflineSetStatusViewAdapter>
    private val updateDataTrigger = Repository<OfflineSetStatusViewAdapter>("updateDataTrigger", 100)

    init {
        valueoversizeClickEvent = valueoversizeClickEventTrigger.observable

        updateDataEvent = RepositoryObservable(updateDataTrigger)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): Holder {
        val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.offline_setstate_cardview, viewGroup, false)

        return Holder(v)
    }

    /**
     * An item whose value is null is skipped entirely and the holder is left untouched.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val adapterItem = _visibleItems[position]
        val value = adapterItem.value
        if (value == null) {
            return
        }

        holder.adapterItem = adapterItem

        // Show correct labels
        holder.label_record_buchungsNr_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_SETSTATE_VIEW_ORDER)
        holder.label_record_ladungstraeger_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_SETSTATE_VIEW_LOADCARRIER)
        holder.label_record_position_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_SETSTATE_VIEW_POSITION)
        holder.label_record_status_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_SETSTATE_VIEW_STATE)
        holder.label_record_kommentar_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_SETSTATE_VIEW_COMMENT)
        holder.label_bilder.text = Globals.getString(LanguageId.DEVICE_OFFLINE_SETSTATE_VIEW_PHOTOS)

        // Show loadCarrier view if loadCarrier available
        val isLadungstraegerShown = value.ladungstraeger != null
        // This is always the inverse of isLadungstraegerShown, so exactly one of the order
        // and load-carrier layouts is visible.
        val isBuchungShown = value.ladungstraeger == null

        // The position field is written through the same path that updateData later uses, so both
        // produce the same text.
        updatePosition(holder, adapterItem)

        // Show buchung view if ladungstraeger not available
        holder.layout_buchungsNr.visibility = Globals.boolToVisibility(isBuchungShown)
        // The flag passed is the visibility of the other layout, never this one's own. For
        // example, with a non-null ladungstraeger this layout is hidden and receives true, while
        // the ladungstraeger layout is shown and receives false.
        DynamicConstraint.dynamicWidth(holder.layout_buchungsNr, 100F, isLadungstraegerShown)
        OversizeField.setFieldValue(holder.label_record_buchungsNr_value, holder.image_record_buchungsNr_oversize, valueoversizeClickEventTrigger, toDisplay(value.buchung?.nummer))

        holder.layout_ladungstraeger.visibility = Globals.boolToVisibility(isLadungstraegerShown)
        DynamicConstraint.dynamicWidth(holder.layout_ladungstraeger, 100F, isBuchungShown)
        OversizeField.setFieldValue(holder.label_record_ladungstraeger_value, holder.image_record_ladungstraeger_oversize, valueoversizeClickEventTrigger, toDisplay(value.ladungstraeger?.name))
        // Status and comment are written on every bind, whichever header layout is visible.
        OversizeField.setFieldValue(holder.label_record_status_value, holder.image_record_status_oversize, valueoversizeClickEventTrigger, toDisplay(value.lieferstatus?.text))
        OversizeField.setFieldValue(holder.label_record_kommentar_value, holder.image_record_kommentar_oversize, valueoversizeClickEventTrigger, toDisplay(value.buchungStatus?.kommentar))

        // The colour is resolved through the current language context on each bind rather than
        // through the view's own context.
        holder.cv.setCardBackgroundColor(App.languages.current.context.getColor(R.color.colorCardview_Back))

        // Visibility is set explicitly on each bind, so a recycled view always shows the delete
        // button.
        holder.buttonDelete.visibility = ImageButton.VISIBLE

        ImageGallery.refill(
                holder.label_bilder,
                holder.layoutImageGallery,
                value.anlagen
        )

        // The position is read when the click happens, not captured at bind time, so later moves
        // are reflected. A detached holder yields RecyclerView.NO_POSITION.
        holder.buttonDelete.setOnClickListener{
            itemDeleteClickListener?.onClick(holder.bindingAdapterPosition)
        }

        // Paired with the removal in onViewRecycled, so only holders currently bound receive
        // updateData notifications.
        holder.updateDataEventBinder.register(updateDataEvent)
    }

    override fun onViewRecycled(holder: Holder) {
        // The holder is deregistered before the base class handles recycling, so a recycled holder
        // no longer reacts to updateData.
        holder.updateDataEventBinder.remove(updateDataEvent)
        super.onViewRecycled(holder)
    }

    /**
     * indexOf matches by equals and returns the first match, and the +1 makes the index 1-based.
     * For example, the third of five items gives "3 / 5". An item that is absent gives -1 + 1 = 0,
     * so the label is cleared.
     */
    fun updatePosition(holder: Holder, adapterItem: AdapterItem<Record>) {
        var position = _allItems.indexOf(adapterItem) + 1

        var pos = "$position / ${_allItems.size}"

        if(position == 0) pos = ""

        OversizeField.setFieldValue(holder.label_record_position_value, holder.image_record_position_oversize, valueoversizeClickEventTrigger, pos)
    }

    /**
     * Same effect as assigning itemDeleteClickListener directly.
     */
    fun setOnItemDeleteClickListener(listener: OnItemClickListener) {
        this.itemDeleteClickListener = listener
    }

    /**
     * Pushes this adapter to every registered holder, so bound cards refresh their "n / total"
     * text after _allItems changes in size or order, without rebinding the other fields.
     */
    fun updateData() {
        updateDataTrigger.notifyObservers(this)
    }

}
