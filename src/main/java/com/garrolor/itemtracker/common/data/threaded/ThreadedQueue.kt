/*
 * Wraps a list in the instance lock so several threads can add, check, remove and drain items;
 * retrieveAll takes a snapshot and empties the list in one locked step, so no item added meanwhile
 * is lost or returned twice.
 */
package com.garrolor.itemtracker.common.data.threaded

class ThreadedQueue<T> {
    private var list = mutableListOf<T>()

    constructor()

    val hasData: Boolean
        @Synchronized
        get() = list.size > 0

    val isEmpty: Boolean
        get() = !hasData

    @Synchronized
    fun add(item: T) {
        list.add(item)
    }

    @Synchronized
    operator fun contains(item: T): Boolean {
        return list.contains(item)
    }

    @Synchronized
    fun remove(item: T): Boolean {
        return list.remove(item)
    }

    @Synchronized
    fun retrieveAll(): List<T> {
        val copy = list.toList()
        list.clear()
        return copy
    }

    @Synchronized
    fun retrieveFirst(): T? {
        val item = list.firstOrNull()
        if (item != null) {
            list.remove(item)
        }
        return item
    }

    @Synchronized
    fun retrieveLast(): T? {
        val item = list.lastOrNull()
        if (item != null) {
            // Removing by index drops the last slot itself, unlike remove(item), which would drop
            // the first equal element.
            list.removeAt(list.size - 1)
        }
        return item
    }

    @Synchronized
    fun clear() {
        list.clear()
    }
}
