/*
 * Wraps an error text; isSuccess holds only when the message is empty, which is how SUCCESS is
 * built.
 */
package com.garrolor.itemtracker.common.data

import com.garrolor.itemtracker.common.extensions.getMessage

data class ErrorMessage(val message: String) {
    companion object {
        val SUCCESS = ErrorMessage("")
    }

    constructor(e: Exception) : this(e.getMessage())

    val isSuccess: Boolean
        get() = message.isEmpty()

    fun isError(): Boolean {
        return !isSuccess
    }
}
