/*
 * Shows the project number and device ID, lets the user enter a license key with an on-screen
 * 0–9/A–F keypad, the system keyboard or a barcode scan, and stores the key in App.config when
 * KeyInfo accepts it. A demo key can be generated instead, unless the current key is already a
 * demo or Demo reports that one was used. binding is assigned only during onCreate, so everything
 * that touches views depends on onCreate having run; onPostCreate then applies the translated
 * texts. Every exit goes through closeSuccessful, which puts a ReturnValue into the result intent,
 * sets RESULT_OK or RESULT_CANCELED and finishes.
 */
package com.garrolor.itemtracker.activities.common

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.common.controls.BackRequestInterface
import com.garrolor.itemtracker.common.controls.Intender
import com.garrolor.itemtracker.common.data.TextSelector
import com.garrolor.itemtracker.common.extensions.enableButton
import com.garrolor.itemtracker.common.extensions.setValue
import com.garrolor.itemtracker.common.extensions.trimBarcode
import com.garrolor.itemtracker.common.extensions.trimmedBarcode
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.lic.CurrentKeyInfo
import com.garrolor.itemtracker.common.lic.Demo
import com.garrolor.itemtracker.common.lic.KeyInfo
import com.garrolor.itemtracker.common.lic.LicenseInfo
import com.garrolor.itemtracker.common.soundplayer.SoundPlayer
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.common.ui.ActivityRegisterScan
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.scanresult.ScanResult
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.LicenseActivityBinding
import java.io.Serializable

class LicenseActivity : AppCompatActivity(), BackRequestInterface {

	// handler other properties and controller
	private val windowHandler: WindowHandler by lazy { WindowHandler(this) }

	// handler except windowHandler
	private lateinit var activityRegister: ActivityRegister
	/**
	 * permissionHandler and actionScanActivity are used only by buttonScanClick, which hands both
	 * to ActivityRegisterScan.show.
	 */
	private lateinit var permissionHandler: PermissionHandler

	// input
	private lateinit var actionScanActivity: ActivityRegister.Action

	// output
	private val resultIntent: Intent by lazy { Intent() }

	//region lifecycle/controller
	private var _binding: LicenseActivityBinding? = null
	/**
	 * Throws if it is read before the inflate lambda in onCreate has run or after onDestroy has
	 * cleared _binding.
	 */
	private val binding get() = _binding!!

	override fun onCreate(savedInstanceState: Bundle?) {
		// behaviour
		super.onCreate(savedInstanceState)
		windowHandler.onCreate {
			// binding is assigned only inside this lambda, so the rest of onCreate relies on
			// windowHandler.onCreate having invoked it by the time it returns.
			_binding = LicenseActivityBinding.inflate(layoutInflater)
			setContentView(binding.root)
		}
		activityRegister = ActivityRegister(this)

		// Built from activityRegister, so it must come after the line above.
		actionScanActivity = ActivityRegister.Action(activityRegister)
		permissionHandler = PermissionHandler(this)

		// get values
		Request.copy(intent, resultIntent)

		// set values
		binding.projectNrValue.setText(LicenseInfo.projectNr)
		binding.deviceIdValue.setText(LicenseInfo.deviceID)
		// When a demo key is active, the field starts empty and the demo button is disabled.
		// Otherwise the stored key is prefilled through trimBarcode.
		if (CurrentKeyInfo().isDemo) {
			binding.licenseKeyText.setValue("")
			binding.buttonDemo.enableButton(false)
		} else {
			binding.licenseKeyText.trimBarcode(App.config.license.key.value)
		}

		App.config.common.setBackButtonPosition(
			binding.constraintLayoutTaskbarHeader,
			binding.constraintLayoutTaskbarFooter
		)

		// Routes system back through backRequest, so it behaves like the cancel buttons and
		// returns RESULT_CANCELED with success false.
		onBackPressedDispatcher.addCallback(
			this, object : OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
					backRequest()
				}
			}
		)
	}

	override fun onDestroy() {
		// Cleared so the view tree is not held after destruction; any later binding access throws.
		_binding = null
		super.onDestroy()
	}

	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		// Texts are set here, after onCreate has set the content view, so every label
		// updateLanguage writes already exists.
		windowHandler.onPostCreate()

		// update language
		updateLanguage()

		// hide keyboard
		windowHandler.keyboard.hide()
	}

	//endregion

	override fun backRequest() {
		buttonCloseHandler()
	}

	/**
	 * Assigns each label and button its text from Globals.getString and can be called again to
	 * reapply them.
	 */
	fun updateLanguage() {
		binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_LICENSE_TITLE)

		binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_LICENSE_CANCEL)
		binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_LICENSE_CANCEL)
		binding.projectNrLabel.text = Globals.getString(LanguageId.DEVICE_LICENSE_PROJECTNUMBER)
		binding.deviceIdLabel.text = Globals.getString(LanguageId.DEVICE_LICENSE_DEVICEID)
		binding.licenseKeyLabel.text = Globals.getString(LanguageId.DEVICE_LICENSE_LICENSEKEY)

		// The captions come from language strings, while the characters the keys insert are fixed
		// by the inputSIP calls further down.
		binding.buttonSIP1.text = Globals.getString(LanguageId.DEVICE_LICENSE_SIP_1)
		binding.buttonSIP2.text = Globals.getString(LanguageId.DEVICE_LICENSE_SIP_2)
		binding.buttonSIP3.text = Globals.getString(LanguageId.DEVICE_LICENSE_SIP_3)
		binding.buttonSIP4.text = Globals.getString(LanguageId.DEVICE_LICENSE_SIP_4)
		binding.buttonSIP5.text = Globals.getString(LanguageId.DEVICE_LICENSE_SIP_5)
		binding.buttonSIP6.text = Globals.getString(LanguageId.DEVICE_LICENSE_SIP_6)
		binding.buttonSIP7.text = Globals.getString(LanguageId.DEVICE_LICENSE_SIP_7)
		binding.buttonSIP8.text = Globals.getString(LanguageId.DEVICE_LICENSE_SIP_8)
		binding.buttonSIP9.text = Globals.getString(LanguageId.DEVICE_LICENSE_SIP_9)
		binding.buttonSIP0.text = Globals.getString(LanguageId.DEVICE_LICENSE_SIP_0)
		binding.buttonSIPA.text = Globals.getString(LanguageId.DEVICE_LICENSE_SIP_A)
		binding.buttonSIPB.text = Globals.getString(LanguageId.DEVICE_LICENSE_SIP_B)
		binding.buttonSIPC.text = Globals.getString(LanguageId.DEVICE_LICENSE_SIP_C)
		binding.buttonSIPD.text = Globals.getString(LanguageId.DEVICE_LICENSE_SIP_D)
		binding.buttonSIPE.text = Globals.getString(LanguageId.DEVICE_LICENSE_SIP_E)
		binding.buttonSIPF.text = Globals.getString(LanguageId.DEVICE_LICENSE_SIP_F)
		binding.buttonSIPDEL.text = Globals.getString(LanguageId.DEVICE_LICENSE_SIP_DELETE)
		binding.buttonOk.text = Globals.getString(LanguageId.DEVICE_LICENSE_OK)

		binding.buttonDemo.text = Globals.getString(LanguageId.DEVICE_LICENSE_DEMO)
	}

	//region button listeners / handler
	fun buttonBackClick(view: View) {
		buttonCloseHandler()
	}

	/**
	 * Both back buttons and the system back path end here, and closing this way always reports
	 * success false.
	 */
	fun buttonCloseHandler() {
		closeSuccessful(false)
	}

	fun buttonOkClick(view: View) {
		// Validity is judged on the trimmed text, and on success keyInfo.key is stored rather than
		// the raw field text.
		val keyInfo = KeyInfo(binding.licenseKeyText.trimmedBarcode)
		if (keyInfo.keyIsValid) {
			App.config.license.key.set(keyInfo.key)
			ToastMessages.saved(windowHandler.toastHandler)
			closeSuccessful(true)
		} else {
			// An invalid key keeps the activity open with the entered text intact.
			ToastMessages.deny(
				windowHandler.toastHandler,
				Globals.getString(LanguageId.DEVICE_LICENSE_DIALOG_ISINVALID)
			)
		}
	}

	fun buttonDemoClick(view: View) {
		// The callback runs after the user answers, and any button other than Yes does nothing.
		// Demo.alreadyUsed is checked only after Yes; if it is true, a second deny dialog is shown
		// and the screen stays open.
		ToastMessages.dialog(
			windowHandler.toastHandler, SoundPlayer.Sounds.Warning,
			ToastMessages.DialogStyle.Warning,
			Globals.getString(LanguageId.DEVICE_LICENSE_DIALOG_ASKACTIVATEDEMO),
			mutableListOf(ToastMessages.DialogButton.Yes, ToastMessages.DialogButton.No)
		) { button ->
			if (button == ToastMessages.DialogButton.Yes) {
				// activate
				if (Demo.alreadyUsed()) {
					ToastMessages.denyDialog(
						windowHandler.toastHandler,
						Globals.getString(LanguageId.DEVICE_LICENSE_DIALOG_ALREADYUSED)
					)
				} else {
					// The generated key is stored directly, without going through KeyInfo.
					val key = Demo.generateKey()
					App.config.license.key.set(key)
					ToastMessages.saved(windowHandler.toastHandler)
					closeSuccessful(true)
				}
			}
		}
	}

	fun buttonKeyboardClick(view: View) {
		windowHandler.buttonKeyboardClick(view)
	}
	//endregion

	fun closeSuccessful(success: Boolean) {
		// ReturnValue(success) is written into resultIntent before setResult, so the caller gets
		// both the result code and the serialized flag, plus whatever Request.copy carried over
		// from the launching intent.
		windowHandler.keyboard.hide()
		// Return Value
		ReturnValue.intender.setIt(resultIntent, ReturnValue(success))

		// Activity Result
		if (success) {
			setResult(AppCompatActivity.RESULT_OK, resultIntent)
		} else {
			setResult(AppCompatActivity.RESULT_CANCELED, resultIntent)
		}

		// finish
		finish()
	}

	//region button SIP handler
	fun buttonSIP_1_Click(view: View) {
		inputSIP("1")
	}

	fun buttonSIP_2_Click(view: View) {
		inputSIP("2")
	}

	fun buttonSIP_3_Click(view: View) {
		inputSIP("3")
	}

	fun buttonSIP_4_Click(view: View) {
		inputSIP("4")
	}

	fun buttonSIP_5_Click(view: View) {
		inputSIP("5")
	}

	fun buttonSIP_6_Click(view: View) {
		inputSIP("6")
	}

	fun buttonSIP_7_Click(view: View) {
		inputSIP("7")
	}

	fun buttonSIP_8_Click(view: View) {
		inputSIP("8")
	}

	fun buttonSIP_9_Click(view: View) {
		inputSIP("9")
	}

	fun buttonSIP_0_Click(view: View) {
		inputSIP("0")
	}

	fun buttonSIP_A_Click(view: View) {
		inputSIP("A")
	}

	fun buttonSIP_B_Click(view: View) {
		inputSIP("B")
	}

	fun buttonSIP_C_Click(view: View) {
		inputSIP("C")
	}

	fun buttonSIP_D_Click(view: View) {
		inputSIP("D")
	}

	fun buttonSIP_E_Click(view: View) {
		inputSIP("E")
	}

	fun buttonSIP_F_Click(view: View) {
		inputSIP("F")
	}

	fun buttonSIP_DEL_Click(view: View) {
		windowHandler.keyboard.hide()
		// Each press wraps the field in a new TextSelector, applies the edit and writes it back
		// with setInput, so no editing state is kept between presses.
		val selector = TextSelector(binding.licenseKeyText)
		selector.deleteButton()
		selector.setInput(binding.licenseKeyText)
	}

	fun inputSIP(value: String) {
		windowHandler.keyboard.hide()
		val selector = TextSelector(binding.licenseKeyText)
		selector.insertButton(value)
		selector.setInput(binding.licenseKeyText)
	}

	//endregion

	fun buttonScanClick(view: View) {
		// The scan result comes back through scanned together with the target view, which is why
		// licenseKeyText is passed here.
		ActivityRegisterScan.show(
			actionScanActivity, this, permissionHandler, windowHandler, binding.licenseKeyText,
			this::scanned
		)
	}

	fun scanned(view: View?, scanResult: ScanResult) {
		// A result is applied only when the returned view is the license field. The content is
		// trimmed like a typed key and then fully selected, so it can be overwritten at once.
		if (view == binding.licenseKeyText) {
			binding.licenseKeyText.trimBarcode(scanResult.content)
			binding.licenseKeyText.selectAll()
		}
	}

	//region return value
	data class ReturnValue(val success: Boolean) : Serializable {
		companion object {
			/**
			 * The launching side has to read the result through this same Intender to get a
			 * ReturnValue back.
			 */
			val intender = Intender("Settings", ReturnValue::class.java)
		}
	}
	//endregion
}
