package com.garrolor.itemtracker.common.data

/**
 * One entry of a LockList. Items are told apart by identity; [tag] lets a holder find its own.
 */
class LockItem(val description: String, val tag: String = "", val isLocked: Boolean = true) {
    val name: String
        get() = description
}
