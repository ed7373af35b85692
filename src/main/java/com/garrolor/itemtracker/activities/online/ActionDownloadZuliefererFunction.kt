/*
 * Adapts the bound TransferProcessor.actionDownloadZulieferer into a suspend
 * (TransferItem.Controller) -> Any? value, so the download can be scheduled as a plain function.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.common.data.transfer.TransferItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ActionDownloadZuliefererFunction(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, TransferProcessor::class.java,
        "actionDownloadZulieferer",
        "actionDownloadZulieferer(Lcom/garrolor/itemtracker/common/data/transfer/TransferItem\$Controller;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (TransferItem.Controller) -> Any? {
    /**
     * Calls straight through to the processor, suspending exactly as long as
     * actionDownloadZulieferer does.
     */
    override suspend fun invoke(p1: TransferItem.Controller): Any? =
        (this.receiver as TransferProcessor).actionDownloadZulieferer(p1)
}
