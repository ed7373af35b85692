/*
 * Collects byte chunks written by one thread and hands them to another as one joined array, with
 * the instance as the lock for all access. readAll drains every queued chunk at once, unless
 * blockRead is set, in which case it returns BlockedRead; the overload with a count polls again
 * that many times while blocked.
 */
package com.garrolor.itemtracker.data.threaded

import com.garrolor.itemtracker.common.data.bytes.BytesCv
import com.garrolor.itemtracker.common.data.bytes.BytesOperations

class ThreadedBuffer {


    @get:Synchronized @set:Synchronized var blockRead = false
    private val list = mutableListOf<ByteArray>()


    fun write(buf : ByteArray){
        if(buf.isEmpty())return
        // The copy keeps later changes to the caller's array out of the queued data.
        val bs = buf.copyOf(buf.size)
        synchronized(this) { list.add(bs) }
    }

    enum class State {BlockedRead, NoData, HasData}
    class ReadReturn (
        val state : State,
        val buf : ByteArray
    ){
        val text get() = BytesCv.toString(buf)
    }

    fun readAll(retrysOnBlocking: Int): ReadReturn {
        var rr = readAll()
        var retrys = retrysOnBlocking

        // Only BlockedRead is retried; NoData and HasData return at once.
        while(rr.state == State.BlockedRead && retrys > 0){
            Thread.sleep(0)
            retrys--
            rr = readAll()
        }
        return rr
    }

    @Synchronized
    fun readAll(): ReadReturn {
            if (blockRead) return ReadReturn(State.BlockedRead, byteArrayOf())
            if(list.size < 1) return ReadReturn(State.NoData, byteArrayOf())

            val buf = BytesOperations.join(list.toList())
            list.clear()
            return ReadReturn(State.HasData, buf)
    }

    val hasData: Boolean get() = synchronized(this) {list.size > 0}
    @Synchronized fun clear(){blockRead = false; list.clear()}

}
