/*
 * Base for one typed preference bound to a fixed key. Subclasses supply the raw read and write,
 * and this class adds the default fallback and the edit-and-apply step.
 */
package com.garrolor.itemtracker.common.data.config.valuetypes

import android.content.SharedPreferences

import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.data.config.configfile.ConfigSectionRecord

abstract class BaseType<T>(
    val preferences: SharedPreferences,
    val key: String,
    val defaultValue: T
)
{
    abstract fun addToRecord(record: ConfigSectionRecord)
    abstract fun readFromRecord(transaction: ConfigTransaction, record: ConfigSectionRecord)

    /**
     * When the subclass read yields null, defaultValue is returned instead. An example is the
     * encrypted type with no stored key.
     */
    val value: T
        get() = _readPreference(preferences, key, defaultValue) ?: defaultValue
    fun set(newValue: T?)
    {
        val editor = preferences.edit()
        _writePreference(editor, key, newValue)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later read already sees the new value.
        editor.apply()
    }

    protected abstract fun _readPreference(preferences: SharedPreferences, key: String, defaultValue: T): T?
    protected abstract fun _writePreference(editor: SharedPreferences.Editor, key: String, newValue: T?)
}
