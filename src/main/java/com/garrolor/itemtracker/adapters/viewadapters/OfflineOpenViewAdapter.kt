/*
 * Shows offline open bookings as cards in a RecyclerView, one card per Record, which pairs a
 * booking with an optional receiver and its attachments. onCreateViewHolder inflates the card
 * layout and Holder looks up its views once. onBindViewHolder then sets every caption from
 * Globals.getString and passes each value through OversizeField.setFieldValue, all fields sharing
 * one trigger. Clicks on any oversize button reach subscribers of valueoversizeClickEvent, and
 * delete clicks go to itemDeleteClickListener along with the card's adapter position.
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
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.toDisplay
import com.garrolor.itemtracker.common.typeconverters.BigDecimalConverter
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungAnlageRecord
import com.garrolor.itemtracker.data.webservice.datas.intern.EmpfaengerPacket
import com.garrolor.itemtracker.data.webservice.language.LanguageId

class OfflineOpenViewAdapter : BaseViewAdapter<AdapterItem<OfflineOpenViewAdapter.Record>, OfflineOpenViewAdapter.Holder>() {

    /**
     * Data behind one card. empfaenger may be null; the bind step then hands toDisplay no text and
     * a true missing flag.
     */
    class Record(
        val buchung: BuchungDTORecord,
        val empfaenger: EmpfaengerPacket?,
        val anlagen: List<BuchungAnlageRecord>
    )

    companion object {
        /**
         * Builds a new adapter and wraps it in a ViewHandler, so each call gets its own adapter,
         * list and listeners.
         */
        fun handlerFactory() = ViewHandler(OfflineOpenViewAdapter())
    }

    /**
     * Each field has a caption label, a value label and an oversize button. Every id must exist in
     * offline_open_cardview, because a null lookup assigned to these non-null properties throws at
     * construction.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var cv: CardView = itemView.findViewById<View>(R.id.cv) as CardView
        internal var label_record_anzahl_label: TextView = itemView.findViewById(R.id.label_record_anzahl_label)
        internal var label_record_anzahl_value: TextView = itemView.findViewById(R.id.label_record_anzahl_value)
        internal var image_record_anzahl_oversize: ImageButton = itemView.findViewById(R.id.image_record_anzahl_oversize)
        internal var label_record_buchungNr_label: TextView = itemView.findViewById(R.id.label_record_buchungNr_label)
        internal var label_record_buchungNr_value: TextView = itemView.findViewById(R.id.label_record_buchungNr_value)
        internal var image_record_buchungNr_oversize: ImageButton = itemView.findViewById(R.id.image_record_buchungNr_oversize)
        /**
         * The position caption is looked up under R.id.label_position, not under the label_record_
         * prefix the other ids use.
         */
        internal var label_record_position_label: TextView = itemView.findViewById(R.id.label_position)
        internal var label_record_position_value: TextView = itemView.findViewById(R.id.label_record_position_value)
        internal var image_record_position_oversize: ImageButton =
            itemView.findViewById(R.id.image_record_position_oversize)
        internal var label_record_zulieferer_label: TextView = itemView.findViewById(R.id.label_record_zulieferer_label)
        internal var label_record_zulieferer_value: TextView = itemView.findViewById(R.id.label_record_zulieferer_value)
        internal var image_record_zulieferer_oversize: ImageButton =
            itemView.findViewById(R.id.image_record_zulieferer_oversize)
        internal var label_record_empfaenger_label: TextView = itemView.findViewById(R.id.label_record_empfaenger_label)
        internal var label_record_empfaenger_value: TextView = itemView.findViewById(R.id.label_record_empfaenger_value)
        internal var image_record_empfaenger_oversize: ImageButton =
            itemView.findViewById(R.id.image_record_empfaenger_oversize)
        internal var label_record_kategorie_label: TextView = itemView.findViewById(R.id.label_record_kategorie_label)
        internal var label_record_kategorie_value: TextView = itemView.findViewById(R.id.label_record_kategorie_value)
        internal var image_record_kategorie_oversize: ImageButton =
            itemView.findViewById(R.id.image_record_kategorie_oversize)
        internal var label_record_status_label: TextView = itemView.findViewById(R.id.label_record_status_label)
        internal var label_record_status_value: TextView = itemView.findViewById(R.id.label_record_status_value)
        internal var image_record_status_oversize: ImageButton = itemView.findViewById(R.id.image_record_status_oversize)
        internal var label_record_comment_label: TextView = itemView.findViewById(R.id.label_record_comment_label)
        internal var label_record_comment_value: TextView = itemView.findViewById(R.id.label_record_comment_value)
        internal var image_record_comment_oversize: ImageButton = itemView.findViewById(R.id.image_record_comment_oversize)
        internal var buttonDelete: ImageButton = itemView.findViewById(R.id.buttonDelete)
        internal var label_bilder: TextView = itemView.findViewById(R.id.label_bilder)
        internal var layoutImageGallery: LinearLayout = itemView.findViewById(R.id.layoutImageGallery)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the returned view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): Holder =
        Holder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.offline_open_cardview, viewGroup, false
            )
        )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Indexed by adapter position into the visible list. When item.value is null nothing is
        // set, so a recycled card keeps whatever its previous binding left.
        val item = _visibleItems[position]
        item.value?.also { record ->
            holder.run {
                /**
                 * Captions are set again on every bind, so a changed language string shows once a
                 * card is rebound.
                 */
                label_record_anzahl_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OPEN_VIEW_SUM)
                label_record_buchungNr_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OPEN_VIEW_PACKET)
                label_record_position_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OPEN_VIEW_POSITION)
                label_record_zulieferer_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OPEN_VIEW_SUPPLIER)
                label_record_empfaenger_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OPEN_VIEW_RECEIVER)
                label_record_kategorie_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OPEN_VIEW_CATEGORY)
                label_record_status_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OPEN_VIEW_STATE)
                label_record_comment_label.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OPEN_VIEW_COMMENT)
                label_bilder.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OPEN_VIEW_PHOTOS)
                /**
                 * The button is hidden on every bind, while its click handler is still attached at
                 * the end of this block.
                 */
                buttonDelete.visibility = View.GONE
                /**
                 * Counts against _allItems rather than the visible list, so a filtered card still
                 * shows its place in the full list. For example, the third of 10 items gives "3 /
                 * 10", and an item that indexOf cannot find gives "0 / 10". indexOf scans the list
                 * on each bind.
                 */
                val currentPosition = _allItems.indexOf(item) + 1
                val positionText = "$currentPosition / ${_allItems.size}"

                /**
                 * Each field passes its value label, its oversize button and the shared trigger.
                 * One subscription to valueoversizeClickEvent therefore covers every field on
                 * every card.
                 */
                OversizeField.setFieldValue(
                    label_fieldX_value = label_record_position_value,
                    image_fieldX_oversize = image_record_position_oversize,
                    valueoversizeClickEventTrigger = valueoversizeClickEventTrigger,
                    fieldValue = positionText
                )
                /**
                 * The booking's BigDecimal quantity is converted with the userinput converter and
                 * inserted into the quantity string format.
                 */
                OversizeField.setFieldValue(
                    label_fieldX_value = label_record_anzahl_value,
                    image_fieldX_oversize = image_record_anzahl_oversize,
                    valueoversizeClickEventTrigger = valueoversizeClickEventTrigger,
                    fieldValue = Globals.getString(
                        LanguageId.DEVICE_COMMON_ITEM_QUANTITY,
                        BigDecimalConverter.userinput.toForeign(record.buchung.anzahl)
                    )
                )
                OversizeField.setFieldValue(
                    label_fieldX_value = label_record_buchungNr_value,
                    image_fieldX_oversize = image_record_buchungNr_oversize,
                    valueoversizeClickEventTrigger = valueoversizeClickEventTrigger,
                    fieldValue = toDisplay(record.buchung.nummer)
                )
                OversizeField.setFieldValue(
                    label_fieldX_value = label_record_comment_value,
                    image_fieldX_oversize = image_record_comment_oversize,
                    valueoversizeClickEventTrigger = valueoversizeClickEventTrigger,
                    fieldValue = toDisplay(record.buchung.kommentar)
                )
                OversizeField.setFieldValue(
                    label_fieldX_value = label_record_status_value,
                    image_fieldX_oversize = image_record_status_oversize,
                    valueoversizeClickEventTrigger = valueoversizeClickEventTrigger,
                    fieldValue = toDisplay(record.buchung.exInfoLieferstatus)
                )
                OversizeField.setFieldValue(
                    label_fieldX_value = label_record_zulieferer_value,
                    image_fieldX_oversize = image_record_zulieferer_oversize,
                    valueoversizeClickEventTrigger = valueoversizeClickEventTrigger,
                    fieldValue = toDisplay(record.buchung.exInfoZulieferer)
                )
                /**
                 * The receiver text is built only when a receiver exists. The second argument
                 * tells toDisplay that the value is missing, not just empty.
                 */
                OversizeField.setFieldValue(
                    label_fieldX_value = label_record_empfaenger_value,
                    image_fieldX_oversize = image_record_empfaenger_oversize,
                    valueoversizeClickEventTrigger = valueoversizeClickEventTrigger,
                    fieldValue = toDisplay(
                        record.empfaenger?.let {
                            EmpfaengerDisplay.display(it)
                        },
                        record.empfaenger == null
                    )
                )
                OversizeField.setFieldValue(
                    label_fieldX_value = label_record_kategorie_value,
                    image_fieldX_oversize = image_record_kategorie_oversize,
                    valueoversizeClickEventTrigger = valueoversizeClickEventTrigger,
                    fieldValue = toDisplay(record.buchung.exInfoKategorie)
                )
                /**
                 * Hands the photo caption, the gallery container and this record's attachments to
                 * ImageGallery.
                 */
                ImageGallery.refill(label_bilder,layoutImageGallery,record.anlagen)
                /**
                 * bindingAdapterPosition is read when the click happens, not at bind time, so it
                 * follows later moves. It is a position in the visible list, unlike the _allItems
                 * count shown in the card. With no listener set, the click does nothing.
                 */
                buttonDelete.setOnClickListener { itemDeleteClickListener?.onClick(bindingAdapterPosition) }
            }
        }
    }

    /**
     * Receives the adapter position of the card whose delete button was clicked. Null means delete
     * clicks are ignored.
     */
    var itemDeleteClickListener: OnItemClickListener? = null

    /**
     * Replaces any earlier listener. Only one is kept at a time.
     */
    fun setOnItemDeleteClickListener(listener: OnItemClickListener) {
        itemDeleteClickListener = listener
    }

    // Oversize Click Event
    private val valueoversizeClickEventTrigger = EventHandler.Trigger<TextView, Unit>()
    /**
     * The public, observe-only side of the private trigger that every bind passes to
     * OversizeField. Subscribers get oversize clicks from all cards of this adapter.
     */
    val valueoversizeClickEvent = valueoversizeClickEventTrigger.observable

}
