/*
 * Records the offline outgoing collection of bookings. The user enters or scans a booking number,
 * picks an outgoing delivery status, adds a comment and can attach a photo and a signature. save()
 * then appends a status record to the device outgoing table and raises the booking's attachment
 * count. Entering a number looks up the original booking, device incoming first and then server,
 * to show its comment and recipient; on save that comment is put in front of the new one. With the
 * compose switch on, each saved booking is also collected, and a save with an empty number
 * attaches the shared photo and signature to every collected booking and leaves compose mode.
 */
package com.garrolor.itemtracker.activities.offline.outgoing

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.activities.common.CameraMenuActivity
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.Permissions
import com.garrolor.itemtracker.activities.common.SignatureActivity
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.adapters.AdapterItem
import com.garrolor.itemtracker.adapters.OnItemClickListener
import com.garrolor.itemtracker.adapters.spinneradapters.GenericSpinnerAdapter
import com.garrolor.itemtracker.adapters.spinneradapters.SpinnerHandler
import com.garrolor.itemtracker.adapters.spinneradapters.SpinnerStyle
import com.garrolor.itemtracker.adapters.viewadapters.EmpfaengerDisplay
import com.garrolor.itemtracker.adapters.viewadapters.OfflineOutgoingComposemodeViewAdapter
import com.garrolor.itemtracker.adapters.viewadapters.OversizeToast
import com.garrolor.itemtracker.common.controls.BackRequestInterface
import com.garrolor.itemtracker.common.controls.ButtonLayout
import com.garrolor.itemtracker.common.data.ProgressBarWait
import com.garrolor.itemtracker.common.data.StringTools
import com.garrolor.itemtracker.common.data.ValidateException
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.getTrimmedBarcode
import com.garrolor.itemtracker.common.extensions.ifSet
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.extensions.popupOnTouch
import com.garrolor.itemtracker.common.extensions.selectAllOnFocus
import com.garrolor.itemtracker.common.extensions.setValue
import com.garrolor.itemtracker.common.extensions.toLabelName
import com.garrolor.itemtracker.common.extensions.trimBarcode
import com.garrolor.itemtracker.common.extensions.updateHasData
import com.garrolor.itemtracker.common.soundplayer.SoundPlayer
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.common.ui.ActivityRegisterScan
import com.garrolor.itemtracker.data.AimResult
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.collection.PhotoActions
import com.garrolor.itemtracker.data.collection.PhotoRecord
import com.garrolor.itemtracker.data.json.fields.validators.SelectionValidator
import com.garrolor.itemtracker.data.json.fields.validators.StringValidator
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.offlineservice.Queries
import com.garrolor.itemtracker.data.scanresult.ScanResult
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTOStruct
import com.garrolor.itemtracker.data.webservice.datas.BuchungStatusDTORecord
import com.garrolor.itemtracker.data.webservice.datas.BuchungStatusDTOStruct
import com.garrolor.itemtracker.data.webservice.datas.LieferstatusDTORecord
import com.garrolor.itemtracker.data.webservice.datas.Status
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungAnlageActions
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungAnlageRecord
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.OfflineOutgoingCollectActivityBinding
import org.threeten.bp.Instant

/**
 * Implements BackRequestInterface, so the system back callback and the on-screen back buttons all
 * run buttonCloseHandler and get the same compose-mode confirmation.
 */
class CollectActivity : AppCompatActivity(), BackRequestInterface {
    //region Control accessor
    private var _binding: OfflineOutgoingCollectActivityBinding? = null
    /**
     * Throws once onDestroy has nulled _binding. Deferred code such as callFocusCatcher and
     * keyboardChangeBinder reads _binding with a null check instead.
     */
    val binding get() = _binding!!

    val windowHandler: WindowHandler by lazy { WindowHandler(this) }
    /**
     * Hides both back buttons while the keyboard observable reports true and shows them again on
     * false. It is registered at the end of onCreate and released in onDestroy; the ?.run drops
     * notifications that arrive after the binding is cleared.
     */
    private val keyboardChangeBinder: RepositoryObservable.Binder<Boolean> = RepositoryObservable.Binder(object: RepositoryObserver<Boolean> {
        override fun onNotify(data: Boolean) {
            _binding?.run {
                buttonBack.visibility=iif(data, View.GONE, View.VISIBLE)
                buttonBack2.visibility=iif(data, View.GONE, View.VISIBLE)
            }
        }
    })
    //endregion

    //region Validators
    val validatorPaketNr = StringValidator()
    /**
     * Validated through the status spinner; its value comes from the lambda given in
     * initValidators, not from the spinner text.
     */
    val validatorStatusId = SelectionValidator()
    val validatorKommentar = StringValidator()
    //endregion

    //region Variables

    val composeRecords: MutableList<BuchungDTORecord> = mutableListOf()

    /**
     * Drives the compose-mode list. Its rows are rebuilt from composeRecords by
     * refillComposedRecycler, and the delete handler removes entries from both.
     */
    val composedRecordsHandler = OfflineOutgoingComposemodeViewAdapter.handlerFactory()
    /**
     * Holds the outgoing delivery status spinner. It starts empty and disabled, and gets its
     * records from refillLieferstatusByOffline in onPostCreate.
     */
    private var statusHandler = SpinnerHandler<GenericSpinnerAdapter<LieferstatusDTORecord>, LieferstatusDTORecord>("statusHandler")
    private lateinit var activityRegister: ActivityRegister
    /**
     * All three actions are created in onCreate from the single ActivityRegister made there, one
     * each for scan, signature and camera results.
     */
    private lateinit var actionScanActivity: ActivityRegister.Action
    private lateinit var actionSignatureActivity: ActivityRegister.Action
    private lateinit var actionCameraActivity: ActivityRegister.Action
    private lateinit var permissionHandler: PermissionHandler
    /**
     * Per-entry state. newProcess clears cameraImage and signatureData after each save;
     * buchungOriginal is recomputed whenever a number is entered and again in save.
     */
    var cameraImage: PhotoRecord? = null
    var signatureData: SignatureActivity.Data? = null
    var buchungOriginal: BuchungOriginal = BuchungOriginal.none



    //endregion

    //region Lifecycle override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The inflation runs inside windowHandler.onCreate. The next statement already reads
        // binding, so the lambda has to have run by the time onCreate returns.
        windowHandler.onCreate {
            _binding = OfflineOutgoingCollectActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }
        App.config.common.setBackButtonPosition(binding.constraintLayoutTaskbarHeader, binding.constraintLayoutTaskbarFooter)
        activityRegister = ActivityRegister(this)
        actionScanActivity = ActivityRegister.Action(activityRegister)
        actionSignatureActivity = ActivityRegister.Action(activityRegister)
        actionCameraActivity = ActivityRegister.Action(activityRegister)
        permissionHandler = PermissionHandler(this)
        // The soft scan buttons for both fields appear only when useSoftscanbutton is enabled in
        // the configuration.
        binding.buttonScanBuchungNr.visibility = iif(App.config.common.useSoftscanbutton.value, View.VISIBLE, View.GONE)
        binding.buttonScanKommentar.visibility = iif(App.config.common.useSoftscanbutton.value, View.VISIBLE, View.GONE)
        // When input is done, the field is trimmed and AIM-parsed in place, and enterBuchung looks
        // up the booking and moves focus to the comment. Returning true consumes the key; any
        // other key returns false and gets normal handling.
        binding.editBuchungNr.setOnKeyListener { view, i, keyEvent ->
            if (WindowHandler.isInputDone(view, i, keyEvent)) {
                binding.editBuchungNr.trimBarcode()
                AimResult.parse(binding.editBuchungNr)
                enterBuchung()
                true
            } else false
        }
        binding.editBuchungNr.selectAllOnFocus()
        binding.editKommentar.selectAllOnFocus()

        // The spinner is created and filled with an empty list, which disables it, before
        // initValidators binds validatorStatusId to it. The real statuses are loaded in
        // onPostCreate.
        initLieferstatus()
        refillLieferstatus(mutableListOf())
        initComposedRecords()
        initValidators()
        initFields()

        // Toggling only changes the list visibility and the save button look. composeRecords keeps
        // its entries until a compose save or a delete clears them.
        binding.switchComposeModeSwitch.setOnCheckedChangeListener { compoundButton, b ->
            updateComposeMode()
        }

        updateCameraImageView()
        updateSignatureImageView()
        keyboardChangeBinder.register(windowHandler.keyboard.smoothChangeObservable)

        // The callback is enabled from the start, so a back press never finishes the activity
        // directly; it always goes through backRequest and the close confirmation.
        this.onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backRequest()
            }
        })

    }

    /**
     * Passes the requesting view through to scanAction, so a scan result lands in the field that
     * started it.
     */
    fun showScan(view: View?) {
        ActivityRegisterScan.show(
            actionScanActivity,
            this,
            permissionHandler,
            windowHandler,
            view,
        ::scanAction
        )
    }

    /**
     * The binding is nulled before the keyboard observers are removed. A notification in between
     * is harmless, because the observer checks _binding for null.
     */
    override fun onDestroy() {
        _binding = null
        keyboardChangeBinder.removeAll()
        super.onDestroy()
    }

    /**
     * Runs after onCreate. It sets texts, loads the outgoing statuses and the compose list, and
     * applies the switch state. newProcess comes last, because selectStatusDefault picks from the
     * status list filled just before it.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
        updateLanguage()
        refillLieferstatusByOffline()
        refillComposedRecycler()
        updateComposeMode()
        newProcess()
    }

    /**
     * Re-reads every visible label from Globals for the current language. The two field hints go
     * through toLabelName.
     */
    fun updateLanguage() = with(binding) {
        labelTitle.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_COLLECT_TITLE)
        buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        editBuchungNr.hint = Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_COLLECT_ORDER).toLabelName()
        editKommentar.hint = Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_COLLECT_COMMENT).toLabelName()
        buttonPhotoText.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_COLLECT_PHOTO)
        buttonSignatureText.text = Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_COLLECT_SIGNATURE)
        updateComposemodeSaveText()
    }

    //endregion

    //region Control init
    fun initValidators(): Unit = with(binding) {
        // Besides the default string rules, the last lambda accepts the number only if any server
        // booking matches the trimmed barcode under Queries.isSameBuchungsNr.
        validatorPaketNr.apply {
            initControl(editBuchungNr, BuchungDTOStruct.default.nummer, labelBuchungNrRequired,
                { Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_COLLECT_ORDER).toLabelName() },
                {
                    val value=editBuchungNr.getTrimmedBarcode()
                    App.offlineService.tables.buchungDTOserver.records.any { Queries.isSameBuchungsNr(it.nummer, value) }
                })
        }
        validatorStatusId.apply {
            initControl(spinnerStatus, BuchungStatusDTOStruct.default.lieferstatusId, labelStatusRequired, { Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_COLLECT_STATE).toLabelName() },
                {
                    // Reports 0 when no status is selected, and that is the value the selection
                    // validator checks.
                    statusHandler.selectedData?.id ?: 0
                })
        }
        // The comment has only the default kommentar rules and no extra check.
        validatorKommentar.apply {
            initControl(editKommentar, BuchungStatusDTOStruct.default.kommentar, labelKommentarRequired, { Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_COLLECT_COMMENT).toLabelName() })
        }

        //as last
        binding.editBuchungNr.requestFocus()
    }

    fun initFields() = with(binding) {
        // The original-comment label stays hidden until updateBuchungOriginal finds an original
        // booking.
        labelKommentarOriginal.visibility=View.GONE
    }

    /**
     * Runs its checks in order and stops at the first ValidateException, shows that message and
     * returns false. The order is: normalise the number by AIM parsing, the three field
     * validators, the server lookup, then the device outgoing duplicate check. For example, a
     * number whose booking id already appears with quellTyp "buchung" in
     * buchungStatusDTOdeviceOutgoing returns false with the already-collected message.
     */
    fun validate(): Boolean {
        try {
            AimResult.parse(binding.editBuchungNr)
            validatorPaketNr.validate()
            validatorStatusId.validate()
            validatorKommentar.validate()
            val paket = Queries.findBuchungServer(binding.editBuchungNr.getTrimmedBarcode())
                ?: throw newValidateExceptionBuchungNotFoundInOfflineServer()
            // A booking that already appears as source of an outgoing device status record counts
            // as already collected.
            val isAlreadyCollected = App.offlineService.tables.buchungStatusDTOdeviceOutgoing.records.find { it.quellTyp == "buchung" && it.quellId == paket.id } != null
            if (isAlreadyCollected) {
                throw ValidateException(binding.editBuchungNr, Globals.getString(LanguageId.DEVICE_VALIDATOR_ALREADYCOLLECTED_DEVICE, binding.editBuchungNr.getTrimmedBarcode()))
            }
        } catch (e: ValidateException) {
            e.showMessage(windowHandler.toastHandler)
            return false
        }
        return true
    }

    /**
     * Shared by validate and save. It ties the message to the booking field and puts the trimmed
     * number into it.
     */
    fun newValidateExceptionBuchungNotFoundInOfflineServer(): ValidateException = ValidateException(binding.editBuchungNr, Globals.getString(LanguageId.DEVICE_VALIDATOR_ALREADYCOLLECTED_OUTGOING_SERVER, binding.editBuchungNr.getTrimmedBarcode()))

    private fun initComposedRecords() {
        // Must run after the binding exists, since it attaches the handler to composeModeRv. It
        // ends by syncing the empty-list label.
        composedRecordsHandler.init(this, binding.composeModeRv)
        composedRecordsHandler.adapter.valueoversizeClickEvent.listenPermanent { view ->
            OversizeToast.show(windowHandler, view.text.toString())
        }
        // Asks for confirmation before deleting. On Ok it first removes the row's booking from
        // composeRecords, then the row itself, so the list and the data stay in step. A row
        // without a value only loses its view entry.
        composedRecordsHandler.adapter.setOnItemDeleteClickListener(object : OnItemClickListener {
            override fun onClick(position: Int) {
                ToastMessages.dialog(
                    windowHandler.toastHandler,
                    SoundPlayer.Sounds.Warning,
                    ToastMessages.DialogStyle.Warning,
                    Globals.getString(LanguageId.DEVICE_COMMON_DIALOG_DELETERECORD),
                    mutableListOf(ToastMessages.DialogButton.Ok, ToastMessages.DialogButton.Cancel)
                ) { it ->
                    if (it == ToastMessages.DialogButton.Ok) {
                        composedRecordsHandler.adapter.run {
                            val item = this.getItemAtViewPosition(position)
                            item.value?.let { value -> composeRecords.remove(value.buchung) }
                            this.removeItem(item)
                        }
                        updateComposedRecordsHasData()
                        SoundPlayer.play(SoundPlayer.Sounds.Good, SoundPlayer.Sync.No)
                    }

                }
            }

        })
        updateComposedRecordsHasData()
    }

    /**
     * Replaces the whole adapter content with the given records, then updates the no-records
     * label.
     */
    fun refillComposedRecycler(list: Collection<OfflineOutgoingComposemodeViewAdapter.Record>) {
        composedRecordsHandler.refill(AdapterItem.toMutableList(list))
        updateComposedRecordsHasData()
    }

    fun refillComposedRecycler() {
        // Rebuilds the list from scratch inside a progress wait, with one Record per entry of
        // composeRecords in list order. Saves and compose resets call it after changing
        // composeRecords.
        ProgressBarWait(windowHandler.toastHandler.layoutForMessages).scope {
            val list = mutableListOf<OfflineOutgoingComposemodeViewAdapter.Record>()
            for (record in composeRecords) {
                list.add(OfflineOutgoingComposemodeViewAdapter.Record(record))
            }
            refillComposedRecycler(list)
        }
    }

    /**
     * Switches between the list and composeModeLabelNoRecords depending on whether the list has
     * rows.
     */
    fun updateComposedRecordsHasData() {
        binding.composeModeRv.updateHasData(binding.composeModeLabelNoRecords)
    }

    private fun initLieferstatus(): Unit = with(binding) {
        // Rows show text, two spaces and the identifier in parentheses. For example, text "A" with
        // identifier 7 shows "A  (7)". With nothing selected, the spinner shows the state label.
        statusHandler.init(
            spinnerStatus,
            GenericSpinnerAdapter<LieferstatusDTORecord>(
                this@CollectActivity, spinnerStatus,
                SpinnerStyle.fromStyle(spinnerStatus, R.style.SpinnerStyle_ExistingItem_Offline_outgoing_collectActivity),
                displayTextMethodNoSelection = { Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_COLLECT_STATE).toLabelName() },
                displayTextMethod = { record: LieferstatusDTORecord -> "${record.text}  (${record.identifier})" },
                values = mutableListOf()
            )
        )
        // Hides the keyboard and opens the popup through popupOnTouch. Returning false lets the
        // spinner still receive the touch event.
        statusHandler.spinner?.setOnTouchListener { view, motionEvent ->
            windowHandler.keyboard.hide()
            (view as Spinner).popupOnTouch(motionEvent)
            false
        }
    }

    /**
     * An empty list disables the spinner, as in the initial call from onCreate.
     */
    fun refillLieferstatus(records: List<LieferstatusDTORecord>) {
        statusHandler.refill(records)
        statusHandler.setEnabled = records.isNotEmpty()
    }

    fun refillLieferstatusByOffline() {
        // Keeps only delivery statuses whose identifier Status.isAusgang accepts, so the spinner
        // offers outgoing states only.
        windowHandler.wait.scope {
            refillLieferstatus(App.offlineService.tables.lieferstatusDTO.records.filter { Status.isAusgang(it.identifier) }.toMutableList())
        }
    }

    private fun selectStatusDefault() {
        // The default status is the record with identifier Status.ZUGESTELLT (5500). If the list has no such record,
        // the first entry is selected.
        if (!statusHandler.selectData { record: LieferstatusDTORecord? -> record?.identifier == Status.ZUGESTELLT }) {
            // The fallback when selectData finds no matching record.
            binding.spinnerStatus.setSelection(0)
        }
    }
    //endregion

    //region navigate & close

    override fun backRequest() {
        buttonCloseHandler()
    }

    fun buttonBackClick(view: View) {
        buttonCloseHandler()
    }

    /**
     * In compose mode the collected bookings exist only in composeRecords, which finishing drops,
     * so closing asks first. Cancel keeps the activity open.
     */
    fun buttonCloseHandler() {
        if(binding.switchComposeModeSwitch.isChecked) {
            ToastMessages.warningDialog(windowHandler.toastHandler,
                Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_COLLECT_COMPOSEMODE_CANCELDIALOG),
                listOf( ToastMessages.DialogButton.Ok, ToastMessages.DialogButton.Cancel)) {
                if(it == ToastMessages.DialogButton.Ok) {
                    closeActivity()
                }
            }
        } else {
            closeActivity()
        }
    }

    /**
     * Clears the temporary photo table, hides the keyboard and then finishes.
     */
    private fun closeActivity() {
        App.offlineService.tables.photoTemporary.clear()
        windowHandler.keyboard.hide()
        finish()
    }
    //endregion

    //region press button region
    fun buttonKeyboardKommentarClick(view: View) {
        windowHandler.keyboard.toggle(binding.editKommentar)
    }

    fun buttonKeyboardBuchungNummerClick(view: View) {
        windowHandler.keyboard.toggle(binding.editBuchungNr)
    }

    fun buttonScanKommentarClick(view: View) {
        showScan(binding.editKommentar)
    }

    fun buttonScanBuchungNummerClick(view: View) {
        showScan(binding.editBuchungNr)
    }

    fun buttonTakePhotoClick(view: View) {
        photoShow()
    }

    /**
     * Opens the camera menu with the current image. Any result other than CANCELLED replaces
     * cameraImage through PhotoActions.replace and refreshes the button preview. The focus catcher
     * runs either way.
     */
    fun photoShow() {
        CameraMenuActivity.photoShow(
            this,
            permissionHandler,
            windowHandler,
            actionCameraActivity,
            cameraImage) { ret ->
            if (ret.state != CameraMenuActivity.State.CANCELLED) {
                cameraImage = PhotoActions.replace(cameraImage, ret.imageUri)
                updateCameraImageView()
            }
            callFocusCatcher()
        }
    }

    /**
     * Launches the signature screen only after the TakePicture permission check. The result
     * callback is bound before launch. A result that cannot be read returns early and skips
     * callFocusCatcher. Each launch starts from fresh signature data, and a non-cancelled result
     * is merged into signatureData through fromReturn.
     */
    fun signatureShow() {
        permissionHandler.checkAndRequestPermissions(Permissions.Fun.ID.TakePicture, object: PermissionHandler.Callback {
            override fun granted(permissionID: Permissions.OS.ID) {
                actionSignatureActivity.bind(object : ActivityRegister.Callback {
                    override fun done(result: ActivityRegister.Result) {
                        windowHandler.keyboard.hide()
                        val ret = SignatureActivity.ReturnValue.intender.getIt(result.data)
                            ?: return
                        if (ret.state != SignatureActivity.State.CANCELLED) {
                            signatureData = SignatureActivity.Data.fromReturn(signatureData, ret)
                            updateSignatureImageView()
                        }
                        callFocusCatcher()
                    }
                })

                val intent = Intent(this@CollectActivity, SignatureActivity::class.java)
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                SignatureActivity.InputValue.intender.setIt(intent, SignatureActivity.InputValue.newSignatureData())
                actionSignatureActivity.launch(intent)
            }

            override fun denied(permissionID: Permissions.OS.ID) {
                PermissionHandler.showDefaultDenied(windowHandler.toastHandler, permissionID)
            }

            override fun showDescription(permissionID: Permissions.OS.ID, request: PermissionHandler.Callback) {
                PermissionHandler.showDefaultDescription(windowHandler.toastHandler, permissionHandler, request, permissionID)
            }
        })
    }

    /**
     * Disables the screen layout while a background task waits for the keyboard to finish. Back on
     * the main thread it re-enables the layout and moves focus to focusCatcher, unless the
     * activity has been destroyed in the meantime.
     */
    fun callFocusCatcher(): Unit {
        binding.constraintLayoutScreen.isEnabled=false
        Execute.launch({
            windowHandler.keyboard.waitForCompletion()
            Execute.onMain {
                _binding?.let { binding ->
                    binding.constraintLayoutScreen.isEnabled=true
                    binding.focusCatcher.requestFocus()
                }
            }
        }, windowHandler)
    }

    fun buttonSetSignatureClick(view: View) {
        signatureShow()
    }

    /**
     * A null view ignores the scan. For the booking field, the AIM content replaces the text only
     * when it differs from the trimmed value, and enterBuchung runs in both cases. Any other view
     * is assumed to be an EditText and gets the raw scan content.
     */
    fun scanAction(view: View?, scanResult: ScanResult) {
        when(view) {
            null -> {}
            binding.editBuchungNr -> {
                val aim = AimResult.parse(scanResult.content, scanResult.typ)
                if (aim.content != binding.editBuchungNr.getTrimmedBarcode()) {
                    binding.editBuchungNr.trimBarcode(aim.content)
                    with(binding.editBuchungNr) {
                        selectAll()
                        requestFocus()
                    }
                }
                enterBuchung()
            }

            else -> {
                val editText = view as EditText
                editText.trimBarcode(scanResult.content)
                with (editText) {
                    selectAll()
                    requestFocus()
                }
            }
        }
    }

    fun buttonKeyboardClick(view: View) {
        windowHandler.buttonKeyboardClick(view)
    }

    fun buttonSaveClick(view: View) {
        save()
    }

    fun save() {
        try {

            // Takes the single-record path unless compose mode is on and the number field is
            // blank. So compose off saves one record; compose on with a number saves it and also
            // collects it; compose on with a blank number finalises the batch.
            if(!(binding.switchComposeModeSwitch.isChecked and binding.editBuchungNr.text.toString().isBlank())) {
                if(!validate()) {
                    return
                }
                val paket = Queries.findBuchungServer(binding.editBuchungNr.getTrimmedBarcode())
                val record = BuchungStatusDTORecord()
                // The user column is the first and last name of the logged-in user, joined by one
                // space.
                record.benutzer = App.loginSession.benutzer.vorname + " " + App.loginSession.benutzer.nachname

                record.datum = Instant.now()

                // The original is looked up again from the current field. If one exists, its
                // comment and the new comment are joined with " | ". For example, "fragile" and
                // "at door" give "fragile | at door".
                buchungOriginal = getBuchungOriginal(binding.editBuchungNr.getTrimmedBarcode())
                record.kommentar =  if(buchungOriginal.isSet) StringTools.join(listOf(getBuchungOriginalKommentar(), binding.editKommentar.getTrimmedBarcode()), " | ", true) else binding.editKommentar.getTrimmedBarcode()
                // With no selection, the record keeps its default lieferstatusId; validate has
                // already required a selection.
                statusHandler.selectedData?.run { record.lieferstatusId = id }
                // The server booking was already required by validate, and this throws before
                // anything is written.
                if (paket == null) throw newValidateExceptionBuchungNotFoundInOfflineServer()
                record.quellTyp="buchung"
                record.quellId=paket.id
                record.standortId=App.loginSession.benutzer.standortId

                // Both duplicate checks match on quellTyp and quellId and run before any write, so
                // a rejected save changes no table.
                if(App.offlineService.tables.buchungStatusDTOdeviceSetstate.records.find { it.quellTyp == record.quellTyp && it.quellId == record.quellId } != null) {
                    throw ValidateException(binding.editBuchungNr, Globals.getString(LanguageId.DEVICE_VALIDATOR_ALREADYCOLLECTED_SETSTATE_DEVICE, binding.editBuchungNr.getTrimmedBarcode()))
                }
                if(App.offlineService.tables.buchungStatusDTOdeviceOutgoing.records.find { it.quellTyp == record.quellTyp && it.quellId == record.quellId } != null) {
                    throw ValidateException(binding.editBuchungNr, Globals.getString(LanguageId.DEVICE_VALIDATOR_ALREADYCOLLECTED_OUTGOING_DEVICE, binding.editBuchungNr.getTrimmedBarcode()))
                }

                // Each attachment that is actually saved adds one. For example, anlagenAnz 1 with
                // both photo and signature becomes 3. Here the sources are used as they are,
                // without copies.
                if (savePhoto(paket.nummer, cameraImage, false)!=null) paket.anlagenAnz += 1
                if (savePhoto(paket.nummer, signatureData?.image, false)!=null) paket.anlagenAnz += 1

                if(binding.switchComposeModeSwitch.isChecked) {
                    // Only in compose mode is the booking collected for the later batch that
                    // attaches the shared photo and signature.
                    composeRecords.add(paket)
                    refillComposedRecycler()
                }

                App.logfile.add(LogType.RecordUpdate, "Offline outgoing update Buchung", paket.toLogContent().toString())

                // The server table is written to persist the changed anlagenAnz, and then the
                // status record is appended and written to the device outgoing table.
                App.offlineService.tables.buchungDTOserver.write()
                App.logfile.add(LogType.RecordAdd, "Offline outgoing add BuchungStatus", record.toLogContent())
                App.offlineService.tables.buchungStatusDTOdeviceOutgoing.addAndWrite(record)
                ToastMessages.saved(windowHandler.toastHandler)
            } else {
                // Finalising requires at least one collected booking and a signature image; the
                // photo stays optional.
                if(composeRecords.isEmpty()) throw ValidateException(binding.buttonSignature, Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_COLLECT_COMPOSEMODE_NORECORDS))
                if(signatureData?.image == null) throw ValidateException(binding.buttonSignature, Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_COLLECT_COMPOSEMODE_SIGNATUREMISSED))

                // Each booking gets its own copy of the photo and the signature through
                // copySource, and its anlagenAnz rises by one per saved attachment.
                for (paket in composeRecords) {
                    if (savePhoto(paket.nummer, cameraImage, true) != null) paket.anlagenAnz += 1
                    if (savePhoto(paket.nummer, signatureData?.image, true) != null) paket.anlagenAnz += 1
                 }

                App.logfile.add(LogType.RecordUpdate, "Offline outgoing compose Buchung")

                App.offlineService.tables.buchungDTOserver.write(false)

                // Empties the batch and its view and turns the switch off. updateComposeMode is
                // also called directly so the UI matches right away.
                composeRecords.clear()
                refillComposedRecycler()
                binding.switchComposeModeSwitch.isChecked = false
                updateComposeMode()
                ToastMessages.info(windowHandler.toastHandler, ToastMessages.InfoStyle.Saved, SoundPlayer.Sounds.Sound1, Globals.getString(LanguageId.DEVICE_COMMON_SAVED), {})
            }
        } catch (e: ValidateException) {
            // A validation failure shows its message and returns before newProcess, so the entered
            // values stay for correction.
            e.showMessage(windowHandler.toastHandler)
            return
        } catch (e: Exception) {
            // Any other exception is shown in an error dialog, and the form is not reset either.
            ToastMessages.errorDialog(windowHandler.toastHandler, e)
            return
        }
        // Reached only after a successful save in either path.
        newProcess()
    }

    /**
     * Returns null when there is no source, so callers count an attachment only for a non-null
     * result. With copySource, a new PhotoRecord is made from the source before the attachment is
     * created.
     */
    private fun savePhoto(paketNr: String, source: PhotoRecord?, copySource: Boolean): BuchungAnlageRecord? {
        if (source==null) return null

        val s = if(copySource) PhotoRecord.create(source, copySource) else source
        return BuchungAnlageActions.createPhoto(App.offlineService.tables.buchungStatusAnlageDevice, App.offlineService.tables.photoTemporary, paketNr, s)
    }

    fun updateComposeMode() {
        // The list container is visible only while the switch is checked.
        binding.composeModeRvContainer.visibility = if (binding.switchComposeModeSwitch.isChecked) View.VISIBLE else View.GONE
        updateComposemodeSaveText()
    }

    fun updateComposemodeSaveText() {
        // Keeps the same save text and changes only the icon, which is the compose icon while the
        // switch is on.
        if(binding.switchComposeModeSwitch.isChecked) {
            binding.buttonSaveText.text=Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_COLLECT_SAVE)
            binding.buttonSaveImage.setImageResource(R.drawable.vector_compose_save)
        } else {
            binding.buttonSaveText.text=Globals.getString(LanguageId.DEVICE_OFFLINE_OUTGOING_COLLECT_SAVE)
            binding.buttonSaveImage.setImageResource(R.drawable.svg_save_check)
        }
    }

    /**
     * Resets the form for the next booking. The number is cleared before updateBuchungOriginal, so
     * the original falls back to none and its comment and recipient labels hide. Both attachment
     * previews are refreshed after their data is cleared.
     */
    fun newProcess(): Unit = with(binding) {
        editKommentar.setValue("")
        selectStatusDefault()
        editBuchungNr.setValue("")
        updateBuchungOriginal()
        cameraImage=null
        updateCameraImageView()
        signatureData=null
        updateSignatureImageView()
        editBuchungNr.requestFocus()
    }

    fun updateCameraImageView(): Unit = with(binding) {
        // Shows the resized image on the photo button, or its empty state when there is no image.
        ButtonLayout.setImageButton(cameraImage?.resizedUri, buttonPhoto, buttonPhotoText, imagePhoto)
    }

    fun updateSignatureImageView(): Unit = with(binding) {
        ButtonLayout.setImageButton(signatureData?.image?.resizedUri, buttonSignature, buttonSignatureText, imageSignature)
    }

    /**
     * Holds the booking the comment is based on, either the server or the device copy. The
     * factories set only one field. If both were set, state would report SERVER. The shared none
     * instance is never modified, since the fields are private and set only in the factories.
     */
    class BuchungOriginal {
        enum class State {
            NONE,
            SERVER,
            DEVICE
        }

        companion object {
            val none: BuchungOriginal = BuchungOriginal()
            fun fromServer(buchung: BuchungDTORecord): BuchungOriginal = BuchungOriginal().apply {
                mServer=buchung
            }

            fun fromDevice(buchung: BuchungDTORecord): BuchungOriginal = BuchungOriginal().apply {
                mDevice=buchung
            }
        }

        private var mServer: BuchungDTORecord? = null
        private var mDevice: BuchungDTORecord? = null

        val server: BuchungDTORecord?
            get() = mServer

        val device: BuchungDTORecord?
            get() = mDevice

        val state: State
            get() = when {
                mServer != null -> State.SERVER
                mDevice != null -> State.DEVICE
                else -> State.NONE
            }

        val isSet: Boolean
            get() = state != State.NONE
    }

    /**
     * An empty number gives none without a lookup. The device incoming table is searched before
     * the server table, so a device copy takes precedence.
     */
    fun getBuchungOriginal(buchungNr: String): BuchungOriginal {
        if(buchungNr.isEmpty()) return BuchungOriginal.none
        Queries.findBuchungDeviceIncoming(buchungNr)?.let { return BuchungOriginal.fromDevice(it) }
        Queries.findBuchungServer(buchungNr)?.let { return BuchungOriginal.fromServer(it) }
        return BuchungOriginal.none
    }

    /**
     * The !! is safe because state reports SERVER or DEVICE only when that field is non-null. NONE
     * yields an empty string.
     */
    fun getBuchungOriginalKommentar(): String = when(buchungOriginal.state) {
        BuchungOriginal.State.NONE->""
        BuchungOriginal.State.SERVER->buchungOriginal.server!!.kommentar
        BuchungOriginal.State.DEVICE->buchungOriginal.device!!.kommentar
    }

    /**
     * Refreshes the original, its comment label and the recipient. The recipient labels hide when
     * there is no original or when its empfaengerId does not resolve through
     * Queries.findEmpfaengerPacket.
     */
    fun updateBuchungOriginal() = with(binding) {
        buchungOriginal=getBuchungOriginal(binding.editBuchungNr.getTrimmedBarcode())
        labelKommentarOriginal.visibility =  iif(buchungOriginal.isSet, View.VISIBLE, View.GONE)
        labelKommentarOriginal.text=getBuchungOriginalKommentar()

        val empfaengerId = when(buchungOriginal.state) {
            BuchungOriginal.State.NONE->null
            BuchungOriginal.State.SERVER->buchungOriginal.server?.empfaengerId
            BuchungOriginal.State.DEVICE->buchungOriginal.device?.empfaengerId
        }

        val empfaenger = Queries.findEmpfaengerPacket(empfaengerId)
        labelEmpfaengerLabel.visibility = iif(empfaenger!=null, View.VISIBLE, View.GONE)
        labelEmpfaengerValue.visibility = iif(empfaenger!=null, View.VISIBLE, View.GONE)
        labelEmpfaengerValue.text = empfaenger.ifSet( {EmpfaengerDisplay.display(it)}, {""})
    }

    /**
     * Used after key entry and after scanning into the booking field: it shows the original's
     * details, hides the keyboard and moves on to the comment field.
     */
    fun enterBuchung() {
        updateBuchungOriginal()
        windowHandler.keyboard.hide()
        binding.editKommentar.requestFocus()
    }
    //endregion
}
