/*
 * Provides a screen for editing an SMTP mail account: server host and port, user name and
 * password, the sender, to, cc and bcc addresses, and a list of free key/value provider parameters
 * that is shown only in expert mode. The SSL, STARTTLS and AUTH switches and the host and port
 * fields stay in step with any parameter item whose key matches a SmtpParameter.Known entry.
 * Toggling a switch writes or adds a matching item through setKnownParameter, and loading items
 * pushes their values back through setKnownOption. onCreate must build the binding, view model,
 * register and input fields before onPostCreate wires the listeners and calls readConfig.
 * readConfig loads App.config unless onPause left the current parameter list in the PlaneData
 * bundle, and in that case it restores that list instead.
 */
package com.garrolor.itemtracker.activities.settings.email

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.data.planenavigator.Plane
import com.garrolor.itemtracker.common.data.planenavigator.PlaneData
import com.garrolor.itemtracker.common.data.planenavigator.PlaneOwner
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.copyOf
import com.garrolor.itemtracker.common.extensions.ifSet
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.config.SmtpParameter
import com.garrolor.itemtracker.data.input.InputField
import com.garrolor.itemtracker.data.input.fields.fieldbase.DisplayText
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.SettingsEmailAccountActivityBinding
import com.garrolor.itemtracker.transfer.email.EMail
import com.garrolor.itemtracker.transfer.email.KnownEMailProvider

class AccountActivity : AppCompatActivity(), ActivityRegister.Interface {
	internal var _binding: SettingsEmailAccountActivityBinding? = null
	/**
	 * Throws when _binding is null, that is, before it is assigned or after onDestroy clears it.
	 */
	internal val binding get() = _binding!!

	private lateinit var mActivityRegister: ActivityRegister
	private lateinit var viewModel: AccountViewModel
	internal lateinit var providerController: ProviderController
	internal lateinit var permissionHandler: PermissionHandler
	/**
	 * Created lazily on first access, which happens in onCreate before anything else uses it.
	 */
	internal val windowHandler by lazy(WindowHandlerFactory(this))

	internal lateinit var inputHost: InputField
	internal lateinit var inputPort: InputField
	internal lateinit var inputBenutzername: InputMasked
	internal lateinit var inputPasswort: InputMasked
	internal lateinit var inputEMailVon: InputField
	internal lateinit var inputEMailTo: InputField
	internal lateinit var inputEMailCC: InputField
	internal lateinit var inputEMailBCC: InputField

	/**
	 * Replaced in onCreate by the PlaneData obtained through the view model; its bundle carries
	 * the parameter list written in onPause.
	 */
	private var mData = Data()
	private val data get() = mData

	private val keyboardChangeBinder = RepositoryObservable.Binder(KeyboardChangeObserver(this))

	val providerItemCallback: EmailProviderItemFragment.Data.Callback = ProviderItemCallback(this)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		windowHandler.onCreate(InflateAccountBinding(this))
		viewModel = ViewModelProvider(this)[AccountViewModel::class.java]
		mData = PlaneData.setupOnCreate(mData, viewModel.data)

		mActivityRegister = ActivityRegister(this)
		permissionHandler = PermissionHandler(this)

		App.config.common.setBackButtonPosition(binding.constraintLayoutTaskbarHeader,
			binding.constraintLayoutTaskbarFooter)

		initFields()
	}

	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		windowHandler.onPostCreate()
		windowHandler.keyboard.hide()
		updateLanguage()
		binding.useSSLSwitch.setOnCheckedChangeListener { _, checked -> setKnownParameter(SmtpParameter.Known.SSL, checked) }
		binding.starttlsSwitch.setOnCheckedChangeListener { _, checked -> setKnownParameter(SmtpParameter.Known.STARTTLS, checked) }
		binding.authentifizierungSwitch.setOnCheckedChangeListener { _, checked ->
			setKnownParameter(
				SmtpParameter.Known.AUTH,
				checked)
		}
		binding.buttonSave.setOnClickListener { launchSaveConfig() }
		binding.buttonBack.setOnClickListener { buttonCloseHandler() }
		binding.buttonBack2.setOnClickListener { buttonCloseHandler() }
		binding.expertModeSwitch.setOnCheckedChangeListener { _, _ -> updateExpertMode() }
		binding.providerdatenGMailButton.setOnClickListener { executeGmailTemplate() }
		binding.providerdatenStandardButton.setOnClickListener { executeStandardTemplate() }
		updateExpertMode()
		// Set up after the click listeners so the switch changes made by readConfig run through
		// setKnownParameter.
		keyboardChangeBinder.register(App.currentKeyboard?.smoothChangeObservable)
		readConfig()
	}


	fun buttonCloseHandler() {
		windowHandler.keyboard.hide()
		finish()
	}

	fun updateLanguage() {
		binding.run {
			labelTitle.text = Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_TITLE)
			buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
			buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)

			providerdatenText.text =
				Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_TITLE)
			providerdatenStandardButton.text =
				Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_TEMPLATE_STANDARD)
			providerdatenGMailButton.text =
				Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_TEMPLATE_GMAIL)

			hostText.text = Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_HOST)
			portText.text = Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_PORT)
			authentifizierungSwitch.text =
				Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_AUTHENTICATION)

			starttlsSwitch.text =
				Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_STARTTLS)
			useSSLSwitch.text =
				Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_SSL)

			expertModeSwitch.text =
				Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_EXPERTMODE_ENABLE)
			providerdatenKeyText.text =
				Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_EXPERTMODE_KEY)
			providerdatenValueText.text =
				Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_EXPERTMODE_VALUE)

			authenticatorText.text =
				Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_AUTHENTICATOR_TITLE)
			passwortText.text =
				Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_AUTHENTICATOR_PASSWORD)
			benutzernameText.text =
				Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_AUTHENTICATOR_USER)

			contentFromText.text =
				Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_CONTENT_TITLE)
			emailVonText.text = Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_CONTENT_FROM)
			emailToText.text = Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_CONTENT_TO)
			emailCCText.text = Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_CONTENT_CC)
			emailBCCText.text = Globals.getString(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_CONTENT_BCC)
		}
	}

	override fun onDestroy() {
		// The binder is released before the binding is cleared; from then on any use of binding
		// throws.
		keyboardChangeBinder.removeAll()
		_binding = null
		super.onDestroy()
	}

	override fun onPause() {
		super.onPause()
		inputHost.scan.resume(false)
		inputPort.scan.resume(false)
		inputBenutzername.scan.resume(false)
		inputPasswort.scan.resume(false)
		inputEMailVon.scan.resume(false)
		inputEMailTo.scan.resume(false)
		inputEMailCC.scan.resume(false)
		inputEMailBCC.scan.resume(false)

		// Remember the non-empty provider parameters so readConfig can restore them
		data.bundle.putBoolean("onPause.called", true)
		// Starts at -1 and is raised before each write, so the stored indices run from 0 and the
		// count is i + 1. For example, three items with the last one empty store [0] and [1] with
		// a count of 2; with no items the count is 0.
		var i = -1
		providerController.owner.planes.forEach {
			// Planes without an EmailProviderItemFragment and empty items are skipped and use no
			// index.
			val fragment = it.ui?.castFragment<EmailProviderItemFragment>() ?: return@forEach
			if (fragment.isEmpty()) return@forEach

			i++
			data.bundle.putString("onPause.called.parameter[${i}].key", fragment.getCurrentKey())
			data.bundle.putString("onPause.called.parameter[${i}].value", fragment.getCurrentValue())
		}
		data.bundle.putInt("onPause.called.parameter.count", i + 1)
	}

	override fun onResume() {
		super.onResume()
		inputHost.scan.resume(true)
		inputPort.scan.resume(true)
		inputBenutzername.scan.resume(true)
		inputPasswort.scan.resume(true)
		inputEMailVon.scan.resume(true)
		inputEMailTo.scan.resume(true)
		inputEMailCC.scan.resume(true)
		inputEMailBCC.scan.resume(true)
	}

	override fun getActivityRegister() = mActivityRegister

	private fun initFields() {
		inputHost = HostInputField(this, mActivityRegister,
			permissionHandler,
			data,
			windowHandler.toastHandler,
			binding.hostInput,
			DisplayText.asLabelName(viewModel.hostText),
			binding.hostKeyboard,
			binding.hostScan)
		inputHost.initialize()

		inputPort = PortInputField(this, mActivityRegister,
			permissionHandler,
			data,
			windowHandler.toastHandler,
			binding.portInput,
			DisplayText.asLabelName(viewModel.portText),
			binding.portKeyboard,
			binding.portScan)
		inputPort.initialize()

		inputBenutzername = UsernameInputMasked(this, mActivityRegister,
			permissionHandler,
			data,
			windowHandler.toastHandler,
			binding.benutzernameInput,
			DisplayText.asLabelName(viewModel.benutzernameText),
			binding.benutzernameKeyboard,
			binding.benutzernameScan)
		inputBenutzername.initialize()

		inputPasswort = PasswordInputMasked(this, mActivityRegister,
			permissionHandler,
			data,
			windowHandler.toastHandler,
			binding.passwortInput,
			DisplayText.asLabelName(viewModel.passwortText),
			binding.passwortKeyboard,
			binding.passwortScan)
		inputPasswort.initialize()

		inputEMailVon = EmailFromInputField(this, mActivityRegister,
			permissionHandler,
			data,
			windowHandler.toastHandler,
			binding.emailVonInput,
			DisplayText.asLabelName(viewModel.emailVonText),
			binding.emailVonKeyboard,
			binding.emailVonScan)
		inputEMailVon.initialize()

		inputEMailTo = EmailToInputField(this, mActivityRegister,
			permissionHandler,
			data,
			windowHandler.toastHandler,
			binding.emailToInput,
			DisplayText.asLabelName(viewModel.emailToText),
			binding.emailToKeyboard,
			binding.emailToScan)
		inputEMailTo.initialize()

		inputEMailCC = EmailCcInputField(this, mActivityRegister,
			permissionHandler,
			data,
			windowHandler.toastHandler,
			binding.emailCCInput,
			DisplayText.asLabelName(viewModel.emailCCText),
			binding.emailCCKeyboard,
			binding.emailCCScan)
		inputEMailCC.initialize()

		inputEMailBCC = EmailBccInputField(mActivityRegister,
			permissionHandler,
			data,
			windowHandler.toastHandler,
			binding.emailBCCInput,
			DisplayText.asLabelName(viewModel.emailBCCText),
			binding.emailBCCKeyboard,
			binding.emailBCCScan)
		inputEMailBCC.initialize()

		providerController = ProviderController(PlaneOwner(ProviderItemsUiInterface(this)))
	}

	/**
	 * With the default empty key and value this appends a blank item. The plane is returned so
	 * that callers can reach its fragment through plane.ui.
	 */
	fun addProviderItem(key: String = "", value: String = ""): Plane {
		val plane = Plane()
		plane.setupUiBuilder(ProviderItemUiBuilder(this, key, value))
		providerController.add(plane)
		providerController.updateStates()
		return plane
	}

	fun readConfig() {
		// Password is always masked; the user name is masked only for the standard template's user
		// (see setAuthentification).
		setAuthentification(App.config.email.authenticator.user.value, App.config.email.authenticator.password.value)
		inputEMailVon.field.value = App.config.email.addresses.from.value
		inputEMailTo.field.value = App.config.email.addresses.to.value
		inputEMailCC.field.value = App.config.email.addresses.cc.value
		inputEMailBCC.field.value = App.config.email.addresses.bcc.value

		// Clears the items first so that every branch below rebuilds the list from scratch.
		providerController.removeAll()

		if (data.bundle.getBoolean("onPause.called")) {
			// Removed at once, so that only the next readConfig after an onPause uses the saved
			// list.
			data.bundle.remove("onPause.called")
			val count = data.bundle.getInt("onPause.called.parameter.count")
			for (i in 0 until count) {
				// The !! requires onPause to have written a key and a value for every index below
				// the stored count.
				val key = data.bundle.getString("onPause.called.parameter[${i}].key")!!
				val value = data.bundle.getString("onPause.called.parameter[${i}].value")!!
				addProviderItem(key, value)
			}
			// Each branch ends with one blank item, which is the one the user fills in next.
			addProviderItem()
		}
		else {
			App.config.email.provider.parameterItems.forEach {
				// Adding the item before calling setKnownOption means the switch listener it fires
				// can find an item for that key and does not add a second one.
				addProviderItem(it.key.value.orEmpty(), it.value.value.orEmpty())
				SmtpParameter.Known.values().forEach { known ->
					if (!it.isKey(known.key)) return@forEach
					setKnownOption(known, it.value.value.orEmpty())
				}
			}
			addProviderItem()
		}
	}

	fun setAuthentification(user: String, password: String) {
		// Example: passing the standard template's user masks the user name; any other user, ""
		// included, shows it as plain text.
		val isProtected = user == KnownEMailProvider.Kasserver.authenticator().user
		inputBenutzername.setFieldValue(user, isProtected)
		inputPasswort.setFieldValue(password, true)
	}

	fun launchSaveConfig() {
		Execute.launch({ saveConfigAction() }, windowHandler)
	}

	fun updateExpertMode() {
		// GONE also removes the space these views take. This is called once in onPostCreate
		// because the switch listener fires only when the state changes.
		binding.constraintProviderdatenHeader.visibility = iif(binding.expertModeSwitch.isChecked, View.VISIBLE, View.GONE)
		binding.layoutProviderItems.visibility = iif(binding.expertModeSwitch.isChecked, View.VISIBLE, View.GONE)
	}

	fun setKnownParameter(known: SmtpParameter.Known, value: Boolean) =
		setKnownParameter(known, SmtpParameter.BooleanConverter.o.toForeign(value))

	/**
	 * Searches the items for one whose key matches known.key. If it already holds value, nothing
	 * happens; otherwise it is overwritten. If no item matches, the plane from getAddPlane is
	 * filled and a new blank item is appended, so one empty entry stays last.
	 */
	fun setKnownParameter(known: SmtpParameter.Known, value: String) {
		providerController.owner.planes.copyOf().forEach {
			// This return leaves the whole function, not only this iteration.
			val fragment = it.ui?.castFragment<EmailProviderItemFragment>() ?: return
			if (!fragment.data.parameter.isKey(known.key)) return@forEach

			if (fragment.data.parameter.value.value == value) return

			setKnownParameterInternal(it, known, value)
			return
		}

		setKnownParameterInternal(providerController.getAddPlane().ifSet(PlaneIdentity,
			AddProviderItemAction(this)),
			known,
			value)
		addProviderItem()
	}

	private fun setKnownParameterInternal(plane: Plane, known: SmtpParameter.Known, value: String) {
		val fragment = plane.ui?.castFragment<EmailProviderItemFragment>() ?: return
		fragment.data.parameter.key.value = known.key
		fragment.data.parameter.value.value = value
		// After the fragment is filled, the value is also pushed to the matching switch or field.
		fragment.enterByExternal()
		setKnownOption(known, value)
	}

	/**
	 * The equality checks stop a switch from being set to the state it already has. Setting a
	 * switch to a new state fires its listener and calls setKnownParameter again.
	 */
	internal fun setKnownOption(known: SmtpParameter.Known, value: String) {
		when (known) {
			SmtpParameter.Known.HOST -> {
				if (inputHost.field.value == value) return
				inputHost.field.value = value
			}

			SmtpParameter.Known.PORT -> {
				if (inputPort.field.value == value) return
				inputPort.field.value = value
			}

			SmtpParameter.Known.AUTH -> {
				// For AUTH, STARTTLS and SSL, the string is turned back into a Boolean with the
				// same converter that setKnownParameter uses in the other direction.
				val enabled = SmtpParameter.BooleanConverter.o.toSelf(value)
				if (binding.authentifizierungSwitch.isChecked == enabled) return
				binding.authentifizierungSwitch.isChecked = enabled
			}

			SmtpParameter.Known.STARTTLS -> {
				val enabled = SmtpParameter.BooleanConverter.o.toSelf(value)
				if (binding.starttlsSwitch.isChecked == enabled) return
				binding.starttlsSwitch.isChecked = enabled
			}

			SmtpParameter.Known.SSL -> {
				val enabled = SmtpParameter.BooleanConverter.o.toSelf(value)
				if (binding.useSSLSwitch.isChecked == enabled) return
				binding.useSSLSwitch.isChecked = enabled
			}
		}
	}

	/**
	 * The inverse of setKnownOption: switch states come back as converted strings, while host and
	 * port are the raw field text.
	 */
	internal fun getKnownOption(known: SmtpParameter.Known) = when (known) {
		SmtpParameter.Known.AUTH -> SmtpParameter.BooleanConverter.o.toForeign(binding.authentifizierungSwitch.isChecked)
		SmtpParameter.Known.SSL -> SmtpParameter.BooleanConverter.o.toForeign(binding.useSSLSwitch.isChecked)
		SmtpParameter.Known.STARTTLS -> SmtpParameter.BooleanConverter.o.toForeign(binding.starttlsSwitch.isChecked)
		SmtpParameter.Known.PORT -> inputPort.field.value
		SmtpParameter.Known.HOST -> inputHost.field.value
	}


	private fun executeGmailTemplate() {
		executeProviderTemplate(KnownEMailProvider.GMail.provider())
		// The user name is masked only after the standard template or its user was loaded, so in
		// that case both credentials are cleared instead of being carried into the GMail settings.
		if (inputBenutzername.isProtected()) setAuthentification("", "")
	}

	private fun executeStandardTemplate() {
		// Besides the parameter items, this also sets the template's credentials, and
		// setAuthentification masks both of them.
		executeProviderTemplate(KnownEMailProvider.Kasserver.provider())
		setAuthentification(KnownEMailProvider.Kasserver.authenticator().user,
			KnownEMailProvider.Kasserver.authenticator().password)
	}

	private fun executeProviderTemplate(provider: EMail.Provider) {
		// Replaces every existing item, user-entered ones included, with the provider's
		// properties.
		providerController.removeAll()
		provider.properties.forEach {
			// If a property's plane has no fragment, the item is still added, but its known option
			// is not applied.
			val fragment = addProviderItem(it.first, it.second).ui?.castFragment<EmailProviderItemFragment>()
				?: return@forEach
			SmtpParameter.Known.values().forEach { known ->
				if (!fragment.data.parameter.isKey(known.key)) return@forEach
				// Each property whose key is a known one is also copied to its switch or input
				// field.
				setKnownOption(known, fragment.data.parameter.value.value.orEmpty())
			}
		}
		addProviderItem()
	}

	open class InputMasked(
		activityRegister: ActivityRegister,
		permissionHandler: PermissionHandler,
		planeData: PlaneData,
		toastHandler: ToastMessages.Handler,
		editText: EditText,
		hint: String,
		displayName: DisplayText,
		buttonKeyboard: ImageButton?,
		buttonScan: ImageButton?,
	) : InputField(activityRegister,
		permissionHandler,
		planeData,
		toastHandler,
		editText,
		hint,
		displayName,
		buttonKeyboard,
		buttonScan) {
		/**
		 * Holds the real text only while the field shows PASSWORDREPLACER; it is "" when the value
		 * is shown openly.
		 */
		var valueBehindMask = ""

		/**
		 * Example: setFieldValue("secret", true) makes the field show the replacer while
		 * getFieldValue returns "secret". Once the user edits the field, isProtected is false and
		 * getFieldValue returns the typed text.
		 */
		fun setFieldValue(value: String, protect: Boolean) {
			if (protect) {
				field.value = AccountViewModel.PASSWORDREPLACER
				valueBehindMask = value
				return
			}
			field.value = value
			valueBehindMask = ""
		}

		fun isProtected() = field.value == AccountViewModel.PASSWORDREPLACER

		fun getFieldValue() = iif(isProtected(), valueBehindMask, field.value)
	}

	/**
	 * Its bundle is where onPause and readConfig pass the provider parameter list.
	 */
	class Data : PlaneData()
}
