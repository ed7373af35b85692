/*
 * Presents the bound TransferProcessor.actionExecuteBuchungenZuweisung as a suspend function
 * taking one TransferItem.Controller, so it fits wherever such actions are expected.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.common.data.transfer.TransferItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ActionExecuteBuchungenZuweisungFunction(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, TransferProcessor::class.java,
        "actionExecuteBuchungenZuweisung",
        "actionExecuteBuchungenZuweisung(Lcom/garrolor/itemtracker/common/data/transfer/TransferItem\$Controller;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (TransferItem.Controller) -> Any? {
    /**
     * Forwards to the processor; the controller argument is passed through unchanged.
     */
    override suspend fun invoke(p1: TransferItem.Controller): Any? =
        (this.receiver as TransferProcessor).actionExecuteBuchungenZuweisung(p1)
}
