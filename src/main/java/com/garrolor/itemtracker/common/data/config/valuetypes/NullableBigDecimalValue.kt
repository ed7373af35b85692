/*
 * Keeps an optional BigDecimal setting as text in SharedPreferences and in config-file records,
 * and takes new values from EditText input. Every step from text to value goes through converter,
 * and every change is queued on a ConfigTransaction. A null value written to preferences removes
 * the key instead of storing text.
 */
package com.garrolor.itemtracker.common.data.config.valuetypes

import android.content.SharedPreferences
import android.widget.EditText

import com.garrolor.itemtracker.common.data.TypeConverterInterface
import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.common.extensions.trimmedBarcode
import com.garrolor.itemtracker.common.extensions.ifSet
import com.garrolor.itemtracker.common.typeconverters.BigDecimalConverter
import com.garrolor.itemtracker.data.config.configfile.ConfigSectionRecord
import com.garrolor.itemtracker.data.config.configfile.Transfer

import java.math.BigDecimal

class NullableBigDecimalValue(preferences: SharedPreferences, key: String, defaultValue: BigDecimal? = null) :
    BaseType<BigDecimal?>(preferences, key, defaultValue), TransferItemKeyInterface, TransferItemInterface {

    override fun _readPreference(preferences: SharedPreferences, key: String, defaultValue: BigDecimal?): BigDecimal? {
        // With a null defaultValue, a missing key makes getString return the text "null", which
        // converter.toSelf maps back to null.
        return preferences.getString(key, defaultValue.toString()).ifSet({ converter.toSelf(it) }, { null })
    }

    override fun _writePreference(editor: SharedPreferences.Editor, key: String, newValue: BigDecimal?) {
        if (newValue == null)
            editor.remove(key)
        else
            editor.putString(key, converter.toForeign(newValue))
    }

    val converter: TypeConverterInterface<BigDecimal?, String> =
        object : TypeConverterInterface<BigDecimal?, String> {
            override fun toSelf(foreign: String): BigDecimal? {
                // Blank text and the literal "null" both mean no value, so "", "  " and "null" all
                // become null; any other text goes to BigDecimalConverter.intern.
                if (foreign.isBlank()) return null
                if (foreign == "null") return null
                return BigDecimalConverter.intern.toSelf(foreign)
            }

            override fun toForeign(self: BigDecimal?): String {
                // Null becomes an empty string, which toSelf reads back as null, so a record round
                // trip keeps the absence of a value.
                if (self == null) return ""
                return BigDecimalConverter.intern.toForeign(self)
            }
        }

    fun addToTransaction(transaction: ConfigTransaction, edit: EditText) {
        // A blank edit field queues null, and with it the reset described above.
        transaction.add(this, converter.toSelf(edit.trimmedBarcode))
    }

    override fun addToRecord(record: ConfigSectionRecord) {
        Transfer.Item.addToRecord(record, key, converter.toForeign(value))
    }

    override fun addDefaultToRecord(record: ConfigSectionRecord) {
        Transfer.Item.addToRecord(record, key, converter.toForeign(defaultValue))
    }

    override fun readFromRecord(transaction: ConfigTransaction, record: ConfigSectionRecord) {
        transaction.add(this, Transfer.Item.readFromRecord(record, key).ifSet({ converter.toSelf(it) }, { null }))
    }

    override fun setDefault(transaction: ConfigTransaction) {
        transaction.add(this, null)
    }
}
