/*
 * Pairs a recipient record with its department from the offline abteilung table, matched by
 * abteilungId.
 */
package com.garrolor.itemtracker.data.webservice.datas.intern

import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.datas.AbteilungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.EmpfaengerDTORecord

class EmpfaengerPacket(val abteilung: AbteilungDTORecord?, val empfaenger: EmpfaengerDTORecord) {


   public companion object {

         fun build(empfaenger: EmpfaengerDTORecord): EmpfaengerPacket {
            // abt is null when no department has the recipient's abteilungId, which is why
            // abteilung is nullable.
            var abt = App.offlineService.tables.abteilungDTO.records.find{it.id == empfaenger.abteilungId}
            return EmpfaengerPacket(abt, empfaenger)
        }

         /**
          * Maps each source record through build, so the result keeps the source's order and
          * length.
          */
         fun buildList( source: MutableList<EmpfaengerDTORecord>): List<EmpfaengerPacket>{
            var list = mutableListOf<EmpfaengerPacket>()
            for(record in source) {
                list.add(build(record))
            }
            return list;
        }
    }
}
