/*
 * Handles a failed booking status post by showing the processor's failed-clipboard view for the
 * record that could not be sent. It rebuilds a packet from the record to decide whether the source
 * is a load carrier or a booking, then picks the matching localized message, label and copyable
 * value.
 */
package com.garrolor.itemtracker.activities.online

import com.android.volley.VolleyError
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.BuchungStatusDTORecord
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungStatusPacket
import com.garrolor.itemtracker.data.webservice.language.LanguageId

class BuchungStatusFailure(
    private val record: BuchungStatusDTORecord,
    private val processor: TransferProcessor,
    private val signal: Execute.Signal<Unit>
) : Function2<VolleyError, String, Unit> {
    override fun invoke(err: VolleyError, detailedMsg: String) {
        val packet = BuchungStatusPacket.build(record)

        // A load carrier source shows its carrier name; otherwise the booking number is used, and
        // a missing value becomes an empty string.
        if (packet.quelleIsLadungstraeger) {
            processor.showFailedClipboard(
                signal,
                Globals.getString(
                    LanguageId.DEVICE_TRANSFER_ERROROF_BUCHUNGSTATUSPOST_OUTGOING_SOURCE_CARRIER,
                    packet.ladungstraeger?.name ?: ""
                ), "Load carrier number", packet.ladungstraeger?.name ?: ""
            )
        } else {
            processor.showFailedClipboard(
                signal,
                Globals.getString(
                    LanguageId.DEVICE_TRANSFER_ERROROF_BUCHUNGSTATUSPOST_OUTGOING_SOURCE_BOOKING,
                    packet.buchung?.nummer ?: ""
                ), "Booking number", packet.buchung?.nummer ?: ""
            )
        }
    }
}
