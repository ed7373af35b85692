/*
 * Shows the offline assignment records stored on the device in a list and filters them by a
 * booking number that is typed, entered or scanned. onCreate inflates the binding inside the
 * window handler and wires the list, the filter field and the touch listeners. onPostCreate sets
 * the texts and loads the records through offlineGetZuweisung, which looks up each record's source
 * booking, source carrier, recipient and destination carrier in offline tables. Every filter
 * change sets each item's visibility, then updateVisibles and updateRecyclerHasData refresh the
 * list and its empty label. A confirmed delete removes the record from the adapter and from the
 * device table.
 */
package com.garrolor.itemtracker.activities.offline.assignment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.adapters.AdapterItem
import com.garrolor.itemtracker.adapters.OnItemClickListener
import com.garrolor.itemtracker.adapters.viewadapters.OfflineAssignmentViewAdapter
import com.garrolor.itemtracker.adapters.viewadapters.OversizeToast
import com.garrolor.itemtracker.common.data.ProgressBarWait
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.extensions.selectAllOnFocus
import com.garrolor.itemtracker.common.extensions.toLabelName
import com.garrolor.itemtracker.common.extensions.trimBarcode
import com.garrolor.itemtracker.common.extensions.trimmedBarcode
import com.garrolor.itemtracker.common.extensions.updateHasData
import com.garrolor.itemtracker.common.soundplayer.SoundPlayer
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.common.ui.ActivityRegisterScan
import com.garrolor.itemtracker.data.AimResult
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.offlineservice.Queries
import com.garrolor.itemtracker.data.webservice.datas.Quell
import com.garrolor.itemtracker.data.webservice.datas.Referenz
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.OfflineAssignmentViewActivityBinding

class ViewActivity : AppCompatActivity() {
    private var _binding: OfflineAssignmentViewActivityBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears _binding.
     */
    private val binding get() = _binding!!

    private val windowHandler by lazy { WindowHandler(this) }

    private lateinit var activityRegister: ActivityRegister
    /**
     * Both are set in onCreate, and the action is built from the register;
     * buttonScanBuchungsNrClick uses the action.
     */
    private lateinit var actionScanActivity: ActivityRegister.Action

    private lateinit var permissionHandler: PermissionHandler

    // Hides the back buttons while the keyboard is shown
    private val keyboardChangeBinder = RepositoryObservable.Binder<Boolean>(object : RepositoryObserver<Boolean> {
        // It reads _binding rather than binding, so a notification that arrives after onDestroy
        // changes nothing instead of throwing.
        override fun onNotify(data: Boolean) {
            _binding?.let { binding ->
                binding.buttonBack.visibility = iif(data, View.GONE, View.VISIBLE)
                binding.buttonBack2.visibility = iif(data, View.GONE, View.VISIBLE)
            }
        }
    })

    /**
     * Created with the activity but only bound to the RecyclerView later, in initializeRecycler.
     */
    val offlineAssignmentHandler = OfflineAssignmentViewAdapter.handlerFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every line after this block reads binding, so it relies on the block having run and
        // filled _binding.
        windowHandler.onCreate {
            _binding = OfflineAssignmentViewActivityBinding.inflate(layoutInflater);
            setContentView(binding.root);
        };

        App.config.common.setBackButtonPosition(binding.constraintLayoutTaskbarHeader, binding.constraintLayoutTaskbarFooter)

        activityRegister = ActivityRegister(this)
        actionScanActivity = ActivityRegister.Action(activityRegister)

        permissionHandler = PermissionHandler(this)

        initializeRecycler()

        // The soft scan button is shown only when the configuration enables it.
        binding.buttonScanBuchungsNr.visibility = iif(App.config.common.useSoftscanbutton.value, View.VISIBLE, View.GONE)

        binding.editBuchungsNr.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                filterBuchungsNr()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The filter runs on every key event as well as in the text watcher; input-done also hides
        // the keyboard, trims the barcode and parses the AIM result before filtering, and returns
        // true so the key is consumed.
        binding.editBuchungsNr.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            if (WindowHandler.isInputDone(event)) {
                windowHandler.keyboard.hide()

                binding.editBuchungsNr.trimBarcode()

                AimResult.parse(binding.editBuchungsNr)
                filterBuchungsNr()

                return@setOnKeyListener true;
            }
            filterBuchungsNr()
            // Returning false leaves every other key to the EditText's normal handling.
            return@setOnKeyListener false;
        }
        binding.editBuchungsNr.selectAllOnFocus()

        // Touching the list hides the keyboard and moves focus off the filter field; returning
        // false lets the touch still scroll the list.
        binding.rv.setOnTouchListener { view, motionEvent ->
            windowHandler.keyboard.hide()
            binding.rv.requestFocus()
            return@setOnTouchListener false
        }

        binding.labelNoRecords.setOnTouchListener { view, motionEvent ->
            windowHandler.keyboard.hide()
            binding.rv.requestFocus()
            return@setOnTouchListener false
        }

        // Registered only after the binding exists; onDestroy removes the observer again.
        keyboardChangeBinder.register(windowHandler.keyboard.smoothChangeObservable)
    }

    override fun onDestroy() {
        // The binding is cleared before the observers are removed, and the keyboard observer
        // tolerates a null binding.
        _binding = null

        keyboardChangeBinder.removeAll()

        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        windowHandler.onPostCreate();

        // Texts are set before the records load, and focus then goes to the list rather than the
        // filter field.
        updateLanguage()
        windowHandler.keyboard.hide()
        offlineGetZuweisung()
        binding.rv.requestFocus()
    }

    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_VIEW_TITLE)
        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)

        binding.editBuchungsNr.hint = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_VIEW_FILTER_ORDER).toLabelName()
    }

    private fun initializeRecycler() {
        offlineAssignmentHandler.init(this, binding.rv);

        // Tapping a value too long for its cell shows its full text in a toast.
        offlineAssignmentHandler.adapter.valueoversizeClickEvent.listenPermanent { textView ->
            OversizeToast.show(
                windowHandler,
                textView.text.toString()
            )
        }

        offlineAssignmentHandler.adapter.setOnItemDeleteClickListener(object : OnItemClickListener {
            override fun onClick(i: Int) {
                // Items with no value or no assignment record are ignored, so no dialog is shown
                // for them.
                val item = offlineAssignmentHandler.adapter.getItemAtViewPosition(i)
                val record = item.value?.zuweisung

                if (record == null) {
                    return
                }

                // Inside the listener object, this refers to the listener, so the activity is
                // captured here for the dialog callback.
                val currentActivity = this@ViewActivity;

                ToastMessages.dialog(
                    windowHandler.toastHandler,
                    SoundPlayer.Sounds.Warning,
                    ToastMessages.DialogStyle.Warning,
                    Globals.getString(LanguageId.DEVICE_COMMON_DIALOG_DELETERECORD),
                    mutableListOf(ToastMessages.DialogButton.Ok, ToastMessages.DialogButton.Cancel)
                ) { dialogReturn ->
                    if (dialogReturn == ToastMessages.DialogButton.Ok) {

                        // Nothing happens on Cancel; on Ok the record leaves the adapter first, is
                        // logged, then removed from the device table and written, and the empty
                        // label is refreshed.
                        currentActivity.offlineAssignmentHandler.adapter.removeItem(item)
                        currentActivity.offlineAssignmentHandler.adapter.updateData()
                        App.logfile.add(
                            LogType.RecordDelete,
                            "Offline assignment delete Zuweisung",
                            record.toLogContent()
                        )
                        App.offlineService.tables.zuweisungDTOdevice.removeAndWrite(record)

                        updateRecyclerHasData()

                        SoundPlayer.play(SoundPlayer.Sounds.Good, SoundPlayer.Sync.No)
                    }
                }
            }
        })

        // Sets the empty label before any data is loaded.
        updateRecyclerHasData()
    }

    fun refillRecycler(list: Collection<OfflineAssignmentViewAdapter.Record>) {
        // The collection is copied into a mutable list of adapter items, which replaces the list
        // contents.
        offlineAssignmentHandler.refill(AdapterItem.toMutableList(list))
        updateRecyclerHasData()
    }

    internal fun updateRecyclerHasData() {
        binding.rv.updateHasData(binding.labelNoRecords)
    }

    /**
     * Builds one Record per device assignment inside a ProgressBarWait scope on the toast message
     * layout, then refills the list.
     */
    fun offlineGetZuweisung() {
        ProgressBarWait(windowHandler.toastHandler.layoutForMessages).scope {
            refillRecycler(
                App.offlineService.tables.zuweisungDTOdevice.records.map {
                    // An id of 0 means no linked record
                    val buchungId = Quell.idAsBuchungId(it.quellTyp, it.quellId);
                    // With id 0 no lookup runs; with 42 the first server booking with id 42 is
                    // taken; with null the predicate never matches, so the result is null.
                    val buchung =
                        if (buchungId == null || buchungId != 0)
                            App.offlineService.tables.buchungDTOserver.records
                                .firstOrNull { buchungId != null && it.id == buchungId }
                        else
                            null

                    val ladungstraegerId =
                        Quell.idAsLadungstraegerId(it.quellTyp, it.quellId);
                    // Source carriers are searched in Queries.Ladungstraeger.getExistingRecords
                    // and matched with isSame, which also gets the id when it is null.
                    val existingLadungstraeger =
                        if (ladungstraegerId == null || ladungstraegerId != 0)
                            Queries.Ladungstraeger.getExistingRecords()
                                .firstOrNull { Queries.Ladungstraeger.isSame(it, ladungstraegerId) }
                        else
                            null

                    // The recipient is matched by id equality in the recipient table; a null id is
                    // compared to each record's id as null.
                    val empfaenger =
                        Referenz.idAsEmpfaengerId(it.referenzTyp, it.referenzId)
                            .let { empfaengerId ->
                                if (empfaengerId == null || empfaengerId != 0)
                                    App.offlineService.tables.empfaengerDTO.records
                                        .firstOrNull { it.id == empfaengerId }
                                else
                                    null
                            }

                    val destinationLadungstraegerId =
                        Referenz.idAsLadungstraegerId(it.referenzTyp, it.referenzId);

                    // Unlike the source carrier, the destination carrier is searched directly in
                    // the ladungstraegerDTO table, again matched with isSame.
                    val destinationExistingLadungstraeger =
                        if (destinationLadungstraegerId == null || destinationLadungstraegerId != 0)
                            App.offlineService.tables.ladungstraegerDTO.records
                                .firstOrNull { Queries.Ladungstraeger.isSame(it, destinationLadungstraegerId) }
                        else
                            null

                    // The last argument is always an empty list here.
                    OfflineAssignmentViewAdapter.Record(
                        it,
                        buchung,
                        existingLadungstraeger,
                        empfaenger,
                        destinationExistingLadungstraeger,
                        listOf()
                    )
                }
            )
        }
    }

    fun buttonBackClick(view: View) {
        buttonCloseHandler()
    }

    /**
     * The keyboard is hidden before finish so it does not stay open over the next screen.
     */
    fun buttonCloseHandler(){
        windowHandler.keyboard.hide()
        finish()
    }

    /**
     * Both keyboard buttons take a View argument, the form Android needs for handlers named in a
     * layout's onClick attribute.
     */
    fun buttonKeyboardClick(view: View) {
        windowHandler.buttonKeyboardClick(view);
    }

    fun buttonKeyboardBuchungsNrClick(view: View) {
        // Toggles the keyboard for the filter field only.
        windowHandler.keyboard.toggle(binding.editBuchungsNr)
    }

    fun buttonScanBuchungsNrClick(view: View) {
        ActivityRegisterScan.show(
            actionScanActivity,
            this,
            permissionHandler,
            windowHandler,
            binding.editBuchungsNr,
            { view, scanResult ->
                val result = AimResult.parse(scanResult)

                // The field is rewritten, selected and focused only when the scanned content
                // differs from its trimmed text; the filter runs in both cases.
                if(result.content!=binding.editBuchungsNr.trimmedBarcode){
                    binding.editBuchungsNr.trimBarcode(result.content)
                    binding.editBuchungsNr.selectAll()
                    binding.editBuchungsNr.requestFocus()
                }

                filterBuchungsNr()
            }
        )
    }

    /**
     * An empty filter makes every item visible, including those without a value; otherwise an item
     * without a value keeps its previous visibility because it is skipped before being hidden.
     */
    fun filterBuchungsNr(){
        val filter = binding.editBuchungsNr.trimmedBarcode

        for(element in offlineAssignmentHandler.adapter.allItems){
            if(filter.length==0){
                element.isVisible=true;continue
            }

            val record = element.value

            if (record == null) {
                continue
            }

            // Each item starts hidden and becomes visible if any check matches; with filter 123, a
            // record whose booking number, source carrier name or barcode contains 123 in the
            // sense of containsPacketNumber stays visible, and others are hidden.
            element.isVisible=false

            record.quellBuchung?.let {
                // Kotlin's or on Boolean does not short-circuit, so every containsPacketNumber
                // call still runs once a match is found.
                element.isVisible = element.isVisible or
                        Queries.containsPacketNumber(it.nummer, filter)
            }
            record.quellLadungstraeger?.let {
                element.isVisible = element.isVisible or
                        Queries.containsPacketNumber(it.name, filter) or
                        Queries.containsPacketNumber(it.barcode, filter)
            }

        }
        // The visibility flags only take effect in the list once updateVisibles runs, after which
        // the empty label is updated.
        offlineAssignmentHandler.adapter.updateVisibles()

        updateRecyclerHasData()
    }
}
