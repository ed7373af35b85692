package com.garrolor.itemtracker.common.data.repository

/**
 * A value whose every assignment, even of an equal value, is announced through [onChange].
 */
class ObservableData<T>(private val initValue: T, name: String) {
    private val changed = Repository<Unit>(name)
    val onChange = RepositoryObservable(changed)

    @Volatile
    private var current: T = initValue

    var value: T
        get() = current
        set(value) {
            current = value
            changed.notifyObservers(Unit)
        }

    /**
     * Back to the initial value; observers hear of it only when [notify] is set.
     */
    fun reset(notify: Boolean) {
        if (notify) value = initValue else current = initValue
    }
}
