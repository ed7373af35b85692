/*
 * Records an offline assignment on the device. The user enters or scans a source barcode, which
 * can match a Buchung, a Ladungstraeger or both. The user then picks exactly one target, either an
 * Empfaenger from a filterable spinner or a Ladungstraeger, and may add a comment; saving appends
 * a ZuweisungDTORecord to the device table. onCreate inflates the views and wires the spinners and
 * validators, and onPostCreate fills both spinners from the offline tables and starts the text
 * filter. Saving runs validate, then resolves the source again, asks the user when it is
 * ambiguous, builds and writes the record, and resets the form with newProcess. The filter state
 * lives in zielFilteredEmpfaenger and is shared by the refill, the text watcher and the reset.
 */
package com.garrolor.itemtracker.activities.offline.assignment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.adapters.FilteredRecords
import com.garrolor.itemtracker.adapters.spinneradapters.GenericSpinnerAdapter
import com.garrolor.itemtracker.adapters.spinneradapters.SpinnerHandler
import com.garrolor.itemtracker.adapters.spinneradapters.SpinnerStyle
import com.garrolor.itemtracker.adapters.viewadapters.EmpfaengerDisplay
import com.garrolor.itemtracker.common.data.ValidateException
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.be
import com.garrolor.itemtracker.common.extensions.labelName
import com.garrolor.itemtracker.common.extensions.getTrimmedBarcode
import com.garrolor.itemtracker.common.extensions.mutableCopyOf
import com.garrolor.itemtracker.common.extensions.popupOnTouch
import com.garrolor.itemtracker.common.extensions.selectAllOnFocus
import com.garrolor.itemtracker.common.extensions.setValue
import com.garrolor.itemtracker.common.extensions.toLabelName
import com.garrolor.itemtracker.common.extensions.trimBarcode
import com.garrolor.itemtracker.common.soundplayer.SoundPlayer
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.common.ui.ActivityRegisterScan
import com.garrolor.itemtracker.data.AimResult
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.fields.validators.StringValidator
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.offlineservice.Queries
import com.garrolor.itemtracker.data.scanresult.ScanResult
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.EmpfaengerZuweisungDTOStruct
import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord
import com.garrolor.itemtracker.data.webservice.datas.ZuweisungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.intern.EmpfaengerPacket
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.OfflineAssignmentCollectActivityBinding

/**
 * Views are reached through binding, which exists only from the inflate call in onCreate until
 * onDestroy sets it back to null.
 */
class CollectActivity : AppCompatActivity() {

    /**
     * Nullable backing field, so views can be dropped in onDestroy; the binding getter throws if
     * it is read while this is null.
     */
    private var _binding: OfflineAssignmentCollectActivityBinding? = null
    private val binding: OfflineAssignmentCollectActivityBinding get() {return _binding!!}

    /**
     * Created in onCreate together with actionScanActivity and permissionHandler, so none of the
     * three may be used before onCreate runs.
     */
    private lateinit var activityRegister: ActivityRegister
    /**
     * Action handed to ActivityRegisterScan.show, which returns the scan result through
     * scanAction.
     */
    private lateinit var actionScanActivity: ActivityRegister.Action
    private val windowHandler: WindowHandler by lazy { WindowHandler(this) }
    private lateinit var permissionHandler: PermissionHandler

    // Hides the back buttons while the keyboard is shown
    private val keyboardChangeBinder = RepositoryObservable.Binder(object : RepositoryObserver<Boolean> {
        override fun onNotify(data: Boolean) {
            // Uses _binding rather than binding, so a keyboard notification that arrives before
            // inflation or after onDestroy does nothing instead of throwing.
            _binding?.let {
                it.buttonBack.isVisible = !data
                it.buttonBack2.isVisible = !data
            }
        }
    })
    /**
     * Starts false, so the filter input row is hidden until the filter button toggles it;
     * updateShowZielEmpfaengerFilter applies the current value to the views.
     */
    var showZielEmpfaengerFilter = false

    /**
     * Bound to editKommentar in initValidators; validate() runs it last and lets its
     * ValidateException reach the shared catch block.
     */
    val validatorKommentar = StringValidator()


    /**
     * Each handler wraps one spinner and its adapter; a null selectedData on either is read as "no
     * target of this kind" by validate and saveChoosenQuelle.
     */
    private val zielEmpfaengerHandler = SpinnerHandler<GenericSpinnerAdapter<EmpfaengerPacket>, EmpfaengerPacket>("zielEmpfaengerHandler")
    private val zielLadungstraegerHandler = SpinnerHandler<GenericSpinnerAdapter<LadungstraegerDTORecord>, LadungstraegerDTORecord>("zielLadungstraegerHandler")
    /**
     * Holds every Empfaenger packet in all, the packets matching editZiel in filtered, and the
     * first match in selected, which gets auto-selected.
     */
    val zielFilteredEmpfaenger = FilteredRecords<EmpfaengerPacket>()

    /**
     * Order matters: the binding must be inflated before any view access, and initZiele must
     * create the spinner adapters before updateShowZielEmpfaengerFilter or any filter run touches
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        windowHandler.onCreate {
            _binding = OfflineAssignmentCollectActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }

        App.config.common.setBackButtonPosition(binding.constraintLayoutTaskbarHeader, binding.constraintLayoutTaskbarFooter)

        activityRegister = ActivityRegister(this)
        actionScanActivity= ActivityRegister.Action(activityRegister)
        permissionHandler = PermissionHandler(this)

        // The on-screen scan buttons are shown only when the soft scan button setting is on;
        // hardware scans still reach the fields.
        binding.buttonScanQuelle.isVisible = App.config.common.useSoftscanbutton.value
        binding.buttonScanKommentar.isVisible = App.config.common.useSoftscanbutton.value
        binding.buttonScanZielLadungstraeger.isVisible = App.config.common.useSoftscanbutton.value

        // Enter or done on the source field trims the text, runs AimResult.parse on it, and moves
        // on with enterBuchung; returning true consumes the key so no newline or extra action
        // follows.
        binding.editQuelle.setOnKeyListener { view, keyCode, event ->
            if (WindowHandler.isInputDone(view, keyCode, event)) {
                binding.editQuelle.trimBarcode()
                AimResult.parse(binding.editQuelle)
                enterBuchung()
                true
            } else
                false
        }

        binding.editQuelle.selectAllOnFocus()
        binding.editZiel.selectAllOnFocus()
        binding.editKommentar.selectAllOnFocus()

        // Subscribes the back-button hiding to keyboard changes; onDestroy removes it again with
        // removeAll.
        keyboardChangeBinder.register(windowHandler.keyboard.smoothChangeObservable)

        initZiele()

        initValidators()

        updateShowZielEmpfaengerFilter()

    }

    fun showScan(view: View?) {
        ActivityRegisterScan.show(actionScanActivity, this, permissionHandler, windowHandler, view, ::scanAction)
    }

    /**
     * The binding is cleared before the observers are removed, which is harmless because the
     * keyboard observer checks _binding for null.
     */
    override fun onDestroy() {
        _binding = null
        keyboardChangeBinder.removeAll()
        super.onDestroy()
    }


    /**
     * Data loading happens here, after the window handler's own post-create step and after the
     * texts are localized.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
        updateLanguage()

        // Empfaenger data is loaded first; the refill itself calls zielFilterEmpfaenger, so the
        // spinner and the count label are filled without waiting for the watcher below.
        refillZielEmpfaengerByOffline()
        refillZielLadungstraegerByOffline()

        binding.editZiel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Every edit of the target filter text rebuilds the filtered list and auto-selects
                // the first match.
                zielFilterEmpfaenger()
            }
        })

        binding.editQuelle.requestFocus()
        // Highlights which source kinds the current text matches; on first start this usually
        // reflects an empty field.
        updateLabelQuelle()

    }

    /**
     * Fills all visible texts from the language table; field hints pass through toLabelName, while
     * the label hint for the source field is used as it is.
     */
    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_TITLE)

        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)

        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)

        binding.labelQuelleQuelleValue.hint = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SOURCE_SOURCE_VALUE)
        binding.editQuelle.hint = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SOURCE_SOURCE_VALUE).toLabelName()
        binding.labelQuelleQuellePostfix.text = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SOURCE_SOURCE_POSTFIX)

        binding.labelQuelleBuchungsNr.text = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SOURCE_ORDER_VALUE)
        binding.labelQuelleOder.text = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SOURCE_ORDER_POSTFIX)

        binding.labelQuelleLadungstraeger.text = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SOURCE_LOADCARRIER_VALUE)
        binding.labelQuelleEnde.text = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SOURCE_LOADCARRIER_POSTFIX)

        binding.labelZiel.text = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_TARGET)
        binding.labelZielFilter.text = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_FILTER_PLACEHOLDER)
        binding.editZiel.hint = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_HINT_TARGETINPUT).toLabelName()
        binding.editKommentar.hint = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_COMMENT).toLabelName()

        binding.buttonSaveText.text = Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SAVE)
    }
    fun initValidators() {
        // The comment rules come from the default EmpfaengerZuweisungDTOStruct kommentar field, so
        // changing that struct changes what the comment field accepts.
        val validatorKommentarField: StringFieldStruct = EmpfaengerZuweisungDTOStruct.default.kommentar
        // The lambda supplies the label used in messages and is evaluated when needed, so it
        // follows the current language.
        validatorKommentar.initControl(binding.editKommentar, validatorKommentarField, binding.labelKommentarRequired,
            { Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_COMMENT).toLabelName() })
    }

    /**
     * Checks run in a fixed order and the first failure wins: source already collected, source not
     * found, target count, comment. Any ValidateException is shown through the toast handler and
     * the method returns false. Example: when the barcode resolves to Buchung id 17 and
     * zuweisungDTOdevice already holds a record with quellTyp "buchung" and quellId 17, the
     * "already collected" message appears even if a Ladungstraeger also matches. Only Buchung
     * sources are checked against the device table here.
     */
    fun validate(): Boolean {
        try {
            // The field text is parsed before it is read, so the lookup below sees the parsed
            // content.
            AimResult.parse(binding.editQuelle)
            val quelle = Quelle.fromBarcode(binding.editQuelle.getTrimmedBarcode())
            // A Buchung that is already the source of an assignment on the device is rejected as
            // already collected, even if the same barcode also matches a Ladungstraeger.
            if (quelle.asBuchung!=null
                && App.offlineService.tables.zuweisungDTOdevice.records.firstOrNull { it.quellTyp == "buchung" && it.quellId == quelle.asBuchung.id } != null)
                throw ValidateException( binding.editQuelle,
                    Globals.getString(LanguageId.DEVICE_VALIDATOR_ALREADYCOLLECTED_ASSIGNMENT_DEVICE,quelle.barcode))

            // Reached only when neither lookup found anything, for example an empty field or an
            // unknown barcode.
            if (quelle.asBuchung == null && quelle.asLadungstraeger==null) {
                throw ValidateException(binding.editQuelle,
                    Globals.getString(LanguageId.DEVICE_VALIDATOR_NOTFOUND, Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SOURCE_SOURCE_VALUE)))
            }

            val selectedZielEmpfaenger = zielEmpfaengerHandler.selectedData
            val selectedZielLadungstraeger = zielLadungstraegerHandler.selectedData
            // Exactly one target kind is allowed: both selected, or neither, is rejected, and the
            // message is attached to the Empfaenger spinner in both cases.
            if (selectedZielEmpfaenger != null && selectedZielLadungstraeger != null) {
                throw ValidateException(
                    binding.spinnerZielEmpfaenger,
                    Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_DIALOG_TWOTARGETS)
                )
            } else if (selectedZielEmpfaenger == null && selectedZielLadungstraeger == null) {
                throw ValidateException(
                    binding.spinnerZielEmpfaenger,
                    Globals.getString(
                        LanguageId.DEVICE_VALIDATOR_MUSTBESELECTED,
                        (binding.labelZiel.labelName)
                    )
                )
            }

            // Runs only after the source and target checks have passed, so a comment problem is
            // reported last.
            validatorKommentar.validate()

        } catch (e: ValidateException) {
            e.showMessage(windowHandler.toastHandler)
            return false
        }
        return true
    }

    /**
     * Both spinners start with empty value lists; onPostCreate fills them from the offline tables.
     */
    private fun initZiele() {
        zielEmpfaengerHandler.init(
            binding.spinnerZielEmpfaenger,
            GenericSpinnerAdapter<EmpfaengerPacket>(
                this,
                binding.spinnerZielEmpfaenger,
                SpinnerStyle.fromStyle(binding.spinnerZielEmpfaenger, R.style.SpinnerStyle_ExistingItem_Offline_assignment_collectActivity),
                displayTextMethodNoSelection = { Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_COMBOITEM_NORECEIVER) },
                displayTextMethod = { EmpfaengerDisplay.display(it) },
                values = mutableListOf(),
            )
        )

        // Touching the spinner hides the keyboard and opens the popup; returning false lets the
        // spinner's normal touch handling continue.
        zielEmpfaengerHandler.spinner?.setOnTouchListener { v, event ->
            windowHandler.keyboard.hide()
            (v as Spinner).popupOnTouch(event)
            false
        }

        // Clearing all and filtering once leaves the Empfaenger spinner empty and disabled, with a
        // 0-of-0 count, until refillZielEmpfaengerByOffline runs.
        zielFilteredEmpfaenger.all.clear()
        zielFilterEmpfaenger()


        zielLadungstraegerHandler.init(
            binding.spinnerZielLadungstraeger,
            GenericSpinnerAdapter<LadungstraegerDTORecord>(
                this,
                binding.spinnerZielLadungstraeger,
                SpinnerStyle.fromStyle(binding.spinnerZielLadungstraeger, R.style.SpinnerStyle_ExistingItem_Offline_assignment_collectActivity),
                displayTextMethodNoSelection = { Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_COMBOITEM_NOLOADCARRIER) },
                displayTextMethod = { it.name },
                values = mutableListOf(),
            )
        )

        zielLadungstraegerHandler.spinner?.setOnTouchListener { v, event ->
            windowHandler.keyboard.hide()
            (v as Spinner).popupOnTouch(event)
            false
        }
    }

    /**
     * Rebuilds the filtered list from all. The match is a case-insensitive substring test against
     * the text EmpfaengerDisplay shows for each packet. Example: with display texts "Miller A",
     * "Smith B" and "Millbrook" and the filter "mill", the two Mill entries match, "Miller A" is
     * auto-selected, and the count label receives 2 and 3. An empty filter copies all but leaves
     * selected null, so nothing is auto-selected.
     */
    fun zielFilterEmpfaenger() {
        zielFilteredEmpfaenger.filtered.clear()
        // The selection is reset on every run, so a previous auto-selection never survives a
        // filter change.
        zielFilteredEmpfaenger.selected = null

        val filterValue = binding.editZiel.getTrimmedBarcode()
        if (filterValue.isNullOrEmpty()) {
            zielFilteredEmpfaenger.filtered.addAll(zielFilteredEmpfaenger.all)
        } else {
            zielFilteredEmpfaenger.all.forEach {
                if (EmpfaengerDisplay.display(it).contains(filterValue, true)) {
                    zielFilteredEmpfaenger.filtered.add(it)
                    if (zielFilteredEmpfaenger.selected ==null)
                        zielFilteredEmpfaenger.selected = it
                }
            }
        }



        // The spinner is refilled before the selection is made, and the select predicate compares
        // packets by equality against the filtered list.
        zielEmpfaengerHandler.refill(zielFilteredEmpfaenger.filtered)
        // With no matches the spinner is disabled, so no Empfaenger can be picked until the filter
        // text changes.
        zielEmpfaengerHandler.setEnabled = zielFilteredEmpfaenger.filtered.isNotEmpty()
        zielFilteredEmpfaenger.selected?.let { packet ->
            zielEmpfaengerHandler.select { it.value == packet }
        }

        binding.labelZielFilter.text = Globals.getString(
            LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_FILTER_XOFN,
            zielFilteredEmpfaenger.filtered.size,
            zielFilteredEmpfaenger.all.size)
    }

    /**
     * Builds EmpfaengerPackets from a copy of the offline Empfaenger records, replaces all, and
     * reapplies the current filter text.
     */
    fun refillZielEmpfaengerByOffline() {
        windowHandler.wait.scope {
            val empfList = App.offlineService.tables.empfaengerDTO.records.mutableCopyOf()
            zielFilteredEmpfaenger.all.clear()
            zielFilteredEmpfaenger.all.addAll(EmpfaengerPacket.buildList(empfList))
            zielFilterEmpfaenger()
        }
    }

    fun refillZielLadungstraegerByOffline() {
        windowHandler.wait.scope {
            // The Ladungstraeger spinner is not filtered; it lists every record that
            // getExistingRecords returns.
            zielLadungstraegerHandler.refill(Queries.Ladungstraeger.getExistingRecords().toMutableList())
        }
    }

    fun buttonBackClick(view: View) {
        buttonCloseHandler()
    }

    /**
     * The keyboard is hidden before finish so it does not stay open over the screen underneath.
     */
    fun buttonCloseHandler() {
        windowHandler.keyboard.hide()
        finish()
    }

    fun buttonKeyboardKommentarClick(view: View) {
        windowHandler.keyboard.toggle(binding.editKommentar)
    }

    fun buttonKeyboardBuchungNummerClick(view: View) {
        windowHandler.keyboard.toggle(binding.editQuelle)
    }

    fun buttonKeyboardZielClick(view: View) {
        windowHandler.keyboard.toggle(binding.editZiel)
    }

    fun buttonZielEmpfaengerFilterClick(view: View) {
        // Toggles only the visibility of the filter row; the filter text stays applied while the
        // row is hidden.
        showZielEmpfaengerFilter = !showZielEmpfaengerFilter
        updateShowZielEmpfaengerFilter()
    }
    /**
     * The icon switches to the "up" filter drawable while the row is shown, and the input, its
     * keyboard button and the count label share one visibility.
     */
    fun updateShowZielEmpfaengerFilter() {
        val visibility = Globals.boolToVisibility(showZielEmpfaengerFilter)
        binding.buttonZielEmpfaengerFilter
            .setImageResource(if (showZielEmpfaengerFilter) R.drawable.svg_filter_up_regular else R.drawable.svg_filter_regular)
        binding.editZiel.visibility = visibility
        binding.buttonKeyboardZiel.visibility = visibility
        binding.labelZielFilter.visibility = visibility
    }


    /**
     * Each scan button passes its target view, which scanAction uses to route the result.
     */
    fun buttonScanKommentarClick(view: View) {
        showScan(binding.editKommentar)
    }

    fun buttonScanBuchungNummerClick(view: View) {
        showScan(binding.editQuelle)
    }

    /**
     * The view passed here is the spinner, not an EditText, so scanAction handles it in its own
     * branch.
     */
    fun buttonScanZielLadungstraegerClick(view: View) {
        showScan(binding.spinnerZielLadungstraeger)
    }

    fun buttonKeyboardClick(view: View) {
        windowHandler.buttonKeyboardClick(view)
    }

    /**
     * The highlight is refreshed first so it matches the field being validated. After validation
     * the barcode is resolved again and passed through chooseQuelleDialog, so saving can continue
     * later from a dialog callback. Errors from the lookup or the dialog become an error dialog.
     */
    fun buttonSaveClick(view: View) {
        updateLabelQuelle()
        if (!validate()) return
        try {
            val choosenQuelle = Quelle.fromBarcode(binding.editQuelle.getTrimmedBarcode())
            chooseQuelleDialog(choosenQuelle) {saveChoosenQuelle(it)}
        } catch (e: Exception) {
            ToastMessages.errorDialog(windowHandler.toastHandler, e)
        }
    }

    /**
     * Null means the user cancelled the choice dialog, so nothing is saved.
     */
    fun saveChoosenQuelle(choosenQuelle: Quelle?) {
        choosenQuelle ?: return
        try {
            // The source and target checks are repeated here, so a record is built only when at
            // least one source and exactly one target exist at the moment this runs.
            val selectedZielEmpfaenger = zielEmpfaengerHandler.selectedData
            val selectedZielLadungstraeger = zielLadungstraegerHandler.selectedData
            val newRecord = ZuweisungDTORecord()

            // The location comes from the logged-in user.
            newRecord.standortId = App.loginSession.benutzer.standortId
            if (choosenQuelle.asBuchung != null) {
                // This literal must match the quellTyp that validate() looks for, or the
                // already-collected check stops finding earlier Buchung assignments.
                newRecord.quellTyp = "buchung"
                newRecord.quellId = choosenQuelle.asBuchung.id
            } else if (choosenQuelle.asLadungstraeger != null) {
                newRecord.quellTyp = "ladungstraeger"
                newRecord.quellId = choosenQuelle.asLadungstraeger.id
            } else {
                throw ValidateException(binding.editQuelle,
                    Globals.getString(LanguageId.DEVICE_VALIDATOR_NOTFOUND, Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SOURCE_SOURCE_VALUE)))
            }

            if (selectedZielEmpfaenger != null && selectedZielLadungstraeger != null) {
                throw ValidateException(
                    binding.spinnerZielEmpfaenger,
                    Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_DIALOG_TWOTARGETS)
                )
            } else if (selectedZielEmpfaenger == null && selectedZielLadungstraeger == null) {
                throw ValidateException(
                    binding.spinnerZielEmpfaenger,
                    Globals.getString(
                        LanguageId.DEVICE_VALIDATOR_MUSTBESELECTED,
                        (binding.labelZiel.labelName)
                    )
                )
            } else if (selectedZielEmpfaenger != null) {
                newRecord.referenzTyp = "empfaenger"
                newRecord.referenzId = selectedZielEmpfaenger.empfaenger.id
            } else if (selectedZielLadungstraeger != null) {
                newRecord.referenzTyp = "ladungstraeger"
                newRecord.referenzId = selectedZielLadungstraeger.id
            }
            // The comment is stored as trimmed text and may be empty if the validator allows it.
            newRecord.kommentar = binding.editKommentar.getTrimmedBarcode()

            saveRecord(newRecord)
        } catch (e: Exception) {
            ToastMessages.errorDialog(windowHandler.toastHandler, e)
        }
    }

    /**
     * When the barcode matches both a Buchung and a Ladungstraeger, asks the user: Yes keeps only
     * the Buchung, No keeps only the Ladungstraeger, and any other button passes null. Otherwise
     * the Quelle is passed on unchanged, including when nothing matched, which saveChoosenQuelle
     * then rejects.
     */
    fun chooseQuelleDialog(quelle: Quelle, afterChoosen: (Quelle?) -> Unit) {
        if (quelle.asBuchung !=null && quelle.asLadungstraeger!=null) {
            ToastMessages.customDialog(
                windowHandler.toastHandler,
                SoundPlayer.Sounds.Warning,
                ToastMessages.DialogStyle.Warning,
                Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_DIALOG_CHOOSE_TEXT),
                fontSizeSP = 20f,
                buttons = listOf(
                    ToastMessages.ButtonParameter(
                        ToastMessages.DialogButton.Yes,
                        Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_DIALOG_CHOOSE_ORDER),
                        10f
                    ),
                    ToastMessages.ButtonParameter(
                        ToastMessages.DialogButton.No,
                        Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_DIALOG_CHOOSE_LOADCARRIER),
                        10f
                    ),
                    ToastMessages.ButtonParameter(
                        ToastMessages.DialogButton.Cancel,
                        ToastMessages.ButtonParameter.createCancel().text,
                        10f
                    )
                )) {
                    when (it) {
                        ToastMessages.DialogButton.Yes -> afterChoosen(Quelle(quelle.barcode,quelle.asBuchung,null))
                        ToastMessages.DialogButton.No -> afterChoosen(Quelle(quelle.barcode,null,quelle.asLadungstraeger))
                        else -> afterChoosen(null)
                    }
                }
        } else {
            afterChoosen(quelle)
        }
    }

    /**
     * Logs the record before writing it. A write failure shows an error and keeps the form as it
     * is, so the user can retry; only a successful write shows the saved message and clears the
     * form.
     */
    fun saveRecord(record: ZuweisungDTORecord) {
        try {
            App.logfile.add(LogType.RecordAdd, "Offline assignment add Zuweisung", record.toLogContent())
            App.offlineService.tables.zuweisungDTOdevice.addAndWrite(record)
        } catch (e: Exception) {
            ToastMessages.errorDialog(windowHandler.toastHandler, e)
            return
        }

        ToastMessages.saved(windowHandler.toastHandler)
        newProcess()
    }

    /**
     * Clears all inputs for the next entry. The filter is rerun explicitly after clearing
     * editZiel, before both spinners go back to their first entry, so the filter's auto-selection
     * cannot override that reset.
     */
    fun newProcess() {
        binding.editQuelle.setValue("")
        binding.editZiel.setValue("")
        zielFilterEmpfaenger()
        binding.spinnerZielEmpfaenger.setSelection(0)
        binding.spinnerZielLadungstraeger.setSelection(0)
        binding.editKommentar.setValue( "")
        binding.editQuelle.requestFocus()
        updateLabelQuelle()
    }

    /**
     * Called after the source is entered or scanned; moves the user on to choosing a target and
     * refreshes the highlight.
     */
    fun enterBuchung() {
        windowHandler.keyboard.hide()
        binding.spinnerZielEmpfaenger.requestFocus()
        updateLabelQuelle()
    }
    /**
     * Routes a scan by the view identity passed to showScan. For the source field, the text is
     * replaced only when the parsed content differs, and enterBuchung runs either way. For the
     * Ladungstraeger spinner, the entry whose barcode matches case-insensitively is selected; with
     * no match, the spinner goes back to its first entry and a deny dialog appears. Any other view
     * must be an EditText, such as editKommentar, and receives the trimmed content.
     */
    fun scanAction(view: View?, scanResult: ScanResult) {
        // A null view has no target, so the scan result is dropped.
        view ?: return
        when (view) {
            binding.editQuelle -> {
                val aimResult = AimResult.parse(scanResult)
                if (aimResult.content != binding.editQuelle.getTrimmedBarcode()) {
                    binding.editQuelle.trimBarcode(aimResult.content)
                    binding.editQuelle.selectAll()
                    binding.editQuelle.requestFocus()
                }
                enterBuchung()
            }
            binding.spinnerZielLadungstraeger -> {
                zielLadungstraegerHandler.spinner?.requestFocus()
                if (!zielLadungstraegerHandler.selectData {it?.barcode.equals(scanResult.content, true)}) {
                    zielLadungstraegerHandler.spinner?.setSelection(0)
                    ToastMessages.denyDialog(
                        windowHandler.toastHandler,
                        Globals.getString(LanguageId.DEVICE_OFFLINE_ASSIGNMENT_COLLECT_LOADCARRIERBARCODENOTFOUND)
                    )
                }
            }
            else -> {
                val editText = view as EditText
                editText.trimBarcode(scanResult.content)
                editText.selectAll()
                editText.requestFocus()
            }
        }
    }

    /**
     * Highlights the order label when the text resolves to a Buchung and the load carrier label
     * when it resolves to a Ladungstraeger; both can be highlighted at once. Lookup exceptions are
     * swallowed, so the previous highlight stays.
     */
    fun updateLabelQuelle() {
        try {
            val quelle = Quelle.fromBarcode(binding.editQuelle.getTrimmedBarcode())
            markLabel(binding.labelQuelleBuchungsNr, quelle.asBuchung.be)
            markLabel(binding.labelQuelleLadungstraeger, quelle.asLadungstraeger.be)
        } catch (_: Exception) {

        }
    }

    /**
     * A true mark uses the selected colours; false restores a transparent background and the info
     * text colour.
     */
    fun markLabel(textView: TextView, mark: Boolean) {
        if (mark) {
            textView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorSelected_Back))
            textView.setTextColor(ContextCompat.getColor(this, R.color.colorSelected_Text))
        } else {
            textView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTransparent))
            textView.setTextColor(ContextCompat.getColor(this, R.color.colorLabel_Info_Text))
        }
    }


    /**
     * A scanned source with its possible matches: asBuchung from the server lookup and
     * asLadungstraeger from the existing records. chooseQuelleDialog builds copies with one side
     * set to null.
     */
    class Quelle (
        val barcode: String,
        val asBuchung: BuchungDTORecord?,
        val asLadungstraeger: LadungstraegerDTORecord?
    ) {
        companion object {
            /**
             * Runs both lookups on every call. The Ladungstraeger matches on name or barcode,
             * case-insensitively, and the first matching record wins.
             */
            fun fromBarcode(barcode: String): Quelle {
                return Quelle(
                    barcode,
                    Queries.findBuchungServer(barcode),
                    Queries.Ladungstraeger.getExistingRecords().firstOrNull { rec->rec.name.equals(barcode,true) || rec.barcode.equals(barcode,true) }
                )
            }
        }
    }
}
