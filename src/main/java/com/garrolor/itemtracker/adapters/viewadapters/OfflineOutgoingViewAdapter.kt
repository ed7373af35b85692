/*
 * Displays offline outgoing records as cards in a RecyclerView. Binding fills each card's
 * localized labels and, through OversizeField, its values, shows either the order-number section
 * or the load-carrier section, refills the photo gallery and forwards delete taps with the card's
 * current position. The "n / total" position label can be refreshed without rebinding: each bound
 * holder registers its binder with the shared updateDataEvent and removes it on recycle, so
 * updateData reaches every card on screen and each one recomputes its position.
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
 * Items are AdapterItem wrappers around Record; _visibleItems drives binding, while _allItems is
 * only used to number positions.
 */
class OfflineOutgoingViewAdapter : BaseViewAdapter<AdapterItem<OfflineOutgoingViewAdapter.Record>, OfflineOutgoingViewAdapter.Holder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): Holder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.offline_outgoing_cardview, viewGroup, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val adapterItem = _visibleItems[position]
        // An item with a null value is not bound at all, so the reused holder keeps its previous
        // contents and is not registered for position updates.
        val record = adapterItem.value ?: return

        // Stored so that the holder's observer can recompute this card's position later, when
        // updateData is called.
        holder.adapterItem = adapterItem

        holder.label_record_buchungsNr_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_VIEW_ORDER)
        holder.label_record_ladungstraeger_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_VIEW_LOADCARRIER)
        holder.label_record_position_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_VIEW_POSITION)
        holder.label_record_status_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_VIEW_STATE)
        holder.label_record_kommentar_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_VIEW_COMMENT)
        holder.label_bilder.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_VIEW_PHOTOS)

        // The order number is shown only while no load carrier is set
        val buchungVisible = record.ladungstraeger == null
        // Always the opposite of buchungVisible. Each section's width call below is given the
        // other section's flag.
        val ladungstraegerPresent = record.ladungstraeger != null

        // The position is counted in _allItems, not _visibleItems, so a filtered list still shows
        // each card's place in the full list.
        updatePosition(holder, adapterItem)

        holder.layout_buchungsNr.visibility = Globals.boolToVisibility(buchungVisible)
        DynamicConstraint.dynamicWidth(holder.layout_buchungsNr, 100f, ladungstraegerPresent)
        OversizeField.setFieldValue(
            holder.label_record_buchungsNr_value,
            holder.image_record_buchungsNr_oversize,
            valueoversizeClickEventTrigger,
            toDisplay(record.buchung?.nummer)
        )

        holder.layout_ladungstraeger.visibility = Globals.boolToVisibility(ladungstraegerPresent)
        DynamicConstraint.dynamicWidth(holder.layout_ladungstraeger, 100f, buchungVisible)
        OversizeField.setFieldValue(
            holder.label_record_ladungstraeger_value,
            holder.image_record_ladungstraeger_oversize,
            valueoversizeClickEventTrigger,
            toDisplay(record.ladungstraeger?.name)
        )

        OversizeField.setFieldValue(
            holder.label_record_status_value,
            holder.image_record_status_oversize,
            valueoversizeClickEventTrigger,
            toDisplay(record.lieferstatus?.text)
        )
        OversizeField.setFieldValue(
            holder.label_record_kommentar_value,
            holder.image_record_kommentar_oversize,
            valueoversizeClickEventTrigger,
            toDisplay(record.buchungStatus?.kommentar)
        )

        holder.cv.setCardBackgroundColor(
            App.languages.current.context.getColor(R.color.colorCardview_Back)
        )

        // Set on every bind because holders are reused.
        holder.buttonDelete.visibility = View.VISIBLE
        ImageGallery.refill(holder.label_bilder, holder.layoutImageGallery, record.anlagen)
        // bindingAdapterPosition is read when the click happens, not at bind time, so the listener
        // gets the card's current position even after items were inserted or removed. If the
        // holder is no longer bound, this is RecyclerView.NO_POSITION. With no listener set, the
        // tap does nothing.
        holder.buttonDelete.setOnClickListener {
            itemDeleteClickListener?.onClick(holder.bindingAdapterPosition)
        }

        // Each bind registers the holder again. This is paired with the removal in onViewRecycled,
        // so notifications only reach cards that are in use.
        holder.updateDataEventBinder.register(updateDataEvent)
    }

    override fun onViewRecycled(holder: Holder) {
        // Unregistered before the holder goes back to the pool, so a recycled card no longer
        // reacts to updateData.
        holder.updateDataEventBinder.remove(updateDataEvent)
        super.onViewRecycled(holder)
    }

    fun updatePosition(holder: Holder, adapterItem: AdapterItem<Record>) {
        // indexOf returns -1 for an item that is not in _allItems, and the +1 turns that into 0.
        // Example: the third of five items gives 2 + 1 = 3, which shows "3 / 5".
        val index = _allItems.indexOf(adapterItem) + 1
        // A missing item gets an empty position text rather than "0 / n".
        val itemPosition = if (index == 0) "" else "$index / ${_allItems.size}"
        OversizeField.setFieldValue(
            holder.label_record_position_value,
            holder.image_record_position_oversize,
            valueoversizeClickEventTrigger,
            itemPosition
        )
    }

    fun setOnItemDeleteClickListener(listener: OnItemClickListener) {
        this.itemDeleteClickListener = listener
    }

    /**
     * Sends this adapter to every holder registered on updateDataTrigger, and each one re-runs
     * updatePosition for its stored item. Call it after _allItems changes size, so cards that were
     * not rebound still show the correct total.
     */
    fun updateData() {
        updateDataTrigger.notifyObservers(this)
    }

    /**
     * The one trigger shared by all holders of this adapter. updateDataEvent is the observable
     * they register their binders with.
     */
    private val updateDataTrigger = Repository<OfflineOutgoingViewAdapter>("updateDataTrigger", 100)
    private val updateDataEvent = RepositoryObservable(updateDataTrigger)

    /**
     * Optional. When it is null, delete taps are ignored.
     */
    var itemDeleteClickListener: OnItemClickListener? = null
    /**
     * The same trigger is passed to every OversizeField call. Outside code subscribes through
     * valueoversizeClickEvent to receive the TextView involved.
     */
    private val valueoversizeClickEventTrigger = EventHandler.Trigger<TextView, Unit>()
    val valueoversizeClickEvent = valueoversizeClickEventTrigger.observable

    /**
     * All child views are looked up once, when the holder is created from
     * offline_outgoing_cardview.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var adapterItem: AdapterItem<Record>? = null

        internal var cv: CardView = itemView.findViewById(R.id.cv)

        internal var layout_buchungsNr: ConstraintLayout = itemView.findViewById(R.id.layout_buchungsNr)
        internal var layout_ladungstraeger: ConstraintLayout = itemView.findViewById(R.id.layout_ladungstraeger)

        internal var label_record_buchungsNr_label: TextView = itemView.findViewById(R.id.label_buchungsNr)
        internal var label_record_buchungsNr_value: TextView = itemView.findViewById(R.id.label_record_buchungsNr_value)
        internal var image_record_buchungsNr_oversize: ImageButton = itemView.findViewById(R.id.image_record_buchungsNr_oversize)
        internal var label_record_ladungstraeger_label: TextView = itemView.findViewById(R.id.label_ladungstraeger)
        internal var label_record_ladungstraeger_value: TextView = itemView.findViewById(R.id.label_record_ladungstraeger_value)
        internal var image_record_ladungstraeger_oversize: ImageButton = itemView.findViewById(R.id.image_record_ladungstraeger_oversize)
        internal var label_record_position_label: TextView = itemView.findViewById(R.id.label_position)
        internal var label_record_position_value: TextView = itemView.findViewById(R.id.label_record_position_value)
        internal var image_record_position_oversize: ImageButton = itemView.findViewById(R.id.image_record_position_oversize)
        internal var label_record_status_label: TextView = itemView.findViewById(R.id.label_record_status_label)
        internal var label_record_status_value: TextView = itemView.findViewById(R.id.label_record_status_value)
        internal var image_record_status_oversize: ImageButton = itemView.findViewById(R.id.image_record_status_oversize)
        internal var label_record_kommentar_label: TextView = itemView.findViewById(R.id.label_kommentar)
        internal var label_record_kommentar_value: TextView = itemView.findViewById(R.id.label_record_kommentar_value)
        internal var image_record_kommentar_oversize: ImageButton = itemView.findViewById(R.id.image_record_kommentar_oversize)
        internal var buttonDelete: ImageButton = itemView.findViewById(R.id.buttonDelete)
        internal var label_bilder: TextView = itemView.findViewById(R.id.label_bilder)
        internal var layoutImageGallery: LinearLayout = itemView.findViewById(R.id.layoutImageGallery)

        /**
         * Holder is a nested class and not an inner one, so it has no reference to the adapter.
         * The observer uses the adapter passed in as data. It does nothing until adapterItem has
         * been set by a bind.
         */
        internal var updateDataEventBinder = RepositoryObservable.Binder<OfflineOutgoingViewAdapter>(
            object : RepositoryObserver<OfflineOutgoingViewAdapter> {
                override fun onNotify(data: OfflineOutgoingViewAdapter) {
                    adapterItem?.let { adapterItem ->
                        data.updatePosition(this@Holder, adapterItem)
                    }
                }
            }
        )
    }

    /**
     * Any of the four nullable parts may be missing. Their fields then show toDisplay(null), while
     * anlagen is always a list that feeds the photo gallery.
     */
    class Record(
        val buchung: BuchungDTORecord?,
        val buchungStatus: BuchungStatusDTORecord?,
        val ladungstraeger: LadungstraegerDTORecord?,
        val lieferstatus: LieferstatusDTORecord?,
        val anlagen: List<BuchungAnlageRecord>,
    )

    companion object {
        /**
         * Each call creates a new adapter and wraps it in a ViewHandler.
         */
        fun handlerFactory() = ViewHandler(OfflineOutgoingViewAdapter())
    }
}
