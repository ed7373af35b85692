/*
 * Shows offline incoming bookings as cards in a RecyclerView. Each Record pairs a booking with its
 * optional status, supplier, category and attachments. onBindViewHolder fills a card's localized
 * labels and value fields, refills its image gallery and wires its delete button. It also
 * registers the holder with a shared repository observable, so that updateData() can refresh the
 * "n / total" position text on every bound card without a full rebind. onViewRecycled unregisters
 * the holder again, so registration follows the bind and recycle cycle.
 */
package com.garrolor.itemtracker.adapters.viewadapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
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
import com.garrolor.itemtracker.common.typeconverters.BigDecimalConverter
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.KategorieDTORecord
import com.garrolor.itemtracker.data.webservice.datas.LieferstatusDTORecord
import com.garrolor.itemtracker.data.webservice.datas.ZuliefererDTORecord
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungAnlageRecord
import com.garrolor.itemtracker.data.webservice.language.LanguageId

/**
 * Rows are read from _visibleItems by adapter position, while the position text is counted against
 * _allItems, so the two lists may differ in size.
 */
class OfflineIncomingViewAdapter : BaseViewAdapter<AdapterItem<OfflineIncomingViewAdapter.Record>, OfflineIncomingViewAdapter.Holder>()
{
    companion object
    {
        // Builds a fresh adapter and wraps it in a ViewHandler, so each caller gets its own
        // adapter instance.
        fun handlerFactory() = ViewHandler(OfflineIncomingViewAdapter())
    }

    /**
     * Receives the holder's bindingAdapterPosition at click time, which RecyclerView reports as
     * NO_POSITION once the holder is no longer bound.
     */
    var itemDeleteClickListener: OnItemClickListener? = null

    /**
     * One trigger is shared by every OversizeField in every card, so a single subscriber to
     * valueoversizeClickEvent gets clicks from all oversize buttons, along with the TextView they
     * belong to.
     */
    private val valueoversizeClickEventTrigger = EventHandler.Trigger<TextView, Unit>()
    val valueoversizeClickEvent = valueoversizeClickEventTrigger.observable

    // region Repository
    private val updateDataTrigger = Repository<OfflineIncomingViewAdapter>("updateDataTrigger", 100)
    /**
     * Holders register their binders on this observable while bound;
     * updateDataTrigger.notifyObservers pushes this adapter to each of them.
     */
    private val updateDataEvent = RepositoryObservable(updateDataTrigger)
    // endregion

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): Holder
    {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        LayoutInflater.from(viewGroup.context).inflate(R.layout.offline_incoming_cardview, viewGroup, false).let()
        { layout ->
            return Holder(layout)
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int)
    {
        val item = _visibleItems[position]
        // Items without a value are skipped, so the holder keeps whatever it showed before and is
        // not registered for position updates.
        val value = item.value ?: return

        // Stored so the holder's binder can recompute this item's position text when updateData()
        // fires.
        holder.adapterItem = item

        //set UI lables
        with(holder)
        {
            // Captions are re-read from Globals on every bind, so a language change shows up as
            // soon as cards rebind.
            label_record_anzahl_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_VIEW_SUM)
            label_record_buchungNr_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_VIEW_PACKET)
            label_record_position_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_VIEW_POSITION)
            label_record_zulieferer_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_VIEW_SUPPLIER)
            label_record_kategorie_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_VIEW_CATEGORY)
            label_record_status_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_VIEW_STATE)
            label_bilder.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_VIEW_PHOTOS)
        }

        updatePosition(holder,item)
        with(value)
        {
            // The quantity is first formatted by the userinput BigDecimal converter, then inserted
            // into the localized quantity template.
            OversizeField.setFieldValue(
                holder.label_record_anzahl_value,
                holder.image_record_anzahl_oversize,
                valueoversizeClickEventTrigger,
                Globals.getString(LanguageId.DEVICE_COMMON_ITEM_QUANTITY, BigDecimalConverter.userinput.toForeign(buchung.anzahl)))

            OversizeField.setFieldValue(
                holder.label_record_buchungNr_value,
                holder.image_record_buchungNr_oversize,
                valueoversizeClickEventTrigger,
                toDisplay(buchung.nummer))

            // A null status would turn into the text "null" through toString, so the second
            // argument tells toDisplay that the relation is missing.
            OversizeField.setFieldValue(
                holder.label_record_status_value,
                holder.image_record_status_oversize,
                valueoversizeClickEventTrigger,
                toDisplay(status?.text.toString(), status==null))

            OversizeField.setFieldValue(
                holder.label_record_zulieferer_value,
                holder.image_record_zulieferer_oversize,
                valueoversizeClickEventTrigger,
                toDisplay(zulieferer?.name.toString(), zulieferer==null))

            OversizeField.setFieldValue(
                holder.label_record_kategorie_value,
                holder.image_record_kategorie_oversize,
                valueoversizeClickEventTrigger,
                toDisplay(kategorie?.name.toString(), kategorie==null))

            // Rebuilds the gallery from this booking's attachments on every bind, so a recycled
            // card never keeps another booking's images.
            ImageGallery.refill(holder.label_bilder, holder.layoutImageGallery, anlagen)

            //action listener
            holder.buttonDelete.setOnClickListener { itemDeleteClickListener?.onClick(holder.bindingAdapterPosition) }
        }

        //repositories
        holder.updateDataEventBinder.register(updateDataEvent)
    }

    /**
     * Unregistering here stops a recycled holder from reacting to updateData() with a stale
     * adapterItem.
     */
    override fun onViewRecycled(holder: Holder)
    {
        holder.updateDataEventBinder.remove(updateDataEvent)

        super.onViewRecycled(holder)
    }

    fun updatePosition(holder:Holder, adapterItem: AdapterItem<Record>)
    {
        // indexOf uses equality and returns -1 when the item is not in _allItems, which turns into
        // 0 here. Example: index 2 of 5 items gives position 3 and the text "3 / 5".
        val position = _allItems.indexOf(adapterItem)+1
        val topText = "$position / ${_allItems.size}"
        // Position 0 means the item was not found, so the field is cleared instead of showing "0 /
        // n".
        val text = if (position==0) "" else topText
        OversizeField.setFieldValue(holder.label_record_position_value, holder.image_record_position_oversize, valueoversizeClickEventTrigger, text)
    }

    /**
     * Same effect as assigning itemDeleteClickListener directly.
     */
    fun setOnItemDeleteClickListener(listener: OnItemClickListener)
    {
        itemDeleteClickListener = listener
    }

    /**
     * Call this after _allItems changes. Each registered holder then reruns updatePosition for its
     * own item, so the totals update without rebinding.
     */
    fun updateData()
    {
        updateDataTrigger.notifyObservers(this)
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        /**
         * Null until the first bind; while null, onNotify does nothing.
         */
        internal var adapterItem: AdapterItem<Record>? = null

        internal var cv = itemView.findViewById<View>(R.id.cv) as CardView
        internal var label_record_anzahl_label: TextView = itemView.findViewById<View>(R.id.label_record_anzahl_label) as TextView
        internal var label_record_anzahl_value: TextView = itemView.findViewById<View>(R.id.label_record_anzahl_value) as TextView
        internal var image_record_anzahl_oversize: ImageButton = itemView.findViewById<View>(R.id.image_record_anzahl_oversize) as ImageButton

        internal var label_record_buchungNr_label: TextView = itemView.findViewById<View>(R.id.label_record_buchungNr_label) as TextView
        internal var label_record_buchungNr_value: TextView = itemView.findViewById<View>(R.id.label_record_buchungNr_value) as TextView
        internal var image_record_buchungNr_oversize: ImageButton = itemView.findViewById<View>(R.id.image_record_buchungNr_oversize) as ImageButton

        /**
         * The caption view is looked up by R.id.label_position, not by a label_record_ id like the
         * other captions.
         */
        internal var label_record_position_label: TextView = itemView.findViewById<View>(R.id.label_position) as TextView
        internal var label_record_position_value: TextView = itemView.findViewById<View>(R.id.label_record_position_value) as TextView
        internal var image_record_position_oversize: ImageButton = itemView.findViewById<View>(R.id.image_record_position_oversize) as ImageButton

        internal var label_record_zulieferer_label: TextView = itemView.findViewById<View>(R.id.label_record_zulieferer_label) as TextView
        internal var label_record_zulieferer_value: TextView = itemView.findViewById<View>(R.id.label_record_zulieferer_value) as TextView
        internal var image_record_zulieferer_oversize: ImageButton = itemView.findViewById<View>(R.id.image_record_zulieferer_oversize) as ImageButton

        internal var label_record_kategorie_label: TextView = itemView.findViewById<View>(R.id.label_record_kategorie_label) as TextView
        internal var label_record_kategorie_value: TextView = itemView.findViewById<View>(R.id.label_record_kategorie_value) as TextView
        internal var image_record_kategorie_oversize: ImageButton = itemView.findViewById<View>(R.id.image_record_kategorie_oversize) as ImageButton

        internal var label_record_status_label: TextView = itemView.findViewById<View>(R.id.label_record_status_label) as TextView
        internal var label_record_status_value: TextView = itemView.findViewById<View>(R.id.label_record_status_value) as TextView
        internal var image_record_status_oversize: ImageButton = itemView.findViewById<View>(R.id.image_record_status_oversize) as ImageButton

        /**
         * Its click listener is set anew on each bind and reports the position at click time, not
         * at bind time.
         */
        internal var buttonDelete: ImageButton = itemView.findViewById<View>(R.id.buttonDelete) as ImageButton

        internal var label_bilder: TextView = itemView.findViewById<View>(R.id.label_bilder) as TextView
        /**
         * Passed to ImageGallery.refill together with label_bilder, which rebuilds its contents
         * from the attachments.
         */
        internal var layoutImageGallery: LinearLayout = itemView.findViewById<View>(R.id.layoutImageGallery) as LinearLayout

        // region Repositories
        internal var updateDataEventBinder = RepositoryObservable.Binder<OfflineIncomingViewAdapter>(object : RepositoryObserver<OfflineIncomingViewAdapter>
        { override fun onNotify(data: OfflineIncomingViewAdapter) { adapterItem?.let { data.updatePosition(this@Holder, it) } } })
        // endregion
    }

    /**
     * A null status, supplier or category is shown as a missing value on the card; anlagen
     * supplies the images for the gallery.
     */
    class Record(val buchung: BuchungDTORecord,
                 val status: LieferstatusDTORecord?,
                 val zulieferer: ZuliefererDTORecord?,
                 val kategorie: KategorieDTORecord?,
                 val anlagen: List<BuchungAnlageRecord>)
}
