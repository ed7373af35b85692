package com.garrolor.itemtracker.activities.online

import com.android.volley.VolleyError
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.Execute.Signal
import com.garrolor.itemtracker.data.webservice.datas.BuchungStatusDTORecord
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungStatusPacket
import com.garrolor.itemtracker.data.webservice.language.LanguageId

/**
 * An invokable object to give the person an error feedback in case the posting of a booking state failed.
 *
 * The failure is reported through [TransferProcessor.showFailedClipboard], naming the source of the
 * booking state (load carrier or booking).
 *
 * @property signal The [Signal] to pass on with the failure
 * @property processor the [TransferProcessor] showing the failure
 * @property record the record that was meant to be posted
 */
internal class SetstateBuchungStatusFailure(
    private val record: BuchungStatusDTORecord,
    private val processor: TransferProcessor,
    private val signal: Signal<Unit>,
) : (VolleyError, String) -> Unit
{
    override fun invoke(error: VolleyError, errorMessage: String)
    {
        // The packet, not the raw record, tells whether the status came from a load carrier or a
        // booking.
        val packet = BuchungStatusPacket.build(record)
        val SetstateToSyncName: String
        val representsHTML: String
        if (packet.quelleIsLadungstraeger)
        {
            // A missing load carrier gives an empty name instead of null, so the message and
            // clipboard item are still built.
            val errMsg = Globals.getString(
                LanguageId.DEVICE_TRANSFER_ERROROF_BUCHUNGSTATUSPOST_SETSTATE_SOURCE_CARRIER,
                packet.ladungstraeger?.name ?: ""
            )
            SetstateToSyncName = packet.ladungstraeger?.name ?: ""
            // Item titles are fixed English text, unlike the message, which comes from the
            // language table.
            representsHTML = "Load carrier number"
            // The signal is handed to the processor with the failure; this listener never calls
            // done or failed on it itself.
            processor.showFailedClipboard(
                signal = signal,
                signalErrorMessage = errMsg,
                clipDescription = representsHTML,
                clipValue = SetstateToSyncName
            )
        } else
        {
            val errMsg = Globals.getString(
                LanguageId.DEVICE_TRANSFER_ERROROF_BUCHUNGSTATUSPOST_SETSTATE_SOURCE_BOOKING,
                packet.buchung?.nummer ?: ""
            )
            SetstateToSyncName = packet.buchung?.nummer ?: ""
            representsHTML = "Booking number"
            processor.showFailedClipboard(
                signal = signal,
                signalErrorMessage = errMsg,
                clipDescription = representsHTML,
                clipValue = SetstateToSyncName
            )
        }
    }
}
