/*
 * Wraps TransferProcessor.actionExecuteBuchungenEingangSplitter, bound to a receiver, as a suspend
 * function of one TransferItem.Controller. Callers that accept any such action can then use it.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.common.data.transfer.TransferItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ActionExecuteBuchungenEingangSplitterFunction(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, TransferProcessor::class.java,
        "actionExecuteBuchungenEingangSplitter",
        "actionExecuteBuchungenEingangSplitter(Lcom/garrolor/itemtracker/common/data/transfer/TransferItem\$Controller;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (TransferItem.Controller) -> Any? {
    /**
     * Forwards the controller unchanged to the processor's method and suspends until that method
     * finishes.
     */
    override suspend fun invoke(p1: TransferItem.Controller): Any? =
        (this.receiver as TransferProcessor).actionExecuteBuchungenEingangSplitter(p1)
}
