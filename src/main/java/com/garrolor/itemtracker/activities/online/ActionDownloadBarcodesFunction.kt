/*
 * Wraps a bound reference to TransferProcessor.actionDownloadBarcodes as a suspend function value
 * that takes a TransferItem.Controller. The action can then be stored and called like any other
 * suspend lambda.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.common.data.transfer.TransferItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity 2 counts the controller plus the coroutine continuation that every suspend call
 * carries on the JVM.
 */
internal class ActionDownloadBarcodesFunction(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, TransferProcessor::class.java,
        "actionDownloadBarcodes",
        "actionDownloadBarcodes(Lcom/garrolor/itemtracker/common/data/transfer/TransferItem\$Controller;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (TransferItem.Controller) -> Any? {
    /**
     * The receiver must be a TransferProcessor, or the cast throws; the call's result is returned
     * unchanged.
     */
    override suspend fun invoke(p1: TransferItem.Controller): Any? =
        (this.receiver as TransferProcessor).actionDownloadBarcodes(p1)
}
