/*
 * Checks the text of one numeric input and converts it into a BigDecimal within the bounds of its
 * field definition. initControl must run first: it wires the edit box, field struct, required
 * marker and label, and styles the marker; until then every parse reports a not-initialized error.
 * tryParse does the actual work and returns a result instead of throwing. validate turns a failed
 * result into a ValidateException tied to the edit box, and tryValidate shows that error as a
 * toast and returns false.
 */
package com.garrolor.itemtracker.data.json.fields.validators

import android.widget.EditText
import android.widget.TextView

import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.data.ValidateException
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.trimmedBarcode
import com.garrolor.itemtracker.common.typeconverters.BigDecimalConverter
import com.garrolor.itemtracker.data.json.fields.fieldStructs.BigDecimalFieldStruct
import com.garrolor.itemtracker.data.webservice.language.LanguageId

import java.math.BigDecimal

class BigDecimalValidator: BaseValidator.Interface {
    /**
     * Set last in initControl; tryParse checks it before dereferencing the other fields with !!.
     */
    private var _initialized: Boolean = false
    private var _edit: EditText? = null
    private var _struct: BigDecimalFieldStruct? = null
    private var _required: TextView? = null
    private var _fieldname: (() -> String)? = null
    /**
     * Resolved on every read, so the label function is called again each time a message is built.
     */
    val fieldname: String get() = BaseValidator.resolveFieldname(_required, _fieldname)

    fun initControl(
        edit: EditText,
        struct: BigDecimalFieldStruct,
        required: TextView,
        label: () -> String
    ) {
        _edit = edit
        _struct = struct
        _required = required
        _fieldname = label
        BaseValidator.setRequiredStyle(required, struct.props)
        _initialized = true
    }

    @Throws(ValidateException::class)
    override fun validate() {
        val result = tryParse()
        if (!result.success) {
            // Every failing ParseResult is built with a message, so the !! holds.
            throw ValidateException(_edit, result.errorMessage!!)
        }
    }

    fun tryValidate(windowHandler: WindowHandler):Boolean {
        return BaseValidator.tryValidate(windowHandler){ validate() }
    }

    /**
     * The fallback is returned both when parsing fails and when an optional field is empty, since
     * both leave value null.
     */
    fun parse(decimal: BigDecimal?=null): BigDecimal? {
        return tryParse().value ?: decimal
    }

    fun tryParse(): ParseResult {
        if (!_initialized) {
            return ParseResult(
                errorMessage = Globals.getString(
                    LanguageId.DEVICE_VALIDATOR_NOTINITIALIZED
                )
            )
        }
        if (_struct!!.props.required && _edit!!.text.length == 0) {
            return ParseResult(
                errorMessage = Globals.getString(
                    LanguageId.DEVICE_VALIDATOR_REQUIRED,
                    fieldname
                )
            )
        }
        // Bounds use compareTo, which ignores scale: with maxValue 100, input "100.00" passes,
        // while "150" compares greater and returns the max error.
        if (_edit!!.text.isNotEmpty()) {
            try {
                val value: BigDecimal = BigDecimalConverter.userinput.toSelf(_edit!!.trimmedBarcode)
                if (_struct!!.props.minValue != null) {
                    if (value.compareTo(_struct!!.props.minValue!!) < 0) {
                        return ParseResult(
                            errorMessage = Globals.getString(
                                LanguageId.DEVICE_VALIDATOR_MINLENGTH,
                                fieldname
                            )
                        )
                    }
                }
                if (_struct!!.props.maxValue != null) {
                    if (value.compareTo(_struct!!.props.maxValue!!) > 0) {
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

        // Reached only for an empty optional field: success with a null value.
        return ParseResult(true)
    }

    data class ParseResult(
        val success: Boolean = false,
        val value: BigDecimal? = null,
        val errorMessage: String? = null
    )
}
