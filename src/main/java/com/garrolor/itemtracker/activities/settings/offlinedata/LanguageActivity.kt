/*
 * Lists the stored language files as indented JSON and offers two ways out: plain-text sharing
 * through the system chooser, or an e-mail with the files attached after a confirmation dialog.
 * The companion holds the file lookup and the mail sending, which take the WindowHandler and
 * PermissionHandler as parameters instead of using the activity. Sending runs as an
 * Execute.Process that holds a wait entry on the window while it works and releases it on success
 * and in onError.
 */
package com.garrolor.itemtracker.activities.settings.offlinedata

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.data.LockItem
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.typeconverters.CommonInstantFormats
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.defaultErrorHandler
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.webservice.language.Language
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.SettingsOfflinedataLanguageActivityBinding
import com.garrolor.itemtracker.transfer.email.EMail
import org.json.JSONObject
import org.threeten.bp.Instant
import java.io.File

/**
 * Shows the language data of the device: the stored language of the last login and the device
 * template written by [Language.createJsonByDevice]; shares it as text or sends the files by e-mail.
 */
class LanguageActivity : AppCompatActivity() {
	/**
	 * Set only while the view exists; binding throws if it is read before inflation or after
	 * onDestroy.
	 */
	private var _binding: SettingsOfflinedataLanguageActivityBinding? = null
	private val binding get() = _binding!!
	private val windowHandler by lazy { WindowHandler(this) }
	private lateinit var permissionHandler: PermissionHandler

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		windowHandler.onCreate {
			_binding = SettingsOfflinedataLanguageActivityBinding.inflate(layoutInflater)
			setContentView(binding.root)
		}
		permissionHandler = PermissionHandler(this)
		App.config.common.setBackButtonPosition(binding.constraintLayoutTaskbarHeader, binding.constraintLayoutTaskbarFooter)
	}

	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		windowHandler.onPostCreate()
		updateLanguage()
		// shareContent reads and parses every file; a file that is not valid JSON makes JSONObject
		// throw, which ends in an error dialog.
		try { binding.labelDatenText.text = shareContent } catch (e: Exception) { ToastMessages.errorDialog(windowHandler.toastHandler, e) }
	}

	override fun onDestroy() {
		// Releases the view binding so the destroyed view tree is not kept.
		_binding = null
		super.onDestroy()
	}

	fun updateLanguage() {
		binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_LANGUAGE_TITLE)
		binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
		binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
		binding.buttonShare.text = Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_LANGUAGE_SHARE)
		binding.buttonEmail.text = Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_LANGUAGE_EMAIL)
	}

	/**
	 * Each written language file under its heading, as indented JSON.
	 */
	val shareContent: String
		get() = files().joinToString("\n\n") { (heading, file) -> "$heading:\n${JSONObject(file.readText()).toString(4)}" }

	fun buttonBackClick(view: View) {
		windowHandler.keyboard.hide()
		finish()
	}

	/**
	 * Builds the text again on each click, so files written since the screen opened are included;
	 * any failure is shown as an error dialog.
	 */
	fun buttonShareClick(view: View) {
		try {
			val sendIntent = Intent(Intent.ACTION_SEND).apply {
				putExtra(Intent.EXTRA_TEXT, shareContent)
				type = "text/plain"
			}
			startActivity(Intent.createChooser(sendIntent, null))
		} catch (e: Exception) { ToastMessages.errorDialog(windowHandler.toastHandler, e) }
	}

	fun buttonEmailClick(view: View) {
		ToastMessages.warningDialog(windowHandler.toastHandler,
			Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_LANGUAGE_SENDEMAIL_DIALOG),
			listOf(ToastMessages.DialogButton.Ok, ToastMessages.DialogButton.Cancel)) {
			// Only Ok sends; Cancel does nothing.
			if (it == ToastMessages.DialogButton.Ok) sendmail(windowHandler, permissionHandler)
		}
	}

	companion object {
		/**
		 * The language files written so far, each with its heading: the stored language as the
		 * current one, then the device template.
		 */
		fun files(): List<Pair<String, File>> = listOf(
			Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_LANGUAGE_LANGUAGE_CURRENT) to App.getFile(Language.FILE_NAME),
			Language.DEVICE_FILE_NAME to App.getFile(Language.DEVICE_FILE_NAME),
		).filter { it.second.exists() }

		/**
		 * Sends the language files as attachments to the configured addresses.
		 */
		fun sendmail(windowHandler: WindowHandler, permissionHandler: PermissionHandler) {
			object : Execute.Process {
				/**
				 * The same instance is added and removed; LockItem has no equals of its own, so it
				 * is matched by identity.
				 */
				val li = LockItem("send email")
				suspend fun setWait(setIt: Boolean) {
					// Changes to the wait list are made only through Execute.onMain.
					Execute.onMain { if (setIt) windowHandler.wait.add(li) else windowHandler.wait.remove(li) }
				}

				override suspend fun onProcess() {
					setWait(true)
					App.logfile.add(LogType.Default, "Send language email")
					val email = App.config.email
					val date = CommonInstantFormats.yyyy_mm_dd__hhmmss.toForeign(Instant.now())
					val content = EMail.Content(
						email.addresses.from.value,
						EMail.Content.addressToList(email.addresses.to.value),
						EMail.Content.addressToList(email.addresses.cc.value),
						EMail.Content.addressToList(email.addresses.bcc.value),
						Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_LANGUAGE_SENDEMAIL_SUBJECT),
						Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_LANGUAGE_SENDEMAIL_BODY),
						files().map { EMail.Attachment("Language $date ${it.second.name}.txt", it.second) }
					)
					// The value that onResult hands to signal.done becomes result; provider
					// parameters with null keys or values are passed as empty strings.
					val result = Execute.onMain { signal: Execute.Signal<EMail.SendObject.Result> ->
						object : EMail.SendObject() {
							override fun onInit() {}
							override fun onResult(value: EMail.SendObject.Result) { signal.done(value) }
						}.send(permissionHandler, windowHandler.toastHandler,
							EMail.Provider(email.provider.parameterItems.map { it.key.value.orEmpty() to it.value.value.orEmpty() }),
							EMail.Authenticator(email.authenticator.user.value, email.authenticator.password.value),
							content)
					}
					Execute.onMain {
						if (result.success) ToastMessages.infoDialogGood(windowHandler.toastHandler,
							Globals.getString(LanguageId.DEVICE_SETTINGS_OTHERDATA_LANGUAGE_SENDEMAIL_SUCCESS))
						else ToastMessages.errorDialog(windowHandler.toastHandler, result.errorMessage)
					}
					// Skipped when anything above throws; onError then clears the wait state
					// instead.
					setWait(false)
				}

				override suspend fun onError(e: Exception) {
					setWait(false)
					defaultErrorHandler(windowHandler, e)
				}
			}.launch()
		}
	}
}
