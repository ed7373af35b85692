/*
 * Stores any type T in preferences as a string through the supplied converter. Records use the
 * same foreign string form, and imports are queued on a ConfigTransaction until commit. A null
 * pending value removes the key instead of storing a string.
 */
package com.garrolor.itemtracker.common.data.config.valuetypes

import android.content.SharedPreferences

import com.garrolor.itemtracker.common.data.TypeConverterInterface
import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.common.extensions.ifSet
import com.garrolor.itemtracker.data.config.configfile.ConfigSectionRecord
import com.garrolor.itemtracker.data.config.configfile.Transfer

open class GenericValue<T>(
    preferences: SharedPreferences,
    key: String,
    open val converter: TypeConverterInterface<T, String>,
    defaultValue: T
) : BaseType<T>(preferences, key, defaultValue),
    TransferItemKeyInterface,
    TransferItemInterface
{
    // The default is converted to its string form before the lookup. A missing key therefore
    // parses the converted default back; for example, with an integer converter and default 5, "5"
    // becomes 5.
    override fun _readPreference(preferences: SharedPreferences, key: String, defaultValue: T)
        = preferences.getString(key, converter.toForeign(defaultValue))?.let {converter.toSelf(it)}
    override fun _writePreference(editor: SharedPreferences.Editor, key: String, newValue: T?) {
        if (newValue == null)
            editor.remove(key)
        else
            editor.putString(key, converter.toForeign(newValue))
    }

    override fun addToRecord(record: ConfigSectionRecord)
        = Transfer.Item.addToRecord(record, key, converter.toForeign(value))
    // Exports the converted defaultValue regardless of what is stored.
    override fun addDefaultToRecord(record: ConfigSectionRecord)
       = Transfer.Item.addToRecord(record, key, converter.toForeign(defaultValue))
    // A missing record item reaches ifSet's null branch; the key is removed on commit and reads
    // return the default.
    override fun readFromRecord(transaction: ConfigTransaction, record: ConfigSectionRecord)
       = transaction.add(
           this,
           Transfer.Item.readFromRecord(record, key).ifSet({converter.toSelf(it)}, {null})
       )
    override fun setDefault(transaction: ConfigTransaction)
        = transaction.add(this, null)
}
