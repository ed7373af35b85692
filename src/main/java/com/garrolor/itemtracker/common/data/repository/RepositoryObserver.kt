package com.garrolor.itemtracker.common.data.repository

/**
 * Receives each value a Repository notifies.
 */
fun interface RepositoryObserver<T> {
    fun onNotify(data: T)
}
