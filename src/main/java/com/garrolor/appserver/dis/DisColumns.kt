/*
 * Translates between column positions and names in a fixed list. Each lookup comes in two forms:
 * one throws IndexOutOfBoundsException and the other returns a caller-given fallback. The
 * companion holds the two names that DisRetrieve reads from the provider cursor.
 */
package com.garrolor.appserver.dis

import com.garrolor.itemtracker.common.Between

class DisColumns(val names: List<String>) {

    /**
     * It is built once, on first use, from names.size, and every index-based check goes through
     * it.
     */
    val between by lazy {
        Between.fromSize(names.size)
    }

    fun nameOfOrThrow(index: Int): String {
        if (between.isOut(index)) {
            throw IndexOutOfBoundsException()
        } else {
            return names[index]
        }
    }

    fun nameOf(index: Int, notFound: String = ""): String {
        if (between.isOut(index)) {
            return notFound
        } else {
            return names[index]
        }
    }

    fun indexOfOrThrow(name: String?): Int {
        if (name == null) {
            throw IndexOutOfBoundsException()
        }
        // List.indexOf gives the first match, so a duplicated name resolves to its lowest index;
        // it gives -1 when the name is absent.
        val index = names.indexOf(name)

        when (index) {
            -1 -> throw IndexOutOfBoundsException()
            else -> return index
        }
    }

    fun indexOf(name: String?, notFound: Int = -1): Int {
        if (name == null) {
            return notFound
        }
        val index = names.indexOf(name)

        when (index) {
            -1 -> return notFound
            else -> return index
        }
    }

    fun throwIfOut(index: Int) {
        if (between.isOut(index)) {
            throw IndexOutOfBoundsException()
        }
    }

    companion object {
        const val ID = "id"
        const val ANSWER = "answer"

        val allNames = listOf(ID, ANSWER)
    }
}
