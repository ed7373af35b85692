package com.garrolor.itemtracker.common.data.repository

/**
 * A named source of notifications. Observers may remove themselves (or others) while being
 * notified: each notification runs over a copy of the observer list.
 */
class Repository<T>(val name: String, val historyLength: Int = 10) {
    private val observers = mutableListOf<RepositoryObserver<T>>()

    fun registerObserver(observer: RepositoryObserver<T>) {
        synchronized(observers) {
            if (!observers.contains(observer)) observers.add(observer)
        }
    }

    fun removeObserver(observer: RepositoryObserver<T>) {
        synchronized(observers) { observers.remove(observer) }
    }

    fun notifyObservers(data: T) {
        synchronized(observers) { observers.toList() }.forEach { it.onNotify(data) }
    }
}
