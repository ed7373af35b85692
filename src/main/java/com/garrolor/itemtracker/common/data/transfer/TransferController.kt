/*
 * Bundles the observable state of one import or export: status text, progress, result, owner
 * request, direction and the started and cancelled flags. Running code calls throwWhenCancelled to
 * stop once triggerCancel has set the flag, and reset calls reset(false) on every observable and
 * drops the processor before the next transfer.
 */
package com.garrolor.itemtracker.common.data.transfer

import com.garrolor.itemtracker.common.data.ResultData
import com.garrolor.itemtracker.common.data.repository.ObservableData
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.isNull
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import java.math.BigDecimal

class TransferController {
    val status = ObservableData("", "status")
    val percentage = ObservableData(BigDecimal.ONE, "percentage")
    val result = ObservableData<ResultData<String, String>?>(null, "result")
    val resultMessageShown = ObservableData(false, "resultMessageShown")
    val owner = ObservableData(Request<Any>(), "owner")
    val direction = ObservableData(Direction.None, "direction")
    val started = ObservableData(false, "started")
    val cancelled = ObservableData(false, "cancelled")

    /**
     * Busy means started with no result yet, so a transfer that has a result is not busy even
     * while started is still true.
     */
    val isBusy: Boolean
        get() = started.value and result.value.isNull


    var processor: Processor? = null

    fun triggerCancel() {
        cancelled.value = true
    }

    fun throwWhenCancelled() {
        if (cancelled.value) {
            // Throwing unwinds the running step, and the exception message is the localized
            // cancellation text.
            throw IllegalArgumentException(Globals.getString(LanguageId.DEVICE_TRANSFER_CANCELLED))
        }
    }


    fun reset() {
        status.reset(false)
        percentage.reset(false)
        result.reset(false)
        resultMessageShown.reset(false)
        owner.reset(false)
        direction.reset(false)
        started.reset(false)
        cancelled.reset(false)
        processor = null
    }

    enum class Direction {
        None,
        Import,
        Export
    }

    interface Processor {
        fun execute(controller: TransferController)
    }

    /**
     * provides an easy way to wait for the owner to be set
     */
    class Request<T> {
        var result: T? = null
    }

    companion object {
        const val SILENTERROR: String = "[SILENTERROR]"
    }
}
