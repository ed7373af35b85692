/*
 * Exposes the bound TransferProcessor.actionStateDone as a suspend (TransferItem.Controller) ->
 * Any? value, so the action can be passed to code that accepts that function type.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.common.data.transfer.TransferItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ActionStateDoneFunction(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, TransferProcessor::class.java,
        "actionStateDone",
        "actionStateDone(Lcom/garrolor/itemtracker/common/data/transfer/TransferItem\$Controller;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (TransferItem.Controller) -> Any? {
    /**
     * Delegates to actionStateDone on the cast receiver and returns its result.
     */
    override suspend fun invoke(p1: TransferItem.Controller): Any? =
        (this.receiver as TransferProcessor).actionStateDone(p1)
}
