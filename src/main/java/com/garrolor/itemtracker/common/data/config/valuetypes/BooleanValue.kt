/*
 * Keeps a boolean preference and exchanges it with config records as the strings "1" and "0".
 * Imports and switch states are not written at once: they are queued on a ConfigTransaction as
 * pending values. A null pending value removes the key, so getBoolean falls back to defaultValue.
 */
package com.garrolor.itemtracker.common.data.config.valuetypes

import android.content.SharedPreferences

import androidx.appcompat.widget.SwitchCompat

import com.garrolor.itemtracker.common.data.TypeConverterInterface
import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.common.extensions.ifSet
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.data.config.configfile.ConfigSectionRecord
import com.garrolor.itemtracker.data.config.configfile.Transfer

class BooleanValue(preferences: SharedPreferences, key: String, defaultValue: Boolean = false)
    : BaseType<Boolean>(preferences, key, defaultValue),
    TransferItemKeyInterface,
    TransferItemInterface
{
    val converter: TypeConverterInterface<Boolean, String> = object : TypeConverterInterface<Boolean, String>
    {
        override fun toForeign(self: Boolean)
            = iif(self, "1", "0")
        // Only the exact string "1" maps to true; "true", "yes" or "" all map to false.
        override fun toSelf(foreign: String)
            = foreign == "1"
    }

    override fun _readPreference(preferences: SharedPreferences, key: String, defaultValue: Boolean)
        = preferences.getBoolean(key, defaultValue)
    override fun _writePreference(editor: SharedPreferences.Editor, key: String, newValue: Boolean?) {
        if (newValue == null)
            editor.remove(key)
        else
            editor.putBoolean(key, newValue)
    }

    // Queues the switch's current checked state; nothing is stored until the transaction commits.
    fun addToTransaction(transaction: ConfigTransaction, switch: SwitchCompat) {
        transaction.add(this, switch.isChecked)
    }

    override fun addToRecord(record: ConfigSectionRecord)
        = Transfer.Item.addToRecord(record, key, converter.toForeign(value))
    override fun addDefaultToRecord(record: ConfigSectionRecord)
        = Transfer.Item.addToRecord(record, key, converter.toForeign(defaultValue))
    // A found item is parsed through toSelf. Otherwise ifSet's second branch queues null, and on
    // commit the key is removed, so value reads defaultValue again.
    override fun readFromRecord(transaction: ConfigTransaction, record: ConfigSectionRecord)
        = transaction.add(
            this,
            Transfer.Item.readFromRecord(record, key).ifSet({converter.toSelf(it)}, {null})
    )
    // Queuing null removes the key on commit rather than storing defaultValue, so a later change
    // to the constructor default takes effect.
    override fun setDefault(transaction: ConfigTransaction)
        = transaction.add(this, null)

}
