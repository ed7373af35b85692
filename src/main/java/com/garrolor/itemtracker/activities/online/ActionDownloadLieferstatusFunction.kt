/*
 * Gives TransferProcessor.actionDownloadLieferstatus the shape of a suspend function of one
 * TransferItem.Controller. The bound receiver supplies the processor that runs it.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.common.data.transfer.TransferItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The signature string must keep matching the target method's JVM descriptor if the method's
 * parameters or name change.
 */
internal class ActionDownloadLieferstatusFunction(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, TransferProcessor::class.java,
        "actionDownloadLieferstatus",
        "actionDownloadLieferstatus(Lcom/garrolor/itemtracker/common/data/transfer/TransferItem\$Controller;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (TransferItem.Controller) -> Any? {
    override suspend fun invoke(p1: TransferItem.Controller): Any? =
        (this.receiver as TransferProcessor).actionDownloadLieferstatus(p1)
}
