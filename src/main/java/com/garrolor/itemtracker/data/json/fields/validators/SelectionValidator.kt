package com.garrolor.itemtracker.data.json.fields.validators

import android.view.View
import android.widget.TextView
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.data.ValidateException
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.webservice.language.LanguageId

/**
 * Checks that a required selection has been made. Until initControl runs, validate throws the
 * not-initialized message with no view attached.
 */
class SelectionValidator : BaseValidator.Interface {
	private var _initialized = false
	private var _view: View? = null
	private var _struct: IntFieldStruct? = null
	private var _required: TextView? = null
	private var _fieldname: (() -> String)? = null
	val fieldname: String get() = BaseValidator.resolveFieldname(_required, _fieldname)
	/**
	 * An ID of 0 counts as "nothing selected", so a required field fails validation when getId
	 * returns 0 or null.
	 */
	private var _getID: (() -> Int?)? = null

	/**
	 * Initializes the Control
	 * @param view View that contains the selection
	 * @param struct Field Struct
	 * @param required TextView that holds the required label
	 * @param label Lambda returning the fieldname
	 * @param getId Lambda to get the current ID
	 */
	fun initControl(view: View, struct: IntFieldStruct, required: TextView, label: () -> String, getId: () -> Int?) {
		_view = view
		_struct = struct
		_required = required
		_fieldname = label
		BaseValidator.setRequiredStyle(required, struct.props)
		_getID = getId
		// Set last, after every field is assigned, so validate never sees the field props while
		// they are still unset.
		_initialized = true
	}


	/**
	 * Validates the selection using the struct
	 */
	override fun validate() {
		//validate initialized
		if (!_initialized) throw ValidateException(null, Globals.getString(LanguageId.DEVICE_VALIDATOR_NOTINITIALIZED))

		//validate required
		if (_struct!!.props.required && (_getID!!.invoke() ?: 0) == 0) throw ValidateException(_view!!, Globals.getString(LanguageId.DEVICE_VALIDATOR_MUSTBESELECTED, fieldname))
	}

	/**
	 * Validates the selection and gives an alert on failure using the struct
	 * @param windowHandler windowHandler used to show the alert
	 */
	fun tryValidate(windowHandler: WindowHandler): Boolean = BaseValidator.tryValidate(windowHandler) { validate() }
}
