/*
 * Shows server-side records from the offline tables in a list, each paired with its matching
 * device status records and recipient packet, and lets the user filter them by a typed or scanned
 * number. onCreate inflates the layout and wires the text field, key, touch and keyboard
 * listeners, and onPostCreate sets the texts and fills the list. filterBuchungsNr is the common
 * end point of typing, key input and scanning. It only toggles item visibility in the adapter,
 * then updates the empty-list label. The binding is shared by every handler and is cleared in
 * onDestroy.
 */
package com.garrolor.itemtracker.activities.offline.open

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.adapters.AdapterItem
import com.garrolor.itemtracker.adapters.OnItemClickListener
import com.garrolor.itemtracker.adapters.viewadapters.OfflineOpenViewAdapter
import com.garrolor.itemtracker.adapters.viewadapters.OversizeToast
import com.garrolor.itemtracker.common.data.ProgressBarWait
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.extensions.selectAllOnFocus
import com.garrolor.itemtracker.common.extensions.trimBarcode
import com.garrolor.itemtracker.common.extensions.getTrimmedBarcode
import com.garrolor.itemtracker.common.extensions.updateHasData
import com.garrolor.itemtracker.common.extensions.toLabelName
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.common.ui.ActivityRegisterScan
import com.garrolor.itemtracker.data.AimResult
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.offlineservice.Queries
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.OfflineOpenViewActivityBinding

class ViewActivity : AppCompatActivity() {
    /**
     * Set inside the windowHandler.onCreate block and set back to null in onDestroy; the keyboard
     * observer reads it through ?.let because of that.
     */
    private var _binding: OfflineOpenViewActivityBinding? = null

    private val windowHandler by lazy { WindowHandler(this) }
    val offlineOpenHandler = OfflineOpenViewAdapter.handlerFactory()

    // Hides the back buttons while the keyboard is shown
    private val keyboardChangeBinder = RepositoryObservable.Binder<Boolean>(object : RepositoryObserver<Boolean> {
        override fun onNotify(data: Boolean) {
            _binding?.let { binding ->
                binding.buttonBack.visibility = iif(data, View.GONE, View.VISIBLE)
                binding.buttonBack2.visibility = iif(data, View.GONE, View.VISIBLE)
            }
        }
    })

    private lateinit var permissionHandler: PermissionHandler
    private lateinit var activityRegister: ActivityRegister
    private lateinit var actionScanActivity: ActivityRegister.Action

    /**
     * Throws a NullPointerException if used before onCreate inflates the layout or after onDestroy
     * clears it.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every line after this block reads binding, so it relies on the block having set _binding
        // by then.
        windowHandler.onCreate {
            _binding = OfflineOpenViewActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }
        App.config.common.setBackButtonPosition(
            binding.constraintLayoutTaskbarHeader,
            binding.constraintLayoutTaskbarFooter
        )
        activityRegister = ActivityRegister(this)
        actionScanActivity = ActivityRegister.Action(activityRegister)
        permissionHandler = PermissionHandler(this)

        // Must run after the binding exists, because it hands binding.rv to the adapter handler.
        initializeRecycler()

        binding.buttonScanBuchungsNr.visibility =
            iif(App.config.common.useSoftscanbutton.value, View.VISIBLE, View.GONE)
        // Refilters after every edit, so the list follows the field on each keystroke.
        binding.editBuchungsNr.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                filterBuchungsNr()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        // A finishing key event trims the text, parses it with AimResult, filters and consumes the
        // event. Any other key event still refilters but returns false, so the field goes on
        // handling the key.
        binding.editBuchungsNr.setOnKeyListener { _, _, event ->
            if (WindowHandler.isInputDone(event)) {
                windowHandler.keyboard.hide()
                binding.editBuchungsNr.trimBarcode()
                AimResult.parse(binding.editBuchungsNr)
                filterBuchungsNr()
                return@setOnKeyListener true
            }
            filterBuchungsNr()
            return@setOnKeyListener false
        }
        binding.editBuchungsNr.selectAllOnFocus()

        // Touching the list hides the keyboard and moves focus off the text field. Returning false
        // leaves the touch to the list's own handling.
        binding.rv.setOnTouchListener { _, _ ->
            windowHandler.keyboard.hide()
            binding.rv.requestFocus()
            return@setOnTouchListener false
        }
        binding.labelNoRecords.setOnTouchListener { _, _ ->
            windowHandler.keyboard.hide()
            binding.rv.requestFocus()
            return@setOnTouchListener false
        }
        // Registered last, when the binding exists for the observer to update.
        keyboardChangeBinder.register(windowHandler.keyboard.smoothChangeObservable)
    }

    override fun onDestroy() {
        // The binding is cleared before the observers are removed, so a late notification finds
        // null and changes nothing.
        _binding = null
        keyboardChangeBinder.removeAll()
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Texts, the list and focus are set only after the window handler has finished its
        // post-create step.
        windowHandler.onPostCreate()
        updateLanguage()
        windowHandler.keyboard.hide()
        fillList()
        // Focus goes to the list so the text field does not start focused.
        binding.rv.requestFocus()
    }

    fun updateLanguage() {
        binding.run {
            labelTitle.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OPEN_VIEW_TITLE)
            buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
            buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
            editBuchungsNr.hint = Globals.getString(LanguageId.DEVICE_OFFLINE_OPEN_VIEW_SHIPMENT).toLabelName()
        }
    }

    private fun initializeRecycler() {
        val rv = binding.rv
        offlineOpenHandler.init(this, rv)

        // Registered once at init; taps on oversize values show their full text as a toast.
        offlineOpenHandler.adapter.valueoversizeClickEvent.listenPermanent { v ->
            OversizeToast.show(windowHandler, v.text.toString())
        }

        // Delete clicks are given a listener that does nothing.
        offlineOpenHandler.adapter.setOnItemDeleteClickListener(object : OnItemClickListener {
            override fun onClick(position: Int) {}
        })

        updateRecyclerHasData()
    }

    fun refillRecycler(list: Collection<OfflineOpenViewAdapter.Record>) {
        // Replaces all adapter items with the new records; the empty-state label is updated right
        // after.
        offlineOpenHandler.refill(AdapterItem.toMutableList(list))
        updateRecyclerHasData()
    }

    private fun updateRecyclerHasData() {
        binding.rv.updateHasData(binding.labelNoRecords)

    }

    fun fillList() {
        // The list is built inside the ProgressBarWait scope shown on the toast message layout.
        windowHandler.toastHandler.layoutForMessages.let { ProgressBarWait(it) }.scope {
            val list = mutableListOf<OfflineOpenViewAdapter.Record>()
            // Each server record gives exactly one Record. For example, 3 server records give 3
            // list rows, even when no device status record matches a number.
            for (buchung in App.offlineService.tables.buchungDTOserver.records) {
                val buchungsAnlage =
                    App.offlineService.tables.buchungStatusAnlageDevice.records.filter {
                        Queries.isSameBuchungsNr(
                            it.paketNr,
                            buchung.nummer
                        )
                    }
                val packet =
                    Queries.findEmpfaengerPacket(buchung.empfaengerId)
                list.add(OfflineOpenViewAdapter.Record(buchung, packet, buchungsAnlage))
            }
            refillRecycler(list)
        }
    }

    fun buttonBackClick(
        @Suppress("UNUSED_PARAMETER")
        v: View
    ) {
        buttonCloseHandler()
    }

    fun buttonCloseHandler() {
        windowHandler.keyboard.hide()
        this.finish()
    }

    fun buttonKeyboardClick(v: View) {
        windowHandler.buttonKeyboardClick(v)
    }

    fun buttonKeyboardBuchungsNrClick(v: View) {
        // Shows or hides the keyboard for the number field only.
        windowHandler.keyboard.toggle(binding.editBuchungsNr)
    }

    fun buttonScanBuchungsNrClick(v: View) {
        ActivityRegisterScan.show(
            actionScanActivity,
            this@ViewActivity,
            permissionHandler,
            windowHandler,
            binding.editBuchungsNr
        ) { _, result ->
            val aimResult = AimResult.parse(result.content, result.typ)
            // The field is rewritten and its text selected only when the parsed scan differs from
            // the trimmed current text. Either way, the filter runs again.
            if (aimResult.content != binding.editBuchungsNr.getTrimmedBarcode()) {
                binding.editBuchungsNr.trimBarcode(aimResult.content)
                binding.editBuchungsNr.selectAll()
                binding.editBuchungsNr.requestFocus()
            }
            filterBuchungsNr()
        }
    }

    fun filterBuchungsNr() {
        val input = binding.editBuchungsNr.getTrimmedBarcode()
        for (item in offlineOpenHandler.adapter.allItems) {
            // With empty input, every item becomes visible. Example: after the field is cleared,
            // all rows show again.
            if (input.isEmpty()) {
                item.isVisible = true
                continue
            }
            // Items with a null value keep whatever visibility they had before.
            item.value?.let {
                item.isVisible = Queries.containsPacketNumber(it.buchung.nummer, input)
            }
        }
        // Visibility flags are applied to the adapter once, after the loop, not per item.
        offlineOpenHandler.adapter.updateVisibles()
        updateRecyclerHasData()
    }
}
