/*
 * Describes one transfer step as a suspend function plus a flag on whether it advances progress.
 * The Controller passed to that step links it to the shared TransferController: it pushes combined
 * progress into the percentage observable, walks lists while moving the sub range and checking for
 * cancellation, and polls the main thread for an owner.
 */
package com.garrolor.itemtracker.common.data.transfer

import android.util.Log
import com.garrolor.itemtracker.common.controls.progress.CombinedProgressRange
import com.garrolor.itemtracker.common.extensions.castToAnythingNullable
import com.garrolor.itemtracker.common.extensions.copyOf
import com.garrolor.itemtracker.data.Execute
import kotlinx.coroutines.delay
import java.math.BigDecimal

class TransferItem {
    val method: suspend (Controller) -> Unit
    val incrementProgress: Boolean

    constructor(
        method: suspend (Controller) -> Unit,
        incrementProgress: Boolean = true
    ) {
        this.method = method
        this.incrementProgress = incrementProgress
    }

    class Controller {
        val transfer: TransferController
        val progressRange: CombinedProgressRange
        val stepIndex: Int
        val stepCount: Int

        constructor(
            transfer: TransferController,
            progressRange: CombinedProgressRange,
            stepIndex: Int,
            stepCount: Int
        ) {
            this.transfer = transfer
            this.progressRange = progressRange
            this.stepIndex = stepIndex
            this.stepCount = stepCount
        }

        fun updateProgress() {
            progressRange.updateCombined()
            Log.d(
                "progressRange",
                "main " + progressRange.main.percent100 + ", sub " + progressRange.sub.percent100 + ", combined " + progressRange.combined.percent100
            )
            transfer.percentage.value = progressRange.combined.percentage
        }

        suspend fun <OwnerType> getOwnerWhenReady(): OwnerType {
            // The wrapper lets the main-thread block hand back an owner that may be null as an
            // ordinary value.
            class Nullable<T>(val value: T)

            var waitResult: Nullable<OwnerType?> = Nullable<OwnerType?>(null)

            do {
                if (waitResult.value != null) {
                    return waitResult.value!!
                }

                waitResult = Execute.onMain { signal ->
                    transfer.owner.value = TransferController.Request<Any>()
                    signal.done(
                        Nullable<OwnerType?>(transfer.owner.value.result.castToAnythingNullable<OwnerType>())
                    )

                }

                if (waitResult.value == null) {
                    delay(300)
                }
            } while (true)
        }

        suspend fun <Item> forEach(list: List<Item>?, process: suspend (Item) -> Unit) {
            // A null list is treated as empty, which sets the sub range to 0 of 0 and processes
            // nothing.
            val list = (list ?: emptyList()).copyOf()
            progressRange.sub.set(0, list.size)

            for ((index, item) in list.withIndex()) {
                // Position is the index before processing, so with 4 items the sub range shows 0,
                // 1, 2 and 3 of 4.
                progressRange.sub.position = BigDecimal(index)
                updateProgress()
                process(item)
                // Cancellation is checked after each item, so an item that has started finishes
                // before the exception stops the loop.
                transfer.throwWhenCancelled()
            }
        }
    }
}
