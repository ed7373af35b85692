package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.common.data.transfer.TransferItem

/**
 * A suspend function reference to [TransferProcessor.actionDownloadAbsender].
 *
 * @property receiver the [TransferProcessor] to delegate to
 */
internal class DownloadAbsenderReference(private val receiver: TransferProcessor) : suspend (TransferItem.Controller) -> Unit
{
    override suspend operator fun invoke(controller: TransferItem.Controller)
    {
        // Suspends as long as actionDownloadAbsender does; the caller's coroutine context is
        // passed through unchanged.
        receiver.actionDownloadAbsender(controller)
    }
}
