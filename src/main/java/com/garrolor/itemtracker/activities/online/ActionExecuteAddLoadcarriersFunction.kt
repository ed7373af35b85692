/*
 * Packages the bound TransferProcessor.actionExecuteAddLoadcarriers as a suspend
 * (TransferItem.Controller) -> Any? value. Code holding only the function type can then start this
 * action.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.common.data.transfer.TransferItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ActionExecuteAddLoadcarriersFunction(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, TransferProcessor::class.java,
        "actionExecuteAddLoadcarriers",
        "actionExecuteAddLoadcarriers(Lcom/garrolor/itemtracker/common/data/transfer/TransferItem\$Controller;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (TransferItem.Controller) -> Any? {
    /**
     * Returns whatever actionExecuteAddLoadcarriers returns, typed as Any? because the function
     * type declares no narrower result.
     */
    override suspend fun invoke(p1: TransferItem.Controller): Any? =
        (this.receiver as TransferProcessor).actionExecuteAddLoadcarriers(p1)
}
