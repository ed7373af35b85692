/*
 * Turns the bound TransferProcessor.actionExecuteBuchungenStatusAendernOutgoing into a suspend
 * (TransferItem.Controller) -> Any? value that can be held and called without a processor
 * reference.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.common.data.transfer.TransferItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ActionExecuteBuchungenStatusAendernOutgoingFunction(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, TransferProcessor::class.java,
        "actionExecuteBuchungenStatusAendernOutgoing",
        "actionExecuteBuchungenStatusAendernOutgoing(Lcom/garrolor/itemtracker/common/data/transfer/TransferItem\$Controller;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (TransferItem.Controller) -> Any? {
    /**
     * Runs the processor's method with the given controller and hands back its result as Any?.
     */
    override suspend fun invoke(p1: TransferItem.Controller): Any? =
        (this.receiver as TransferProcessor).actionExecuteBuchungenStatusAendernOutgoing(p1)
}
