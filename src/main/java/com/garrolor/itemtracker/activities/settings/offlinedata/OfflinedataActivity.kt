/*
 * Lists the app's offline data tables in a spinner and shows the chosen table's records as an
 * indented JSON array in a text label. onCreate inflates the layout and wires the spinner.
 * onPostCreate then sets the texts, empties the record label and loads the tables sorted by file
 * name, and each spinner selection goes to updateSelected. The clear and email buttons both ask
 * for confirmation first. Email sending runs in the companion's sendmail as a launched process
 * that holds a wait lock on the window while it works.
 */
package com.garrolor.itemtracker.activities.settings.offlinedata

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.adapters.AdapterItem
import com.garrolor.itemtracker.adapters.spinneradapters.GenericSpinnerAdapter
import com.garrolor.itemtracker.adapters.spinneradapters.SpinnerHandler
import com.garrolor.itemtracker.adapters.spinneradapters.SpinnerStyle
import com.garrolor.itemtracker.common.data.LockItem
import com.garrolor.itemtracker.common.data.ProgressBarWait
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.extensions.popupOnTouch
import com.garrolor.itemtracker.common.typeconverters.CommonInstantFormats
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.defaultErrorHandler
import com.garrolor.itemtracker.data.json.JsonTableInterface
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.SettingsOfflinedataOfflinedataActivityBinding
import com.garrolor.itemtracker.transfer.email.EMail
import org.json.JSONArray
import org.threeten.bp.Instant

class OfflinedataActivity : AppCompatActivity() {


	private var _binding: SettingsOfflinedataOfflinedataActivityBinding? = null

	/**
	 * Uses !!, so any read while _binding is null throws NullPointerException; that is before the
	 * inflate block in onCreate has run, or after onDestroy.
	 */
	internal val binding get() = _binding!!

	/**
	 * Created on first use, which happens at the start of onCreate.
	 */
	private val windowHandler by lazy { WindowHandler(this) }

	/**
	 * Assigned in onCreate and later handed to sendmail, which needs it to send the email.
	 */
	private lateinit var permissionHandler: PermissionHandler

	/**
	 * Gets its spinner and adapter in initOfflineData; refillOfflineData replaces its contents.
	 */
	private var offlineDataHandler =
		SpinnerHandler<GenericSpinnerAdapter<JsonTableInterface>, JsonTableInterface>("offlineDataHandler")


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		windowHandler.onCreate {
			_binding = SettingsOfflinedataOfflinedataActivityBinding.inflate(layoutInflater)
			setContentView(binding.root)
		}

		// Everything from here on reads binding, so it depends on the inflate block above having
		// set _binding.
		permissionHandler = PermissionHandler(this)
		App.config.common.setBackButtonPosition(
			binding.constraintLayoutTaskbarHeader,
			binding.constraintLayoutTaskbarFooter
		)
		// Must follow the inflate because it reads binding.spinnerOfflineData.
		initOfflineData()
	}

	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		windowHandler.onPostCreate()

		updateLanguage()
		// A null item empties the record label before any table is chosen.
		updateSelected(null)
		refillOfflineDataByOffline()
	}

	override fun onDestroy() {
		// Drops the view reference before super.onDestroy, so later binding reads fail fast
		// instead of touching dead views.
		_binding = null
		super.onDestroy()
	}

	fun updateLanguage() {
		binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_TITLE)
		binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
		binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
		binding.labelDatei.text = Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_FILE)
		binding.labelDatenTitle.text = Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_DATA)
		binding.buttonClearAll.text = Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_RESET)
		binding.buttonEmail.text = Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_EMAIL)
	}


	private fun initOfflineData() {
		// The adapter starts empty and shows each table by fileName. The selection callback
		// ignores position and changed and only passes the item on.
		offlineDataHandler.init(binding.spinnerOfflineData,
			GenericSpinnerAdapter<JsonTableInterface>(
				this, binding.spinnerOfflineData,
				SpinnerStyle.fromStyle(binding.spinnerOfflineData, R.style.SpinnerStyle_ExistingItem),
				displayTextMethod = { it.fileName }, values = mutableListOf()), { position, item, changed ->
				updateSelected(item)
			})
		offlineDataHandler.spinner?.setOnTouchListener { v, e ->
			windowHandler.keyboard.hide()
			(v as Spinner).popupOnTouch(e)
			// Returning false leaves the event unconsumed, so the spinner still handles the touch
			// after the keyboard is hidden.
			false
		}
	}

	fun refillOfflineData(records: List<JsonTableInterface>) {
		offlineDataHandler.refill(records)
	}

	fun refillOfflineDataByOffline() {
		windowHandler.wait.scope {
			// Copied into a mutable list so sortBy can sort it in place; for example, tables named
			// "b" and "a" end up as "a", "b".
			val list = App.offlineService.select.all.tables.toMutableList()
			list.sortBy { it.fileName }
			refillOfflineData(list)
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

	@SuppressLint("CheckResult")
	fun buttonClearAllClick(view: View) {

		ToastMessages.warningDialog(windowHandler.toastHandler,
			Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_DIALOG_ASKDELETE),
			listOf(ToastMessages.DialogButton.Ok, ToastMessages.DialogButton.Cancel)) { triggerSend ->
			when (triggerSend) {
				ToastMessages.DialogButton.Ok -> {
					// Only the Ok button reaches this branch; Cancel falls into the empty else
					// branch.
					App.offlineService.select.all.clear()
					App.logfile.add(LogType.Default, "Offlinedata reset")
					// The spinner is not reloaded here, so the selected entry is drawn again to
					// show its table as it is after the clear.
					updateSelected(offlineDataHandler.getSelected())
					ToastMessages.infoDialogGood(windowHandler.toastHandler,
						Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_DIALOG_DELETED))
				}

				else -> {}
			}
		}
	}

	fun updateSelected(item: AdapterItem<JsonTableInterface>?) {
		// Runs inside a ProgressBarWait scope on the toast message layout.
		ProgressBarWait(windowHandler.toastHandler.layoutForMessages).scope {
			val jti = item?.value
			// A null item, or an item with a null value, leaves the label empty. Otherwise each
			// record becomes one JSON object in the array, and toString(4) indents by four spaces;
			// two records print as "[", two indented objects, then "]".
			if (jti == null) binding.labelDatenText.text =
				"" else binding.labelDatenText.text = JSONArray().also { jsonArray ->
				jti.recordBaseList.forEach { rb -> jsonArray.put(rb.toJsonObject()) }
			}.toString(4)
		}
	}

	@SuppressLint("CheckResult")
	fun buttonEmailClick(view: View) {

		ToastMessages.warningDialog(windowHandler.toastHandler,
			Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_SENDEMAIL_DIALOG),
			listOf(ToastMessages.DialogButton.Ok, ToastMessages.DialogButton.Cancel)) { triggerSend ->
			if (triggerSend == ToastMessages.DialogButton.Ok) {
				sendmail(windowHandler, permissionHandler)
			}
		}
	}

	companion object {
		/**
		 * In the companion, so it needs only the two handlers and no activity instance. It builds
		 * an anonymous Execute.Process and launches it.
		 */
		fun sendmail(windowHandler: WindowHandler, permissionHandler: PermissionHandler) {
			object : Execute.Process {

				/**
				 * One lock item per call; the same instance is added to and removed from
				 * windowHandler.wait.
				 */
				val li = LockItem("send email")
				/**
				 * Moves to the main thread to change the wait lock, whichever thread onProcess
				 * runs on.
				 */
				suspend fun setWait(setIt: Boolean) {
					Execute.onMain {
						windowHandler.wait.let { iif(setIt, { it.add(li) }, { it.remove(li) }) }
					}
				}

				override suspend fun onProcess() {

					// The lock is taken before the configuration is read.
					setWait(true)

					App.logfile.add(LogType.Default, "Test send email")

					// A null parameter key or value becomes an empty string.
					val provider = EMail.Provider(App.config.email.provider.parameterItems.map {
						Pair(it.key.value.orEmpty(), it.value.value.orEmpty())
					})
					val authenticator = EMail.Authenticator(App.config.email.authenticator.user.value,
						App.config.email.authenticator.password.value)

					// Computed once, so every attachment of one email carries the same timestamp.
					val date = CommonInstantFormats.yyyy_mm_dd__hhmmss.toForeign(Instant.now())


					val content = EMail.Content(
						App.config.email.addresses.from.value,
						EMail.Content.addressToList(App.config.email.addresses.to.value),
						EMail.Content.addressToList(App.config.email.addresses.cc.value),
						EMail.Content.addressToList(App.config.email.addresses.bcc.value),
						Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_SENDEMAIL_SUBJECT),
						Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_SENDEMAIL_BODY),
						App.offlineService.select.all.tables.filter { it.file.exists() }.map {
							// Each written table (a never-written one reads as empty) becomes one
							// attachment, named from the shared timestamp and the table's file name.
							EMail.Attachment("Offlinedata $date ${it.fileName}.txt", it.file)
						}
					)

					// Waits until the send object reports its result through the signal
					val result = Execute.onMain { signal: Execute.Signal<EMail.SendObject.Result> ->
						object : EMail.SendObject() {
							// Passes the send result to the signal, which hands it back as result.
							override fun onResult(value: EMail.SendObject.Result) {
								signal.done(value)
							}

							override fun onInit() {}
						}.send(permissionHandler, windowHandler.toastHandler, provider, authenticator, content)
					}
					// A success shows an info dialog; otherwise the result's errorMessage is shown
					// in an error dialog.
					Execute.onMain {
						if (result.success) ToastMessages.infoDialogGood(windowHandler.toastHandler,
							Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_SENDEMAIL_SUCCESS)
						)
						else ToastMessages.errorDialog(windowHandler.toastHandler, result.errorMessage)
					}

					// Released only on this normal path; onError below releases the same lock.
					setWait(false)
				}

				override suspend fun onError(e: Exception) {
					setWait(false)
					// The lock is released first, then the exception goes to defaultErrorHandler
					// with the window handler.
					defaultErrorHandler(windowHandler, e)
				}
			}.launch()
		}
	}
}
