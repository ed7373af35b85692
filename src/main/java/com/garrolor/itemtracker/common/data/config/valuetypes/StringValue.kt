/*
 * Keeps a String setting in SharedPreferences and moves it to and from EditText input and
 * config-file records without any conversion. Changes are queued on a ConfigTransaction. A queued
 * null means a reset: _writePreference removes the key, so getString falls back to defaultValue.
 */
package com.garrolor.itemtracker.common.data.config.valuetypes

import android.content.SharedPreferences
import android.widget.EditText

import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.common.extensions.trimmedBarcode
import com.garrolor.itemtracker.data.config.configfile.ConfigSectionRecord
import com.garrolor.itemtracker.data.config.configfile.Transfer

class StringValue(preferences: SharedPreferences, key: String, defaultValue: String = "") :
    BaseType<String>(preferences, key, defaultValue), TransferItemKeyInterface, TransferItemInterface {

    override fun _readPreference(preferences: SharedPreferences, key: String, defaultValue: String): String? {
        return preferences.getString(key, defaultValue)
    }

    override fun _writePreference(editor: SharedPreferences.Editor, key: String, newValue: String?) {
        if (newValue == null)
            editor.remove(key)
        else
            editor.putString(key, newValue)
    }

    /**
     * With useDefaultWhenEmpty false, an empty field is queued as "" and stored as an empty string
     * instead of resetting the setting.
     */
    fun addToTransaction(transaction: ConfigTransaction, edit: EditText, useDefaultWhenEmpty: Boolean = true) {
        val trimmedBarcode = edit.trimmedBarcode
        // null resets the value to its default
        val value =
            if (useDefaultWhenEmpty and trimmedBarcode.isNullOrEmpty()) null else trimmedBarcode
        transaction.add(this, value)
    }

    override fun addToRecord(record: ConfigSectionRecord) {
        Transfer.Item.addToRecord(record, key, value)
    }

    override fun addDefaultToRecord(record: ConfigSectionRecord) {
        Transfer.Item.addToRecord(record, key, defaultValue)
    }

    override fun readFromRecord(transaction: ConfigTransaction, record: ConfigSectionRecord) {
        // The record text is queued unconverted, so whatever readFromRecord returns, null
        // included, goes straight to the transaction.
        transaction.add(this, Transfer.Item.readFromRecord(record, key))
    }

    override fun setDefault(transaction: ConfigTransaction) {
        transaction.add(this, null)
    }
}
