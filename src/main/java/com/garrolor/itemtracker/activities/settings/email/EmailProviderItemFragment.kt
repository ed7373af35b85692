/*
 * Edits one key/value pair of an SmtpParameter as a row in a list owned by a Data.Callback. Enter
 * in the key field writes the key, reports the change and moves to the value field. Enter in the
 * value field writes the value, reports it and lets the owner select the next row. For the
 * trailing add row, the delete button is hidden, and any text makes the owner request a new add
 * row.
 */
package com.garrolor.itemtracker.activities.settings.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WaitHandler
import com.garrolor.itemtracker.common.data.ValidateException
import com.garrolor.itemtracker.common.data.planenavigator.Plane
import com.garrolor.itemtracker.common.data.planenavigator.PlaneData
import com.garrolor.itemtracker.common.extensions.getMessage
import com.garrolor.itemtracker.common.extensions.be
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.data.config.SmtpParameter
import com.garrolor.itemtracker.data.input.InputField
import com.garrolor.itemtracker.data.input.fields.fieldbase.DisplayText
import com.garrolor.itemtracker.data.input.fields.fieldbase.PropLength
import com.garrolor.itemtracker.databinding.SettingsEmailProviderItemFragmentBinding

class EmailProviderItemFragment : Fragment()
{
	companion object
	{
		// The Data is kept on the instance rather than in arguments. A fragment the system
		// recreates through its no-argument constructor therefore starts with mData null, which
		// onCreateView hands to PlaneData.setupOnCreate.
		fun create(data: Data): EmailProviderItemFragment
		{
			val fragment=EmailProviderItemFragment()
			fragment.mData=data
			return fragment
		}
	}

	class Data(
		val plane: Plane,
		val permissionHandler: PermissionHandler,
		val toastHandler: ToastMessages.Handler,
		val parameter: SmtpParameter,
		val callback: Callback,
	) : PlaneData()
	{
		/**
		 * Lets the owning list decide which row is the add row and react to changes, deletions,
		 * add requests and moves to the next row.
		 */
		interface Callback
		{
			fun isAddItem(fragment: EmailProviderItemFragment): Boolean
			fun requestAddItem()
			fun selectNext(fragment: EmailProviderItemFragment)
			fun changed(fragment: EmailProviderItemFragment)

			fun deleteItem(fragment: EmailProviderItemFragment)
		}
	}

	private lateinit var viewModel: EmailProviderItemViewModel
	private var mData: Data?=null
	val data: Data get()=mData!!
	private var _binding: SettingsEmailProviderItemFragmentBinding?=null
	private val binding: SettingsEmailProviderItemFragmentBinding get()=_binding!!
	private lateinit var activityRegister: ActivityRegister
	private lateinit var waitHandler: WaitHandler
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
	{
		viewModel=ViewModelProvider(this).get(EmailProviderItemViewModel::class.java)
		_binding=SettingsEmailProviderItemFragmentBinding.inflate(inflater, container, false)
		// Must run before anything else reads data, because the WaitHandler, the delete button and
		// initFields all depend on it.
		mData=PlaneData.setupOnCreate(mData, viewModel.data)
		waitHandler=WaitHandler(data.toastHandler.layoutForMessages)
		binding.buttonDelete.setOnClickListener {
			// Clicks on the add row are dropped here as well, even though updateState hides its
			// button.
			if(data.callback.isAddItem(this)) return@setOnClickListener
			data.callback.deleteItem(this)
		}

		initFields()

		updateState()

		return binding.root
	}


	private lateinit var inputKey: InputField
	private lateinit var inputValue: InputField
	private fun initFields()
	{
		activityRegister=ActivityRegister.byPlane(data.plane)
		inputKey=object : InputField(activityRegister,
			data.permissionHandler,
			data,
			data.toastHandler,
			binding.editKey,
			hint="",
			displayName=DisplayText.asLabelName(viewModel.keyText),
			buttonKeyboard=binding.buttonKeyKeyboard,
			buttonScan=null)
		{
			override fun initialized()
			{
				propLength.initialize(field)
			}

			val propLength=PropLength(0, 255, true)

			override fun validate()
			{
				propLength.validate(field)
			}

			override fun enter()
			{
				// On a failed validation, the method returns before anything is written or
				// reported.
				if(!tryValidate()) return
				data.parameter.key.value=field.value

				data.callback.changed(this@EmailProviderItemFragment)
				// Typing a key into the add row makes it a real entry, so the owner is asked for a
				// fresh add row.
				requestAddItemOnDemand()
				inputValue.select()
			}
		}
		inputKey.initialize()
		// The field is seeded only after initialize; orEmpty turns a missing key into an empty
		// field.
		inputKey.field.value=data.parameter.key.value.orEmpty()

		inputValue=object : InputField(activityRegister,
			data.permissionHandler,
			data,
			data.toastHandler,
			binding.editValue,
			hint="",
			displayName=DisplayText.asLabelName(viewModel.valueText),
			buttonKeyboard=binding.buttonValueKeyboard,
			buttonScan=null)
		{
			override fun initialized()
			{
				propLength.initialize(field)
			}

			val propLength=PropLength(0, 255, true)

			override fun validate()
			{
				propLength.validate(field)
			}

			override fun enter()
			{
				if(!tryValidate()) return
				data.parameter.value.value=field.value
				data.callback.changed(this@EmailProviderItemFragment)
				requestAddItemOnDemand()
				// Unlike the key field, focus is handed to the owner, which picks the next row.
				data.callback.selectNext(this@EmailProviderItemFragment)
			}
		}
		inputValue.initialize()
		inputValue.field.value=data.parameter.value.value.orEmpty()
	}

	override fun onDestroyView()
	{
		super.onDestroyView()
		_binding=null
	}

	override fun onPause()
	{
		super.onPause()
		// Scanning in both fields is switched off while paused and switched back on in onResume.
		inputKey.scan.resume(false)
		inputValue.scan.resume(false)
	}

	override fun onResume()
	{
		super.onResume()
		inputKey.scan.resume(true)
		inputValue.scan.resume(true)
	}

	/**
	 * Returns true when the view is gone or both fields are empty. For example, key "a" with value
	 * "" counts as not empty.
	 */
	fun isEmpty(): Boolean
	{
		return if(!_binding.be) true else
		{
			if(inputKey.field.value.isNotEmpty()) false
			else if(inputValue.field.value.isNotEmpty()) false
			else true
		}
	}

	fun getCurrentKey(): String
	{
		// Reads the field, not data.parameter, so it includes text not yet confirmed with enter.
		// Returns "" once the view is destroyed.
		return if(!_binding.be) "" else inputKey.field.value
	}

	fun getCurrentValue(): String
	{
		return if(!_binding.be) "" else inputValue.field.value
	}

	internal fun requestAddItemOnDemand()
	{
		// Example: an add row holding only the value "1" passes both checks and triggers
		// requestAddItem. A filled ordinary row stops at the second check.
		if(isEmpty()) return
		if(!data.callback.isAddItem(this)) return
		data.callback.requestAddItem()
	}

	fun updateState()
	{
		if(!_binding.be) return
		// The trailing "add" row has nothing to delete, so its delete button is hidden
		binding.buttonDelete.visibility=iif(data.callback.isAddItem(this), View.INVISIBLE, View.VISIBLE)
	}

	fun selectByExternal()
	{
		if(!_binding.be) return
		inputKey.select()
	}

	fun enterByExternal()
	{
		// Reloads both fields from data.parameter, overwriting any unconfirmed text. A
		// ValidateException is shown as it is; any other exception is wrapped in a
		// ValidateException on the key edit text so the toast handler can display it.
		try
		{
			inputKey.field.value=data.parameter.key.value.orEmpty()
			inputValue.field.value=data.parameter.value.value.orEmpty()
		}
		catch(error: ValidateException)
		{
			error.printStackTrace()
			error.showMessage(data.toastHandler)
		}
		catch(error: Exception)
		{
			error.printStackTrace()
			ValidateException(inputKey.editText, error.getMessage()).showMessage(data.toastHandler)
		}
	}
}
