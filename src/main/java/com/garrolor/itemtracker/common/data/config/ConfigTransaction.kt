/*
 * Queues config writes and runs them in insertion order only when commit is called. Nothing is
 * written while entries are added, and a null pending value asks the target type to drop its
 * stored key.
 */
package com.garrolor.itemtracker.common.data.config

import com.garrolor.itemtracker.common.data.config.valuetypes.BaseType

/**
 * Collects pending config values and writes them all on commit.
 */
class ConfigTransaction  {
    interface IEntry {
        fun commit()
    }

    class Entry<T>(val configValue: BaseType<T>, val currentValue: T?) : IEntry {
        override fun commit() {
            configValue.set(currentValue)
        }
    }

    private val _entries: MutableList<IEntry> = mutableListOf()

    fun add(entry: IEntry) {
        _entries.add(entry)
    }

    fun <T> add(configValue: BaseType<T>, currentValue: T?)
    {
        _entries.add(Entry(configValue, currentValue))
    }

    fun commit()
    {
        // Entries are not cleared afterwards, so a second commit writes the same values again.
        _entries.forEach { it.commit() }
    }
}
