package com.garrolor.itemtracker.data

import android.util.Log
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.extensions.getStack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Coroutine helpers: work off the main thread ([launch]), a step on the main thread ([onMain]),
 * and callbacks turned into a suspending result through a [Signal].
 */
object Execute {
    private const val LOG_TAG = "Execute"

    /**
     * Completes the suspended caller once: with a value (done, success) or an error (failure,
     * failed), which the caller gets thrown.
     */
    class Signal<T>(private val continuation: Continuation<T>) {
        private var completed = false

        private fun complete(result: Result<T>) {
            synchronized(this) {
                if (completed) return
                completed = true
            }
            continuation.resumeWith(result)
        }

        fun done(value: T) = complete(Result.success(value))

        fun success(value: T) = done(value)

        fun failure(e: Exception) = complete(Result.failure(e))

        fun failed(message: String) = failure(Exception(message))
    }

    /**
     * Work that runs on its own coroutine, with its errors handed to [onError].
     */
    interface Process {
        suspend fun onProcess()

        suspend fun onError(e: Exception)

        fun launch() {
            launch({
                try {
                    onProcess()
                } catch (e: Exception) {
                    onError(e)
                }
            }, "Process")
        }
    }

    fun launch(block: suspend () -> Unit, onError: (Exception) -> Unit): Job =
        CoroutineScope(Dispatchers.Default).launch {
            try {
                block()
            } catch (e: Exception) {
                onError(e)
            }
        }

    fun launch(block: suspend () -> Unit, name: String): Job =
        launch(block) { e -> Log.e(LOG_TAG, "$name: ${e.getStack()}") }

    /**
     * Errors are shown on the window's error dialog.
     */
    fun launch(block: suspend () -> Unit, windowHandler: WindowHandler): Job =
        CoroutineScope(Dispatchers.Default).launch {
            try {
                block()
            } catch (e: Exception) {
                defaultErrorHandler(windowHandler, e)
            }
        }

    suspend fun onMain(block: () -> Unit) = withContext(Dispatchers.Main) { block() }

    suspend fun <T> onMainGet(block: () -> T): T = withContext(Dispatchers.Main) { block() }

    /**
     * Runs [block] on the main thread and suspends until it completes the signal.
     */
    suspend fun <T> onMain(block: (Signal<T>) -> Unit): T = withContext(Dispatchers.Main) { onCurrent(block) }

    /**
     * Runs [block] on the current thread and suspends until it completes the signal.
     */
    suspend fun <T> onCurrent(block: (Signal<T>) -> Unit): T =
        suspendCancellableCoroutine { continuation -> block(Signal(continuation)) }
}
