/*
 * Shows the outgoing booking status records kept in the offline table as a list that can be
 * filtered by booking number and from which single records can be deleted. onCreate inflates the
 * binding and wires the filter field, the scan button, touch handling and a keyboard observer.
 * onPostCreate then sets the texts and loads the list. Typing, the input-done key and scans all
 * end in filterBuchungsNr, which sets each adapter item's visibility. A confirmed delete removes
 * the record from the adapter and from the offline table and logs it, and onDestroy clears the
 * binding and the keyboard observer.
 */
package com.garrolor.itemtracker.activities.offline.outgoing

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.adapters.AdapterItem
import com.garrolor.itemtracker.adapters.OnItemClickListener
import com.garrolor.itemtracker.adapters.viewadapters.OfflineOutgoingViewAdapter
import com.garrolor.itemtracker.adapters.viewadapters.OversizeToast
import com.garrolor.itemtracker.common.data.ProgressBarWait
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.extensions.selectAllOnFocus
import com.garrolor.itemtracker.common.extensions.trimBarcode
import com.garrolor.itemtracker.common.extensions.trimmedBarcode
import com.garrolor.itemtracker.common.extensions.updateHasData
import com.garrolor.itemtracker.common.extensions.toLabelName
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.soundplayer.SoundPlayer
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.common.ui.ActivityRegisterScan
import com.garrolor.itemtracker.data.AimResult
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.offlineservice.Queries
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungStatusPacket
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.OfflineOutgoingViewActivityBinding

class ViewActivity : AppCompatActivity() {
    //region vars
    private var _binding: OfflineOutgoingViewActivityBinding? = null
    /**
     * Throws if read before the inflate in onCreate or after onDestroy; the keyboard callback
     * reads _binding instead, so a notification that arrives then is ignored.
     */
    private val binding get() = _binding!!
    private val windowHandler by lazy { WindowHandler(this) }
    /**
     * When notified with true, both back buttons are hidden, and with false they are shown again;
     * registered at the end of onCreate and cleared in onDestroy.
     */
    private var keyboardChangeBinder = RepositoryObservable.Binder<Boolean>(object : RepositoryObserver<Boolean> {
        override fun onNotify(data: Boolean) {
            _binding?.buttonBack?.visibility = iif(data, View.GONE, View.VISIBLE)
            _binding?.buttonBack2?.visibility = iif(data, View.GONE, View.VISIBLE)
        }
    })
    /**
     * Owns the recycler adapter; it is bound to the view in initializeRecycler, and every list
     * operation here goes through it.
     */
    val offlineOutgoingHandler =
        OfflineOutgoingViewAdapter.handlerFactory()
    private lateinit var activityRegister: ActivityRegister
    private lateinit var actionScanActivity: ActivityRegister.Action

    private lateinit var permissionHandler: PermissionHandler
    //endregion

    //region Events
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The code below reads binding right away, so it relies on this block having already
        // assigned it.
        windowHandler.onCreate {
            this._binding = OfflineOutgoingViewActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }
        App.config.common.run {
            setBackButtonPosition(binding.constraintLayoutTaskbarHeader, binding.constraintLayoutTaskbarFooter)
        }
        activityRegister = ActivityRegister(this)
        actionScanActivity = ActivityRegister.Action(activityRegister)
        permissionHandler = PermissionHandler(this)
        initializeRecycler()
        // The soft scan button is visible only while the common config option useSoftscanbutton is
        // set.
        binding.buttonScanBuchungsNr.visibility =
            iif(App.config.common.useSoftscanbutton.value, View.VISIBLE, View.GONE)
        binding.editBuchungsNr.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The filter is reapplied after every edit, so the list follows the field as the user
            // types.
            override fun afterTextChanged(s: Editable) {
                filterBuchungsNr()
            }
        })
        // On input done, the key event is consumed: the keyboard is hidden, the text is trimmed
        // and parsed as an AIM code, and the filter is applied. Any other key also refilters but
        // returns false, so the field still handles the key.
        binding.editBuchungsNr.setOnKeyListener { _, _, event ->
            if (WindowHandler.isInputDone(event)) {
                windowHandler.keyboard.hide()
                binding.editBuchungsNr.trimBarcode()
                AimResult.parse(binding.editBuchungsNr)
                filterBuchungsNr()
                true
            } else {
                filterBuchungsNr()
                false
            }
        }
        binding.editBuchungsNr.selectAllOnFocus()
        // Touching the list hides the keyboard and moves focus off the filter field; returning
        // false lets the touch go on to the list.
        binding.rv.setOnTouchListener { _, _ ->
            windowHandler.keyboard.hide()
            binding.rv.requestFocus()
            false
        }
        // The empty-list label acts the same way, so a touch still hides the keyboard when no rows
        // are shown.
        binding.labelNoRecords.setOnTouchListener { _, _ ->
            windowHandler.keyboard.hide()
            binding.rv.requestFocus()
            false
        }
        keyboardChangeBinder.register(windowHandler.keyboard.smoothChangeObservable)
    }

    override fun onDestroy() {
        // The keyboard callback is null-safe, so a notification that arrives between these two
        // lines does nothing.
        _binding = null
        keyboardChangeBinder.removeAll()
        super.onDestroy()
    }

    /**
     * After the texts are set and the list is filled, focus is moved to the list so the filter
     * field does not start focused.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
        updateLanguage()
        windowHandler.keyboard.hide()
        fillList()
        binding.rv.requestFocus()
    }
    //endregion

    /**
     * update strings by CurrentLanguageSet
     */
    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_VIEW_TITLE)
        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.editBuchungsNr.hint = Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_VIEW_SHIPMENT).toLabelName()
    }

    //region recycler
    /**
     * initialize recycler and events
     */
    private fun initializeRecycler() {
        offlineOutgoingHandler.init(this, binding.rv)
        // A click on a value that does not fit its cell shows the full text in a toast.
        offlineOutgoingHandler.adapter.valueoversizeClickEvent.listenPermanent { view ->
            OversizeToast.show(windowHandler, view.text.toString())
        }
        offlineOutgoingHandler.adapter.setOnItemDeleteClickListener(object : OnItemClickListener {
            override fun onClick(position: Int) {
                offlineOutgoingHandler.adapter.run {
                    // The position is a view position and is mapped to the adapter item, because
                    // filtering can hide rows. Items without a booking status return before the
                    // dialog is shown.
                    val adapterItem = getItemAtViewPosition(position)
                    val selectedObject = adapterItem.value
                    val selectedBuchungStatus = selectedObject?.buchungStatus ?: return@run
                    ToastMessages.dialog(
                        windowHandler.toastHandler,
                        SoundPlayer.Sounds.Warning,
                        ToastMessages.DialogStyle.Warning,
                        Globals.getString(LanguageId.DEVICE_COMMON_DIALOG_DELETERECORD),
                        mutableListOf(ToastMessages.DialogButton.Ok, ToastMessages.DialogButton.Cancel)
                    ) { button ->
                        if (button == ToastMessages.DialogButton.Ok) {
                            // Only Ok changes anything. The row is removed from the adapter, the
                            // deletion is logged, and the record is removed from the offline table
                            // and written. The empty label is then updated and a success sound
                            // plays. Cancel leaves all as it was.
                            removeItem(adapterItem)
                            updateData()
                            App.logfile.add(
                                LogType.RecordDelete,
                                "Offline outgoing delete BuchungStatus",
                                selectedBuchungStatus.toLogContent()
                            )
                            App.offlineService.tables.buchungStatusDTOdeviceOutgoing.removeAndWrite(
                                selectedBuchungStatus
                            )
                            updateRecyclerHasData()
                            SoundPlayer.play(SoundPlayer.Sounds.Good, SoundPlayer.Sync.No)
                        }
                    }
                }
            }
        })
        updateRecyclerHasData()
    }

    /**
     * fill recycler with new content
     * @param list records to show
     */
    fun refillRecycler(list: Collection<OfflineOutgoingViewAdapter.Record>) {
        // Replaces all adapter content with the given records, then updates the empty-list label
        // to match.
        offlineOutgoingHandler.refill(AdapterItem.toMutableList(list))
        updateRecyclerHasData()
    }

    /**
     * sets label and recycler visibility by whether the recycler has data
     */
    private fun updateRecyclerHasData() {
        binding.rv.updateHasData(binding.labelNoRecords)
    }

    /**
     * fill recycler by packets from offline service
     */
    fun fillList() {
        // Runs inside a progress bar scope. Each stored record is built into a packet, and its
        // booking, status, load carrier, delivery status and attachments become one adapter
        // record.
        ProgressBarWait(windowHandler.toastHandler.layoutForMessages).scope {
            val buchungStatuses = App.offlineService.tables.buchungStatusDTOdeviceOutgoing.records
                .map { record ->
                    val packet = BuchungStatusPacket.build(record)
                    OfflineOutgoingViewAdapter.Record(
                        packet.buchung, packet.buchungStatus, packet.ladungstraeger, packet.lieferstatus, packet.anlagen
                    )
                }
                .toMutableList()
            refillRecycler(buchungStatuses)
        }
    }
    //endregion

    //region events click
    /**
     * Called when button back clicked
     * @param view current view
     */
    fun buttonBackClick(view: View) {
        buttonCloseHandler()
    }

    /**
     * hides the keyboard and closes the activity
     */
    fun buttonCloseHandler() {
        windowHandler.keyboard.hide()
        finish()
    }

    /**
     * Called when keyboard button clicked
     * @param view current view
     */
    fun buttonKeyboardClick(view: View) {
        windowHandler.buttonKeyboardClick(view)
    }

    /**
     * Called when keyboard button clicked
     * @param view current view
     */
    @Suppress("UNUSED_PARAMETER")
    fun buttonKeyboardBuchungsNrClick(view: View) {
        windowHandler.keyboard.toggle(
            binding.editBuchungsNr
        )
    }


    @Suppress("UNUSED_PARAMETER")
    fun buttonScanBuchungsNrClick(view: View) {
        ActivityRegisterScan.show(
            actionScanActivity, this, permissionHandler, windowHandler, binding.editBuchungsNr
        ) { _, scanResult ->
            val parseResult = AimResult.parse(scanResult.content, scanResult.typ)
            // The field is rewritten only when the parsed content differs from its current trimmed
            // text; the text is then selected so the next input replaces it. The filter runs
            // either way.
            if (parseResult.content != binding.editBuchungsNr.trimmedBarcode) {
                binding.editBuchungsNr.trimBarcode(parseResult.content)
                binding.editBuchungsNr.selectAll()
                binding.editBuchungsNr.requestFocus()
            }
            filterBuchungsNr()
        }
    }
    //endregion

    fun filterBuchungsNr() {
        // The filter is the trimmed field text. When it is empty, every item is made visible.
        // Items with no value keep their previous visibility. Items with no booking are hidden.
        // All others are visible only if their booking number contains the filter under
        // Queries.containsPacketNumber.
        val nummerFilter = binding.editBuchungsNr.trimmedBarcode
        offlineOutgoingHandler.adapter.allItems.forEach {
            if (nummerFilter.isEmpty()) {
                it.isVisible = true
                return@forEach
            }

            val buchungStatus = it.value
            if (buchungStatus == null) {
                return@forEach
            }
            it.isVisible = false
            val buchung = buchungStatus.buchung
            if (buchung == null) {
                return@forEach
            }
            // Because isVisible was set to false just before, the or leaves only the query result;
            // for example, a booking number matched by the filter makes the row visible.
            it.isVisible = it.isVisible or Queries.containsPacketNumber(buchung.nummer, nummerFilter)
        }
        // The visibility flags set above take effect only when updateVisibles is called; the empty
        // label then follows the rows that remain.
        offlineOutgoingHandler.adapter.updateVisibles()
        updateRecyclerHasData()
    }
}
