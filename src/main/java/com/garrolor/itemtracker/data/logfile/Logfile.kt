/*
 * Keeps a persistent log of at most maxlines records in a lazily created JSON table named
 * "logfile". add appends a record, trims the oldest entries and writes the table. shareContent
 * builds JSON text of at most 99900 characters and permanently drops the older records that did
 * not fit. Both work under one lock, so trimming and rewriting never interleave.
 */
package com.garrolor.itemtracker.data.logfile

import com.garrolor.itemtracker.common.extensions.copyOf
import com.garrolor.itemtracker.data.json.JsonTable
import org.threeten.bp.Instant

class Logfile {
    private val mLocker = Any()
    /**
     * Once an add brings the count to 501, removeAt(0) runs once and the oldest record goes.
     */
    val maxlines = 500

    private val _table: JsonTable<LogfileRecord> by lazy {
        JsonTable("logfile", { LogfileRecord() })
    }
    val table: JsonTable<LogfileRecord>
        get() {
            return _table
        }

    fun add(eventType: LogType, event: String, content: String = "") {
        val newRecord = LogfileRecord().apply {
            timestamp = Instant.now()
            this.eventType = eventType
            this.event = event
            this.content = content
        }
        synchronized(mLocker) {
            table.add(newRecord)
            while (table.records.size > maxlines) {
                table.mutableRecords.removeAt(0)
            }
            table.write()
        }
    }

    val shareContent: String get() {
        synchronized(mLocker) {
        val shareResult = LogfileShareContent.fit(
            table.records, 0, table.records.size, 99900
        )
        // A fromIndex above 0 means the oldest records did not fit the limit, so the table is
        // reduced to the shared range and saved.
        if (shareResult.fromIndex > 0) {
            val recordsList = table.mutableRecords
            // keptRecords is a view backed by recordsList, so remainingRecords is built from it
            // before the clear below.
            val keptRecords = recordsList.subList(
                shareResult.fromIndex, shareResult.toIndex
            )
            val remainingRecords = keptRecords.copyOf()
            recordsList.clear()
            recordsList.addAll(remainingRecords)
            table.write()
        }
        return shareResult.text
        }
    }
}
