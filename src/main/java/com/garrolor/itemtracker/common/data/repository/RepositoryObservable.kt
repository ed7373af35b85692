package com.garrolor.itemtracker.common.data.repository

/**
 * The read-only face of a Repository: observers can register and leave, but not notify.
 */
class RepositoryObservable<T>(private val repository: Repository<T>) {
    fun registerObserver(observer: RepositoryObserver<T>) = repository.registerObserver(observer)

    fun removeObserver(observer: RepositoryObserver<T>) = repository.removeObserver(observer)

    /**
     * Binds one observer to any number of observables and removes it from all of them at once.
     */
    class Binder<T>(private val observer: RepositoryObserver<T>) {
        private val observables = mutableListOf<RepositoryObservable<T>>()

        fun register(observable: RepositoryObservable<T>?) {
            if (observable == null || observables.contains(observable)) return
            observables.add(observable)
            observable.registerObserver(observer)
        }

        fun remove(observable: RepositoryObservable<T>) {
            observables.remove(observable)
            observable.removeObserver(observer)
        }

        fun removeAll() {
            observables.toList().forEach { remove(it) }
        }
    }

    companion object {
        fun <T> binder(fn: (T) -> Unit): Binder<T> = Binder { data -> fn(data) }
    }
}
