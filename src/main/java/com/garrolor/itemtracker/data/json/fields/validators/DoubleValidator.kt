/*
 * Follows the same flow as the BigDecimal variant but produces a Double. initControl must be
 * called first to bind the edit box, field struct, required marker and label. tryParse returns
 * either a value or a localized message, validate throws the message as a ValidateException on the
 * edit box, and tryValidate reports it through the toast handler.
 */
package com.garrolor.itemtracker.data.json.fields.validators

import android.widget.EditText
import android.widget.TextView

import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.data.ValidateException
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.trimmedBarcode
import com.garrolor.itemtracker.common.typeconverters.DoubleConverter
import com.garrolor.itemtracker.data.json.fields.fieldStructs.DoubleFieldStruct
import com.garrolor.itemtracker.data.webservice.language.LanguageId

class DoubleValidator: BaseValidator.Interface {
    private var _initialized: Boolean = false
    private var _edit: EditText? = null
    private var _struct: DoubleFieldStruct? = null
    private var _required: TextView? = null
    private var _fieldname: (() -> String)? = null
    /**
     * Recomputed on each read; a given label function takes priority over the marker view.
     */
    val fieldname: String get() = BaseValidator.resolveFieldname(_required, _fieldname)

    fun initControl(
        edit: EditText,
        struct: DoubleFieldStruct,
        required: TextView,
        label: () -> String
    ) {
        _edit = edit
        _struct = struct
        _required = required
        _fieldname = label
        BaseValidator.setRequiredStyle(required, struct.props)
        // Set after all fields are assigned, because tryParse dereferences them with !! once this
        // is true.
        _initialized = true
    }

    @Throws(ValidateException::class)
    override fun validate() {
        val result = tryParse()
        if (!result.success) {
            throw ValidateException(_edit, result.errorMessage!!)
        }
    }

    fun tryValidate(windowHandler: WindowHandler):Boolean {
        return BaseValidator.tryValidate(windowHandler){ validate() }
    }

    /**
     * Only a null value triggers the fallback, so 0.0 is kept; an out-of-range entry gives null,
     * so parse(5.0) returns 5.0.
     */
    fun parse(d: Double?=null): Double? {
        return tryParse().value ?: d
    }

    fun tryParse(): ParseResult {
        if (!_initialized) {
            return ParseResult(
                errorMessage = Globals.getString(
                    LanguageId.DEVICE_VALIDATOR_NOTINITIALIZED
                )
            )
        }
        // An empty required field fails here before any conversion; empty optional fields skip the
        // conversion block and succeed with a null value.
        if (_struct!!.props.required && _edit!!.text.length == 0) {
            return ParseResult(
                errorMessage = Globals.getString(
                    LanguageId.DEVICE_VALIDATOR_REQUIRED,
                    fieldname
                )
            )
        }
        if (_edit!!.text.isNotEmpty()) {
            try {
                // The trimmed text is converted, while emptiness above is checked on the raw text.
                val value: Double = DoubleConverter.userinput.toSelf(_edit!!.trimmedBarcode)
                if (_struct!!.props.minValue != null) {
                    // Bounds are inclusive: with minValue 1.0 and maxValue 10.0, both 1.0 and 10.0
                    // pass, 0.5 fails the min check and 12 fails the max check.
                    if (value < _struct!!.props.minValue!!) {
                        return ParseResult(
                            errorMessage = Globals.getString(
                                LanguageId.DEVICE_VALIDATOR_MINLENGTH,
                                fieldname
                            )
                        )
                    }
                }
                if (_struct!!.props.maxValue != null) {
                    if (value > _struct!!.props.maxValue!!) {
                        return ParseResult(
                            errorMessage = Globals.getString(
                                LanguageId.DEVICE_VALIDATOR_MAXLENGTH,
                                fieldname
                            )
                        )
                    }
                }
                return ParseResult(true, value)
            } catch (ex: NumberFormatException) {
                return ParseResult(
                    errorMessage = Globals.getString(
                        LanguageId.DEVICE_VALIDATOR_NAN,
                        fieldname
                    )
                )
            }
        }

        return ParseResult(true)
    }

    data class ParseResult(
        val success: Boolean = false,
        val value: Double? = null,
        val errorMessage: String? = null
    )
}
