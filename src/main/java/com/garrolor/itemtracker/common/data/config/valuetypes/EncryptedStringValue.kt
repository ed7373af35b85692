/*
 * Keeps a string preference whose stored form is encrypted and decrypted through
 * App.cryptParameter. Reads and writes through value and set use plain text. Record export writes
 * the plain value, and UI input is queued on a ConfigTransaction until commit. A null pending
 * value removes the key, so value falls back to the unencrypted defaultValue.
 */
package com.garrolor.itemtracker.common.data.config.valuetypes

import android.content.SharedPreferences
import android.widget.EditText

import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.common.extensions.getTrimmedBarcode
import com.garrolor.itemtracker.common.extensions.ifSet
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.config.configfile.ConfigSectionRecord
import com.garrolor.itemtracker.data.config.configfile.Transfer

class EncryptedStringValue(preferences: SharedPreferences, key: String, defaultValue: String = "")
        : BaseType<String>(preferences, key, defaultValue),
    TransferItemKeyInterface,
    TransferItemInterface
{
    companion object
    {
        fun encrypt(plainText: String) = App.cryptParameter.encrypt(plainText)
        fun encryptNullable(plainText: String?) = plainText.ifSet({encrypt(it)}, {null})
        fun decrypt(encryptedValue: String) = App.cryptParameter.decrypt(encryptedValue)
        fun decryptNullable(encryptedValue: String?) = encryptedValue.ifSet({decrypt(it)}, {null})
    }

    // A missing key reads null, so the plain defaultValue is not decrypted.
    override fun _readPreference(preferences: SharedPreferences, key: String, defaultValue: String)
        = decryptNullable(preferences.getString(key, null))
    override fun _writePreference(editor: SharedPreferences.Editor, key: String, newValue: String?) {
        if (newValue == null)
            editor.remove(key)
        else
            editor.putString(key, encrypt(newValue))
    }

    // With useDefaultWhenEmpty true, empty or null trimmed text queues null, so commit removes the
    // key and defaultValue shows. With false, an empty string is encrypted and stored as an
    // explicit value.
    fun addToTransaction(transaction: ConfigTransaction, edit: EditText, useDefaultWhenEmpty : Boolean = true) {
        val value = edit.getTrimmedBarcode()
        transaction.add(
            this,
            if (useDefaultWhenEmpty and value.isNullOrEmpty()) null else value
        )
    }

    // value is already decrypted here, so the record receives the plain string.
    override fun addToRecord(record: ConfigSectionRecord)
        = Transfer.Item.addToRecord(record, key, value)
    override fun addDefaultToRecord(record: ConfigSectionRecord)
        = Transfer.Item.addToRecord(record, key, defaultValue)

    // The record's string is queued as is, with no converter. A null result removes the key on
    // commit.
    override fun readFromRecord(transaction: ConfigTransaction, record: ConfigSectionRecord)
        = transaction.add(this, Transfer.Item.readFromRecord(record, key))
    override fun setDefault(transaction: ConfigTransaction)
        = transaction.add(this, null)
}
