/*
 * Lists the incoming bookings stored in the offline tables, lets the user filter them by a typed
 * or scanned booking number, and lets them delete single entries. onCreate inflates the binding
 * and wires the listeners. onPostCreate sets the texts and calls fillList, which joins each
 * booking with its delivery status, supplier, category and matching attachment rows. Text edits,
 * key input and scan results all end in filterBuchungsNr, which sets item visibility and refreshes
 * the empty-list label. A delete first asks for confirmation, then removeBuchung updates the
 * offline tables and the log before the adapter drops the item.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.adapters.AdapterItem
import com.garrolor.itemtracker.adapters.OnItemClickListener
import com.garrolor.itemtracker.adapters.viewadapters.OfflineIncomingViewAdapter
import com.garrolor.itemtracker.adapters.viewadapters.OversizeToast
import com.garrolor.itemtracker.adapters.viewadapters.ViewHandler
import com.garrolor.itemtracker.common.data.ProgressBarWait
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.getTrimmedBarcode
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.extensions.isEmpty
import com.garrolor.itemtracker.common.extensions.selectAllOnFocus
import com.garrolor.itemtracker.common.extensions.toLabelName
import com.garrolor.itemtracker.common.extensions.trimBarcode
import com.garrolor.itemtracker.common.extensions.updateHasData
import com.garrolor.itemtracker.common.soundplayer.SoundPlayer
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.common.ui.ActivityRegisterScan
import com.garrolor.itemtracker.data.AimResult
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.offlineservice.Queries
import com.garrolor.itemtracker.data.scanresult.ScanResult
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.OfflineIncomingViewActivityBinding

class ViewActivity : AppCompatActivity() {
	private var _binding: OfflineIncomingViewActivityBinding? = null
	/**
	 * Throws if read before the inflate callback in onCreate has run or after onDestroy has
	 * cleared _binding.
	 */
	private val binding get() = _binding!!

	private val windowHandler by lazy { WindowHandler(this) }
	private lateinit var activityRegister: ActivityRegister
	private lateinit var actionScanActivity: ActivityRegister.Action
	private lateinit var permissionHandler: PermissionHandler
	/**
	 * Hides both back buttons while the keyboard is open. It reads _binding with a null check, so
	 * a notification arriving after onDestroy changes nothing. It is registered at the end of
	 * onCreate and cleared in onDestroy.
	 */
	private var keyboardChangeBinder = RepositoryObservable.Binder(object : RepositoryObserver<Boolean> {
		override fun onNotify(isOpen: Boolean) {
			_binding?.apply {
				buttonBack.visibility = isOpen.iif(View.GONE, View.VISIBLE)
				buttonBack2.visibility = isOpen.iif(View.GONE, View.VISIBLE)
			}
		}
	})
	val offlineIncomingHandler: ViewHandler<OfflineIncomingViewAdapter, OfflineIncomingViewAdapter.Holder, AdapterItem<OfflineIncomingViewAdapter.Record>> =
		OfflineIncomingViewAdapter.handlerFactory()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// _binding is assigned inside this callback, and the lines below dereference binding. They
		// therefore rely on windowHandler.onCreate having run the callback before it returns.
		windowHandler.onCreate({
			_binding = OfflineIncomingViewActivityBinding.inflate(layoutInflater)
			setContentView(binding.root)
		})

		App.config.common.setBackButtonPosition(
			binding.constraintLayoutTaskbarHeader,
			binding.constraintLayoutTaskbarFooter
		)
		activityRegister = ActivityRegister(this)
		actionScanActivity = ActivityRegister.Action(activityRegister)
		permissionHandler = PermissionHandler(this)
		initializeRecycler()

		binding.apply {
			buttonScanBuchungsNr.visibility =
				App.config.common.useSoftscanbutton.value.iif(
					View.VISIBLE,
					View.GONE
				)

			// Each edit re-runs the filter, so the list follows the field as the user types.
			editBuchungsNr.addTextChangedListener(object : TextWatcher {
				override fun afterTextChanged(s: Editable) {
					filterBuchungsNr()
				}

				override fun beforeTextChanged(
					s: CharSequence?,
					start: Int,
					count: Int,
					after: Int
				) {
				}

				override fun onTextChanged(
					s: CharSequence?,
					start: Int,
					before: Int,
					count: Int
				) {
				}
			})
			// On a completed input, the keyboard closes and the text is trimmed and passed to
			// AimResult.parse before filtering, and the event is consumed. Any other key still
			// re-filters but returns false, so the field processes the key normally.
			editBuchungsNr.setOnKeyListener { _: View?, _: Int, event: KeyEvent ->
				if (WindowHandler.isInputDone(event)) {
					windowHandler.keyboard.hide()

					binding.editBuchungsNr.trimBarcode()
					AimResult.parse(binding.editBuchungsNr)

					filterBuchungsNr()
					return@setOnKeyListener true
				}
				filterBuchungsNr()
				false
			}

			editBuchungsNr.selectAllOnFocus()
			// Touching the list or the empty label closes the keyboard and moves focus away from
			// the edit field. Returning false lets the touch continue to normal handling such as
			// scrolling.
			rv.setOnTouchListener { _: View?, _: MotionEvent? ->
				windowHandler.keyboard.hide()
				binding.rv.requestFocus()
				false
			}
			labelNoRecords.setOnTouchListener { _: View?, _: MotionEvent? ->
				windowHandler.keyboard.hide()
				binding.rv.requestFocus()
				false
			}
		}

		keyboardChangeBinder.register(windowHandler.keyboard.smoothChangeObservable)
	}

	override fun onDestroy() {
		_binding = null
		keyboardChangeBinder.removeAll()
		super.onDestroy()
	}

	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		windowHandler.onPostCreate()

		// Texts are set first and the keyboard is closed before the list is filled. Focus then
		// goes to the list rather than the input field.
		updateLanguage()
		windowHandler.keyboard.hide()
		fillList()
		binding.rv.requestFocus()
	}

	fun updateLanguage() {
		binding.apply {
			labelTitle.text = Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_VIEW_TITLE)
			buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
			buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
			editBuchungsNr.hint =
				Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_VIEW_SHIPMENT).toLabelName()
		}
	}

	private fun initializeRecycler() {
		// init must run before adapter is used by the listener registrations below.
		offlineIncomingHandler.init(this, binding.rv)

		offlineIncomingHandler.adapter.valueoversizeClickEvent.listenPermanent {
			OversizeToast.show(windowHandler, it.text.toString())
		}

		offlineIncomingHandler.adapter.setOnItemDeleteClickListener(object :
			OnItemClickListener {
			override fun onClick(position: Int) {
				ToastMessages.dialog(
					windowHandler.toastHandler,
					SoundPlayer.Sounds.Warning,
					ToastMessages.DialogStyle.Warning,
					Globals.getString(LanguageId.DEVICE_COMMON_DIALOG_DELETERECORD),
					mutableListOf(
						ToastMessages.DialogButton.Ok,
						ToastMessages.DialogButton.Cancel
					)
				) {
					// Only Ok deletes; Cancel or any other button leaves everything unchanged.
					if (it == ToastMessages.DialogButton.Ok) {
						offlineIncomingHandler.adapter.apply {
							// The click reports a view position, which can differ from the index
							// in allItems while a filter hides items, so it is resolved through
							// getItemAtViewPosition. Storage is updated before the adapter item is
							// removed, and item.value!! throws if the item has no value.
							val item = getItemAtViewPosition(position)
							removeBuchung(item.value!!.buchung)
							removeItem(item)
							updateData()
							updateRecyclerHasData()
							SoundPlayer.play(
								SoundPlayer.Sounds.Good,
								SoundPlayer.Sync.No
							)
						}
					}
				}
			}
		})
		updateRecyclerHasData()
	}

	fun refillRecycler(list: Collection<OfflineIncomingViewAdapter.Record>) {
		offlineIncomingHandler.refill(AdapterItem.toMutableList(list))
		updateRecyclerHasData()
	}

	internal fun updateRecyclerHasData() {
		binding.rv.updateHasData(binding.labelNoRecords)
	}

	fun fillList() {
		// The whole join runs inside the ProgressBarWait scope, so the wait indicator covers
		// building and refilling the list.
		ProgressBarWait(windowHandler.toastHandler.layoutForMessages).scope {
			refillRecycler(
				App.offlineService.tables.buchungDTOdevice.records.map { buchung ->
					val buchungAnlage = App.offlineService.tables.buchungAnlageDevice.records
						.filter { record ->
							Queries.isSameBuchungsNr(
								record.paketNr,
								buchung.nummer
							)
						}
						.toList()
					// The id lookups give null when no row matches, so a booking whose kategorieId
					// is missing from kategorieDTO still gets a Record, with kategorie null.
					val lieferstatus = App.offlineService.tables.lieferstatusDTO.records
						.find { it.id == buchung.lieferstatusId }
					val zulieferer = App.offlineService.tables.zuliefererDTO.records
						.find { it.id == buchung.zuliefererId }
					val kategorie = App.offlineService.tables.kategorieDTO.records
						.find { it.id == buchung.kategorieId }
					OfflineIncomingViewAdapter.Record(buchung, lieferstatus, zulieferer, kategorie, buchungAnlage)
				}
			)
		}
	}

	fun buttonBackClick(view: View) {
		buttonCloseHandler()
	}

	fun buttonCloseHandler() {
		windowHandler.keyboard.hide()
		finish()
	}

	fun buttonKeyboardClick(view: View) {
		windowHandler.buttonKeyboardClick(view)
	}

	fun buttonKeyboardBuchungsNrClick(view: View) {
		windowHandler.keyboard.toggle(binding.editBuchungsNr)
	}

	fun buttonScanBuchungsNrClick(view: View) {
		ActivityRegisterScan.show(
			actionScanActivity, this, permissionHandler, windowHandler,
			binding.editBuchungsNr
		) { _, scanResult: ScanResult ->
			val result = AimResult.parse(scanResult.content, scanResult.typ)
			// The field is rewritten, selected and focused only when the parsed content differs
			// from its trimmed text. The filter runs in both cases.
			if (result.content != binding.editBuchungsNr.getTrimmedBarcode()) {
				binding.editBuchungsNr.trimBarcode(result.content)
				binding.editBuchungsNr.selectAll()
				binding.editBuchungsNr.requestFocus()
			}
			filterBuchungsNr()
		}
	}

	/**
	 * With empty input every item is shown. Otherwise an item is visible only when
	 * Queries.containsPacketNumber matches its booking number, and items with a null value keep
	 * their previous visibility.
	 */
	fun filterBuchungsNr() {
		val input = binding.editBuchungsNr.getTrimmedBarcode()

		offlineIncomingHandler.adapter.allItems.forEach {
			if (input.isEmpty())
				it.isVisible = true
			else {
				it.value ?: return@forEach
				it.isVisible = Queries.containsPacketNumber(it.value!!.buchung.nummer, input)
			}
		}

		offlineIncomingHandler.adapter.updateVisibles()
		updateRecyclerHasData()
	}

	internal fun removeBuchung(buchungToRemove: BuchungDTORecord) {
		// The Ladungstraeger cleanup applies only to bookings that carry a new Ladungstraeger ID.
		if (!buchungToRemove.exNewLadungstraegerID.isEmpty) {
			// The new Ladungstraeger is deleted only if no other Buchung still refers to it
			var isLadungstraegerNeeded = false
			// return@run stops the scan at the first other booking with the same ID. For example,
			// if A and B both reference X, deleting A finds B and keeps X; deleting B later finds
			// no other booking and removes X.
			run {
				App.offlineService.tables.buchungDTOdevice.records
					.forEach {
						if (it != buchungToRemove && it.exNewLadungstraegerID == buchungToRemove.exNewLadungstraegerID) {
							isLadungstraegerNeeded = true
							return@run
						}
					}
			}
			// If no Ladungstraeger has a matching exNewID, nothing is logged or removed here.
			if (!isLadungstraegerNeeded) {
				val ladungstraegerToDelete =
					Queries.Ladungstraeger.getAllRecords()
						.find { it.exNewID == buchungToRemove.exNewLadungstraegerID }
				ladungstraegerToDelete?.let {
					App.logfile.add(
						LogType.RecordDelete,
						"Offline incoming delete Ladungstraeger",
						it.toLogContent()
					)
					App.offlineService.tables.ladungstraegerDTO.removeAndWrite(it)
				}
			}
		}

		// The booking itself is logged and removed whichever branch ran above.
		App.logfile.add(
			LogType.RecordDelete,
			"Offline incoming delete Buchung",
			buchungToRemove.toLogContent()
		)
		App.offlineService.tables.buchungDTOdevice.removeAndWrite(buchungToRemove)
	}
}
