/*
 * Sends booking records to the server, either one at a time or as a chunk, and reads the server's
 * booking list. Before a single post, it checks the booking list saved in lastRequest for an
 * identical record; that list is only refreshed when a post fails and the list is reloaded.
 * getMatch pairs a record with a list entry by nummer, and isSame then compares the two field by
 * field. getChunk takes a leading slice of a pending list for postList.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.common.data.ResultData
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.copyOf
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.threaded.ThreadedStruct
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.data.webservice.serviceFront.ServiceFront

class ExportBuchung() {
    /**
     * Shared by every call on this instance: it is written in the error path of postSingleBuchung
     * and read at the start of the next call.
     */
    val lastRequest = LastRequest()

    /**
     * If an identical record with the same nummer is in the saved list, it is returned without
     * posting. Otherwise the record is posted, and a failed post is still treated as a success
     * when a reloaded list holds an identical record.
     */
    suspend fun postSingleBuchung(service: ServiceFront, record: BuchungDTORecord): BuchungDTORecord {
        getMatch(lastRequest.records, record).run {
            found?.let { if (isSame) {
                App.logfile.add(LogType.Default, "Record found in last request", it.toLogContent())
                return it
            } }
        }
        return Execute.onCurrent<BuchungDTORecord> { signal ->
            service.buchung.post(App.loginSession, record, completionHandler = {
                signal.done(it)
            }, errorHandler = { _, message ->
                val failedMessage = Globals.getString(LanguageId.DEVICE_TRANSFER_ERROR, record.field_nummer.fieldName, record.nummer, message)
                // The post may have arrived despite the error: reload the list and look for an identical record
                service.buchung.getList(App.loginSession, true, completionHandler = { records ->
                    lastRequest.records = records
                    val match = getMatch(records, record)
                    if (match.isSame) {
                        // found is non-null here, because getMatch only sets isSame to true when
                        // it has found a record.
                        signal.done(match.found!!)
                    } else {
                        signal.failed(failedMessage)
                    }
                }, errorHandler = { _, _ ->
                    signal.failed(failedMessage)
                })
            })
        }
    }

    /**
     * Posts one chunk in a single call; a failed call comes back as a failure result.
     */
    suspend fun postList(service: ServiceFront, chunk: List<BuchungDTORecord>) =
        Execute.onCurrent<ResultData<List<BuchungDTORecord>, String>> { signal ->
            service.buchung.postMulti(App.loginSession, chunk, BuchungPostDone(signal), BuchungPostFailure(signal))
        }

    /**
     * isSame is false both when found is null and when found differs from toFind in a compared
     * field.
     */
    class MatchResult(val list: List<BuchungDTORecord>?, val toFind: BuchungDTORecord, val found: BuchungDTORecord?, val isSame: Boolean)

    companion object {
        /**
         * Server errors come back as a failure ResultData through signal.done, so the signal never
         * fails from here.
         */
        suspend fun getList(service: ServiceFront) = Execute.onCurrent<ResultData<List<BuchungDTORecord>, String>> { signal ->
            service.buchung.getList(App.loginSession, true, completionHandler = {
                signal.done(ResultData.newSuccess(it))
            }, errorHandler = { _, message ->
                signal.done(ResultData.newFailure(message))
            })
        }
        /**
         * Only the first entry with an equal nummer is checked. If it differs, the result is
         * found=that entry with isSame=false, and later entries are not searched.
         */
        fun getMatch(list: List<BuchungDTORecord>?, toFind: BuchungDTORecord) : MatchResult {
            val empty = MatchResult(list, toFind, null, false)
            if (list == null) return empty
            list.find { it.nummer == toFind.nummer }?.let {
                return MatchResult(list, toFind, it, isSame(toFind, it))
            }
            return empty
        }
        /**
         * Example: with 5 items and maxItems 3, the first 3 come back. With 2 items, a copy of
         * both comes back. With exactly maxItems items, the loop copies all of them.
         */
        fun <T> getChunk(source: List<T>, maxItems: Int): List<T> {
            if (source.size < maxItems)
                return source.copyOf()
            val result: MutableList<T> = mutableListOf()
            for (i in 0..< maxItems) {
                result.add(source[i])
            }
            return result
        }

        /**
         * Only these eight fields are compared, so records that differ in any other field still
         * count as the same.
         */
        fun isSame(x: BuchungDTORecord, y: BuchungDTORecord) : Boolean {
            if (x.absenderId != y.absenderId) return false
            if (x.anlagenAnz != y.anlagenAnz) return false
            if (x.anzahl != y.anzahl) return false
            if (x.empfaengerId != y.empfaengerId) return false
            if (x.kommentar != y.kommentar) return false
            if (x.ladungstraegerId != y.ladungstraegerId) return false
            if (x.nummer != y.nummer) return false
            if (x.standortId != y.standortId) return false
            return true
        }
    }
    /**
     * The list is held inside a ThreadedStruct and read or replaced through its actual property.
     */
    class LastRequest {
        private var mRecords = ThreadedStruct<List<BuchungDTORecord>?>(null)
        var records
            get() = mRecords.actual
            set(value) = Unit.also { mRecords.actual = value }
    }
}
