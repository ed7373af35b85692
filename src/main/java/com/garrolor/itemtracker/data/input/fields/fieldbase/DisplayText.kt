/*
 * Supplies field labels that are recomputed on every display() call, either from a live string
 * value or from any supplied function.
 */
package com.garrolor.itemtracker.data.input.fields.fieldbase

import androidx.lifecycle.MutableLiveData
import com.garrolor.itemtracker.common.extensions.toLabelName

interface DisplayText {
	fun display(): String

	companion object {
		fun asLabelName(data: MutableLiveData<String>) = object : DisplayText {
			// A null live value becomes an empty string before label formatting.
			override fun display() = data.value.orEmpty().toLabelName()
		}

		fun fromMethod(method: () -> String) = object : DisplayText {
			override fun display() = method()
		}
	}
}
