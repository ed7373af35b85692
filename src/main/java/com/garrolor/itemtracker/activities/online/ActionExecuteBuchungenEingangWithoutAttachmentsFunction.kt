/*
 * Exposes the bound TransferProcessor.actionExecuteBuchungenEingangWithoutAttachments as a suspend
 * function over TransferItem.Controller. It sits alongside the with-attachments wrapper, so either
 * variant fits the same function type.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.common.data.transfer.TransferItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ActionExecuteBuchungenEingangWithoutAttachmentsFunction(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, TransferProcessor::class.java,
        "actionExecuteBuchungenEingangWithoutAttachments",
        "actionExecuteBuchungenEingangWithoutAttachments(Lcom/garrolor/itemtracker/common/data/transfer/TransferItem\$Controller;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (TransferItem.Controller) -> Any? {
    /**
     * The receiver must be the TransferProcessor this wrapper was built for; the cast throws for
     * any other type.
     */
    override suspend fun invoke(p1: TransferItem.Controller): Any? =
        (this.receiver as TransferProcessor).actionExecuteBuchungenEingangWithoutAttachments(p1)
}
