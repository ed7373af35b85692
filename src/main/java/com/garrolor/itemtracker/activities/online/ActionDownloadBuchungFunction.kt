/*
 * Turns TransferProcessor.actionDownloadBuchung, bound to one receiver, into a suspend
 * (TransferItem.Controller) -> Any? value, so callers can pass the action around without knowing
 * its owner.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.common.data.transfer.TransferItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ActionDownloadBuchungFunction(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, TransferProcessor::class.java,
        "actionDownloadBuchung",
        "actionDownloadBuchung(Lcom/garrolor/itemtracker/common/data/transfer/TransferItem\$Controller;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (TransferItem.Controller) -> Any? {
    override suspend fun invoke(p1: TransferItem.Controller): Any? =
        (this.receiver as TransferProcessor).actionDownloadBuchung(p1)
}
