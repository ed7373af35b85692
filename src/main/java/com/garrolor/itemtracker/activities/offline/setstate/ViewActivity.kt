/*
 * Shows the set-state records stored in the device's offline table as a list that can be filtered
 * by shipment number, and lets the user delete single records. onCreate inflates the binding, sets
 * up the recycler handler and attaches the text, key and touch listeners. onPostCreate applies the
 * language strings and then loads the table through fillList. filterBuchungsNr changes each
 * adapter item's visibility based on the trimmed barcode text. The binding exists only between
 * onCreate and onDestroy, and the keyboard observer hides both back buttons while the keyboard is
 * shown.
 */
package com.garrolor.itemtracker.activities.offline.setstate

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
import com.garrolor.itemtracker.adapters.viewadapters.OfflineSetStatusViewAdapter
import com.garrolor.itemtracker.adapters.viewadapters.OversizeToast
import com.garrolor.itemtracker.adapters.viewadapters.ViewHandler
import com.garrolor.itemtracker.common.data.ProgressBarWait
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.common.extensions.getTrimmedBarcode
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.extensions.selectAllOnFocus
import com.garrolor.itemtracker.common.extensions.toLabelName
import com.garrolor.itemtracker.common.extensions.trimBarcode
import com.garrolor.itemtracker.common.extensions.updateHasData
import com.garrolor.itemtracker.common.soundplayer.SoundPlayer
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.common.ui.ActivityRegisterScan
import com.garrolor.itemtracker.data.AimResult
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.offlineservice.Queries
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungStatusPacket
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.databinding.OfflineSetstateViewActivityBinding

class ViewActivity : AppCompatActivity() {
    private val windowHandler by lazy { WindowHandler(this) }
    private var _binding: OfflineSetstateViewActivityBinding? = null
    /**
     * Throws if used before onCreate's inflate block runs or after onDestroy clears _binding, so
     * only the keyboard observer reads _binding directly.
     */
    private val binding get() = _binding!!
    private lateinit var activityRegister: ActivityRegister
    private lateinit var actionScanActivity: ActivityRegister.Action
    private lateinit var permissionHandler: PermissionHandler
    /**
     * A true notification means the keyboard is shown, so both back buttons are GONE. They become
     * VISIBLE again when the keyboard closes.
     */
    private val keyboardChangeBinder =
        RepositoryObservable.Binder<Boolean>(object : RepositoryObserver<Boolean> {
            override fun onNotify(data: Boolean) {
                // The binding may already be released when the keyboard state changes
                _binding?.let { currentBinding ->
                    currentBinding.buttonBack.visibility = iif(data, View.GONE, View.VISIBLE)
                    currentBinding.buttonBack2.visibility = iif(data, View.GONE, View.VISIBLE)
                }
            }
        })
    /**
     * Created together with the activity, but it can only be used after initializeRecycler has
     * passed it binding.rv.
     */
    val offlineSetStatusHandler: ViewHandler<OfflineSetStatusViewAdapter, OfflineSetStatusViewAdapter.Holder, AdapterItem<OfflineSetStatusViewAdapter.Record>> =
        OfflineSetStatusViewAdapter.handlerFactory()


    // Activity methods ------------------------------------------------------
    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned inside this block, and every binding access below depends on
        // that having already happened.
        windowHandler.onCreate {
            _binding = OfflineSetstateViewActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }

        App.config.common.setBackButtonPosition(
            binding.constraintLayoutTaskbarHeader, binding.constraintLayoutTaskbarFooter
        )

        activityRegister = ActivityRegister(this)
        actionScanActivity = ActivityRegister.Action(activityRegister)
        permissionHandler = PermissionHandler(this)
        initializeRecycler()

        // The on-screen scan button is shown only when the soft-scan-button option in the config
        // is on.
        binding.buttonScanBuchungsNr.visibility =
            iif(App.config.common.useSoftscanbutton.value, View.VISIBLE, View.GONE)

        // Each edit refilters the list, so the visible records narrow while the user types.
        binding.editBuchungsNr.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                filterBuchungsNr()
            }
        })
        // When input is done, the key is consumed (true) after the keyboard is hidden and the text
        // is trimmed, parsed and filtered. Any other key filters as well but returns false, so the
        // EditText still handles that key normally.
        binding.editBuchungsNr.setOnKeyListener { view, i, keyEvent ->
            if (WindowHandler.isInputDone(keyEvent)) {
                windowHandler.keyboard.hide()
                binding.editBuchungsNr.trimBarcode()
                AimResult.parse(binding.editBuchungsNr)
                filterBuchungsNr()
                return@setOnKeyListener true
            } else {
                filterBuchungsNr()
            }
            false
        }

        binding.editBuchungsNr.selectAllOnFocus()

        // Touching the list or the empty label hides the keyboard and moves focus off the edit
        // field. Returning false lets the touch go on to normal handling such as scrolling.
        binding.rv.setOnTouchListener { v, event ->
            windowHandler.keyboard.hide()
            binding.rv.requestFocus()
            false
        }
        binding.labelNoRecords.setOnTouchListener { v, event ->
            windowHandler.keyboard.hide()
            binding.rv.requestFocus()
            false
        }

        keyboardChangeBinder.register(windowHandler.keyboard.smoothChangeObservable)
    }

    override
    fun onDestroy() {
        // The binding is cleared before the observer is removed. A keyboard notification that
        // arrives in between finds _binding null and does nothing.
        _binding = null
        keyboardChangeBinder.removeAll()
        super.onDestroy()
    }

    override
    fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
        // Texts are applied before fillList, so the hint and title are already set when the list
        // appears.
        this.updateLanguage()
        windowHandler.keyboard.hide()
        fillList()
        binding.rv.requestFocus()
    }


    // custom functions ------------------------------------------------------
    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_OFFLINE_SETSTATE_VIEW_TITLE)
        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.editBuchungsNr.hint = Globals.getString(LanguageId.DEVICE_OFFLINE_SETSTATE_VIEW_SHIPMENT).toLabelName()
    }

    private fun initializeRecycler() {
        // This must run after the binding exists, because the handler attaches to binding.rv.
        offlineSetStatusHandler.init(this, binding.rv)
        offlineSetStatusHandler.adapter.valueoversizeClickEvent.listenPermanent {
            OversizeToast.show(windowHandler, it.text.toString())
        }
        offlineSetStatusHandler.adapter.setOnItemDeleteClickListener(object : OnItemClickListener {
            override fun onClick(groupPosition: Int) {
                val recyclerAdapter = offlineSetStatusHandler.adapter
                val item = recyclerAdapter.getItemAtViewPosition(groupPosition)
                val data = item.value
                // Items without a value or without a buchungStatus return before the dialog is
                // shown, so there is nothing to confirm or delete.
                val buchungStatus = data?.buchungStatus ?: return

                ToastMessages.dialog(
                    windowHandler.toastHandler,
                    SoundPlayer.Sounds.Warning,
                    ToastMessages.DialogStyle.Warning,
                    Globals.getString(LanguageId.DEVICE_COMMON_DIALOG_DELETERECORD),
                    mutableListOf(
                        ToastMessages.DialogButton.Ok,
                        ToastMessages.DialogButton.Cancel
                    ),
                    { dialogReturn ->
                        if (dialogReturn == ToastMessages.DialogButton.Ok) {
                            // The item is removed from the adapter first, then the deletion is
                            // logged, and then the record is removed from the offline table and
                            // written. Because of this, the next fillList no longer shows it.
                            recyclerAdapter.removeItem(item)
                            recyclerAdapter.updateData()

                            App.logfile.add(
                                LogType.RecordDelete,
                                "Offline setstate delete BuchungStatus",
                                buchungStatus.toLogContent()
                            )
                            App.offlineService.tables.buchungStatusDTOdeviceSetstate.removeAndWrite(
                                buchungStatus
                            )
                            // If this was the last record, the no-records label updates to match
                            // the now empty list.
                            updateRecyclerHasData()
                            SoundPlayer.Companion.play(SoundPlayer.Sounds.Good, SoundPlayer.Sync.No)
                        }
                    }
                )
            }
        })
        updateRecyclerHasData()
    }

    fun refillRecycler(list: Collection<OfflineSetStatusViewAdapter.Record>) {
        // Replaces the adapter's whole contents with the given records, then updates the
        // empty-state label.
        offlineSetStatusHandler.refill(AdapterItem.toMutableList(list))
        updateRecyclerHasData()
    }

    private fun updateRecyclerHasData() {
        binding.rv.updateHasData(binding.labelNoRecords)
    }

    fun fillList() {
        // A progress indicator is shown in the toast message layout while the table is read and
        // the list is rebuilt.
        val progressBar = ProgressBarWait(windowHandler.toastHandler.layoutForMessages)
        progressBar.scope {
            val list = mutableListOf<OfflineSetStatusViewAdapter.Record>()
            // Each stored JSON table record is turned into a packet and then into a Record with
            // its buchung, status, ladungstraeger, lieferstatus and anlagen.
            App.offlineService.tables.buchungStatusDTOdeviceSetstate.records.forEach { jsonTableRecord ->
                val packet = BuchungStatusPacket.build(jsonTableRecord)
                list.add(
                    OfflineSetStatusViewAdapter.Record(
                        packet.buchung,
                        packet.buchungStatus,
                        packet.ladungstraeger,
                        packet.lieferstatus,
                        packet.anlagen
                    )
                )
            }
            // The adapter is refilled once, after every table record has been converted.
            refillRecycler(list)
        }
    }

    fun buttonBackClick(view: View) {
        buttonCloseHandler()
    }

    fun buttonCloseHandler() {
        windowHandler.keyboard.hide()
        // Hides the keyboard first so it does not stay open after the activity closes.
        this@ViewActivity.finish()
    }

    // Keyboard ---------------------------------------------------------------
    fun buttonKeyboardClick(view: View) {
        windowHandler.buttonKeyboardClick(view)
    }

    fun buttonKeyboardBuchungsNrClick(view: View) {
        windowHandler.keyboard.toggle(binding.editBuchungsNr)
    }

    fun buttonScanBuchungsNrClick(view: View) {
        ActivityRegisterScan.show(
            actionScanActivity,
            this,
            permissionHandler,
            windowHandler,
            binding.editBuchungsNr
        ) { _, scanResult ->
            val result = AimResult.parse(scanResult.content, scanResult.typ)
            // The field is overwritten and selected only when the scan differs from the current
            // trimmed text. The filter runs either way.
            if (result.content != binding.editBuchungsNr.getTrimmedBarcode()) {
                binding.editBuchungsNr.trimBarcode(result.content)
                binding.editBuchungsNr.selectAll()
                binding.editBuchungsNr.requestFocus()
            }
            filterBuchungsNr()
        }

    }

    fun filterBuchungsNr() {
        // An empty value shows every item. Otherwise an item with a value is hidden unless its
        // buchung is non-null and Queries.containsPacketNumber(nummer, value) is true. Items whose
        // value is null keep their previous visibility. Example: with value "123", a record with
        // no buchung is hidden, and a record is shown only if containsPacketNumber accepts its
        // nummer for "123".
        val value = binding.editBuchungsNr.getTrimmedBarcode()

        offlineSetStatusHandler.adapter.allItems.forEach { item ->
            if (value.isEmpty()) {
                item.isVisible = true
            } else {
                item.value?.let { data ->
                    item.isVisible = false
                    data.buchung?.let {
                        item.isVisible =
                            item.isVisible or Queries.containsPacketNumber(
                                it.nummer,
                                value
                            )
                    }
                }
            }
        }
        // Item flags change only the data, so updateVisibles must apply them to the list before
        // the empty-state label is updated.
        offlineSetStatusHandler.adapter.updateVisibles()
        updateRecyclerHasData()
    }


}
