/*
 * Keeps an Int setting in SharedPreferences under key and moves it to and from EditText input and
 * config-file records. Input from either source becomes an Int? that is queued on a
 * ConfigTransaction rather than written at once. A null reaching _writePreference removes the key,
 * so the next read falls back to defaultValue.
 */
package com.garrolor.itemtracker.common.data.config.valuetypes

import android.content.SharedPreferences
import android.widget.EditText

import com.garrolor.itemtracker.common.data.TypeConverterInterface
import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.common.extensions.trimmedBarcode
import com.garrolor.itemtracker.common.extensions.ifSet
import com.garrolor.itemtracker.data.config.configfile.ConfigSectionRecord
import com.garrolor.itemtracker.data.config.configfile.Transfer

class IntValue(preferences: SharedPreferences, key: String, defaultValue: Int = 0) :
    BaseType<Int>(preferences, key, defaultValue), TransferItemKeyInterface, TransferItemInterface {
    /**
     * getInt returns defaultValue when the key is absent, so a removed key reads back as 0 with
     * the constructor default.
     */
    override fun _readPreference(preferences: SharedPreferences, key: String, defaultValue: Int): Int? {
        return preferences.getInt(key, defaultValue)
    }

    override fun _writePreference(editor: SharedPreferences.Editor, key: String, newValue: Int?) {
        if (newValue == null)
            editor.remove(key)
        else
            editor.putInt(key, newValue)
    }

    /**
     * toSelf uses toInt, which throws NumberFormatException for text such as "12a" or "", unlike
     * the toIntOrNull used for edit-field input.
     */
    val converter = object : TypeConverterInterface<Int, String> {
        override fun toSelf(foreign: String): Int {
            return foreign.toInt()
        }

        override fun toForeign(self: Int): String {
            return self.toString()
        }
    }

    fun addToTransaction(transaction: ConfigTransaction, edit: EditText) {
        // An empty field clears the value; otherwise non-numeric text yields null
        transaction.add(this, edit.trimmedBarcode.let { if (it.isNotEmpty()) it.toIntOrNull() else null })
    }

    override fun addToRecord(record: ConfigSectionRecord) {
        Transfer.Item.addToRecord(record, key, converter.toForeign(value))
    }

    override fun addDefaultToRecord(record: ConfigSectionRecord) {
        Transfer.Item.addToRecord(record, key, converter.toForeign(defaultValue))
    }

    override fun readFromRecord(transaction: ConfigTransaction, record: ConfigSectionRecord) {
        // A record value that reaches toSelf and is not a whole number throws here instead of
        // queuing null.
        transaction.add(this, Transfer.Item.readFromRecord(record, key).ifSet({ converter.toSelf(it) }, { null }))
    }

    override fun setDefault(transaction: ConfigTransaction) {
        transaction.add(this, null)
    }
}
