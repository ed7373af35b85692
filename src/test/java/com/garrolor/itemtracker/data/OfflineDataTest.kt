package com.garrolor.itemtracker.data

import com.garrolor.itemtracker.data.json.JsonTable
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.logfile.LogfileRecord
import com.garrolor.itemtracker.data.webservice.datas.AbsenderDTORecord
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungAnlageRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The log file and the offline tables, stored in the app's files and read back as a restarted
 * app reads them.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineDataTest {
    @Test
    fun theLogKeepsTheNewest500InOrder() {
        (1..502).forEach { App.logfile.add(LogType.Default, "event $it") }
        val stored = JsonTable("logfile", { LogfileRecord() }).apply { read() }.records
        assertEquals(500, stored.size)
        assertEquals("event 3", stored.first().event)
        assertEquals("event 502", stored.last().event)
    }

    @Test
    fun aTableRecordIsReadBackAndRemoved() {
        val table = App.offlineService.tables.absenderDTO
        val record = AbsenderDTORecord().apply { id = 7; name1 = "Müller GmbH" }
        table.addAndWrite(record)

        val reread = JsonTable("absenderDTO", { AbsenderDTORecord() }).apply { read() }
        assertEquals(1, reread.records.size)
        assertTrue(reread.records.single().isEqual(record))

        table.removeAndWrite(record)
        assertTrue(JsonTable("absenderDTO", { AbsenderDTORecord() }).apply { read() }.records.isEmpty())
    }

    @Test
    fun removingABookingRemovesItsAttachments() {
        val tables = App.offlineService.tables
        val booking = BuchungDTORecord().apply { nummer = "SN-1" }
        tables.buchungDTOdevice.addAndWrite(booking)
        tables.buchungAnlageDevice.addAndWrite(BuchungAnlageRecord().apply { paketNr = "SN-1" })
        tables.buchungAnlageDevice.addAndWrite(BuchungAnlageRecord().apply { paketNr = "SN-2" })

        tables.buchungDTOdevice.removeAndWrite(booking)

        assertEquals(listOf("SN-2"), tables.buchungAnlageDevice.records.map { it.paketNr })
    }
}
