/*
 * Wraps the bound TransferProcessor.actionOfflinedataWrite as a suspend (TransferItem.Controller)
 * -> Any? value, so the write can be invoked through the function type.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.common.data.transfer.TransferItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ActionOfflinedataWriteFunction(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, TransferProcessor::class.java,
        "actionOfflinedataWrite",
        "actionOfflinedataWrite(Lcom/garrolor/itemtracker/common/data/transfer/TransferItem\$Controller;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (TransferItem.Controller) -> Any? {
    /**
     * The receiver is cast to TransferProcessor on each call, so a receiver of any other type
     * fails only when invoked.
     */
    override suspend fun invoke(p1: TransferItem.Controller): Any? =
        (this.receiver as TransferProcessor).actionOfflinedataWrite(p1)
}
