package com.garrolor.itemtracker.data.json.fields.validators

import android.widget.EditText
import android.widget.TextView
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.data.ValidateException
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.trimmedBarcode
import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.webservice.language.LanguageId

/**
 * Validates an integer typed into an EditText against the field props. initControl must run first,
 * or tryParse reports the not-initialized message.
 */
class IntValidator : BaseValidator.Interface {
	private var _initialized = false
	private var _edit: EditText? = null
	private var _struct: IntFieldStruct? = null
	private var _required: TextView? = null
	private var _fieldname: (() -> String)? = null
	val fieldname: String get() = BaseValidator.resolveFieldname(_required, _fieldname)

	/**
	 * Initializes the Control
	 * @param edit [EditText] that contains the value
	 * @param struct Field Struct
	 * @param required TextView that holds the required label
	 * @param label Lambda returning the fieldname
	 */
	fun initControl(edit: EditText, struct: IntFieldStruct, required: TextView, label: () -> String) {
		_edit = edit
		_struct = struct
		_required = required
		_fieldname = label
		BaseValidator.setRequiredStyle(required, struct.props)
		_initialized = true
	}

	/**
	 *  Validates the [EditText] using the struct
	 */
	override fun validate() {
		val result = tryParse()
		// On failure tryParse always sets errorMessage, so the !! cannot fail here.
		if (!result.success) throw ValidateException(_edit, result.errorMessage!!)
	}

	/**
	 * Validates the [EditText] using the struct and gives an alert on failure
	 */
	fun tryValidate(windowHandler: WindowHandler): Boolean = BaseValidator.tryValidate(windowHandler) { validate() }

	/**
	 * Returns default both when the text is invalid and when it is empty, so errors never reach
	 * the caller.
	 */
	fun parse(default: Int? = null): Int? {
		return tryParse().value ?: default
	}

	/**
	 * Checks run in a fixed order: initialized, required, number format, minValue, maxValue. The
	 * first failure wins, and this method never throws.
	 */
	fun tryParse(): ParseResult {
		//validate initialized
		if (!_initialized) return ParseResult(errorMessage = Globals.getString(LanguageId.DEVICE_VALIDATOR_NOTINITIALIZED))

		//validate required
		if (_struct!!.props.required && _edit!!.text.isEmpty()) return ParseResult(errorMessage = Globals.getString(LanguageId.DEVICE_VALIDATOR_REQUIRED, fieldname))

		// Empty text that is not required counts as success with a null value.
		if (_edit!!.text.isNotEmpty()) {
			try {
				// toInt throws NumberFormatException for non-digits and for values outside Int
				// range, such as "3000000000", which yields the not-a-number message. A minValue
				// of Int.MIN_VALUE or a maxValue of Int.MAX_VALUE leaves that bound unchecked.
				val value = _edit!!.trimmedBarcode.toInt()

				//validate not smaller than minValue
				if (_struct!!.props.minValue > Int.MIN_VALUE && value < _struct!!.props.minValue) return ParseResult(errorMessage = Globals.getString(LanguageId.DEVICE_VALIDATOR_MINLENGTH, fieldname))

				//validate not bigger than maxValue
				if (_struct!!.props.maxValue < Int.MAX_VALUE && value > _struct!!.props.maxValue) return ParseResult(errorMessage = Globals.getString(LanguageId.DEVICE_VALIDATOR_MAXLENGTH, fieldname))

				return ParseResult(true, value)
			} catch (e: NumberFormatException) {
				return ParseResult(errorMessage = Globals.getString(LanguageId.DEVICE_VALIDATOR_NAN, fieldname))
			}
		} else return ParseResult(true)
	}

	/**
	 * success true with a null value means an empty optional field.
	 */
	data class ParseResult(
		val success: Boolean = false,
		val value: Int? = null,
		val errorMessage: String? = null,
	)
}
