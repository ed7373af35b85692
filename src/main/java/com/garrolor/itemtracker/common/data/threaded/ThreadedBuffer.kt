/*
 * Collects byte chunks written by one thread so another can take them all at once as a single
 * array. write stores a copy of each non-empty chunk, and readAll hands back everything queued so
 * far and empties the list, all under the instance lock. While blockRead is set, reads report
 * BlockedRead and leave queued chunks in place, and the retrying readAll polls until the block
 * lifts or its retries run out.
 */
package com.garrolor.itemtracker.common.data.threaded

import com.garrolor.itemtracker.common.data.bytes.BytesCv
import com.garrolor.itemtracker.common.data.bytes.BytesOperations

class ThreadedBuffer {
    @set:Synchronized
    @get:Synchronized
    var blockRead: Boolean = false

    private var list = mutableListOf<ByteArray>()

    @Synchronized
    fun write(buf: ByteArray) {
        if (buf.isEmpty()) {
            return
        }

        // Copying keeps later changes to the caller's array out of the queued data.
        val copy = buf.copyOf()
        list.add(copy)
    }

    // Not synchronized, so other threads can lift the read block between retries
    fun readAll(retrysOnBlocking: Int): ReadReturn {
        var res = readAll()
        var retrys = retrysOnBlocking
        while (res.state == State.BlockedRead && retrys > 0) {
            Thread.sleep(0)
            res = readAll()
            retrys--
        }
        return res
    }

    @Synchronized
    fun readAll(): ReadReturn {
        val state: State
        val buf: ByteArray
        if (blockRead) {
            state = State.BlockedRead
            buf = byteArrayOf()
        } else if (list.size < 1) {
            state = State.NoData
            buf = byteArrayOf()
        } else {
            state = State.HasData
            buf = BytesOperations.join(list.toList())
            list.clear()
        }
        return ReadReturn(state, buf)
    }

    fun getHasData(): Boolean {
        synchronized(this@ThreadedBuffer) {
            return list.size > 0
        }
    }

    enum class State {
        BlockedRead,
        NoData,
        HasData
    }

    class ReadReturn(
        val state: State,
        val buf: ByteArray
    ) {
        val text: String
            get() = BytesCv.toString(buf)
    }

    @Synchronized
    fun clear() {
        blockRead = false
        list.clear()
    }
}
