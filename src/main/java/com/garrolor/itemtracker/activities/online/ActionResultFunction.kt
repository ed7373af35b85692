/*
 * Adapts the bound TransferProcessor.actionResult to a suspend function of two arguments, a
 * TransferController and a ResultData<String, String>. Unlike the single-controller wrappers, it
 * takes the outcome data alongside the controller.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.common.data.ResultData
import com.garrolor.itemtracker.common.data.transfer.TransferController
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity 3 counts the controller, the result data and the coroutine continuation.
 */
internal class ActionResultFunction(receiver: Any?) :
    FunctionReferenceImpl(3, receiver, TransferProcessor::class.java,
        "actionResult",
        "actionResult(Lcom/garrolor/itemtracker/common/data/transfer/TransferController;Lcom/garrolor/itemtracker/common/data/ResultData;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), suspend (TransferController, ResultData<String, String>) -> Any? {
    /**
     * Both arguments are forwarded in order to the processor's method.
     */
    override suspend fun invoke(p1: TransferController, p2: ResultData<String, String>): Any? =
        (this.receiver as TransferProcessor).actionResult(p1, p2)
}
