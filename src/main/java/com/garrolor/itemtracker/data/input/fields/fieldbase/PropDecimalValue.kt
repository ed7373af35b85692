/*
 * Configures, parses and range-checks decimal input in an EditText. One converter, built from the
 * format and the decimal-place limit, drives both key filtering and parsing. parseResult reports
 * errors inside a Result instead of throwing, while parse and validate rethrow them. Empty text
 * yields the default. toString formats values back through the same converter.
 */
package com.garrolor.itemtracker.data.input.fields.fieldbase

import android.text.method.DigitsKeyListener
import android.widget.EditText
import com.garrolor.itemtracker.common.data.ValidateException
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.ifSet
import com.garrolor.itemtracker.common.typeconverters.BigDecimalConverter
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.ParseException

class PropDecimalValue(
	val min: BigDecimal? = null,
	val max: BigDecimal? = null,
	val decimalPlaces: Int? = null,
	val defaultValue: BigDecimal = BigDecimal.ZERO,
	val format: DecimalFormat = BigDecimalConverter.userinput.format,
) {
	/**
	 * Outcome of one parse: a value or an error, with a default that still lets callers fall back.
	 */
	data class Result(
		val defaultValue: BigDecimal,
		val resultOrNull: BigDecimal? = null,
		val exception: ValidateException? = null,
	) {
		/**
		 * Uses the default whenever no value parsed, including after an error.
		 */
		val resultOrDefault = resultOrNull ?: defaultValue

		fun throwOnError(): Result {
			if (exception != null) {
				throw exception
			}
			return this
		}
	}

	/**
	 * Built during construction from the properties declared above, so the format and the
	 * decimal-place limit stay fixed for this instance.
	 */
	val converter = createDecimalConverter()

	fun validate(field: FieldEditText) {
		parse(field)
	}

	private fun createDecimalConverter(): BigDecimalConverter {
		// Cloned so that setting the fraction digits does not alter the shared user-input format.
		val format = this.format.clone() as DecimalFormat
		decimalPlaces?.let { format.maximumFractionDigits = it }
		return BigDecimalConverter(format.clone() as DecimalFormat)
	}

	fun setupAllowedChars(field: FieldEditText) {
		setupAllowedChars(field.editText)
	}

	fun setupAllowedChars(editText: EditText) {
		val allowedChars = StringBuilder()
		allowedChars.append("0123456789")

		// The minus sign is allowed when there is no minimum or the minimum is below zero, e.g.
		// min = -5 allows it, min = 0 does not.
		val allowNegative = min == null || min < BigDecimal.ZERO
		val format = converter.format

		if (allowNegative) {
			allowedChars.append(format.decimalFormatSymbols.minusSign)
		}
		// Without a limit on decimal places the separator is always allowed
		decimalPlaces.ifSet(
			ifSet = { if (it > 0) allowedChars.append(format.decimalFormatSymbols.decimalSeparator) },
			notSet = { allowedChars.append(format.decimalFormatSymbols.decimalSeparator) },
		)
		// Only the listed characters can be typed, so grouping separators are rejected at entry.
		val keyListener = DigitsKeyListener.getInstance(allowedChars.toString())
		editText.keyListener = keyListener
	}

	fun parse(field: FieldEditText, defaultValue: BigDecimal = this.defaultValue): BigDecimal {
		// Throws the stored error if there is one; otherwise a missing value becomes the caller's
		// default, which may differ from the property's.
		return parseResult(field).throwOnError().resultOrNull ?: defaultValue
	}

	fun parseResult(field: FieldEditText): Result {
		// Empty text counts as valid and leaves resultOrNull null.
		if (field.editText.text.isEmpty()) {
			return Result(defaultValue)
		}
		var result: BigDecimal
		try {
			result = converter.toSelf(field.value)
		} catch (e: NumberFormatException) {
			return Result(
				defaultValue = defaultValue,
				exception = ValidateException(
					field.view,
					Globals.getString(LanguageId.DEVICE_VALIDATOR_NAN, field.displayName.display())
				)
			)
		} catch (e: ParseException) {
			return Result(
				defaultValue = defaultValue,
				exception = ValidateException(
					field.view,
					Globals.getString(LanguageId.DEVICE_VALIDATOR_NAN, field.displayName.display())
				)
			)
		}
		// Bounds are inclusive: with min = 1, input 1 passes and 0.5 fails.
		if (min != null && result < min) {
			return Result(
				defaultValue,
				exception = ValidateException(
					field.view,
					Globals.getString(LanguageId.DEVICE_VALIDATOR_MINVALUE, field.displayName.display())
				)
			)
		}
		if (max != null && result > max) {
			return Result(
				defaultValue,
				exception = ValidateException(
					field.view,
					Globals.getString(LanguageId.DEVICE_VALIDATOR_MAXVALUE, field.displayName.display())
				)
			)
		}
		return Result(defaultValue, result)
	}

	/**
	 * Null renders as defaultWhenNull, which by default is the formatted defaultValue.
	 */
	fun toString(value: BigDecimal?, defaultWhenNull: String = defaultValueToString()): String {
		return value.ifSet(
			ifSet = { converter.toForeign(it) },
			notSet = { defaultWhenNull }
		)
	}

	fun defaultValueToString(): String {
		// Formats defaultValue, e.g. the zero default, through the same converter used for
		// parsing.
		return toString(defaultValue, "")
	}

	companion object {
		/**
		 * Largest integer with maxLength digits, e.g. 3 gives 999; a length of zero gives an empty
		 * string, which makes the BigDecimal constructor throw NumberFormatException.
		 */
		fun maxFromLength(maxLength: Int): BigDecimal {
			val nines = CharArray(maxLength) { '9' }
			return BigDecimal(String(nines))
		}
	}
}
