/*
 * Lookup helpers over the in-memory tables held by App.offlineService; most scan one table's
 * records and return the first match or null. All booking-number lookups go through
 * isSameBuchungsNr, so they share its case-insensitive rule. getStandardBuchungswerte takes the
 * first standard-values record, resolves each of its ids against the matching table and bundles
 * the results into StandardBuchungswerte. Ladungstraeger records are matched through the nested
 * Ladungstraeger helper, which separates records with a nonzero id from id-0 records that carry a
 * non-empty exNewID.
 */
package com.garrolor.itemtracker.data.offlineservice

import com.garrolor.itemtracker.common.data.ValidateException
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.isEmpty
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.datas.AbsenderDTORecord
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.EmpfaengerDTORecord
import com.garrolor.itemtracker.data.webservice.datas.KategorieDTORecord
import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord
import com.garrolor.itemtracker.data.webservice.datas.LieferstatusDTORecord
import com.garrolor.itemtracker.data.webservice.datas.LieferstatusIdentifiers
import com.garrolor.itemtracker.data.webservice.datas.StandardBuchungswerteDTORecord
import com.garrolor.itemtracker.data.webservice.datas.ZuliefererDTORecord
import com.garrolor.itemtracker.data.webservice.datas.intern.EmpfaengerPacket
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import java.util.UUID

class Queries {

    companion object {
        /**
         * compareTo with ignoreCase true returns 0 for case-insensitive equality, so "ab12" and
         * "AB12" count as the same number.
         */
        fun isSameBuchungsNr(x: String, y: String): Boolean = x.compareTo(y, true) == 0

        /**
         * Case-insensitive substring test: container "XAB12Y" contains part "ab12", and an empty
         * part always matches.
         */
        fun containsPacketNumber(container: String, part: String): Boolean {
            return container.contains(part, true)
        }


        /**
         * When several records have the same number, only the first in table order is returned.
         */
        fun findBuchungServer(nummer: String): BuchungDTORecord? {
            return App.offlineService.tables.buchungDTOserver.records.firstOrNull { isSameBuchungsNr(it.nummer, nummer) }
        }

        fun findBuchungServer(id: Int): BuchungDTORecord?{
            return App.offlineService.tables.buchungDTOserver.records.firstOrNull { it.id == id }
        }

        /**
         * Same case-insensitive number match as findBuchungServer, but over the device table
         * buchungDTOdevice.
         */
        fun findBuchungDeviceIncoming(paketNr: String): BuchungDTORecord? {
            return App.offlineService.tables.buchungDTOdevice.records.firstOrNull {
                isSameBuchungsNr(
                    it.nummer, paketNr
                )
            }
        }

        /**
         * Returns the [LieferstatusDTORecord] responsible for eingang or throws an exception
         */
        fun getLieferstatusEingangOrThrow(): LieferstatusDTORecord {
            // If no record carries the EINGANG identifier, a ValidateException with a localized
            // message is thrown instead of returning null.
            return App.offlineService.tables.lieferstatusDTO.records.firstOrNull { it.identifier == LieferstatusIdentifiers.EINGANG }
                ?: throw ValidateException(null, Globals.getString(LanguageId.DEVICE_QUERIES_DELIVERYSTATENOTFOUND))
        }


        /**
         * When the standard-values table is empty, every field of the result is null. Otherwise
         * each id is resolved on its own, so an id with no matching record leaves only that field
         * null.
         */
        fun getStandardBuchungswerte(): StandardBuchungswerte {
            val standardBuchungswerteRecord =
                App.offlineService.tables.standardBuchungswerteDTO.records.firstOrNull()

            val absenderRecord = standardBuchungswerteRecord?.let { record ->
                App.offlineService.tables.absenderDTO.records.firstOrNull { it.id == record.absenderId }
            }

            val empfaengerRecord = standardBuchungswerteRecord?.let { record ->
                App.offlineService.tables.empfaengerDTO.records.firstOrNull { it.id == record.empfaengerId }
            }

            val zuliefererRecord = standardBuchungswerteRecord?.let { record ->
                App.offlineService.tables.zuliefererDTO.records.firstOrNull { it.id == record.zuliefererId }
            }

            // Only records with a nonzero id are searched, and isSame gets no exNewID, so for them
            // the match comes down to id equality.
            val ladungstraegerRecord = standardBuchungswerteRecord?.let { record ->
                Ladungstraeger.getExistingRecords().firstOrNull {
                    Ladungstraeger.isSame(it, record.ladungstraegerId)
                }
            }

            val kategorieRecord = standardBuchungswerteRecord?.let { record ->
                App.offlineService.tables.kategorieDTO.records.firstOrNull { it.id == record.kategorieId }
            }

            return StandardBuchungswerte(
                standardBuchungswerteRecord,
                absenderRecord,
                empfaengerRecord,
                zuliefererRecord,
                ladungstraegerRecord,
                kategorieRecord
            )
        }

        /**
         * A null id returns null at once; a missing record also gives null, and a found one is
         * wrapped by EmpfaengerPacket.build.
         */
        fun findEmpfaengerPacket(empfaengerId: Int?): EmpfaengerPacket? {
            if(empfaengerId == null) return null
            return App.offlineService.tables.empfaengerDTO.records.firstOrNull {
                it.id == empfaengerId
            }?.let {
                EmpfaengerPacket.build(it)
            }
        }
    }


    class StandardBuchungswerte(
        val standardBuchungswerte: StandardBuchungswerteDTORecord?,
        val absender: AbsenderDTORecord?,
        val empfaenger: EmpfaengerDTORecord?,
        val zulieferer: ZuliefererDTORecord?,
        val ladungstraeger: LadungstraegerDTORecord?,
        val kategorie: KategorieDTORecord?
    )

    class Ladungstraeger {
        enum class Filter { All, New, Existing }

        companion object {
            /**
             * Delegates with y's id and exNewID, so two null records are equal and a null x
             * against a non-null y is not.
             */
            fun isSame(x: LadungstraegerDTORecord?, y: LadungstraegerDTORecord?): Boolean =
                isSame(x, y?.id, y?.exNewID)

            /**
             * Null x with null yId counts as equal. Once the ids agree and yExNewID is null, an
             * id-0 record matches only if its exNewID is empty; when yExNewID is given, it must
             * equal x.exNewID. For example, x(id=0, exNewID=U) with yId=0 is false when yExNewID
             * is null and true when it is U.
             */
            fun isSame(x: LadungstraegerDTORecord?, yId: Int?, yExNewID: UUID?=null): Boolean {
                if (x == null && yId == null) return true

                if (x == null || yId == null) return false
                if(x.id != yId) return false

                if(yExNewID==null){
                    if(x.id==0) return x.exNewID.isEmpty
                }
                else{
                    if(x.exNewID!=yExNewID) return false
                }

                return true
            }

            /**
             * Filtering runs against the current table on every call. New and Existing never
             * overlap, and id-0 records with an empty exNewID appear only under All.
             */
            fun getRecords(filter: Filter): List<LadungstraegerDTORecord>{
                return App.offlineService.tables.ladungstraegerDTO.records.let {records ->
                    when(filter){
                        Filter.All -> records
                        Filter.New -> records.filter { it.id == 0 && !it.exNewID.isEmpty }
                        Filter.Existing -> records.filter { it.id != 0 }
                    }
                }
            }

            fun getNewRecords() = getRecords(Filter.New)
            fun getAllRecords() = getRecords(Filter.All)
            fun getExistingRecords() = getRecords(Filter.Existing)
        }
    }
}
