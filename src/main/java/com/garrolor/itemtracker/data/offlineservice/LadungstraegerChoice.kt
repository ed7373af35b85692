/*
 * Pairs a name with the Ladungstraeger record that has that name, if there is one, and sorts the
 * pair into one of three states. resolve searches every record from Queries.Ladungstraeger
 * case-insensitively. The state getters work it out again from name and foundLadungstrager each
 * time they are read.
 */
package com.garrolor.itemtracker.data.offlineservice

import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord

class LadungstraegerChoice(
    val name: String,
    val foundLadungstrager: LadungstraegerDTORecord?
) {
    val state: State
        get() = when {
            // The empty-name check comes first, so a choice built with an empty name reports
            // IS_NOT_SET even if a record is also passed in.
            name.isEmpty() -> State.IS_NOT_SET
            foundLadungstrager == null -> State.IS_INPUT
            else -> State.IS_RECORD
        }

    val isSet: Boolean
        get() = state != State.IS_NOT_SET

    val isNotSet: Boolean
        get() = state == State.IS_NOT_SET

    val isInput: Boolean
        get() = state == State.IS_INPUT

    val isRecord: Boolean
        get() = state == State.IS_RECORD

    enum class State { IS_NOT_SET, IS_INPUT, IS_RECORD }

    companion object {
        fun resolve(name: String): LadungstraegerChoice {
            if (name.isEmpty()) return LadungstraegerChoice("", null)

            val foundLadungstraeger = Queries.Ladungstraeger.getAllRecords().firstOrNull {
                name.compareTo(
                    other = it.name, ignoreCase = true
                ) == 0
            }

            return LadungstraegerChoice(name, foundLadungstraeger)
        }
    }
}
