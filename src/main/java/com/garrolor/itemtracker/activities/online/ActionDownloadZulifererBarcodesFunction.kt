/*
 * Exposes TransferProcessor.actionDownloadZulifererBarcodes, bound to one receiver, as a suspend
 * function value over TransferItem.Controller. The method name keeps its own spelling here.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.common.data.transfer.TransferItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ActionDownloadZulifererBarcodesFunction(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, TransferProcessor::class.java,
        "actionDownloadZulifererBarcodes",
        "actionDownloadZulifererBarcodes(Lcom/garrolor/itemtracker/common/data/transfer/TransferItem\$Controller;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (TransferItem.Controller) -> Any? {
    /**
     * The receiver is cast on every call, so a receiver that is not a TransferProcessor fails only
     * when invoked.
     */
    override suspend fun invoke(p1: TransferItem.Controller): Any? =
        (this.receiver as TransferProcessor).actionDownloadZulifererBarcodes(p1)
}
