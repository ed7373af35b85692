/*
 * A RecyclerView adapter that shows each offline assignment record as a card with its source order
 * number, source load carrier, its place as "n / total", target receiver, target load carrier and
 * comment, plus a delete button. onBindViewHolder fills each value through
 * OversizeField.setFieldValue, passing the shared valueoversizeClickEventTrigger every time. Each
 * bound Holder registers on updateDataEvent and removes itself in onViewRecycled. updateData
 * notifies every registered Holder, and each one then rebuilds only its position text through
 * updatePosition.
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
import com.garrolor.itemtracker.data.webservice.datas.EmpfaengerDTORecord
import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord
import com.garrolor.itemtracker.data.webservice.datas.ZuweisungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungAnlageRecord
import com.garrolor.itemtracker.data.webservice.language.LanguageId

/**
 * The item type is AdapterItem<Record>. Bind reads from _visibleItems, but position numbers are
 * counted over _allItems.
 */
class OfflineAssignmentViewAdapter : BaseViewAdapter<AdapterItem<OfflineAssignmentViewAdapter.Record>, OfflineAssignmentViewAdapter.Holder>() {

    companion object {
        /**
         * Each call builds a new adapter and wraps it in its own ViewHandler, so two calls never
         * share item lists or listeners.
         */
        fun handlerFactory(): ViewHandler<OfflineAssignmentViewAdapter, Holder, AdapterItem<Record>> {
            return ViewHandler(OfflineAssignmentViewAdapter())
        }
    }

    /**
     * Delete taps pass the holder's current bindingAdapterPosition to this listener. While it is
     * null, taps do nothing. setOnItemDeleteClickListener sets the same field.
     */
    var itemDeleteClickListener: OnItemClickListener? = null

    /**
     * One trigger serves every value field on every card. Only its observable is public, so
     * outside code can subscribe but cannot fire it.
     */
    private val valueoversizeClickEventTrigger = EventHandler.Trigger<TextView, Unit>()
    val valueoversizeClickEvent = valueoversizeClickEventTrigger.observable

    /**
     * notifyObservers on this repository hands the adapter itself to each observer.
     * updateDataEvent wraps it so holder binders can register and remove themselves.
     */
    private val updateDataTrigger = Repository<OfflineAssignmentViewAdapter>("updateDataTrigger", 100)
    private val updateDataEvent = RepositoryObservable(updateDataTrigger)

    /**
     * Each nullable view target hides its card section when null. A null zuweisung leaves the
     * comment shown as toDisplay(null).
     */
    class Record(
        val zuweisung: ZuweisungDTORecord?,
        val quellBuchung: BuchungDTORecord?,
        val quellLadungstraeger: LadungstraegerDTORecord?,
        val zielEmpfaenger: EmpfaengerDTORecord?,
        val zielLadungstraeger: LadungstraegerDTORecord?,
        val anlagen: List<BuchungAnlageRecord>,
    )


    /**
     * Views are looked up once, when the card is inflated. adapterItem is set on bind so an update
     * notification knows which item this card shows.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var adapterItem: AdapterItem<Record>? = null

        internal var cv: CardView = itemView.findViewById<View>(R.id.cv) as CardView
        internal var buttonDelete: ImageButton = itemView.findViewById(R.id.buttonDelete)

        internal var layout_quellBuchung: ConstraintLayout = itemView.findViewById(R.id.layout_quellBuchung)
        internal var label_record_quellBuchung_label: TextView = itemView.findViewById(R.id.label_quellBuchung)
        internal var label_record_quellBuchung_value: TextView = itemView.findViewById(R.id.label_record_quellBuchung_value)
        internal var image_record_quellBuchung_oversize: ImageButton = itemView.findViewById(R.id.image_record_quellBuchung_oversize)

        internal var layout_quellLadungstraeger: ConstraintLayout = itemView.findViewById(R.id.layout_quellLadungstraeger)
        internal var label_record_quellLadungstraeger_label: TextView = itemView.findViewById(R.id.label_quellLadungstraeger)
        internal var label_record_quellLadungstraeger_value: TextView = itemView.findViewById(R.id.label_record_quellLadungstraeger_value)
        internal var image_record_quellLadungstraeger_oversize: ImageButton = itemView.findViewById(R.id.image_record_quellLadungstraeger_oversize)

        internal var label_record_position_label: TextView = itemView.findViewById(R.id.label_position)
        internal var label_record_position_value: TextView = itemView.findViewById(R.id.label_record_position_value)
        internal var image_record_position_oversize: ImageButton = itemView.findViewById(R.id.image_record_position_oversize)

        internal var layout_zielEmpfaenger: LinearLayout = itemView.findViewById(R.id.layout_zielEmpfaenger)
        internal var label_record_zielEmpfaenger_label: TextView = itemView.findViewById(R.id.label_zielEmpfaenger)
        internal var label_record_zielEmpfaenger_value: TextView = itemView.findViewById(R.id.label_record_zielEmpfaenger_value)
        internal var image_record_zielEmpfaenger_oversize: ImageButton = itemView.findViewById(R.id.image_record_zielEmpfaenger_oversize)

        internal var layout_zielLadungstraeger: LinearLayout = itemView.findViewById(R.id.layout_zielLadungstraeger)
        internal var label_record_zielLadungstraeger_label: TextView = itemView.findViewById(R.id.label_zielLadungstraeger)
        internal var label_record_zielLadungstraeger_value: TextView = itemView.findViewById(R.id.label_record_zielLadungstraeger_value)
        internal var image_record_zielLadungstraeger_oversize: ImageButton = itemView.findViewById(R.id.image_record_zielLadungstraeger_oversize)

        internal var label_record_kommentar_label: TextView = itemView.findViewById(R.id.label_kommentar)
        internal var label_record_kommentar_value: TextView = itemView.findViewById(R.id.label_record_kommentar_value)
        internal var image_record_kommentar_oversize: ImageButton = itemView.findViewById(R.id.image_record_kommentar_oversize)

        internal var layoutImageGallery: LinearLayout = itemView.findViewById(R.id.layoutImageGallery)

        // Holder is a nested class, not an inner one, so the adapter comes in as the notification
        // argument. Until the holder is first bound, adapterItem is null and notifications are
        // ignored.
        internal var updateDataEventBinder = RepositoryObservable.Binder(object : RepositoryObserver<OfflineAssignmentViewAdapter> {
            override fun onNotify(data: OfflineAssignmentViewAdapter) {
                adapterItem?.let { adapterItem -> data.updatePosition(this@Holder, adapterItem) }
            }
        })
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): Holder {
        val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.offline_assignment_cardview, viewGroup, false)
        return Holder(v)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // position indexes the visible list. If the item has a null value, the method returns at
        // once, so the holder keeps its earlier contents and adapterItem and does not register for
        // updates.
        val adapterItem = _visibleItems[position]
        val record = adapterItem.value ?: return

        // This must be set before updatePosition and before the binder registers. Otherwise later
        // notifications would recompute the position for a stale item.
        holder.adapterItem = adapterItem;

        // The labels are re-read from Globals on every bind, so a changed language shows up when a
        // card is bound again.
        holder.label_record_quellBuchung_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_VIEW_SOURCE_ORDER)
        holder.label_record_quellLadungstraeger_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_VIEW_SOURCE_LOADCARRIER)
        holder.label_record_position_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_VIEW_POSITION)
        holder.label_record_zielEmpfaenger_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_VIEW_TARGET_RECEIVER)
        holder.label_record_zielLadungstraeger_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_VIEW_TARGET_LOADCARRIER)
        holder.label_record_kommentar_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_VIEW_TARGET_COMMENT)

        // Each flag sets its own section's visibility and is also passed to dynamicWidth for the
        // other section. So the width of each source section depends on whether its sibling is
        // shown.
        var hasQuellBuchung = record.quellBuchung != null
        var hasQuellLadungstraeger = record.quellLadungstraeger != null

        // The position comes from _allItems, so a filtered list still shows each record's place in
        // the full list.
        updatePosition(holder, adapterItem)

        holder.layout_quellBuchung.visibility = Globals.boolToVisibility(hasQuellBuchung)
        DynamicConstraint.dynamicWidth(holder.layout_quellBuchung, 100f, hasQuellLadungstraeger)
        OversizeField.setFieldValue(holder.label_record_quellBuchung_value, holder.image_record_quellBuchung_oversize, valueoversizeClickEventTrigger, toDisplay(record.quellBuchung?.nummer))

        holder.layout_quellLadungstraeger.visibility = Globals.boolToVisibility(hasQuellLadungstraeger)
        DynamicConstraint.dynamicWidth(holder.layout_quellLadungstraeger, 100f, hasQuellBuchung)
        OversizeField.setFieldValue(
            holder.label_record_quellLadungstraeger_value,
            holder.image_record_quellLadungstraeger_oversize,
            valueoversizeClickEventTrigger,
            ladungstraegerToDisplay(record.quellLadungstraeger))

        holder.layout_zielEmpfaenger.visibility = Globals.boolToVisibility(record.zielEmpfaenger != null)
        OversizeField.setFieldValue(
            holder.label_record_zielEmpfaenger_value,
            holder.image_record_zielEmpfaenger_oversize,
            valueoversizeClickEventTrigger,
            toDisplay(record.zielEmpfaenger?.name1))

        holder.layout_zielLadungstraeger.visibility = Globals.boolToVisibility(record.zielLadungstraeger != null)
        OversizeField.setFieldValue(
            holder.label_record_zielLadungstraeger_value,
            holder.image_record_zielLadungstraeger_oversize,
            valueoversizeClickEventTrigger,
            ladungstraegerToDisplay(record.zielLadungstraeger))

        OversizeField.setFieldValue(
            holder.label_record_kommentar_value,
            holder.image_record_kommentar_oversize,
            valueoversizeClickEventTrigger,
            toDisplay(record.zuweisung?.kommentar))


        // The background is reset on every bind, using the colour resolved through the current
        // language context.
        holder.cv.setCardBackgroundColor(App.languages.current.context.getColor(R.color.colorCardview_Back));

        // The listener reads bindingAdapterPosition at click time rather than capturing position.
        // This keeps the index current after items move without a rebind.
        holder.buttonDelete.visibility = View.VISIBLE
        holder.buttonDelete.setOnClickListener {
            itemDeleteClickListener?.onClick(holder.bindingAdapterPosition)
        }

        // Registration happens on every successful bind. The matching removal is in
        // onViewRecycled.
        holder.updateDataEventBinder.register(updateDataEvent)
    }

    override fun onViewRecycled(holder: Holder) {
        // The binder is removed before the holder goes back to the pool, so a recycled card stops
        // reacting to updateData until it is bound again.
        holder.updateDataEventBinder.remove(updateDataEvent)

        super.onViewRecycled(holder)
    }
    /**
     * indexOf relies on AdapterItem equality, and the +1 makes the number 1-based. For example,
     * the third of five items gives "3 / 5". An item missing from _allItems gives -1 + 1 = 0, and
     * the field is set to an empty string.
     */
    fun updatePosition(holder: Holder, adapterItem: AdapterItem<Record>){
        val currentPosition = _allItems.indexOf(adapterItem)+1
        val str = "$currentPosition / ${_allItems.size}"
        OversizeField.setFieldValue(holder.label_record_position_value, holder.image_record_position_oversize, valueoversizeClickEventTrigger, if (currentPosition == 0) "" else str)
    }

    /**
     * A null carrier gives toDisplay(null). Otherwise barcode and name are joined first, so
     * barcode A1 and name Box become "A1 (Box)" before going through toDisplay. nullString is
     * computed even when it is not used.
     */
    fun ladungstraegerToDisplay(ladungstraeger: LadungstraegerDTORecord?) : String{
        val nullString = toDisplay(null)
        return ladungstraeger?.let{ toDisplay("${ladungstraeger.barcode} (${ladungstraeger.name})") } ?: nullString
    }

    fun setOnItemDeleteClickListener(listener: OnItemClickListener) {
        this.itemDeleteClickListener = listener
    }

    /**
     * Call this after items are added or removed so every bound card refreshes its "n / total"
     * text without a full rebind.
     */
    fun updateData() {
        updateDataTrigger.notifyObservers(this)
    }
}
