/*
 * Hands out Long IDs from a counter held in a ThreadedStruct: 1 after the start value of 0, then
 * upward, wrapping to 0 at ID_LIMIT.
 */
package com.garrolor.itemtracker.common.data

import com.garrolor.itemtracker.data.threaded.ThreadedStruct

class AutoID {

    companion object {
        private const val ID_LIMIT = Long.MAX_VALUE - 2;
    }

    private var mCurrent = ThreadedStruct<Long>(0L);

    fun getCurrent(): Long {
        return mCurrent.actual
    }

    fun next(): Long {
        return mCurrent.setActual { current ->
            (current + 1) % ID_LIMIT
        }.newValue
    }
}
