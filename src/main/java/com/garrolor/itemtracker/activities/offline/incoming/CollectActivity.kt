/*
 * Collects an incoming shipment offline: supplier, category, quantity, shipment number, load
 * carrier, sender, receiver, comment, photo and signature are checked and written as a
 * BuchungDTORecord into the device booking table. onCreate inflates the binding and wires key
 * listeners, spinner handlers and validators, and onPostCreate then fills the spinners from the
 * offline tables and attaches the filter text watchers. Input moves from quantity to shipment
 * number and on to the load carrier or straight to save, and each completed save resets the form
 * in newProcess. In compose mode saved bookings gather in composeRecords until a finishing save
 * attaches the shared photo and signature.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import android.content.Context
import android.content.Intent
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.activities.common.CameraMenuActivity
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.Permissions
import com.garrolor.itemtracker.activities.common.SignatureActivity
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.adapters.AdapterItem
import com.garrolor.itemtracker.adapters.FilteredRecords
import com.garrolor.itemtracker.adapters.OnItemClickListener
import com.garrolor.itemtracker.adapters.spinneradapters.BaseSpinnerAdapter
import com.garrolor.itemtracker.adapters.spinneradapters.GenericSpinnerAdapter
import com.garrolor.itemtracker.adapters.spinneradapters.SpinnerAdapterStyle
import com.garrolor.itemtracker.adapters.spinneradapters.SpinnerHandler
import com.garrolor.itemtracker.adapters.spinneradapters.SpinnerStyle
import com.garrolor.itemtracker.adapters.viewadapters.EmpfaengerDisplay
import com.garrolor.itemtracker.adapters.viewadapters.OfflineIncomingComposemodeViewAdapter
import com.garrolor.itemtracker.adapters.viewadapters.OversizeToast
import com.garrolor.itemtracker.common.controls.BackRequestInterface
import com.garrolor.itemtracker.common.controls.ButtonLayout
import com.garrolor.itemtracker.common.data.AutoID
import com.garrolor.itemtracker.common.data.LockItem
import com.garrolor.itemtracker.common.data.LockList
import com.garrolor.itemtracker.common.data.ProgressBarWait
import com.garrolor.itemtracker.common.data.ValidateException
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.common.draw.TileDrawable
import com.garrolor.itemtracker.common.extensions.getTrimmedBarcode
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.extensions.be
import com.garrolor.itemtracker.common.extensions.castToAnythingNullable
import com.garrolor.itemtracker.common.extensions.ifSet
import com.garrolor.itemtracker.common.extensions.mutableCopyOf
import com.garrolor.itemtracker.common.extensions.updateHasData
import com.garrolor.itemtracker.common.extensions.popupOnTouch
import com.garrolor.itemtracker.common.extensions.selectAllOnFocus
import com.garrolor.itemtracker.common.extensions.trimBarcode
import com.garrolor.itemtracker.common.extensions.setValue
import com.garrolor.itemtracker.common.extensions.labelName
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.UUIDTools
import com.garrolor.itemtracker.common.soundplayer.SoundPlayer
import com.garrolor.itemtracker.common.typeconverters.BigDecimalConverter
import com.garrolor.itemtracker.common.typeconverters.CommonInstantFormats
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.common.ui.ActivityRegisterScan
import com.garrolor.itemtracker.data.AimResult
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.collection.PhotoActions
import com.garrolor.itemtracker.data.collection.PhotoRecord
import com.garrolor.itemtracker.data.grouping.GroupNode
import com.garrolor.itemtracker.data.input.fields.fieldbase.DisplayText
import com.garrolor.itemtracker.data.input.fields.fieldbase.FieldEditText
import com.garrolor.itemtracker.data.input.fields.fieldbase.PropDecimalValue
import com.garrolor.itemtracker.data.input.fields.fieldbase.PropLength
import com.garrolor.itemtracker.data.json.fields.fieldStructs.BigDecimalFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.fields.validators.BaseValidator
import com.garrolor.itemtracker.data.json.fields.validators.SelectionValidator
import com.garrolor.itemtracker.data.json.fields.validators.StringValidator
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.offlineservice.LadungstraegerChoice
import com.garrolor.itemtracker.data.offlineservice.Queries
import com.garrolor.itemtracker.data.offlineservice.ZuliefererBarcode
import com.garrolor.itemtracker.data.scanresult.BarcodeTyp
import com.garrolor.itemtracker.data.scanresult.BarcodeTyps
import com.garrolor.itemtracker.data.scanresult.ScanResult
import com.garrolor.itemtracker.data.webservice.Farben
import com.garrolor.itemtracker.data.webservice.datas.AbsenderDTORecord
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTOStruct
import com.garrolor.itemtracker.data.webservice.datas.KategorieDTORecord
import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord
import com.garrolor.itemtracker.data.webservice.datas.ZuliefererDTORecord
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungAnlageActions
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungAnlageRecord
import com.garrolor.itemtracker.data.webservice.datas.intern.EmpfaengerPacket
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.OfflineIncomingCollectActivityBinding

import java.math.BigDecimal

import org.threeten.bp.Instant

class CollectActivity : AppCompatActivity(), BackRequestInterface {
	/**
	 * Values in the companion belong to the class rather than to one screen, so the counter keeps
	 * counting across every CollectActivity opened in the same process.
	 */
	companion object {
		/**
		 * Wenn im Sendungs-Nr Eingabefeld +createUniqueSendungsNr() eingegeben wird, soll eine eindeutige Sendungsnummer
		 * erzeugt werden.
		 */
		const val COMMAND_CREATEUNIQUESENDUNGSNR = "+createUniqueSendungsNr()"

		/**
		 * mUniqueSendungsNrAutoID stellt einen Zähler zur Verfügung,
		 * um eine eindeutige Sendungsnummer zu erzeugen (siehe createUniqueSendungsNr()).
		 */
		val mUniqueSendungsNrAutoID = AutoID()
	}

	/**
	 * Set inside windowHandler.onCreate and cleared to null in onDestroy; binding throws a
	 * NullPointerException outside that window, so callbacks that may arrive late read _binding
	 * instead.
	 */
	private var _binding: OfflineIncomingCollectActivityBinding? = null
	internal val binding get() = _binding!!

	/**
	 * Created lazily on first use, which is the windowHandler.onCreate call in onCreate; the
	 * keyboard, toast and wait helpers used across the activity all come from this one instance.
	 */
	internal val windowHandler by lazy { WindowHandler(this) }

	// Zurück-Buttons ausblenden, solange die Tastatur eingeblendet ist.
	private var keyboardChangeBinder = RepositoryObservable.Binder<Boolean>(object : RepositoryObserver<Boolean> {
		// The safe call on _binding makes a keyboard notification that arrives after onDestroy has
		// cleared the binding change nothing.
		override fun onNotify(data: Boolean) {
			_binding?.let {
				it.buttonBack.visibility = iif(data, View.GONE, View.VISIBLE)
				it.buttonBack2.visibility = iif(data, View.GONE, View.VISIBLE)
			}
		}
	})

	/**
	 * The four actions below share this one register and are created in onCreate; signatureShow
	 * and buttonSettingsClick bind their callback just before launching, and the scan and camera
	 * actions are handed to helper classes.
	 */
	private lateinit var activityRegister: ActivityRegister
	private lateinit var actionScanActivity: ActivityRegister.Action
	private lateinit var actionSignatureActivity: ActivityRegister.Action
	private lateinit var actionCameraActivity: ActivityRegister.Action
	private lateinit var actionCollectSettingsActivity: ActivityRegister.Action
	private lateinit var permissionHandler: PermissionHandler

	/**
	 * @property cameraImage ist das Kamerafoto, welches eingefügt wird.
	 */
	var cameraImage: PhotoRecord? = null

	/**
	 * @property signatureData ist die Unterschrift, welches eingefügt wird.
	 */
	var signatureData: SignatureActivity.Data? = null

	/**
	 * @property showEmpfaengerFilter ist eine Bildschirmoption, ob der Empfänger Filter angezeigt wird.
	 */
	var showEmpfaengerFilter: Boolean = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The layout is inflated and set as content inside this block, so every binding access
		// below depends on this call having run first.
		windowHandler.onCreate {
			_binding = OfflineIncomingCollectActivityBinding.inflate(this.layoutInflater)
			setContentView(binding.root)
		}

		App.config.common.setBackButtonPosition(binding.constraintLayoutTaskbarHeader, binding.constraintLayoutTaskbarFooter)

		activityRegister = ActivityRegister(this)
		actionScanActivity = ActivityRegister.Action(activityRegister)
		actionSignatureActivity = ActivityRegister.Action(activityRegister)
		actionCameraActivity = ActivityRegister.Action(activityRegister)
		actionCollectSettingsActivity = ActivityRegister.Action(activityRegister)
		permissionHandler = PermissionHandler(this)

		// The three soft scan buttons follow the useSoftscanbutton setting; the supplier scan
		// button is not touched here.
		binding.buttonScanAnzahl.visibility = iif(App.config.common.useSoftscanbutton.value, View.VISIBLE, View.GONE)
		binding.buttonScanSendungNr.visibility = iif(App.config.common.useSoftscanbutton.value, View.VISIBLE, View.GONE)
		binding.buttonScanKommentar.visibility = iif(App.config.common.useSoftscanbutton.value, View.VISIBLE, View.GONE)

		// The quantity field starts empty and selected; the key listener runs enterAnzahl on input
		// done and returns true so the key event is consumed, while other keys return false and
		// reach the field normally.
		binding.editAnzahl.trimBarcode("")
		binding.editAnzahl.selectAll()
		binding.editAnzahl.setOnKeyListener { view: View, key: Int, keyEvent: KeyEvent ->
			if (WindowHandler.isInputDone(view, key, keyEvent)) {
				binding.editAnzahl.trimBarcode()
				enterAnzahl()
				true
			} else
				false
		}
		binding.editAnzahl.selectAllOnFocus()

		binding.editSendungNr.setOnKeyListener { view: View, key: Int, keyEvent: KeyEvent ->
			if (WindowHandler.isInputDone(view, key, keyEvent)) {
				try {
					// Typing the command text replaces it with a generated number before parsing,
					// so the generated value also goes through the supplier barcode check below.
					if (binding.editSendungNr.text.toString() == COMMAND_CREATEUNIQUESENDUNGSNR)
						binding.editSendungNr.setText(createUniqueSendungsNr())
					binding.editSendungNr.trimBarcode()
					// Parsed as a manual entry; when parsing changes the text, the field is
					// rewritten and reselected so the user sees the value that will be used. A
					// ValidateException from parsing empties the field and shows the message, and
					// the key event is consumed either way.
					val sendungNr_new = parseSendungContent(binding.editSendungNr.getTrimmedBarcode(), BarcodeTyps.manual)
					if (sendungNr_new != binding.editSendungNr.getTrimmedBarcode()) {
						binding.editSendungNr.trimBarcode(sendungNr_new)
						binding.editSendungNr.selectAll()
					}
					enterSendungsNr()
					true
				} catch (e: ValidateException) {
					binding.editSendungNr.trimBarcode("")
					binding.editSendungNr.selectAll()
					e.showMessage(windowHandler.toastHandler)
					true
				}
			} else
				false
		}
		binding.editSendungNr.selectAllOnFocus()

		binding.editLadungstraegerInput.selectAllOnFocus()
		binding.editKommentar.selectAllOnFocus()
		binding.editEmpfaengerFilter.selectAllOnFocus()
		// The spinner handlers are set up before initValidators; the validators' id lambdas read
		// selectedData from these handlers only when a validation runs.
		initEmpfaenger()
		initZulieferer()
		initKategorie()
		initLadungstraeger()
		initAbsender()
		initComposedRecords()
		initValidators()

		// Each row button flips its switch, so the whole row acts as a tap target; only the
		// compose switch gets a change listener here, the fast collection switch gets one in
		// onPostCreate.
		binding.switchComposeModeButton.setOnClickListener { binding.switchComposeModeSwitch.isChecked = !binding.switchComposeModeSwitch.isChecked }
		binding.switchFastCollectionModeButton.setOnClickListener { binding.switchFastCollectionModeSwitch.isChecked = !binding.switchFastCollectionModeSwitch.isChecked }
		binding.switchComposeModeSwitch.setOnCheckedChangeListener { _, _ -> updateComposeMode() }

		groupLadungstraeger.init()

		// Darstellungsvarianten
		updateLadungstraegerOption()
		updateShowEmpfaengerFilter()
		updateCameraImageView()
		updateSignatureImageView()
		// From here on keyboard changes reach keyboardChangeBinder; removeAll in onDestroy
		// detaches it again.
		keyboardChangeBinder.register(windowHandler.keyboard.smoothChangeObservable)
		// Row and hot-switch visibility come from the collect config; the same call runs again
		// whenever the settings screen returns.
		updateSettings()

		// System back presses go through backRequest to buttonCloseHandler, so they get the same
		// compose mode confirmation and lock as the two back buttons.
		onBackPressedDispatcher.addCallback(
			this,
			object : OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
					backRequest()
				}
			}
		)
	}

	private fun updateLadungstraegerOption() {
		// The label background marks the load carrier as mandatory or optional from the same
		// loadcarrierIsMandatory setting that LadungstraegerValidator.validate checks.
		val optionIconId = if (App.config.common.loadcarrierIsMandatory.value)
			R.drawable.layered_input_must
		else
			R.drawable.layered_input_optional

		binding.labelLadungstraeger.setBackgroundResource(optionIconId)
	}

	private fun createUniqueSendungsNr(): String {
		// Joins the current instant formatted by CommonInstantFormats.yyyymmddhhmmss with the last
		// two digits of the shared counter, padded with a zero: a counter value of 7 gives the
		// suffix 07 and 123 gives 23.
		return "${CommonInstantFormats.yyyymmddhhmmss.toForeign(Instant.now())}-${(mUniqueSendungsNrAutoID.next() % 100).toString().padStart(2, '0')}"
	}

	/**
	 * The hot switch group is shown when either switch button is visible: compose mode hidden and
	 * fast collection shown leaves the group visible with only the fast collection button. The
	 * remaining rows each follow their own collect setting.
	 */
	fun updateSettings() {
		val showComposeMode = App.config.incoming.collect.showComposeMode.value
		binding.switchComposeModeButton.visibility = iif(showComposeMode, View.VISIBLE, View.GONE)
		var visibilityHotSwitches = showComposeMode
		val visibilityFastCollectionMode = App.config.incoming.collect.showFastCollectionMode.value
		binding.switchFastCollectionModeButton.visibility = iif(visibilityFastCollectionMode, View.VISIBLE, View.GONE)
		visibilityHotSwitches = visibilityHotSwitches or visibilityFastCollectionMode
		binding.groupHotSwitches.visibility = iif(visibilityHotSwitches, View.VISIBLE, View.GONE)
		binding.constraintRowLadungstraeger.visibility = iif(App.config.incoming.collect.showLoadcarrier.value, View.VISIBLE, View.GONE)
		binding.constraintRowAbsender.visibility = iif(App.config.incoming.collect.showSender.value, View.VISIBLE, View.GONE)
		binding.constraintRowEmpfaenger.visibility = iif(App.config.incoming.collect.showReceiver.value, View.VISIBLE, View.GONE)
		binding.constraintRowKommentar.visibility = iif(App.config.incoming.collect.showComment.value, View.VISIBLE, View.GONE)
	}

	/**
	 * ShowScan ruft die Scan Activity auf.
	 */
	fun showScan(view: View) {
		// The target view and a ScanActionReference to this activity go to ActivityRegisterScan;
		// scanAction takes a view as well and uses it to decide how a scan result is applied.
		ActivityRegisterScan.show(actionScanActivity, this, permissionHandler, windowHandler, view, ScanActionReference(this))
	}

	override fun onDestroy() {
		// The shipment number validator drops its activity and edit references before the binding
		// is cleared; the keyboard binder is emptied after that, and its observer tolerates the
		// null binding in between.
		validatorSendungNr.deinitControl()
		_binding = null
		keyboardChangeBinder.removeAll()
		super.onDestroy()
	}

	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)

		// updateLanguage runs before the spinners are filled, so the label texts that the spinner
		// adapters and validators read through their lambdas are already set.
		windowHandler.onPostCreate()
		updateLanguage()
		refillZuliefererByOffline()
		refillKategorieByOffline()
		refillLadungstraegerByOffline()
		refillAbsenderByOffline()
		refillEmpfaengerByOffline()
		refillComposedRecycler()

		// The compose container and save icons follow the switch state as it stands now.
		updateComposeMode()
		// The initial value is set from the config before the listener is attached, so restoring
		// it does not write the config back; later toggles persist through fastCollectionMode.set.
		binding.switchFastCollectionModeSwitch.isChecked = App.config.incoming.collect.fastCollectionMode.value
		binding.switchFastCollectionModeSwitch.setOnCheckedChangeListener { _, value -> App.config.incoming.collect.fastCollectionMode.set(value) }

		// Every edit of the load carrier text runs filterLadungstraeger, which refills and
		// reselects the load carrier spinner.
		binding.editLadungstraegerInput.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable) {
				filterLadungstraeger()
			}

			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
		})
		// Every edit of the receiver filter text runs filterEmpfaenger, which also rewrites the x
		// of n label.
		binding.editEmpfaengerFilter.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable) {
				filterEmpfaenger()
			}

			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
		})

		// The supplier spinner takes the first focus; its selection decides which barcodes
		// parseSendungContent accepts for the shipment number.
		binding.spinnerZulieferer.requestFocus()
	}

	fun updateLanguage() {
		// The spinner label views set here are set to GONE in the init methods, but their text is
		// still read by the spinner adapters and by the validators' label lambdas, so messages use
		// the current language.
		binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_TITLE)
		binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
		binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)

		binding.spinnerKategorieLabel.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_HINT_CATEGORY)
		binding.editKommentar.hint = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_HINT_COMMENT)
		binding.editLadungstraegerInput.hint = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_HINT_LOADCARRIERINPUT)
		binding.spinnerLadungstraegerChoiceLabel.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_HINT_LOADCARRIERSELECTION)
		binding.editAnzahl.hint = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_HINT_QUANTITY)
		binding.editEmpfaengerFilter.hint = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_HINT_RECEIVERINPUT)
		binding.spinnerEmpfaengerLabel.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_HINT_RECEIVERSELECTION)
		binding.spinnerAbsenderLabel.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_HINT_SENDER)
		binding.editSendungNr.hint = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_HINT_SHIPMENT)
		binding.spinnerZuliefererLabel.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_HINT_SUPPLIER)
		binding.ladungstraegerNodeButtonLabel.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_LOADCARRIER)
		binding.buttonPhotoText.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_PHOTO)
		binding.labelEmpfaengerTitle.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_RECEIVER)
		binding.buttonSignatureText.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_SIGNATURE)

		// The save button text and icons depend on the compose switch, so they are refreshed
		// together with the other texts.
		updateComposemodeSaveText()
	}

	//region Validator
	val validatorSendungNr = SendungNrValidator()
	/**
	 * These validators are built when the activity object is constructed, before onCreate;
	 * AnzahlValidator reads quantityMin and quantityMax at that moment, so later config changes do
	 * not reach a screen that is already open.
	 */
	val validatorAnzahl = AnzahlValidator()
	val validatorAbsender = SelectionValidator()
	val validatorEmpfaenger = SelectionValidator()
	val validatorZulieferer = SelectionValidator()
	val validatorLadungstraeger = LadungstraegerValidator()
	val validatorKategorie = SelectionValidator()
	val validatorKommentar = StringValidator()

	fun initValidators() {
		// Each validator receives its control, the matching field of BuchungDTOStruct.default, the
		// label view beside it and a lambda for its display name; selection validators also get an
		// id getter that yields 0 when nothing is selected.
		validatorSendungNr.initControl(this, binding.editSendungNr, BuchungDTOStruct.default.nummer, binding.labelSendungNr, { binding.editSendungNr.hint.toString() })
		validatorAnzahl.initControl(binding.editAnzahl, BuchungDTOStruct.default.anzahl, binding.labelAnzahl, { binding.editAnzahl.hint.toString() })
		validatorAbsender.initControl(
			binding.spinnerAbsender,
			BuchungDTOStruct.default.absenderId,
			binding.labelAbsender,
			{ binding.spinnerAbsenderLabel.text.toString() },
			{ absenderHandler.selectedData?.id ?: 0 }
		)
		validatorEmpfaenger.initControl(
			binding.spinnerEmpfaenger,
			BuchungDTOStruct.default.empfaengerId,
			binding.labelEmpfaenger,
			{ binding.spinnerEmpfaengerLabel.text.toString() },
			{ empfaengerHandler.selectedData?.empfaenger?.id ?: 0 }
		)
		validatorZulieferer.initControl(
			binding.spinnerZulieferer,
			BuchungDTOStruct.default.zuliefererId,
			binding.labelZulieferer,
			{ binding.spinnerZuliefererLabel.text.toString() },
			{ zuliefererHandler.selectedData?.id ?: 0 }
		)
		// The first lambda makes the load carrier row visible and expands its group;
		// LadungstraegerValidator calls it before reporting a missing load carrier, so the field
		// is on screen even when the config hides the row.
		validatorLadungstraeger.initControl(
			{
				binding.constraintRowLadungstraeger.visibility = View.VISIBLE
				groupLadungstraeger.expand(true)
			},
			binding.editLadungstraegerInput,
			binding.spinnerLadungstraegerChoice,
			BuchungDTOStruct.default.ladungstraegerId,
			binding.labelLadungstraeger,
			{ binding.spinnerLadungstraegerChoiceLabel.text.toString() },
			{ ladungstraegerHandler.selectedData?.id ?: 0 }
		)
		validatorKategorie.initControl(
			binding.spinnerKategorie,
			BuchungDTOStruct.default.kategorieId,
			binding.labelKategorie,
			{ binding.spinnerKategorieLabel.text.toString() },
			{ kategorieHandler.selectedData?.id ?: 0 }
		)
		validatorKommentar.initControl(binding.editKommentar, BuchungDTOStruct.default.kommentar, binding.labelKommentar, { binding.editKommentar.hint.toString() })
	}

	/**
	 * Runs the checks in screen order and stops at the first ValidateException, whose message is
	 * shown before false is returned; true means every validator passed. The shipment number is
	 * parsed first, so the field may be rewritten even when a later check fails.
	 */
	fun validate(): Boolean {
		return try {
			validatorZulieferer.validate()
			validatorKategorie.validate()
			validatorAnzahl.validate()

			// Check validatorSendungNr
			var checkSendungNrParse = binding.editSendungNr.getTrimmedBarcode()
			// A barcode that does not fit the selected supplier makes the parse throw, which ends
			// validation at the shipment field.
			checkSendungNrParse = parseSendungContent(checkSendungNrParse, BarcodeTyps.manual)
			if (checkSendungNrParse != binding.editSendungNr.getTrimmedBarcode()) {
				binding.editSendungNr.trimBarcode(checkSendungNrParse)
				binding.editSendungNr.selectAll()
			}
			validatorSendungNr.validate()
			val checkSendungNr = binding.editSendungNr.getTrimmedBarcode()
			// The number must not exist in the device incoming bookings, in the buchungDTOserver
			// offline table or in the server lookup; the table check compares through
			// Queries.isSameBuchungsNr rather than plain string equality.
			val checkExistsIncoming = Queries.findBuchungDeviceIncoming(checkSendungNr)
			if (checkExistsIncoming != null)
				throw ValidateException(binding.editSendungNr, Globals.getString(LanguageId.DEVICE_VALIDATOR_ALREADYCOLLECTED_INCOMING_DEVICE, binding.labelSendungNr.labelName))
			if (App.offlineService.tables.buchungDTOserver.records.any { Queries.isSameBuchungsNr(it.nummer, checkSendungNr) })
				throw ValidateException(binding.editSendungNr, Globals.getString(LanguageId.DEVICE_VALIDATOR_ALREADYCOLLECTED_INCOMING_DEVICE, binding.labelSendungNr.labelName))
			val checkExistsServer = Queries.findBuchungServer(checkSendungNr)
			if (checkExistsServer != null)
				throw ValidateException(binding.editSendungNr, Globals.getString(LanguageId.DEVICE_VALIDATOR_ALREADYCOLLECTED_INCOMING_SERVER, binding.labelSendungNr.labelName))

			// The remaining checks run only once the shipment number has passed all three lookups.
			validatorLadungstraeger.validate()
			validatorAbsender.validate()
			validatorEmpfaenger.validate()
			validatorKommentar.validate()

			true
		} catch (e: ValidateException) {
			e.showMessage(windowHandler.toastHandler)
			false
		}
	}
	//endregion Validator

	//region Spinner Ladungstraeger
	private var ladungstraegerHandler = SpinnerHandler<GenericSpinnerAdapter<LadungstraegerDTORecord>, LadungstraegerDTORecord>("ladungstraegerHandler")
	/**
	 * While false, the spinner selection listener leaves the load carrier input untouched;
	 * filterLadungstraeger sets it to false around its refill and select calls and back to true at
	 * the end.
	 */
	private var ladungstraegerSpinnerSetsInput = true
	/**
	 * all holds every load carrier from the offline table, filtered holds what the spinner shows,
	 * and selected the first record whose name equals the input ignoring case.
	 */
	val filteredLadungstraeger = FilteredRecords<LadungstraegerDTORecord>()

	/**
	 * Expanded, it shows the load carrier row and hides sender and receiver; collapsed, the rows follow the config.
	 */
	val groupLadungstraeger = LadungstraegerGroupNode(this)

	private fun initLadungstraeger() {
		binding.spinnerLadungstraegerChoiceLabel.visibility = View.GONE
		// The selection listener copies the chosen name into the load carrier input only for a
		// user selection: programmatic changes, changes during filterLadungstraeger and changes
		// while the spinner lacks focus all return early. An entry without a value writes an empty
		// text.
		ladungstraegerHandler.init(
			binding.spinnerLadungstraegerChoice,
			GenericSpinnerAdapter<LadungstraegerDTORecord>(
				this,
				binding.spinnerLadungstraegerChoice,
				SpinnerStyle.fromStyle(binding.spinnerLadungstraegerChoice, R.style.SpinnerStyle_ExistingItem_Offline_incoming_collectActivity),
				SpinnerAdapterStyle.default,
				{ binding.spinnerLadungstraegerChoiceLabel.text.toString() },
				LadungstraegerNameMapper,
				mutableListOf()
			),
		) { _, item, programatically ->
			Log.d("ladungstraegerHandler", "programatically = $programatically, sets input = $ladungstraegerSpinnerSetsInput, focused = ${binding.spinnerLadungstraegerChoice.isFocused}, name = ${item.value?.name ?: "<null>"}")
			@Suppress("KotlinConstantConditions", "RedundantSuppression")
			if (programatically)
				return@init
			if (!ladungstraegerSpinnerSetsInput)
				return@init
			if (!binding.spinnerLadungstraegerChoice.isFocused) {
				return@init
			}
			binding.editLadungstraegerInput.trimBarcode(item.value?.name ?: "")
		}
		// Touching the spinner hides the keyboard and opens the popup; returning false lets the
		// spinner's own touch handling run as well.
		ladungstraegerHandler.spinner?.setOnTouchListener { v, event ->
			windowHandler.keyboard.hide()
			(v as Spinner).popupOnTouch(event)
			false
		}

		// The list starts empty; refillLadungstraegerByOffline fills it in onPostCreate and again
		// after each save.
		filteredLadungstraeger.all.clear()
	}

	/**
	 * Rebuilds the spinner from the typed text: names containing it, ignoring case, are kept, and
	 * the first name equal to it becomes selected. Example: records Box 1, box and Boxes with
	 * input BOX keep all three and select box.
	 */
	fun filterLadungstraeger() {
		// Focus is taken before the list is rebuilt and decides below whether only an exact match
		// may be selected.
		val spinnerHasFocus = binding.spinnerLadungstraegerChoice.isFocused
		filteredLadungstraeger.filtered.clear()
		filteredLadungstraeger.selected = null
		val filterText = binding.editLadungstraegerInput.getTrimmedBarcode()
		if (filterText.isEmpty()) {
			filteredLadungstraeger.filtered.addAll(filteredLadungstraeger.all)
		} else {
			for (ladungstraeger in filteredLadungstraeger.all) {
				val currentname = ladungstraeger.name
				if (currentname.contains(filterText, ignoreCase = true)) {
					filteredLadungstraeger.filtered.add(ladungstraeger)
					if (currentname.compareTo(filterText, ignoreCase = true) == 0 && filteredLadungstraeger.selected == null) {
						filteredLadungstraeger.selected = ladungstraeger
					}
				}
			}
		}
		// Während der Auswahl im Spinner darf dieser das Eingabefeld nicht überschreiben.
		ladungstraegerSpinnerSetsInput = false
		ladungstraegerHandler.refill(filteredLadungstraeger.filtered)
		ladungstraegerHandler.setEnabled = filteredLadungstraeger.filtered.any()
		// Empty input selects through LadungstraegerNullFilter. With the spinner focused only an
		// exact match is selected, otherwise the selection is left as the refill left it; without
		// focus an exact match is selected and no match falls back to LadungstraegerNullFilter.
		if (filterText.isEmpty()) {
			ladungstraegerHandler.select(LadungstraegerNullFilter)
		} else {
			val selected = filteredLadungstraeger.selected
			when {
				spinnerHasFocus -> {
					filteredLadungstraeger.selected?.let { focusedSelected ->
						ladungstraegerHandler.select(LadungstraegerSelectFilter(focusedSelected))
					}
				}

				selected == null -> ladungstraegerHandler.select(LadungstraegerNullFilter)

				else             -> ladungstraegerHandler.select(LadungstraegerRecordFilter(selected))
			}
		}
		ladungstraegerSpinnerSetsInput = true

		// The secondary background reflects the result: the secondary_yellow drawable when the
		// adapter has records, secondary_red when it has none, and secondary_green in place of
		// either when filteredLadungstraeger.selected.be holds.
		ladungstraegerHandler.adapter?.let {
			val backgroundId = if (it.hasRecords())
				R.drawable.layered_spinner_container_back_secondary_yellow
			else
				R.drawable.layered_spinner_container_back_secondary_red
			val backgroundId2 = if (filteredLadungstraeger.selected.be)
				R.drawable.layered_spinner_container_back_secondary_green
			else
				backgroundId
			it.spinnerStyle.backgroundSecondaryDrawable = ContextCompat.getDrawable(this, backgroundId2)
			it.updateStyleOfContainer()
		}
	}

	fun refillLadungstraegerByOffline() {
		// Runs inside windowHandler.wait.scope. Because newProcess calls this after each save, a
		// load carrier that save created from typed input is in the list for the next entry.
		windowHandler.wait.scope {
			// The records are copied into all, filtered with the current input, and the spinner is
			// then set to the standard load carrier (the blank entry without one).
			val ladungstraeger = Queries.Ladungstraeger.getAllRecords().mutableCopyOf()
			filteredLadungstraeger.all.clear()
			filteredLadungstraeger.all.addAll(ladungstraeger)
			filterLadungstraeger()
			ladungstraegerHandler.selectData(LadungstraegerMatcher(this))
		}
	}
	//endregion Spinner Ladungstraeger

	//region Spinner Zulieferer
	private var zuliefererHandler = SpinnerHandler<GenericSpinnerAdapter<ZuliefererDTORecord>, ZuliefererDTORecord>("zuliefererHandler")

	private fun initZulieferer() {
		binding.spinnerZuliefererLabel.visibility = View.GONE
		// Each supplier selection enables the shipment number scan button only if
		// ZuliefererBarcode.getAllowed returns at least one barcode for that supplier.
		zuliefererHandler.init(
			binding.spinnerZulieferer,
			GenericSpinnerAdapter<ZuliefererDTORecord>(
				this,
				binding.spinnerZulieferer,
				SpinnerStyle.fromStyle(binding.spinnerZulieferer, R.style.SpinnerStyle_ExistingItem_Offline_incoming_collectActivity),
				ZuliefererStyle(),
				{ binding.spinnerZuliefererLabel.text.toString() },
				ZuliefererNameMapper,
				mutableListOf()
			),
		) { _, item, _ ->
			binding.buttonScanSendungNr.isEnabled = ZuliefererBarcode.getAllowed(item.value).any()
		}
		zuliefererHandler.spinner?.setOnTouchListener { v, event ->
			windowHandler.keyboard.hide()
			(v as Spinner).popupOnTouch(event)
			false
		}
	}

	/**
	 * The spinner is disabled when the list is empty, so an empty offline table leaves nothing to
	 * choose; category and sender follow the same pattern.
	 */
	fun refillZulieferer(records: MutableList<ZuliefererDTORecord>) {
		zuliefererHandler.refill(records)
		zuliefererHandler.setEnabled = records.any()
	}

	/**
	 * Reads the offline supplier table, then ZuliefererMatcher chooses the initial supplier.
	 */
	fun refillZuliefererByOffline() {
		windowHandler.wait.scope {
			refillZulieferer(App.offlineService.tables.zuliefererDTO.records.toMutableList())
			zuliefererHandler.selectData(ZuliefererMatcher(this))
		}
	}
	//endregion Spinner Zulieferer

	/**
	 * Kategorie{
	 */
	private var kategorieHandler = SpinnerHandler<GenericSpinnerAdapter<KategorieDTORecord>, KategorieDTORecord>("kategorieHandler")

	private fun initKategorie() {
		binding.spinnerKategorieLabel.visibility = View.GONE
		// Category has no selection listener; its value is read from selectedData during
		// validation and save.
		kategorieHandler.init(
			binding.spinnerKategorie,
			GenericSpinnerAdapter<KategorieDTORecord>(
				this,
				binding.spinnerKategorie,
				SpinnerStyle.fromStyle(binding.spinnerKategorie, R.style.SpinnerStyle_ExistingItem_Offline_incoming_collectActivity),
				SpinnerAdapterStyle.default,
				{ binding.spinnerKategorieLabel.text.toString() },
				KategorieNameMapper,
				mutableListOf()
			),
		)
		kategorieHandler.spinner?.setOnTouchListener { v, event ->
			windowHandler.keyboard.hide()
			(v as Spinner).popupOnTouch(event)
			false
		}
	}

	fun refillKategorie(records: MutableList<KategorieDTORecord>) {
		kategorieHandler.refill(records)
		kategorieHandler.setEnabled = records.any()
	}

	fun refillKategorieByOffline() {
		windowHandler.wait.scope {
			val kategorieDTO = App.offlineService.tables.kategorieDTO.records.toMutableList()
			refillKategorie(kategorieDTO)
			kategorieHandler.selectData(KategorieMatcher(this))
		}
	}

	/**
	 * Absender{
	 */
	private var absenderHandler = SpinnerHandler<GenericSpinnerAdapter<AbsenderDTORecord>, AbsenderDTORecord>("absenderHandler")

	private fun initAbsender() {
		binding.spinnerAbsenderLabel.visibility = View.GONE
		absenderHandler.init(
			binding.spinnerAbsender,
			GenericSpinnerAdapter<AbsenderDTORecord>(
				this,
				binding.spinnerAbsender,
				SpinnerStyle.fromStyle(binding.spinnerAbsender, R.style.SpinnerStyle_ExistingItem_Offline_incoming_collectActivity),
				SpinnerAdapterStyle.default,
				{ binding.spinnerAbsenderLabel.text.toString() },
				AbsenderDisplayMapper,
				mutableListOf()
			),
		)
		absenderHandler.spinner?.setOnTouchListener { v, event ->
			windowHandler.keyboard.hide()
			(v as Spinner).popupOnTouch(event)
			false
		}
	}

	fun refillAbsender(records: MutableList<AbsenderDTORecord>) {
		absenderHandler.refill(records)
		absenderHandler.setEnabled = records.any()
	}

	fun refillAbsenderByOffline() {
		windowHandler.wait.scope {
			refillAbsender(App.offlineService.tables.absenderDTO.records.toMutableList())
			// The list is filled first, then AbsenderMatcher chooses the initial sender.
			absenderHandler.selectData(AbsenderMatcher(this))
		}
	}

	/**
	 * Read once when the activity is constructed; save uses its standortId for new load carriers
	 * and falls back to 0 when no standard values exist.
	 */
	val standardBuchungswerte = Queries.getStandardBuchungswerte()

	/**
	 * Empfaenger{
	 */
	private var empfaengerHandler = SpinnerHandler<GenericSpinnerAdapter<EmpfaengerPacket>, EmpfaengerPacket>("empfaengerHandler")

	private fun initEmpfaenger() {
		binding.spinnerEmpfaengerLabel.visibility = View.GONE
		empfaengerHandler.init(
			binding.spinnerEmpfaenger,
			GenericSpinnerAdapter<EmpfaengerPacket>(
				this,
				binding.spinnerEmpfaenger,
				SpinnerStyle.fromStyle(binding.spinnerEmpfaenger, R.style.SpinnerStyle_ExistingItem_Offline_incoming_collectActivity),
				SpinnerAdapterStyle.default,
				{ binding.spinnerEmpfaengerLabel.text.toString() },
				EmpfaengerDisplayMapper,
				mutableListOf()
			),
		)
		empfaengerHandler.spinner?.setOnTouchListener { v, event ->
			windowHandler.keyboard.hide()
			(v as Spinner).popupOnTouch(event)
			false
		}
		// Cleared here and filled from the offline receiver table in refillEmpfaengerByOffline.
		filteredEmpfaenger.all.clear()
	}

	val filteredEmpfaenger = FilteredRecords<EmpfaengerPacket>()

	/**
	 * Unlike the load carrier filter, any record whose display text contains the input counts and
	 * the first hit is selected, with no exact match needed; an empty input shows all records and
	 * selects nothing here. Example: 10 receivers of which 3 match give a label built from 3 and
	 * 10.
	 */
	fun filterEmpfaenger() {
		filteredEmpfaenger.filtered.clear()
		filteredEmpfaenger.selected = null
		val filterText = binding.editEmpfaengerFilter.getTrimmedBarcode()
		if (filterText.isEmpty()) {
			filteredEmpfaenger.filtered.addAll(filteredEmpfaenger.all)
		} else {
			for (record in filteredEmpfaenger.all) {
				if (EmpfaengerDisplay.display(record).contains(filterText, ignoreCase = true)) {
					filteredEmpfaenger.filtered.add(record)
					if (filteredEmpfaenger.selected == null) {
						filteredEmpfaenger.selected = record
					}
				}
			}
		}
		empfaengerHandler.refill(filteredEmpfaenger.filtered)
		empfaengerHandler.setEnabled = filteredEmpfaenger.filtered.any()
		filteredEmpfaenger.selected?.let { selected ->
			empfaengerHandler.select(EmpfaengerSelectFilter(selected))
		}
		binding.labelEmpfaengerFilter.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_FILTER_XOFN, filteredEmpfaenger.filtered.size, filteredEmpfaenger.all.size)
	}

	fun refillEmpfaengerByOffline() {
		windowHandler.wait.scope {
			val empfaenger = App.offlineService.tables.empfaengerDTO.records.mutableCopyOf()
			filteredEmpfaenger.all.clear()
			// Receiver records are wrapped by EmpfaengerPacket.buildList before filtering; the
			// spinner, validator and save work on these packets and reach the id through
			// empfaenger.id.
			filteredEmpfaenger.all.addAll(EmpfaengerPacket.buildList(empfaenger))
			filterEmpfaenger()
			empfaengerHandler.selectData(EmpfaengerMatcher(this))
		}
	}

	/**
	 * enterSendungsNr wird aufgerufen, wenn die Sendungs-Nr Eingabe abgeschlossen ist.
	 */
	fun enterSendungsNr() {
		// In fast collection mode the focus goes to the first missing choice, supplier then
		// category, and the booking is saved at once only when both are set; otherwise the
		// keyboard is hidden and the load carrier spinner is focused.
		try {
			if (binding.switchFastCollectionModeSwitch.isChecked) {
				if (zuliefererHandler.selectedData == null)
					zuliefererHandler.spinner?.requestFocus()
				else if (kategorieHandler.selectedData == null)
					kategorieHandler.spinner?.requestFocus()
				else
					save()
			} else {
				windowHandler.keyboard.hide()
				binding.spinnerLadungstraegerChoice.requestFocus()
			}
		} catch (e: ValidateException) {
			// A ValidateException here empties the shipment number, reselects it and shows the
			// message.
			binding.editSendungNr.setValue("")
			binding.editSendungNr.selectAll()
			e.showMessage(windowHandler.toastHandler)
		}
	}

	fun enterAnzahl() {
		// Focus moves to the shipment number only for a valid quantity; an invalid one shows its
		// message and focus stays in the quantity field.
		if (validatorAnzahl.tryValidate(windowHandler)) {
			windowHandler.keyboard.hide()
			binding.editSendungNr.requestFocus()
		}
	}

	/**
	 * ButtonEmpfaengerFilterClick
	 */
	fun buttonEmpfaengerFilterClick(view: View) {
		// Only visibility and icon change, so the filter text and the filtered receiver list keep
		// their state while the row is hidden.
		showEmpfaengerFilter = !showEmpfaengerFilter
		updateShowEmpfaengerFilter()
	}

	fun updateShowEmpfaengerFilter() {
		// The filter icon swaps between its up and normal drawable together with the visibility of
		// label, input and keyboard button.
		val visibility = Globals.boolToVisibility(showEmpfaengerFilter)
		binding.buttonEmpfaengerFilter.setImageResource(iif(showEmpfaengerFilter, R.drawable.svg_filter_up_regular, R.drawable.svg_filter_regular))
		binding.labelEmpfaengerFilter.visibility = visibility
		binding.editEmpfaengerFilter.visibility = visibility
		binding.buttonEmpfaengerFilterKeyboard.visibility = visibility
	}

	//region ComposeRecords
	val composeRecords = mutableListOf<BuchungDTORecord>()

	/**
	 * composeRecords holds the bookings saved during compose mode; the recycler shows them through
	 * composedRecordsHandler, rebuilt from the list by refillComposedRecycler.
	 */
	val composedRecordsHandler = OfflineIncomingComposemodeViewAdapter.handlerFactory()

	private fun initComposedRecords() {
		composedRecordsHandler.init(this, binding.composeModeRv)
		// Tapping a value too long for its cell shows its full text in an oversize toast.
		composedRecordsHandler.adapter.valueoversizeClickEvent
			.listenPermanent { textView ->
				OversizeToast.show(windowHandler, textView.text.toString())
			}
		// Deleting asks for confirmation with Ok and Cancel; ComposedRecordDeleteClick receives
		// the row position and handles the answer.
		composedRecordsHandler.adapter.setOnItemDeleteClickListener(object : OnItemClickListener {
			override fun onClick(position: Int) {
				ToastMessages.dialog(
					windowHandler.toastHandler,
					SoundPlayer.Sounds.Warning,
					ToastMessages.DialogStyle.Warning,
					Globals.getString(LanguageId.DEVICE_COMMON_DIALOG_DELETERECORD),
					mutableListOf(ToastMessages.DialogButton.Ok, ToastMessages.DialogButton.Cancel),
					ComposedRecordDeleteClick(this@CollectActivity, position)
				)
			}
		})
		updateComposedRecordsHasData()
	}

	/**
	 * Refilling the adapter and then refreshing the no-records label keeps the empty state in step
	 * with the list.
	 */
	fun refillComposedRecycler(list: Collection<OfflineIncomingComposemodeViewAdapter.Record>) {
		composedRecordsHandler.refill(AdapterItem.toMutableList(list))
		updateComposedRecordsHasData()
	}

	/**
	 * The adapter list is rebuilt from composeRecords on every call, one Record per booking in
	 * list order.
	 */
	fun refillComposedRecycler() {
		ProgressBarWait(windowHandler.toastHandler.layoutForMessages).scope {
			val recycledRecords = mutableListOf<OfflineIncomingComposemodeViewAdapter.Record>()
			for (record in composeRecords)
				recycledRecords.add(OfflineIncomingComposemodeViewAdapter.Record(record))
			refillComposedRecycler(recycledRecords)
		}
	}

	fun updateComposedRecordsHasData() {
		binding.composeModeRv.updateHasData(binding.composeModeLabelNoRecords)
	}
	//endregion ComposeRecords

	/**
	 * ButtonBackClick{
	 */
	override fun backRequest() {
		buttonCloseHandler()
	}

	fun buttonBackClick(view: View) = buttonCloseHandler()

	/**
	 * Close, photo, signature and save check llButtons.isLocked first and return at once while it
	 * is set; each adds its own LockItem, released in the callbacks below or through
	 * llButtons.scope for save.
	 */
	val llButtons = LockList("Buttons")
	val libuttonCloseHandler = LockItem("buttonCloseHandler")

	/**
	 * With compose mode on, closing asks for confirmation; the lock stays until the dialog
	 * answers, and only Ok closes. Without compose mode the lock is released and the activity
	 * closes at once.
	 */
	fun buttonCloseHandler() {
		if (llButtons.isLocked)
			return
		llButtons.add(libuttonCloseHandler)
		if (binding.switchComposeModeSwitch.isChecked) {
			ToastMessages.warningDialog(
				windowHandler.toastHandler,
				Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_COMPOSEMODE_CANCELDIALOG),
				listOf(ToastMessages.DialogButton.Ok, ToastMessages.DialogButton.Cancel)
			) { result ->
				llButtons.remove(libuttonCloseHandler)
				if (result == ToastMessages.DialogButton.Ok)
					closeActivity()
			}
		} else {
			llButtons.remove(libuttonCloseHandler)
			closeActivity()
		}
	}

	private fun closeActivity() {
		// The photoTemporary table is emptied before finishing, so a photo taken but not saved
		// with a booking is not kept there.
		App.offlineService.tables.photoTemporary.clear()
		windowHandler.keyboard.hide()
		finish()
	}

	/**
	 * ButtonEmpfaengerFilterKeyboardClick{
	 */
	fun buttonEmpfaengerFilterKeyboardClick(view: View) = windowHandler.buttonKeyboardClick(view)

	/**
	 * ButtonKeyboardSendungNrClick{
	 */
	fun buttonKeyboardSendungNrClick(view: View) {
		// Each keyboard button toggles the soft keyboard for its own field.
		windowHandler.keyboard.toggle(binding.editSendungNr)
	}

	/**
	 * ButtonKeyboardAnzahlClick{
	 */
	fun buttonKeyboardAnzahlClick(view: View) {
		windowHandler.keyboard.toggle(binding.editAnzahl)
	}

	/**
	 * ButtonKeyboardKommentarClick{
	 */
	fun buttonKeyboardKommentarClick(view: View) {
		windowHandler.keyboard.toggle(binding.editKommentar)
	}

	/**
	 * ButtonKeyboardLadungstraegerInputClick{
	 */
	fun buttonKeyboardLadungstraegerInputClick(view: View) {
		windowHandler.keyboard.toggle(binding.editLadungstraegerInput)
	}

	/**
	 * buttonScanSendungNrClick{
	 */
	fun buttonScanSendungNrClick(view: View) {
		// Each scan button passes its own target control; a result for the shipment number goes
		// through the supplier barcode check in scanActionSendungNr.
		showScan(binding.editSendungNr)
	}

	/**
	 * buttonScanAnzahlClick{
	 */
	fun buttonScanAnzahlClick(view: View) {
		showScan(binding.editAnzahl)
	}

	/**
	 * buttonScanZuliefererClick{
	 */
	fun buttonScanZuliefererClick(view: View) {
		showScan(binding.spinnerZulieferer)
	}

	/**
	 * buttonScanKommentarClick{
	 */
	fun buttonScanKommentarClick(view: View) {
		showScan(binding.editKommentar)
	}

	//region buttonTakePhotoClick
	fun buttonTakePhotoClick(view: View) = photoShow()

	/**
	 * photoShow öffnet das Kameramenü und übernimmt das aufgenommene Foto in cameraImage.
	 */
	fun photoShow() {
		// The camera callback releases the lock in every case; a result that is not CANCELLED
		// replaces cameraImage through PhotoActions.replace with the previous image, and
		// callFocusCatcher runs afterwards either way.
		if (llButtons.isLocked)
			return
		llButtons.add(liTakePhoto)
		CameraMenuActivity.photoShow(this, permissionHandler, windowHandler, actionCameraActivity, cameraImage) { result ->
			llButtons.remove(liTakePhoto)
			if (result.state != CameraMenuActivity.State.CANCELLED) {
				cameraImage = PhotoActions.replace(cameraImage, result.imageUri)
				updateCameraImageView()
			}
			callFocusCatcher()
		}
	}

	/**
	 * One item per guarded action; the same item is added and removed so llButtons knows which
	 * action holds the lock.
	 */
	val liTakePhoto = LockItem("TakePhoto")
	val liSignature = LockItem("Signature")
	val liSave = LockItem("Save")

	//endregion buttonTakePhotoClick

	//region Signature
	fun signatureShow() {
		if (llButtons.isLocked)
			return
		llButtons.add(liSignature)
		// The signature screen opens only after the TakePicture permission is granted: granted
		// binds SignatureDoneCallback and launches SignatureActivity with fresh signature data,
		// denied shows the default message and releases the lock, and showDescription shows the
		// default explanation for the pending request.
		permissionHandler.checkAndRequestPermissions(
			Permissions.Fun.ID.TakePicture,
			object : PermissionHandler.Callback {
				override fun granted(permissionID: Permissions.OS.ID) {
					actionSignatureActivity.bind(SignatureDoneCallback(this@CollectActivity))
					val intent = Intent(this@CollectActivity, SignatureActivity::class.java)
					// FLAG_GRANT_READ_URI_PERMISSION lets the started activity read content URIs
					// carried by the intent; assigning flags replaces any flags set before.
					intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
					SignatureActivity.InputValue.intender.setIt(intent, SignatureActivity.InputValue.newSignatureData())
					actionSignatureActivity.launch(intent)
				}

				override fun denied(permissionID: Permissions.OS.ID) {
					PermissionHandler.showDefaultDenied(windowHandler.toastHandler, permissionID)
					llButtons.remove(liSignature)
				}

				override fun showDescription(permissionID: Permissions.OS.ID, request: PermissionHandler.Callback) {
					PermissionHandler.showDefaultDescription(windowHandler.toastHandler, permissionHandler, request, permissionID)
				}
			}
		)
	}
	//endregion Signature

	/**
	 * callFocusCatcher sperrt den Bildschirm, bis die Tastatur fertig ist, um den Fokus auf frisch gesetzte Editfelder zu verhindern.
	 */
	fun callFocusCatcher() {
		// The screen layout is disabled, then a background job waits for the keyboard to finish;
		// back on the main thread FocusCatcherEnabler runs only if the binding still exists, so
		// nothing touches views after onDestroy.
		binding.constraintLayoutScreen.isEnabled = false
		Execute.launch({
			windowHandler.keyboard.waitForCompletion()
			Execute.onMain { if (_binding != null) FocusCatcherEnabler(this)() }
		}, windowHandler)
	}

	/**
	 * buttonSetSignatureClick{
	 */
	fun buttonSetSignatureClick(view: View) = signatureShow()

	//region Scan Content
	/**
	 * ScanAction ist die Callback Routine, wenn eine Einscannung vorliegt.
	 * scanResult ist das Objekt der Einscannung.
	 */
	fun scanAction(view: View?, scanResult: ScanResult) {
		// A null view ends here; the shipment number field gets the barcode check, any other
		// target the plain copy.
		when (view) {
			null                 -> return
			binding.editSendungNr -> scanActionSendungNr(scanResult)
			else                 -> scanActionDefault(view, scanResult)
		}
	}

	/**
	 * scanActionDefault Standardroutine für Scan an beliebigen Edits mit dem Inhalt aus der Einscannung.
	 */
	fun scanActionDefault(view: View, scanResult: ScanResult) {
		// Only EditText targets take the content; for other views the cast yields null and the
		// method returns without changes.
		val edit = view as? EditText ?: return
		edit.trimBarcode(scanResult.content)
		edit.selectAll()
		edit.requestFocus()
	}

	/**
	 * Parst den Inhalt des Feldes <code>fieldContent</code> und entfernt ggf.Barcode Steuerzeichen.
	 * Da nur in diesem Feld eine mehrfach Barcode Eingabe (aktuell)
	 * erfolgt, wird dieses Feld hart codiert abgehandelt.
	 */
	fun parseSendungContent(fieldContent: String, typ: BarcodeTyp): String {
		// When result.aimsFromTyp holds and its type is manual, the content is returned without a
		// supplier check. Otherwise the allowed barcodes of the selected supplier are fetched, the
		// result is matched against them and Match.validate checks the match; callers catch
		// ValidateException. The parsed content returned may differ from fieldContent.
		val result = AimResult.parse(fieldContent, typ)
		if (result.aimsFromTyp && result.typ.isItself(BarcodeTyps.manual))
			return result.content
		val allowedBarcodes = ZuliefererBarcode.getAllowedFromInputOrThrow(zuliefererHandler.spinner, zuliefererHandler.selectedData, binding.editSendungNr)
		val names = ZuliefererBarcode.getNames(allowedBarcodes)
		val match = ZuliefererBarcode.Match.getMatch(result, allowedBarcodes)
		ZuliefererBarcode.Match.validate(binding.editSendungNr, result, names, match)
		return result.content
	}

	/**
	 * scanActionSendungNr.
	 */
	fun scanActionSendungNr(scanResult: ScanResult) {
		try {
			// A scan keeps its own barcode type, unlike typed input which is parsed as manual; on
			// success the field is filled and handling continues as if the entry had been
			// confirmed.
			val sendungNr_new = parseSendungContent(scanResult.content, scanResult.typ)
			binding.editSendungNr.trimBarcode(sendungNr_new)
			binding.editSendungNr.selectAll()
			binding.editSendungNr.requestFocus()
			enterSendungsNr()
		} catch (e: ValidateException) {
			binding.editSendungNr.trimBarcode("")
			binding.editSendungNr.selectAll()
			e.showMessage(windowHandler.toastHandler)
		}
	}
	//endregion Scan Content

	/**
	 * ButtonSaveClick{
	 */
	fun buttonSaveClick(view: View) {
		if (llButtons.isLocked)
			return
		// save runs inside llButtons.scope with liSave.
		llButtons.scope(liSave) {
			save()
		}
	}

	fun save() {
		try {
			// Compose mode with a blank shipment number finishes the compose batch; anything else
			// validates and saves one booking, which in compose mode also joins the batch.
			if (binding.switchComposeModeSwitch.isChecked
				&& binding.editSendungNr.text.toString().isBlank()
			) {
				if (composeRecords.isEmpty())
					// Finishing a batch needs at least one collected booking and a signature
					// image; the photo is optional.
					throw ValidateException(binding.buttonSignature, Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_COMPOSEMODE_NORECORDS))
				if (signatureData?.image == null)
					throw ValidateException(binding.buttonSignature, Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_COMPOSEMODE_SIGNATUREMISSED))
				for (record in composeRecords) {
					// copySource is true so each booking gets its own copy of the shared photo and
					// signature. Example: three bookings with photo and signature each gain 2 in
					// anlagenAnz, six attachments in total.
					if (savePhoto(record.nummer, cameraImage, true) != null)
						record.anlagenAnz += 1
					if (savePhoto(record.nummer, signatureData?.image, true) != null)
						record.anlagenAnz += 1
				}
				App.logfile.add(LogType.RecordUpdate, "Offline incoming compose Buchung")
				// The attachment counts were changed on the objects in composeRecords, the same
				// ones passed to addAndWrite when each was saved; the table is then written
				// without adding anything.
				App.offlineService.tables.buchungDTOdevice.write(false)
				composeRecords.clear()
				refillComposedRecycler()

				// Unchecking the switch and calling updateComposeMode hides the compose list and
				// resets the save icons.
				binding.switchComposeModeSwitch.isChecked = false
				updateComposeMode()
				ToastMessages.info(
					windowHandler.toastHandler,
					ToastMessages.InfoStyle.Saved,
					SoundPlayer.Sounds.Sound1,
					Globals.getString(LanguageId.DEVICE_COMMON_SAVED),
					CollectSaveNoOp
				)
			} else {
				if (!validate())
					return
				// Supplier and category ids are set only when chosen; otherwise the new record
				// keeps its default values.
				val record = BuchungDTORecord()
				record.standortId = App.loginSession.benutzer.standortId
				if (zuliefererHandler.selectedData != null)
					record.zuliefererId = zuliefererHandler.selectedData!!.id
				if (kategorieHandler.selectedData != null)
					record.kategorieId = kategorieHandler.selectedData!!.id
				record.anzahl = validatorAnzahl.parse()
				record.nummer = binding.editSendungNr.getTrimmedBarcode()

				// The typed load carrier text decides the reference: IS_NOT_SET clears both ids,
				// IS_RECORD uses the found carrier's id and exNewID, and IS_INPUT creates a
				// carrier with a fresh UUID, the text as name and barcode, not blocked, stored in
				// the offline table and referenced by exNewLadungstraegerID with id 0.
				val ladungstraegerChoice = LadungstraegerChoice.resolve(binding.editLadungstraegerInput.getTrimmedBarcode())
				when (ladungstraegerChoice.state) {
					LadungstraegerChoice.State.IS_NOT_SET -> {
						record.ladungstraegerId = 0
						record.exNewLadungstraegerID = UUIDTools.Empty
					}

					LadungstraegerChoice.State.IS_INPUT   -> {
						val ladungstraeger = LadungstraegerDTORecord()
						ladungstraeger.exNewID = UUIDTools.create()
						ladungstraeger.name = ladungstraegerChoice.name
						ladungstraeger.standortId = standardBuchungswerte.standardBuchungswerte?.standortId ?: 0
						ladungstraeger.barcode = ladungstraeger.name
						ladungstraeger.gesperrt = false
						App.logfile.add(LogType.RecordAdd, "Offline incoming add Ladungstraeger", ladungstraeger.toLogContent())
						App.offlineService.tables.ladungstraegerDTO.addAndWrite(ladungstraeger)

						record.ladungstraegerId = 0
						record.exNewLadungstraegerID = ladungstraeger.exNewID
					}

					LadungstraegerChoice.State.IS_RECORD  -> {
						// Bei IS_RECORD ist der gefundene Ladungsträger gesetzt.
						val ladungstraeger = ladungstraegerChoice.foundLadungstrager!!
						record.ladungstraegerId = ladungstraeger.id
						record.exNewLadungstraegerID = ladungstraeger.exNewID
					}

					else                                  -> {}
				}
				// A selected spinner entry then overrides ladungstraegerId; exNewLadungstraegerID
				// stays as set above.
				if (ladungstraegerHandler.selectedData != null)
					record.ladungstraegerId = ladungstraegerHandler.selectedData!!.id
				if (absenderHandler.selectedData != null)
					record.absenderId = absenderHandler.selectedData!!.id
				if (empfaengerHandler.selectedData != null)
					record.empfaengerId = empfaengerHandler.selectedData!!.empfaenger.id
				// lieferstatusId comes from getLieferstatusEingangOrThrow, and the date is the
				// moment of saving.
				record.lieferstatusId = Queries.getLieferstatusEingangOrThrow().id
				record.kommentar = binding.editKommentar.getTrimmedBarcode()
				record.datum = Instant.now()
				// anlagenAnz starts at 0 and grows by one for the photo and one for the signature,
				// so it ends between 0 and 2.
				record.anlagenAnz = 0

				if (savePhoto(record.nummer, cameraImage, false) != null)
					record.anlagenAnz += 1
				if (savePhoto(record.nummer, signatureData?.image, false) != null)
					record.anlagenAnz += 1

				App.logfile.add(LogType.RecordAdd, "Offline incoming add Buchung", record.toLogContent())
				App.offlineService.tables.buchungDTOdevice.addAndWrite(record)
				// In compose mode the saved booking also joins composeRecords so the finishing
				// save can attach photo and signature to it.
				if (binding.switchComposeModeSwitch.isChecked) {
					composeRecords.add(record)
					refillComposedRecycler()
				}
				ToastMessages.saved(windowHandler.toastHandler)
			}
		} catch (e: ValidateException) {
			e.showMessage(windowHandler.toastHandler)
			return
		}

		// Reached only when a path completes: a failed validate() or a caught ValidateException
		// returns before the form is reset.
		newProcess()
	}

	/**
	 * ButtonSettingsClick{
	 */
	fun buttonSettingsClick(view: View) {
		// The callback is bound before launch, and updateSettings runs for any result, so the rows
		// follow the settings however the screen was left.
		actionCollectSettingsActivity.bind(object : ActivityRegister.Callback {
			override fun done(result: ActivityRegister.Result) {
				updateSettings()
			}
		})
		actionCollectSettingsActivity.launch(Intent(this, SettingsActivity::class.java))
	}

	/**
	 * SavePhoto legt ein Foto über BuchungAnlageActions.createPhoto in den Tabellen buchungAnlageDevice bzw.
	 * photoTemporary ab. Ohne Quelle wird null geliefert.
	 */
	private fun savePhoto(paketNr: String, source: PhotoRecord?, copySource: Boolean): BuchungAnlageRecord? {
		// A null source yields null and the caller counts no attachment; a non-null result counts
		// as one. With copySource a new PhotoRecord is made first, so one source can serve several
		// bookings.
		source ?: return null
		val sourcePhoto = if (copySource) PhotoRecord.create(source, copySource) else source
		return BuchungAnlageActions.createPhoto(App.offlineService.tables.buchungAnlageDevice, App.offlineService.tables.photoTemporary, paketNr, sourcePhoto)
	}

	fun updateComposeMode() {
		// The compose list container is shown only while the compose switch is on.
		binding.composeModeRvContainer.visibility = iif(binding.switchComposeModeSwitch.isChecked, View.VISIBLE, View.GONE)
		updateComposemodeSaveText()
	}

	fun updateComposemodeSaveText() {
		// Body and title-bar save icons switch between compose and normal drawables with the
		// switch state.
		if (binding.switchComposeModeSwitch.isChecked) {
			binding.buttonSaveText.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_SAVE)
			binding.buttonSaveImage.setImageResource(R.drawable.vector_compose_save)
			binding.buttonSave2Image.setImageResource(R.drawable.vector_titlebar_compose_save)
		} else {
			binding.buttonSaveText.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_SAVE)
			binding.buttonSaveImage.setImageResource(R.drawable.svg_save_check)
			binding.buttonSave2Image.setImageResource(R.drawable.vector_titlebar_save)
		}
	}

	/**
	 * Shipment number, comment, photo and signature are cleared in both modes. In fast collection
	 * mode with fastmodePreset the quantity is kept and focus goes to the shipment number;
	 * otherwise the quantity is cleared and the last focus request lands on it. The load carrier
	 * list is reloaded while its input text stays as it is.
	 */
	fun newProcess() {
		val focusControl: View
		if (binding.switchFastCollectionModeSwitch.isChecked) {
			// Mit Vorbelegung bleibt die Anzahl erhalten und der Fokus geht auf die Sendungs-Nr.
			focusControl = if (App.config.common.fastmodePreset.value) {
				binding.editSendungNr
			} else {
				binding.editAnzahl.setValue("")
				binding.editAnzahl
			}
			binding.editAnzahl.selectAll()
			binding.editSendungNr.setValue("")
			binding.editKommentar.setValue("")
			cameraImage = null
			updateCameraImageView()
			signatureData = null
			updateSignatureImageView()
		} else {
			focusControl = binding.editAnzahl
			binding.editAnzahl.setValue("")
			binding.editAnzahl.selectAll()
			binding.editSendungNr.setValue("")
			binding.editKommentar.setValue("")
			cameraImage = null
			updateCameraImageView()
			signatureData = null
			updateSignatureImageView()
			binding.editSendungNr.requestFocus()
		}
		refillLadungstraegerByOffline()
		focusControl.requestFocus()
	}

	/**
	 * UpdateCameraImageView aktualisiert die ImageView und den Button für den Zugriff auf das Kamerafoto.
	 */
	fun updateCameraImageView() {
		// With no photo the uri is null and ButtonLayout.setImageButton receives null for the
		// image.
		ButtonLayout.setImageButton(cameraImage?.resizedUri, binding.buttonPhoto, binding.buttonPhotoText, binding.imagePhoto)
	}

	/**
	 * UpdateSignatureImageView aktualisiert die ImageView und den Button für den Zugriff auf die Unterschrift.
	 */
	fun updateSignatureImageView() {
		ButtonLayout.setImageButton(signatureData?.image?.resizedUri, binding.buttonSignature, binding.buttonSignatureText, binding.imageSignature)
	}

	/**
	 * Delegates every check to the inner StringValidator; the activity and edit references exist
	 * only between initControl and deinitControl, which onDestroy calls.
	 */
	class SendungNrValidator() : BaseValidator.Interface {

		private var activity: CollectActivity? = null
		private var edit: EditText? = null
		val stringValidator = StringValidator()

		fun initControl(activity: CollectActivity, edit: EditText, struct: StringFieldStruct, required: TextView, label: () -> String, mustExistIn: (() -> Boolean)? = null) {
			this.activity = activity
			this.edit = edit
			stringValidator.initControl(edit, struct, required, label, mustExistIn)
		}

		fun deinitControl() {
			activity = null
			edit = null
		}

		override fun validate() {
			stringValidator.validate()
		}

	}

	/**
	 * Checks the quantity text in two steps, length through propLength and then the decimal value
	 * through propValue, whose lower bound falls back to BigDecimal.ONE when quantityMin is not
	 * set. validate, tryValidate and parse need initControl first, since binding is read with !!.
	 */
	class AnzahlValidator() : BaseValidator.Interface {

		class Binding(val field: FieldEditText, val struct: BigDecimalFieldStruct, val required: TextView)

		private var binding: Binding? = null

		private val propLength = PropLength(0, 16, false)
		private val propValue = PropDecimalValue(
			App.config.common.quantityMin.value ?: BigDecimal.ONE,
			App.config.common.quantityMax.value,
			0,
			BigDecimal.ONE,
			BigDecimalConverter.userinput.format
		)

		fun initControl(edit: EditText, struct: BigDecimalFieldStruct, required: TextView, label: () -> String) {
			// The edit is wrapped in a FieldEditText whose display name comes from the label
			// lambda, and propValue sets up the characters the edit accepts.
			this.binding = Binding(FieldEditText(edit, DisplayText.fromMethod(AnzahlValidatorInitControl(label))), struct, required)
			propValue.setupAllowedChars(edit)
		}

		override fun validate() {
			propLength.validate(binding!!.field)
			propValue.validate(binding!!.field)
		}

		fun tryValidate(windowHandler: WindowHandler): Boolean {
			return try {
				validate()
				true
			} catch (e: ValidateException) {
				e.showMessage(windowHandler.toastHandler)
				false
			}
		}

		/**
		 * Returns the value parsed by propValue; save calls it only after validate() has passed.
		 */
		fun parse(): BigDecimal {
			return propValue.parse(binding!!.field)
		}

	}

	/**
	 * First checks the spinner selection, then, when loadcarrierIsMandatory is set, requires the
	 * typed text to resolve to a state other than IS_NOT_SET; before throwing, showLadungstraeger
	 * makes the row visible and expands its group.
	 */
	class LadungstraegerValidator() : BaseValidator.Interface {

		class Binding(val showLadungstraeger: () -> Unit, val selectionValidator: SelectionValidator, val edit: EditText, var spinner: Spinner)

		private var binding: Binding? = null

		fun initControl(showLadungstraeger: () -> Unit, edit: EditText, spinner: Spinner, struct: IntFieldStruct, required: TextView, label: () -> String, getId: () -> Int?) {
			binding = Binding(LadungstraegerValidatorInitControl(showLadungstraeger), SelectionValidator(), edit, spinner)
			// The selection validator's id getter turns a null id into 0.
			binding!!.selectionValidator.initControl(spinner, struct, required, label) { getId() ?: 0 }
		}

		override fun validate() {
			binding!!.selectionValidator.validate()
			if (App.config.common.loadcarrierIsMandatory.value) {
				when (LadungstraegerChoice.resolve(binding!!.edit.getTrimmedBarcode()).state) {
					LadungstraegerChoice.State.IS_NOT_SET -> {
						binding!!.showLadungstraeger()
						throw ValidateException(binding!!.edit, Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_LOADCARRIERNOTSET))
					}

					else                                  -> {}
				}
			}
		}

		fun tryValidate(windowHandler: WindowHandler): Boolean {
			return try {
				validate()
				true
			} catch (e: ValidateException) {
				e.showMessage(windowHandler.toastHandler)
				false
			}
		}

	}

	//region Zulieferer Layout
	class ZuliefererStyle : SpinnerAdapterStyle.Interface {
		/**
		 * Reaches the selected item through the adapter's spinner; if any cast or lookup in the
		 * chain gives null, the result is null.
		 */
		fun getRecord(data: SpinnerAdapterStyle.ControlData): ZuliefererDTORecord? {
			return data.adapter.castToAnythingNullable<GenericSpinnerAdapter<*>>()?.spinner?.selectedItem.castToAnythingNullable<AdapterItem<*>>()?.value as ZuliefererDTORecord?
		}

		/**
		 * A missing record gives null, otherwise Farben.parse of the record's text or background
		 * colour.
		 */
		fun getFarbe(record: ZuliefererDTORecord?, typ: Farben.Typ): Int? {
			if (record == null)
				return null
			return when (typ) {
				Farben.Typ.Text        -> Farben.parse(record.textfarbe)
				Farben.Typ.Hintergrund -> Farben.parse(record.hintergrundfarbe)
			}
		}

		fun getBarcodesExistsDrawable(record: ZuliefererDTORecord?, context: Context): Drawable? {
			// The option area gets the barcodes_exists drawable when
			// ZuliefererBarcode.hasScannable accepts the supplier's barcodes, else
			// barcodes_manual.
			val barcodes = record.ifSet(ZuliefererStyleAllowedBarcodes, ZuliefererStyleNoBarcodes)
			val barcodesExistingDrawableId = if (ZuliefererBarcode.hasScannable(barcodes))
				R.drawable.layered_spinner_container_back_v2_barcodes_exists
			else
				R.drawable.layered_spinner_container_back_v2_barcodes_manual
			return ContextCompat.getDrawable(context, barcodesExistingDrawableId)
		}

		/**
		 * Adds a repeating tile of the alpha grid vector plus the float1 overlay; if the vector
		 * cannot be loaded nothing is added. addAlphaGrid2 does the same with the float2 overlay
		 * for popup rows.
		 */
		fun addAlphaGrid1(nullableLayers: MutableList<Drawable?>, context: Context) {
			val vectorDrawableId = R.drawable.vector_alphagrid
			ContextCompat.getDrawable(context, vectorDrawableId)?.let {
				val alphaGridV = TileDrawable(it, Shader.TileMode.REPEAT)
				nullableLayers.add(alphaGridV)
				val alphaGridL = ContextCompat.getDrawable(context, R.drawable.layered_spinner_alphagrid_float1)
				nullableLayers.add(alphaGridL)
			}
		}

		fun addAlphaGrid2(nullableLayers: MutableList<Drawable?>, context: Context) {
			val vectorDrawableId = R.drawable.vector_alphagrid
			ContextCompat.getDrawable(context, vectorDrawableId)?.let {
				val alphaGridV = TileDrawable(it, Shader.TileMode.REPEAT)
				nullableLayers.add(alphaGridV)
				val alphaGridL = ContextCompat.getDrawable(context, R.drawable.layered_spinner_alphagrid_float2)
				nullableLayers.add(alphaGridL)
			}
		}

		/**
		 * Builds the closed spinner's background bottom to top: base background; for an enabled
		 * spinner the supplier background colour, and for existing items also the alpha grid first
		 * and then option area and barcode indicator; finally button effect, blank marker,
		 * selection and triangle. A disabled spinner gets nothing between base and button effect.
		 */
		override fun ofControl(data: SpinnerAdapterStyle.ControlData) {
			val layers = mutableListOf<Drawable?>()
			data.addBackground(layers)
			when (data.state) {
				BaseSpinnerAdapter.ViewStates.Disabled -> {
					/*
Alphagrids nicht in der Liste, weil Disabled
 */
				}

				else                                   -> {
					when (data.style) {
						BaseSpinnerAdapter.ItemStyles.ExistingItem -> {
							/*
Alphagrids werden nur in dieser Kombination benötigt
 */
							addAlphaGrid1(layers, data.context)
						}

						else                                       -> {}
					}
					val record = getRecord(data)
					val backLayer = getFarbe(record, Farben.Typ.Hintergrund).ifSet({
						// When channel 0 of the colour equals 255, every layer collected so far is
						// dropped, so the colour layer becomes the bottom of the stack.
						if (Farben.getChannelValue(it, 0) == 255) {
							layers.clear()
						}
						ColorDrawable(it)
					}, { null })
					// backLayer is null when there is no record or no parsable colour; the list
					// takes nullable drawables.
					layers.add(backLayer)
					when (data.style) {
						BaseSpinnerAdapter.ItemStyles.ExistingItem -> {
							val containerbackId = R.drawable.layered_spinner_container_back_v2_optionarea
							layers.add(ContextCompat.getDrawable(data.context, containerbackId))
							val drawable = getBarcodesExistsDrawable(record, data.context)
							layers.add(drawable)
						}

						else                                       -> { /* Do nothing */
						}
					}
				}
			}
			data.addButtonEffect(layers)
			data.addBlankMarker(layers)
			data.addSelection(layers)
			data.addTriangle(layers)
			data.updateBackground(layers)
		}

		/**
		 * The text colour starts from the colour state list for blank or existing items and is
		 * replaced by the supplier's own text colour when one parses.
		 */
		override fun ofControlText(data: SpinnerAdapterStyle.ControlData) {
			val context = data.context
			val blankColorsId = when (data.style) {
				BaseSpinnerAdapter.ItemStyles.BlankItem    -> R.color.color_spinner_text_blank
				BaseSpinnerAdapter.ItemStyles.ExistingItem -> R.color.color_spinner_text_existing
			}
			val blankColors = context.resources.getColorStateList(blankColorsId, null)
			data.textView?.setTextColor(blankColors)
			val record = getRecord(data)
			val textColor = getFarbe(record, Farben.Typ.Text)
			if (textColor != null) {
				data.textView?.setTextColor(textColor)
			}
		}

		/**
		 * Popup rows use the same scheme without button effect and triangle: existing items get
		 * the float2 alpha grid, the record colour with the same channel 0 rule, the option area
		 * and the barcode indicator.
		 */
		override fun ofPopup(data: SpinnerAdapterStyle.PopupData) {
			val layers = mutableListOf<Drawable?>()
			data.addBackground(layers)
			if (data.style == BaseSpinnerAdapter.ItemStyles.ExistingItem)
				addAlphaGrid2(layers, data.context)
			when (data.style) {
				BaseSpinnerAdapter.ItemStyles.ExistingItem -> {
					val item = data.adapterItem.castToAnythingNullable<AdapterItem<*>>()
					(item?.value as ZuliefererDTORecord?)?.let { record ->
						Farben.parse(record.hintergrundfarbe)?.let { background ->
							if (Farben.getChannelValue(background, 0) == 255) {
								layers.clear()
							}
							layers.add(ColorDrawable(background))
						}
					}

					val containerbackId = R.drawable.layered_spinner_container_back_v2_optionarea
					layers.add(ContextCompat.getDrawable(data.context, containerbackId))
					val drawable = getBarcodesExistsDrawable(item?.value as ZuliefererDTORecord?, data.context)
					layers.add(drawable)
				}

				else                                       -> { /* Do nothing */
				}
			}
			data.addBlankMarker(layers)
			data.addSelection(layers)
			data.updateBackground(layers)
		}

		/**
		 * Blank rows stop after the blank colour; existing rows take the existing colour and then
		 * the record's text colour, and a missing record or unparsable colour leaves the colour
		 * already set.
		 */
		override fun ofPopupText(data: SpinnerAdapterStyle.PopupData) {
			val item = data.adapterItem.castToAnythingNullable<AdapterItem<*>>()
			when (data.style) {
				BaseSpinnerAdapter.ItemStyles.BlankItem    -> {
					data.textView.setTextColor(data.context.resources.getColorStateList(R.color.color_spinner_text_blank, null))
					return
				}

				BaseSpinnerAdapter.ItemStyles.ExistingItem -> data.textView.setTextColor(data.context.resources.getColorStateList(R.color.color_spinner_text_existing, null))
				else                                       -> { }
			}
			val record = item?.value as ZuliefererDTORecord? ?: return
			val textColor = Farben.parse(record.textfarbe)
					?: return
			data.textView.setTextColor(textColor)
		}
	}
	//endregion Zulieferer Layout
}
