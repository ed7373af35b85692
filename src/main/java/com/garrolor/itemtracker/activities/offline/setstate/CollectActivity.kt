/*
 * Records a collection status for a booking held in the offline tables. The user enters or scans a
 * booking number, picks a delivery status, and can add a comment, a photo and a signature.
 * onCreate inflates the binding, sets up the launchers, validators and an empty status spinner.
 * onPostCreate then sets the texts and loads the statuses allowed for a status change. save() runs
 * validate(), builds a BuchungStatusDTORecord tied to the server booking id, stores photo and
 * signature as attachments, logs it and writes it to the device setstate table. newProcess() then
 * clears the form. The binding, cameraImage, signatureData and the spinner selection are the state
 * these steps share.
 */
package com.garrolor.itemtracker.activities.offline.setstate

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity

import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.activities.common.CameraMenuActivity
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.Permissions
import com.garrolor.itemtracker.activities.common.SignatureActivity
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.adapters.spinneradapters.GenericSpinnerAdapter
import com.garrolor.itemtracker.adapters.spinneradapters.SpinnerHandler
import com.garrolor.itemtracker.adapters.spinneradapters.SpinnerStyle
import com.garrolor.itemtracker.common.controls.ButtonLayout
import com.garrolor.itemtracker.common.data.ValidateException
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.extensions.getTrimmedBarcode
import com.garrolor.itemtracker.common.extensions.popupOnTouch
import com.garrolor.itemtracker.common.extensions.selectAllOnFocus
import com.garrolor.itemtracker.common.extensions.setValue
import com.garrolor.itemtracker.common.extensions.toLabelName
import com.garrolor.itemtracker.common.extensions.trimBarcode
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
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTOStruct
import com.garrolor.itemtracker.data.webservice.datas.BuchungStatusDTORecord
import com.garrolor.itemtracker.data.webservice.datas.BuchungStatusDTOStruct
import com.garrolor.itemtracker.data.webservice.datas.LieferstatusDTORecord
import com.garrolor.itemtracker.data.webservice.datas.Status
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungAnlageActions
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.OfflineSetstateCollectActivityBinding

import org.threeten.bp.Instant

class CollectActivity : AppCompatActivity() {

    /**
     * Nullable backing field, cleared in onDestroy. Callbacks that can fire after destruction
     * (keyboard observer, callFocusCatcher) read this directly instead of binding.
     */
    private var _binding: OfflineSetstateCollectActivityBinding? = null

    /**
     * Throws if read before inflation in onCreate or after onDestroy.
     */
    val binding get() = _binding!!
    val windowHandler by lazy { WindowHandler(this) }

    /**
     * Created in onCreate. The three actions below share this one register, and showScan,
     * photoShow and signatureShow need them to exist before they launch anything.
     */
    private lateinit var activityRegister: ActivityRegister
    private lateinit var actionScanActivity: ActivityRegister.Action
    private lateinit var actionSignatureActivity: ActivityRegister.Action
    private lateinit var actionCameraActivity: ActivityRegister.Action

    private lateinit var permissionHandler: PermissionHandler

    /**
     * Photo taken for the current entry, or null when none. photoShow replaces it, and newProcess
     * clears it.
     */
    var cameraImage: PhotoRecord? = null
    /**
     * Signature for the current entry. save() only uses its image.
     */
    var signatureData: SignatureActivity.Data? = null

    /**
     * With data true (keyboard shown) both back buttons are hidden, and with false they show
     * again. It is registered in onCreate and removed in onDestroy.
     */
    private var keyboardChangeBinder = RepositoryObservable.Binder<Boolean>(
        object : RepositoryObserver<Boolean> {
            override fun onNotify(data: Boolean) {
                _binding?.let { binding ->
                    binding.buttonBack.visibility = iif(data, View.GONE, View.VISIBLE)
                    binding.buttonBack2.visibility = iif(data, View.GONE, View.VISIBLE)
                }
            }
        }
    )

    /**
     * Bound to their controls in initValidators. validate() runs them in declaration order, and
     * the first failure throws ValidateException.
     */
    val validatorPaketNr = StringValidator()
    val validatorStatusId = SelectionValidator()
    val validatorKommentar = StringValidator()

    /**
     * Owns the status spinner and its adapter. selectedData is the chosen LieferstatusDTORecord or
     * null.
     */
    private val statusHandler =
        SpinnerHandler<GenericSpinnerAdapter<LieferstatusDTORecord>, LieferstatusDTORecord>("statusHandler")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is inflated inside this block, and every line below uses binding, so they
        // must stay after it.
        windowHandler.onCreate {
            _binding = OfflineSetstateCollectActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }

        App.config.common.setBackButtonPosition(
            binding.constraintLayoutTaskbarHeader,
            binding.constraintLayoutTaskbarFooter
        )

        activityRegister = ActivityRegister(this)
        actionScanActivity = ActivityRegister.Action(activityRegister)
        actionSignatureActivity = ActivityRegister.Action(activityRegister)
        actionCameraActivity = ActivityRegister.Action(activityRegister)

        permissionHandler = PermissionHandler(this)

        // The soft scan buttons appear only when the softscan config flag is on.
        binding.buttonScanBuchungNr.visibility = iif(App.config.common.useSoftscanbutton.value, View.VISIBLE, View.GONE)
        binding.buttonScanKommentar.visibility = iif(App.config.common.useSoftscanbutton.value, View.VISIBLE, View.GONE)

        // When input is done on the booking field, the text is trimmed and AIM-parsed, and focus
        // moves to the status spinner. Returning true consumes that key. All other keys go on to
        // default handling.
        binding.editBuchungNr.setOnKeyListener { v, keyCode, event ->
            if (WindowHandler.isInputDone(v, keyCode, event)) {
                binding.editBuchungNr.trimBarcode()
                AimResult.parse(binding.editBuchungNr)
                enterBuchung()
                true
            } else false
        }
        binding.editBuchungNr.selectAllOnFocus()
        binding.editKommentar.selectAllOnFocus()

        // The spinner must be initialised before it is refilled. The empty list leaves it disabled
        // until onPostCreate loads the offline statuses.
        initLieferstatus()
        refillLieferstatus(ArrayList())

        initValidators()

        updateCameraImageView()
        updateSignatureImageView()

        // From here the back buttons follow keyboard visibility.
        keyboardChangeBinder.register(windowHandler.keyboard.smoothChangeObservable)
    }

    /**
     * The view is the target field. It is handed back to scanAction together with the scan result.
     */
    fun showScan(view: View?) {
        ActivityRegisterScan.show(
            actionScanActivity, this, permissionHandler,
            windowHandler, view, ::scanAction
        )
    }

    override fun onDestroy() {
        // Binding is cleared before the observers are removed. The observer checks _binding, so a
        // late notification does nothing.
        _binding = null
        keyboardChangeBinder.removeAll()
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        windowHandler.onPostCreate()
        updateLanguage()
        // Statuses are read from the offline tables inside the wait scope, after the window is
        // fully set up.
        refillLieferstatusByOffline()
    }

    fun updateLanguage() {
        binding.labelTitle.text =
            Globals.getString(LanguageId.DEVICE_OFFLINE_SETSTATE_COLLECT_TITLE)
        binding.buttonBack.text =
            Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text =
            Globals.getString(LanguageId.DEVICE_COMMON_BACK)

        binding.editBuchungNr.hint =
            Globals.getString(LanguageId.DEVICE_OFFLINE_SETSTATE_COLLECT_ORDER)
                .toLabelName()
        binding.editKommentar.hint =
            Globals.getString(LanguageId.DEVICE_OFFLINE_SETSTATE_COLLECT_COMMENT)
                .toLabelName()
        binding.buttonSaveText.text =
            Globals.getString(LanguageId.DEVICE_OFFLINE_SETSTATE_COLLECT_SAVE)
        binding.buttonPhotoText.text =
            Globals.getString(LanguageId.DEVICE_OFFLINE_SETSTATE_COLLECT_PHOTO)
        binding.buttonSignatureText.text =
            Globals.getString(LanguageId.DEVICE_OFFLINE_SETSTATE_COLLECT_SIGNATURE)
    }

    /**
     * The booking number must be present in the server booking table, compared with
     * Queries.isSameBuchungsNr against the trimmed barcode. The status id falls back to 0 when
     * nothing is selected. The method ends by focusing the booking field.
     */
    fun initValidators() {
        validatorPaketNr.initControl(
            binding.editBuchungNr,
            BuchungDTOStruct.default.nummer,
            binding.labelBuchungNrRequired,
            label = {
                Globals.getString(LanguageId.DEVICE_OFFLINE_SETSTATE_COLLECT_ORDER).toLabelName()
            },
            mustExistIn = {
                val barcode = binding.editBuchungNr.getTrimmedBarcode()
                return@initControl App.offlineService.tables.buchungDTOserver.records.any {
                    Queries.isSameBuchungsNr(it.nummer, barcode)
                }
            },
        )

        validatorStatusId.initControl(
            binding.spinnerStatus,
            BuchungStatusDTOStruct.default.lieferstatusId,
            binding.labelStatusRequired,
            label = {
                Globals.getString(LanguageId.DEVICE_OFFLINE_SETSTATE_COLLECT_STATE).toLabelName()
            },
            getId = { statusHandler.selectedData?.id ?: 0 }
        )

        validatorKommentar.initControl(
            binding.editKommentar,
            BuchungStatusDTOStruct.default.kommentar,
            binding.labelKommentarRequired,
            label = {
                Globals.getString(LanguageId.DEVICE_OFFLINE_SETSTATE_COLLECT_COMMENT).toLabelName()
            },
        )

        binding.editBuchungNr.requestFocus()
    }

    /**
     * Checks run in this order: AIM parse, the three field validators, lookup of the server
     * booking, then the duplicate check. Only ValidateException is caught; its message is shown
     * and false is returned. Other exceptions reach the caller.
     */
    fun validate(): Boolean {
        try {
            AimResult.parse(binding.editBuchungNr)
            validatorPaketNr.validate()
            validatorStatusId.validate()
            validatorKommentar.validate()

            val buchungsNr =
                binding.editBuchungNr.getTrimmedBarcode()
            val buchungServer = Queries.findBuchungServer(buchungsNr)
                ?: throw newValidateExceptionBuchungNotFoundInOfflineServer()
            // Rejects a booking already collected on this device. Example: server booking id 42
            // with a setstate record of quellTyp "buchung" and quellId 42 gives the
            // ALREADYCOLLECTED_DEVICE message with the typed number.
            if (App.offlineService.tables.buchungStatusDTOdeviceSetstate.records
                    .firstOrNull { collection -> collection.quellTyp == "buchung" && collection.quellId == buchungServer.id } != null
            ) {
                throw ValidateException(
                    binding.editBuchungNr,
                    Globals.getString(
                        LanguageId.DEVICE_VALIDATOR_ALREADYCOLLECTED_DEVICE,
                        buchungsNr
                    )
                )
            }
        } catch (ex: ValidateException) {
            ex.showMessage(windowHandler.toastHandler)
            return false
        }
        return true
    }

    /**
     * Shared by validate() and save(), so a missing booking shows the same message with the
     * current trimmed number.
     */
    fun newValidateExceptionBuchungNotFoundInOfflineServer() = ValidateException(
        binding.editBuchungNr,
        Globals.getString(
            LanguageId.DEVICE_VALIDATOR_ALREADYCOLLECTED_SETSTATE_SERVER,
            binding.editBuchungNr.getTrimmedBarcode()
        )
    )

    private fun initLieferstatus() {
        // Each status is shown as "text  (identifier)", with two spaces. When nothing is selected
        // the status label is shown instead.
        statusHandler.init(binding.spinnerStatus,
            GenericSpinnerAdapter<LieferstatusDTORecord>(
                context = this,
                spinner = binding.spinnerStatus,
                spinnerStyle = SpinnerStyle.fromStyle(
                    binding.spinnerStatus,
                    R.style.SpinnerStyle_ExistingItem_Offline_setstate_collectActivity
                ),
                displayTextMethodNoSelection = {
                    Globals.getString(LanguageId.DEVICE_OFFLINE_SETSTATE_COLLECT_STATE)
                        .toLabelName()
                },
                displayTextMethod = { "${it.text}  (${it.identifier})" },
                values = ArrayList()
            ))

        // Touching the spinner hides the keyboard and opens the popup. Returning false lets the
        // default touch handling run as well.
        statusHandler.spinner?.setOnTouchListener { view, motionEvent ->
            windowHandler.keyboard.hide()
            (view as Spinner).popupOnTouch(motionEvent)
            return@setOnTouchListener false
        }
    }

    /**
     * An empty list disables the spinner, so no status can be chosen until records exist.
     */
    fun refillLieferstatus(records: List<LieferstatusDTORecord>) {
        statusHandler.refill(records)
        statusHandler.setEnabled = records.isNotEmpty()
    }

    /**
     * Only statuses whose identifier passes Status.isStatusAendern are offered.
     */
    fun refillLieferstatusByOffline() {
        windowHandler.wait.scope {
            refillLieferstatus(
                App.offlineService.tables.lieferstatusDTO.records.filter {
                    Status.isStatusAendern(it.identifier)
                }.toMutableList()
            )
        }
    }

    private fun selectStatusDefault() {
        // Resets the spinner to its first position after a save.
        binding.spinnerStatus.setSelection(0)
    }

    fun buttonBackClick(view: View) {
        buttonCloseHandler()
    }

    /**
     * The keyboard is hidden before finishing so it does not stay open over the previous screen.
     */
    fun buttonCloseHandler() {
        windowHandler.keyboard.hide()
        finish()
    }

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
     * Unless the camera menu was cancelled, the old image is replaced with the returned URI and
     * the button preview is refreshed. The focus catcher runs in both cases.
     */
    fun photoShow() {
        CameraMenuActivity.photoShow(
            this,
            permissionHandler,
            windowHandler,
            actionCameraActivity,
            cameraImage
        ) { returnValue ->
            if (returnValue.state != CameraMenuActivity.State.CANCELLED) {
                cameraImage = PhotoActions.replace(cameraImage, returnValue.imageUri)
                updateCameraImageView()
            }
            callFocusCatcher()
        }
    }

    fun signatureShow() {
        // The signature screen opens only after the TakePicture permission is granted. Denial and
        // the rationale use the default toast handlers.
        permissionHandler.checkAndRequestPermissions(Permissions.Fun.ID.TakePicture, object : PermissionHandler.Callback {
            override fun granted(permissionID: Permissions.OS.ID) {
                // The callback is bound before launch so that the result of this launch reaches
                // it.
                actionSignatureActivity.bind(object : ActivityRegister.Callback {
                    override fun done(result: ActivityRegister.Result) {
                        windowHandler.keyboard.hide()

                        // If the result has no readable return value, the method returns here and
                        // callFocusCatcher is skipped.
                        val returnValue = SignatureActivity.ReturnValue.intender.getIt(result.data)
                            ?: return

                        if (returnValue.state != SignatureActivity.State.CANCELLED) {
                            // The new data is built from the previous signature and the returned
                            // value.
                            signatureData = SignatureActivity.Data.fromReturn(signatureData, returnValue)
                            updateSignatureImageView()
                        }
                        callFocusCatcher()
                    }
                })
                actionSignatureActivity.launch(
                    Intent(
                        this@CollectActivity,
                        SignatureActivity::class.java
                    )
                        .apply {
                            // Assigning flags replaces any flags the intent already had.
                            this.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            SignatureActivity.InputValue.intender.setIt(this, SignatureActivity.InputValue.newSignatureData())
                        }
                )
            }

            override fun denied(permissionID: Permissions.OS.ID) {
                PermissionHandler.showDefaultDenied(windowHandler.toastHandler, permissionID)
            }

            override fun showDescription(permissionID: Permissions.OS.ID, request: PermissionHandler.Callback) {
                PermissionHandler.showDefaultDescription(
                    windowHandler.toastHandler,
                    permissionHandler,
                    request,
                    permissionID
                )

            }
        })
    }

    /**
     * The screen layout is disabled until the keyboard finishes changing, then re-enabled on the
     * main thread, and focus moves to focusCatcher. The _binding check covers an activity
     * destroyed while waiting.
     */
    fun callFocusCatcher() {
        binding.constraintLayoutScreen.isEnabled = false
        Execute.launch({
            windowHandler.keyboard.waitForCompletion()

            Execute.onMain {
                _binding?.let { binding ->
                    binding.constraintLayoutScreen.isEnabled = true
                    binding.focusCatcher.requestFocus()
                }
            }
        }, windowHandler)
    }

    fun buttonSetSignatureClick(view: View) {
        signatureShow()
    }

    /**
     * A null view is ignored.
     */
    fun scanAction(view: View?, scanResult: ScanResult) {
        if (view == null) {
            return
        }

        // For the booking field, the content is AIM-parsed using the scan type. The field is
        // overwritten only when the parsed value differs from the current trimmed text, but
        // enterBuchung runs either way.
        if (view == binding.editBuchungNr) {
            val content = AimResult.parse(scanResult.content, scanResult.typ).content
            if (content != binding.editBuchungNr.getTrimmedBarcode()) {
                binding.editBuchungNr.trimBarcode(content)
                binding.editBuchungNr.selectAll()
                binding.editBuchungNr.requestFocus()
            }
            enterBuchung()
        } else {
            // Any other target is cast to EditText and gets the raw scan content; in this activity
            // that is only the comment field.
            val editText = view as EditText
            editText.trimBarcode(scanResult.content)
            editText.selectAll()
            editText.requestFocus()
        }
    }

    fun buttonKeyboardClick(view: View) {
        windowHandler.buttonKeyboardClick(view)
    }

    fun buttonSaveClick(view: View) {
        save()
    }

    fun save() {
        // Nothing is built or written unless validate() passes.
        if (!validate())
            return

        try {
            // The booking is looked up again; a null result throws the same not-found error
            // validate() uses.
            val buchungServer =
                Queries.findBuchungServer(binding.editBuchungNr.getTrimmedBarcode())
            // The user is "vorname nachname", the date is now and the comment is trimmed.
            // lieferstatusId is set only when a status is selected.
            val buchungStatusCollection = BuchungStatusDTORecord().apply {
                benutzer =
                    App.loginSession.benutzer.vorname + " " + App.loginSession.benutzer.nachname
                datum = Instant.now()
                kommentar = binding.editKommentar.getTrimmedBarcode()
                statusHandler.selectedData?.let {
                    lieferstatusId = it.id
                }
            }

            if (buchungServer == null) {
                throw newValidateExceptionBuchungNotFoundInOfflineServer()
            }
            buchungStatusCollection.quellTyp = "buchung"
            buchungStatusCollection.quellId = buchungServer.id
            buchungStatusCollection.standortId = App.loginSession.benutzer.standortId

            // This checks the outgoing table, a different table from the setstate table checked in
            // validate(). A matching quellId and quellTyp blocks the save.
            App.offlineService.tables.buchungStatusDTOdeviceOutgoing.records.firstOrNull {
                it.quellId == buchungStatusCollection.quellId
                        && it.quellTyp == buchungStatusCollection.quellTyp
            }?.let {
                // status record for this buchung already exist -> not allowed!
                throw ValidateException(
                    binding.editBuchungNr,
                    Globals.getString(
                        LanguageId.DEVICE_VALIDATOR_ALREADYCOLLECTED_OUTGOING_DEVICE,
                        binding.editBuchungNr.getTrimmedBarcode()
                    )
                )
            }

            if (buchungStatusCollection.quellTyp != "buchung") {
                throw ValidateException(
                    binding.editBuchungNr,
                    Globals.getString(
                        LanguageId.DEVICE_VALIDATOR_INVALID,
                        buchungStatusCollection.quellTyp
                    )
                )
            }

            // Photo and signature are stored as attachments under the booking nummer, before the
            // status record is written.
            cameraImage?.let { image ->
                BuchungAnlageActions.createPhoto(
                    App.offlineService.tables.buchungStatusAnlageDevice,
                    App.offlineService.tables.photoTemporary, buchungServer.nummer, image
                )
            }

            signatureData?.let {
                it.image?.let { imageRecord ->
                    BuchungAnlageActions.createPhoto(
                        App.offlineService.tables.buchungStatusAnlageDevice,
                        App.offlineService.tables.photoTemporary, buchungServer.nummer, imageRecord
                    )
                }
            }

            // The log entry is written before the record is added and persisted to the setstate
            // table.
            App.logfile.add(
                LogType.RecordAdd, "Offline setstate add BuchungStatus",
                buchungStatusCollection.toLogContent()
            )
            App.offlineService.tables.buchungStatusDTOdeviceSetstate.addAndWrite(
                buchungStatusCollection
            )
        } catch (ex: Exception) {
            ToastMessages.errorDialog(windowHandler.toastHandler, ex)
            return
        }

        ToastMessages.saved(windowHandler.toastHandler)
        newProcess()
    }

    /**
     * Clears the comment, status, booking number, photo and signature, refreshes both image
     * buttons and focuses the booking field for the next entry.
     */
    fun newProcess() {
        binding.editKommentar.setValue("")
        selectStatusDefault()
        binding.editBuchungNr.setValue("")
        cameraImage = null
        updateCameraImageView()
        signatureData = null
        updateSignatureImageView()
        binding.editBuchungNr.requestFocus()
    }

    /**
     * The resized URI is null when no photo exists.
     */
    fun updateCameraImageView() {
        ButtonLayout.setImageButton(
            cameraImage?.resizedUri,
            binding.buttonPhoto, binding.buttonPhotoText, binding.imagePhoto
        )
    }

    fun updateSignatureImageView() {
        ButtonLayout.setImageButton(
            signatureData?.image?.resizedUri,
            binding.buttonSignature, binding.buttonSignatureText, binding.imageSignature
        )
    }

    /**
     * Called after the booking number is entered or scanned, so the next input is the status.
     */
    fun enterBuchung() {
        windowHandler.keyboard.hide()
        binding.spinnerStatus.requestFocus()
    }
}
