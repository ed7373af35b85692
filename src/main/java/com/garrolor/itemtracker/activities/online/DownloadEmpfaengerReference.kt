package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.common.data.transfer.TransferItem

/**
 * A suspend function reference to [TransferProcessor.actionDownloadEmpfaenger].
 *
 * @property receiver the [TransferProcessor] to delegate to
 */
internal class DownloadEmpfaengerReference(private val receiver: TransferProcessor) : suspend (TransferItem.Controller) -> Unit
{
    override suspend operator fun invoke(controller: TransferItem.Controller)
    {
        // Holds the processor strongly, so it stays reachable for as long as this reference is
        // stored.
        receiver.actionDownloadEmpfaenger(controller)
    }
}
