/*
 * Wraps a socket to send and receive bytes, or text converted with WindowsCharset. receive moves
 * whatever the input stream reports as available into the received ThreadedBuffer.
 * getReceivedBytes and getReceivedText then drain that buffer. ifIncoming and incoming wait by
 * polling until data is available or the timeout runs out, so a typical exchange is send,
 * incoming, receive, then getReceived.
 */
package com.garrolor.itemtracker.data.transfer

import android.util.Log

import com.garrolor.itemtracker.common.data.WindowsCharset
import com.garrolor.itemtracker.common.data.bytes.BytesCv
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.threaded.ThreadedBuffer
import com.garrolor.itemtracker.data.webservice.language.LanguageId

import java.net.Socket
import java.util.concurrent.TimeoutException

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class Connection(val socket: Socket) {

    val received: ThreadedBuffer = ThreadedBuffer()

    fun send(bytes: ByteArray) {
        Log.d(TAG, "send text = ${WindowsCharset.toString(bytes)}")
        Log.d(TAG, "send bytes = ${BytesCv.toHexString(bytes, " ")}")
        socket.getOutputStream().write(bytes)
    }

    fun send(text: String) {
        send(WindowsCharset.fromString(text))
    }

    fun getReceivedBytes(): ByteArray {
        // Retries up to 10 times while the buffer is blocked; if it is still blocked, the
        // BlockedRead branch throws.
        val rr = received.readAll(10)
        Log.d(TAG, "getReceivedBytes buf = ${BytesCv.toHexString(rr.buf, " ")}")
        Log.d(TAG, "getReceivedBytes state = ${rr.state}")

        return when (rr.state) {
            // NoData gives back the empty array instead of failing.
            ThreadedBuffer.State.NoData -> {
                Log.d(TAG, "getReceived text = ${WindowsCharset.toString(rr.buf)}")
                Log.d(TAG, "getReceived bytes = ${BytesCv.toHexString(rr.buf, " ")}")
                rr.buf
            }

            ThreadedBuffer.State.BlockedRead -> throw IllegalArgumentException(
                Globals.getString(LanguageId.DEVICE_TRANSFER_BLOCKEDREADEXCEPTION)
            )

            ThreadedBuffer.State.HasData -> {
                Log.d(TAG, "getReceived text = ${WindowsCharset.toString(rr.buf)}")
                Log.d(TAG, "getReceived bytes = ${BytesCv.toHexString(rr.buf, " ")}")
                rr.buf
            }
        }
    }

    fun getReceivedText(): String {
        val receivedBytes = getReceivedBytes()
        return WindowsCharset.toString(receivedBytes)
    }

    fun receive(): Boolean {
        Log.d(TAG, "receive called")
        // available() can be 0, giving an empty array and a read of 0 bytes, so receive returns
        // false and leaves the buffer untouched.
        val available = socket.getInputStream().available()
        Log.d(TAG, "receive available = $available")
        var bs = ByteArray(available)
        val result = socket.getInputStream().read(bs, 0, available)
        Log.d(TAG, "receive readResult = $result")
        // read can return fewer bytes than requested, so the array is cut down to the count
        // actually read.
        if (available != result) {
            bs = bs.copyOf(result)
            Log.d(TAG, "receive truncated to  ${bs.size}")
        }
        Log.d(TAG, "receive bytes = ${BytesCv.toHexString(bs, " ")}")
        return if (bs.isEmpty()) {
            Log.d(TAG, "receive result = false")
            false
        } else {
            Log.d(TAG, "receive result = true")
            received.write(bs)
            true
        }
    }

    // Polls the socket in 50 ms steps until data is available or the timeout runs out
    suspend fun ifIncoming(timeoutMsec: Int): Boolean {
        var timeoutLeft = timeoutMsec
        Log.d(TAG, "ifIncoming called")
        var available = 0
        // available() runs on Dispatchers.IO, and getOrThrow rethrows any exception it raised.
        withContext(Dispatchers.IO) { runCatching { available = socket.getInputStream().available() }.getOrThrow() }
        while (available <= 0) {
            // The 50 is subtracted before each wait, so the total sleep is about 50 ms shorter
            // than the timeout. With 120 it waits 50, then 20, then gives up at -30. With 50 or
            // less it returns false right after the first check.
            timeoutLeft -= 50
            val wait = min(50, timeoutLeft)
            if (wait < 1) {
                Log.d(TAG, "ifIncoming result = false")
                return false

            }
            delay(wait.toLong())
            available = 0
            withContext(Dispatchers.IO) { runCatching { available = socket.getInputStream().available() }.getOrThrow() }

        }

        Log.d(TAG, "ifIncoming result = true, available = $available")
        return true
    }

    suspend fun incoming(timeoutMsec: Int) {
        // Turns a false from ifIncoming into a TimeoutException with a localized message.
        if (!ifIncoming(timeoutMsec)) throw TimeoutException(
            Globals.getString(
                LanguageId.DEVICE_TRANSFER_TIMEOUTINCOMING
            )
        )
    }

    companion object {
        const val TAG = "Connection"
    }
}
