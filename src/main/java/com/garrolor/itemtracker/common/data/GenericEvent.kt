package com.garrolor.itemtracker.common.data

/**
 * Listeners receive the data of each trigger and return a value; trigger returns all of them.
 * A listener may remove itself (or another) while the event runs.
 */
open class GenericEvent<EventData, Returned> {
    interface Listener<D, R> {
        fun onTrigger(listener: Listener<D, R>, data: D): R
    }

    private val listeners = mutableListOf<Listener<EventData, Returned>>()

    fun addListener(listener: Listener<EventData, Returned>) {
        synchronized(listeners) { listeners.add(listener) }
    }

    fun removeListener(listener: Listener<EventData, Returned>) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    fun trigger(data: EventData): List<Returned> =
        synchronized(listeners) { listeners.toList() }.map { it.onTrigger(it, data) }

    fun clear() {
        synchronized(listeners) { listeners.clear() }
    }
}
