/*
 * Shows the app's log records in a list that can be searched, and lets the user share the log text
 * or email the log file. onCreate inflates the layout, wires the search field, the touch handlers
 * and the keyboard observer. onPostCreate sets the localized texts and fills the list from
 * App.logfile. Every search edit or scan reruns filterSearch, which toggles each item's
 * visibility. Emailing first needs a password confirmed through PasswordMulitkeyActivity, then
 * sendmail runs the sending as a background process.
 */
package com.garrolor.itemtracker.activities.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrolor.itemtracker.activities.common.PasswordMulitkeyActivity
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.adapters.AdapterItem
import com.garrolor.itemtracker.adapters.viewadapters.LogfileViewAdapter
import com.garrolor.itemtracker.adapters.viewadapters.OversizeToast
import com.garrolor.itemtracker.adapters.viewadapters.ViewHandler
import com.garrolor.itemtracker.common.data.LockItem
import com.garrolor.itemtracker.common.data.ProgressBarWait
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.common.extensions.trimmedBarcode
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.selectAllOnFocus
import com.garrolor.itemtracker.common.extensions.trimBarcode
import com.garrolor.itemtracker.common.extensions.toLabelName
import com.garrolor.itemtracker.common.extensions.updateHasData
import com.garrolor.itemtracker.common.typeconverters.CommonInstantFormats
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.common.ui.ActivityRegisterScan
import com.garrolor.itemtracker.data.AimResult
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.defaultErrorHandler
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.SettingsLogfileActivityBinding
import com.garrolor.itemtracker.transfer.email.EMail
import org.threeten.bp.Instant

class LogfileActivity: AppCompatActivity() {
	/**
	 * Set during onCreate and cleared in onDestroy; binding throws through checkNotNull if it is
	 * read outside that window.
	 */
	private var _binding: SettingsLogfileActivityBinding? = null
	private val binding get() = checkNotNull(_binding)

	private val windowHandler: WindowHandler by lazy { WindowHandler(this) }

	private lateinit var activityRegister: ActivityRegister
	private lateinit var actionScanActivity: ActivityRegister.Action
	private lateinit var actionPasswordMultikeyActivity: ActivityRegister.Action
	private lateinit var permissionHandler: PermissionHandler

	// Keyboard state changes toggle the back and share buttons
	private var keyboardChangeBinder = RepositoryObservable.Binder<Boolean>(object: RepositoryObserver<Boolean> {
		// A true notification hides both back buttons and the share row, and false shows them
		// again. It reads _binding through a null check, so a notification after onDestroy does
		// nothing.
		override fun onNotify(data: Boolean) {
			_binding?.let {
				val visibility = iif(data, View.GONE, View.VISIBLE)
				it.buttonBack.visibility = visibility
				it.buttonBack2.visibility = visibility
				it.layoutShareButtons.visibility = visibility
			}
		}
	})

	@SuppressLint("ClickableViewAccessibility")
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// _binding is set inside this block, and binding is read right after it, so the block must
		// have run by then or checkNotNull throws.
		windowHandler.onCreate {
			_binding = SettingsLogfileActivityBinding.inflate(layoutInflater)
			setContentView(binding.root)
		}
		App.config.common.setBackButtonPosition(binding.constraintLayoutTaskbarHeader, binding.constraintLayoutTaskbarFooter)

		activityRegister = ActivityRegister(this)
		actionScanActivity = ActivityRegister.Action(activityRegister)
		actionPasswordMultikeyActivity = ActivityRegister.Action(activityRegister)
		permissionHandler = PermissionHandler(this)

		initializeRecycler()

		binding.buttonScanSearch.visibility = iif(App.config.common.useSoftscanbutton.value, View.VISIBLE, View.GONE)
		binding.editSearch.addTextChangedListener(object: TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
			override fun afterTextChanged(s: Editable) { filterSearch() }
		})
		// When input is done, the field is trimmed and parsed as an AIM barcode before filtering,
		// and the key event is consumed. Any other key still refilters but returns false, so the
		// field keeps handling the key normally.
		binding.editSearch.setOnKeyListener { _, _, event ->
			return@setOnKeyListener if (WindowHandler.isInputDone(event)) {
				windowHandler.keyboard.hide()
				binding.editSearch.trimBarcode()
				AimResult.parse(binding.editSearch)
				filterSearch()
				true
			} else {
				filterSearch()
				false
			}
		}
		binding.editSearch.selectAllOnFocus()

		// Touching the list hides the keyboard and moves focus away from the search field.
		// Returning false lets the touch still scroll the list.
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

		shareContent
		// Starts keyboard notifications for keyboardChangeBinder; removeAll in onDestroy detaches
		// them.
		keyboardChangeBinder.register(windowHandler.keyboard.smoothChangeObservable)
	}

	override fun onDestroy() {
		// The listener is removed and the binder cleared before _binding is nulled, so no callback
		// can reach views that are going away.
		logfileHandler.recycler!!.removeOnScrollListener(recyclerScrollListener)
		keyboardChangeBinder.removeAll()
		_binding = null
		super.onDestroy()
	}

	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		windowHandler.onPostCreate()

		updateLanguage()

		windowHandler.keyboard.hide()

		// The list is filled only after the texts are set and the keyboard is hidden, so it loads
		// once the screen is fully set up.
		fillList()

		binding.rv.requestFocus()
	}

	fun updateLanguage() {
		binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_SETTINGS_LOGFILE_TITLE)
		binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
		binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)

		binding.buttonShare.text = Globals.getString(LanguageId.DEVICE_SETTINGS_LOGFILE_SHARE)
		binding.buttonEmail.text = Globals.getString(LanguageId.DEVICE_SETTINGS_LOGFILE_EMAIL)

		binding.editSearch.hint = toLabelName(Globals.getString(LanguageId.DEVICE_SETTINGS_LOGFILE_SEARCHFIELD))
	}

	/**
	 * Created when the activity object is constructed; it is only bound to the RecyclerView later,
	 * in initializeRecycler.
	 */
	val logfileHandler: ViewHandler<LogfileViewAdapter, LogfileViewAdapter.Holder, AdapterItem<LogfileViewAdapter.Record>> = LogfileViewAdapter.handlerFactory()

	private fun initializeRecycler() {
		logfileHandler.init(this, binding.rv)

		logfileHandler.adapter.recycler = binding.rv
		// A record whose value does not fit its row can be tapped to show its full text in an
		// oversize toast.
		logfileHandler.adapter.valueoversizeClickEvent.listenPermanent { OversizeToast.show(windowHandler, it.text.toString()) }
		logfileHandler.recycler!!.addOnScrollListener(recyclerScrollListener)

		updateRecyclerHasData()
	}

	/**
	 * Each scroll rechecks whether the up and down scroller buttons still apply.
	 */
	val recyclerScrollListener = object: RecyclerView.OnScrollListener() {
		override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
			super.onScrolled(recyclerView, dx, dy)
			updateRecyclerScrollers()
		}
	}

	fun updateRecyclerScrollers() {
		val recycler = logfileHandler.recycler
		val canScrollUp: Boolean
		val canScrollDown: Boolean
		// With no items both buttons are hidden. Otherwise canScrollVertically(-1) tests for room
		// above and canScrollVertically(1) tests for room below, so a list resting at its top
		// shows only the down button.
		if (recycler != null && logfileHandler.adapter.itemCount > 0) {
			canScrollUp = recycler.canScrollVertically(-1)
			canScrollDown = recycler.canScrollVertically(1)
		} else {
			canScrollUp = false
			canScrollDown = false
		}
		binding.buttonRecyclerScrollerUp.visibility = iif(canScrollUp, View.VISIBLE, View.GONE)
		binding.buttonRecyclerScrollerDown.visibility = iif(canScrollDown, View.VISIBLE, View.GONE)
	}

	fun refillRecycler() {
		val newItems = mutableListOf<AdapterItem<LogfileViewAdapter.Record>>()
		// Every log record is wrapped in a new AdapterItem, so a refill replaces the whole list
		// rather than merging into it.
		for (record in App.logfile.table.records) newItems.add(AdapterItem(LogfileViewAdapter.Record(record)))
		logfileHandler.refill(newItems)
		updateRecyclerHasData()
		// Scrolls to the newest record, which is the last one added. An empty log passes null
		// here.
		logfileHandler.adapter.scrollTo(newItems.lastOrNull())
	}

	private fun updateRecyclerHasData() { binding.rv.updateHasData(binding.labelNoRecords) }

	fun fillList() {
		// The refill runs inside a ProgressBarWait scope tied to the toast message layout.
		ProgressBarWait(windowHandler.toastHandler.layoutForMessages).scope { refillRecycler() }
	}

	@Suppress("unused", "UNUSED_PARAMETER")
	fun buttonBackClick(view: View) { buttonCloseHandler() }
	fun buttonCloseHandler() {
		windowHandler.keyboard.hide()
		finish()
	}

	@Suppress("unused", "UNUSED_PARAMETER")
	fun buttonKeyboardClick(view: View) { windowHandler.buttonKeyboardClick(view) }

	@Suppress("unused", "UNUSED_PARAMETER")
	fun buttonKeyboardSearchClick(view: View) { windowHandler.keyboard.toggle(binding.editSearch) }

	@Suppress("unused", "UNUSED_PARAMETER")
	fun buttonScanSearchClick(view: View) {
		ActivityRegisterScan.show(actionScanActivity, this, permissionHandler, windowHandler, binding.editSearch) { _, scanResult ->
			val result = AimResult.parse(scanResult.content, scanResult.typ)
			// The field is rewritten and selected only when the scanned content differs from its
			// current trimmed text. The filter still runs either way.
			if (result.content != binding.editSearch.trimmedBarcode) {
				binding.editSearch.trimBarcode(result.content)
				binding.editSearch.selectAll()
				binding.editSearch.requestFocus()
			}
			filterSearch()
		}
	}

	fun filterSearch() {
		val search = binding.editSearch.trimmedBarcode
		for (item in logfileHandler.adapter.allItems) {
			// An empty search makes every item visible again.
			if (search.isEmpty()) {
				item.isVisible = true
				continue
			}
			// An item without a value is skipped and keeps whatever visibility it had before.
			val record = item.value ?: continue
			// The match ignores case and checks the event, the content and the formatted
			// timestamp, so a search for "err" matches an event "Error". The infix or does not
			// short-circuit, so all three tests run for each item.
			item.isVisible =
				record.record.event.contains(search, true) or
				record.record.content.contains(search, true) or
				CommonInstantFormats.dd_mm_yyyy_hh_mm_ss.toForeign(record.record.timestamp).contains(search, true)
		}
		// updateVisibles applies the new flags, and the no-records label is then updated to match.
		logfileHandler.adapter.updateVisibles()
		updateRecyclerHasData()
	}

	@Suppress("unused", "UNUSED_PARAMETER")
	fun buttonRecyclerScrollerUpClick(view: View) { logfileHandler.recycler?.smoothScrollToPosition(0) }

	@Suppress("unused", "UNUSED_PARAMETER")
	fun buttonRecyclerScrollerDownClick(view: View) { logfileHandler.recycler?.smoothScrollToPosition(logfileHandler.adapter.itemCount - 1) }

	/**
	 * Read fresh from App.logfile each time it is accessed.
	 */
	val shareContent: String? get() = App.logfile.shareContent
	@Suppress("unused", "UNUSED_PARAMETER")
	fun buttonShareClick(view: View) {
		try {
			// A plain-text ACTION_SEND opened through a chooser with no title. Any exception while
			// starting it is shown as an error dialog.
			val sendIntent: Intent = Intent().apply {
				action = Intent.ACTION_SEND
				putExtra(Intent.EXTRA_TEXT, shareContent)
				type = "text/plain"
			}
			this.startActivity(Intent.createChooser(sendIntent, null))
		} catch (e: Exception) { ToastMessages.errorDialog(windowHandler.toastHandler, e) }
	}

	@Suppress("unused", "UNUSED_PARAMETER")
	fun buttonEmailClick(view: View) {
		// The callback is bound before the launch, so the result is handled when the password
		// activity returns. The mail is sent only if the result reports success and the selected
		// password equals the settings password. A missing result sends nothing.
		actionPasswordMultikeyActivity.bind { result ->
			val returnValue = PasswordMulitkeyActivity.ReturnValue.intender.getIt(result.data)
			if (returnValue?.success == true && returnValue.selectedPassword == App.config.passwords.settings.value) sendmail(permissionHandler, windowHandler)
		}
		val intent = Intent(this, PasswordMulitkeyActivity::class.java)
		// The dialog gets the logfile title and description ids, and a list whose only accepted
		// password is the settings password.
		PasswordMulitkeyActivity.InputValue.intender.setIt(intent, PasswordMulitkeyActivity.InputValue(
			LanguageId.DEVICE_PASSWORD_LOGFILE_TITLE.id,
			LanguageId.DEVICE_PASSWORD_LOGFILE_DESCRIPTION.id,
			listOf(App.config.passwords.settings.value),
		))
		actionPasswordMultikeyActivity.launch(intent)
	}


	companion object {
		/**
		 * It lives in the companion and receives its handlers as parameters, so it holds no
		 * reference to the activity. The work runs as an Execute.Process started by launch.
		 */
		fun sendmail(permissionHandler: PermissionHandler, windowHandler: WindowHandler) {
			object: Execute.Process {
				/**
				 * This lock is added to windowHandler.wait while sending and removed at the end,
				 * or in onError. setWait switches to the main thread to change it.
				 */
				val li = LockItem("send email")
				suspend fun setWait(setIt: Boolean) { Execute.onMain { windowHandler.wait.let { iif(setIt, { it.add(li) }, { it.remove(li) }) } } }

				override suspend fun onProcess() {
					setWait(true)

					App.logfile.add(LogType.Default, "Test send email")

					// Each provider parameter becomes a key-value pair, and null keys or values
					// turn into empty strings.
					val provider = EMail.Provider(App.config.email.provider.parameterItems.map { it.key.value.orEmpty() to it.value.value.orEmpty() })
					val authenticator = EMail.Authenticator(App.config.email.authenticator.user.value, App.config.email.authenticator.password.value)
					val content = EMail.Content(
						App.config.email.addresses.from.value,
						EMail.Content.addressToList(App.config.email.addresses.to.value),
						EMail.Content.addressToList(App.config.email.addresses.cc.value),
						EMail.Content.addressToList(App.config.email.addresses.bcc.value),
						subject = Globals.getString(LanguageId.DEVICE_SETTINGS_LOGFILE_SENDEMAIL_SUBJECT),
						body = Globals.getString(LanguageId.DEVICE_SETTINGS_LOGFILE_SENDEMAIL_BODY),
						attachments = listOf(EMail.Attachment(
							"Logfile ${CommonInstantFormats.yyyy_mm_dd__hhmmss.toForeign(Instant.now())}.txt",
							App.logfile.table.file,
						)),
					)

					// The sender is created on the main thread. result is the value that onResult
					// passes to signal.done.
					val result = Execute.onMain { signal: Execute.Signal<EMail.SendObject.Result> ->
						object: EMail.SendObject() {
							override fun onInit() { }
							override fun onResult(value: EMail.SendObject.Result) { signal.done(value) }
						}.send(permissionHandler, windowHandler.toastHandler, provider, authenticator, content)
					}

					Execute.onMain {
						if (result.success) ToastMessages.infoDialogGood(windowHandler.toastHandler, Globals.getString(LanguageId.DEVICE_SETTINGS_LOGFILE_SENDEMAIL_SUCCESS))
						else ToastMessages.errorDialog(windowHandler.toastHandler, result.errorMessage)
					}

					setWait(false)
				}

				/**
				 * Releases the wait lock that setWait(true) added, since setWait(false) at the end
				 * of onProcess is not reached when an exception ends it. It then hands the
				 * exception to the default handler.
				 */
				override suspend fun onError(e: Exception) {
					setWait(false)
					defaultErrorHandler(windowHandler, e)
				}
			}.launch()
		}
	}

}
