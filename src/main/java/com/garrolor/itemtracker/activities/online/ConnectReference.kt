package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.common.data.transfer.TransferItem

/**
 * A suspend function reference to [TransferProcessor.actionConnect].
 *
 * @property receiver the [TransferProcessor] to delegate to
 */
internal class ConnectReference(private val receiver: TransferProcessor) : suspend (TransferItem.Controller) -> Unit
{
    override suspend operator fun invoke(controller: TransferItem.Controller)
    {
        // Suspends as long as actionConnect does; cancellation of the caller reaches the delegate
        // at its suspension points.
        receiver.actionConnect(controller)
    }
}
