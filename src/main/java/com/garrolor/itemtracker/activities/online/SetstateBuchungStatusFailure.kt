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
        val clipValue: String
        val clipDescription: String
        if (packet.quelleIsLadungstraeger)
        {
            // A missing load carrier gives an empty name instead of null, so the message and
            // clipboard item are still built.
            val errMsg = Globals.getString(
                LanguageId.DEVICE_TRANSFER_ERROROF_BUCHUNGSTATUSPOST_SETSTATE_SOURCE_CARRIER,
                packet.ladungstraeger?.name ?: ""
            )
            clipValue = packet.ladungstraeger?.name ?: ""
            // Item titles are fixed English text, unlike the message, which comes from the
            // language table.
            clipDescription = "Load carrier number"
            // The signal is handed to the processor with the failure; this listener never calls
            // done or failed on it itself.
            processor.showFailedClipboard(
                signal = signal,
                signalErrorMessage = errMsg,
                clipDescription = clipDescription,
                clipValue = clipValue
            )
        } else
        {
            val errMsg = Globals.getString(
                LanguageId.DEVICE_TRANSFER_ERROROF_BUCHUNGSTATUSPOST_SETSTATE_SOURCE_BOOKING,
                packet.buchung?.nummer ?: ""
            )
            clipValue = packet.buchung?.nummer ?: ""
            clipDescription = "Booking number"
            processor.showFailedClipboard(
                signal = signal,
                signalErrorMessage = errMsg,
                clipDescription = clipDescription,
                clipValue = clipValue
            )
        }
    }
}
