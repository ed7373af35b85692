/*
 * Bundles a booking status with the data it refers to, all read from the offline tables. build
 * resolves the status source into an optional booking and an optional load carrier, finds the
 * delivery status by lieferstatusId and collects the device images whose package number matches
 * the booking number. quelleIsLadungstraeger then tells callers which kind of source was resolved.
 */
package com.garrolor.itemtracker.data.webservice.datas.intern

import com.garrolor.itemtracker.common.extensions.ifSet
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.offlineservice.Queries
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.BuchungStatusDTORecord
import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord
import com.garrolor.itemtracker.data.webservice.datas.LieferstatusDTORecord
import com.garrolor.itemtracker.data.webservice.datas.Quell

class BuchungStatusPacket(val buchungStatus: BuchungStatusDTORecord, val buchung: BuchungDTORecord?, val lieferstatus: LieferstatusDTORecord?, val ladungstraeger: LadungstraegerDTORecord?, val anlagen: List<BuchungAnlageRecord>) {
    companion object {
        fun build(buchungStatus: BuchungStatusDTORecord):BuchungStatusPacket {
            //weitere daten laden
            val buchungsid = Quell.idAsBuchungId(buchungStatus.quellTyp, buchungStatus.quellId)
            // buchung stays null when no stored server booking has the resolved id, and anlagen
            // below is then empty.
            val buchung = App.offlineService.tables.buchungDTOserver.records.find { it.id == buchungsid }

            val ls = App.offlineService.tables.lieferstatusDTO.records.find { it.id == buchungStatus.lieferstatusId }
            val lt = Quell.idAsLadungstraegerId(buchungStatus.quellTyp, buchungStatus.quellId)
            //existiert dieser lt ?
          var realLT: LadungstraegerDTORecord?=null
            // The carrier lookup is skipped only when lt is 0: for example, lt = 0 leaves realLT
            // null, so quelleIsLadungstraeger is false, while a null lt still reaches isSame.
            if (lt == null || lt != 0)
                realLT = Queries.Ladungstraeger.getExistingRecords().firstOrNull { Queries.Ladungstraeger.isSame(it, lt) }
            // ifSet takes the first branch with the non-null booking and the second otherwise, so
            // anlagen is never null.
            val anlagen = ifSet(buchung, {
                    ifsetBuchung->App.offlineService.tables.buchungStatusAnlageDevice.records.filter{
                    Queries.isSameBuchungsNr(it.paketNr, ifsetBuchung.nummer)
            }.toList()

        },{ listOf<BuchungAnlageRecord>()})
        return BuchungStatusPacket(buchungStatus, buchung, ls, realLT, anlagen)
        }
    }
    /**
     * True only when build found an existing load carrier record for the status source.
     */
    val quelleIsLadungstraeger: Boolean
        get() = this.ladungstraeger != null
}
