package com.garrolor.itemtracker.common.data.repository

/**
 * A value whose every assignment, even of an equal value, is announced through [onChange].
 */
class ObservableData<T>(initValue: T, name: String) {
    private val changed = Repository<Unit>(name)
    val onChange = RepositoryObservable(changed)

    @Volatile
    var value: T = initValue
        set(value) {
            field = value
            changed.notifyObservers(Unit)
        }
}
