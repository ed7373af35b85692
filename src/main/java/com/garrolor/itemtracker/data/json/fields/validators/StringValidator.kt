package com.garrolor.itemtracker.data.json.fields.validators

import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.data.ValidateException
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.webservice.language.LanguageId

/**
 * Validates text length and optional existence. Lengths are counted on the raw, untrimmed text.
 */
class StringValidator : BaseValidator.Interface {
	private var _initialized = false
	private var _edit: EditText? = null
	private var _struct: StringFieldStruct? = null
	private var _required: TextView? = null
	private var _fieldname: (() -> String)? = null
	val fieldname: String get() = BaseValidator.resolveFieldname(_required, _fieldname)
	/**
	 * When null, the existence check is skipped. Otherwise it runs after the required and length
	 * checks pass.
	 */
	private var _mustExistIn: (() -> Boolean)? = null

	/**
	 * Initializes the Control
	 * @param edit [EditText] that contains the value
	 * @param struct Field Struct
	 * @param required TextView that holds the required label
	 * @param label Lambda returning the fieldname
	 * @param mustExistIn Lambda to check if the value exists
	 */
	fun initControl(edit: EditText, struct: StringFieldStruct, required: TextView, label: () -> String, mustExistIn: (() -> Boolean)? = null) {
		_edit = edit
		_struct = struct
		_required = required
		_fieldname = label
		BaseValidator.setRequiredStyle(required, struct.props)
		_mustExistIn = mustExistIn

		// Appends to the existing filters rather than replacing them. A maxLength of 0 or less
		// adds no filter, and each repeated initControl call adds another LengthFilter.
		if (struct.props.maxLength > 0) edit.filters = arrayOf(*edit.filters, InputFilter.LengthFilter(struct.props.maxLength))
		_initialized = true
	}


	/**
	 * Validates the [EditText] using the struct
	 */
	override fun validate() {
		//validate initialized
		if (!_initialized) throw ValidateException(null, Globals.getString(LanguageId.DEVICE_VALIDATOR_NOTINITIALIZED))

		//validate required
		if (_struct!!.props.required && _edit!!.text.isEmpty()) throw ValidateException(_edit, Globals.getString(LanguageId.DEVICE_VALIDATOR_REQUIRED, fieldname))

		//validate not smaller than minLength
		if (_struct!!.props.minLength > 0 && _edit!!.text.length < _struct!!.props.minLength) throw ValidateException(_edit, Globals.getString(LanguageId.DEVICE_VALIDATOR_MINLENGTH, fieldname))

		//validate not bigger than maxLength
		if (_struct!!.props.maxLength < Int.MAX_VALUE && _edit!!.text.length > _struct!!.props.maxLength) throw ValidateException(_edit, Globals.getString(LanguageId.DEVICE_VALIDATOR_MAXLENGTH, fieldname))

		//validate mustExistIn
		val mustExistIn = _mustExistIn
		// Reached only after the required, minLength and maxLength checks pass. A minLength of 0
		// or a maxLength of Int.MAX_VALUE leaves that bound unchecked.
		if (mustExistIn != null && !mustExistIn()) throw ValidateException(_edit, Globals.getString(LanguageId.DEVICE_VALIDATOR_MUSTEXIST, fieldname))

	}

	/**
	 * Validates the [EditText] using the struct and gives an alert on failure
	 * @param windowHandler windowHandler used to show the alert
	 */
	fun tryValidate(windowHandler: WindowHandler): Boolean = BaseValidator.tryValidate(windowHandler) { validate() }
}
