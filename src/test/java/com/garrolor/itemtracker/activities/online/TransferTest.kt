package com.garrolor.itemtracker.activities.online

import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.activities.OnlineTest
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.json.records.RecordBase
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.BuchungStatusDTORecord
import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord
import com.garrolor.itemtracker.data.webservice.datas.ZuweisungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungAnlageRecord
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.data.webservice.serviceFront.ServiceFront
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Instant
import java.io.File
import java.math.BigDecimal
import java.util.UUID

/**
 * The online transfer from the user menu against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class TransferTest : OnlineTest() {
    private val tables get() = App.offlineService.tables

    /**
     * Built from JSON so the fields pass through the record's JSON mapping. `more` is pasted
     * inside the object, so it must begin with a comma. `datum` is set after parsing.
     */
    private fun booking(nummer: String, more: String = "") = RecordBase.fromJsonContent(
        """{"nummer":"$nummer","anzahl":1,"absenderId":1,"empfaengerId":2,"zuliefererId":1,"kategorieId":1,"lieferstatusId":1$more}""",
        BuchungDTORecord()
    ).apply { datum = Instant.now() }

    private val status get() = host.current.findViewById<TextView>(R.id.statusText).text.toString()

    /**
     * Done requires all of these: the transfer screen is open, the status equals the localized
     * done text, and the progress bar is at 100.
     */
    private fun done() = host.current is TransferActivity && status == Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_DONE) &&
        host.current.findViewById<ProgressBar>(R.id.progressBar).progress == 100

    /** Opens the transfer from the user menu; it runs at once. Waits until it is done or asks for a retry. */
    private fun transfer() {
        host.click(R.id.buttonTransfer)
        // The condition also becomes true as soon as any dialog shows, such as the retry question,
        // so a failed transfer ends the wait too.
        waitFor { done() || host.dialogTexts().isNotEmpty() }
    }

    @Test
    fun aTransferSendsTheDeviceDataAndLoadsTheMasterData() {
        login()
        // The carrier has id 0 and is known only by this UUID. All 21 bookings refer to it through
        // `exNewLadungstraegerID`. After the transfer it should have a server id, and "JJD21"
        // should point at that id.
        val carrier = UUID.randomUUID()
        tables.ladungstraegerDTO.addAndWrite(RecordBase.fromJsonContent(
            """{"id":0,"name":"Rollwagen 99","barcode":"LT-000099","exNewID":"$carrier"}""", LadungstraegerDTORecord()))
        // The loop uses `add`, and the next line's `addAndWrite` follows for the photo booking.
        for (i in 1..21) tables.buchungDTOdevice.add(booking("JJD$i", ""","exNewLadungstraegerID":"$carrier""""))
        tables.buchungDTOdevice.addAndWrite(booking("FOTO1"))
        // A tiny file in the app's files directory. The attachment refers to it by a file URI in
        // `originalPath` and to the upload name "p.jpg" in `remoteName`.
        val photo = File(App.appcontext.filesDir, "p.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
        tables.buchungAnlageDevice.addAndWrite(RecordBase.fromJsonContent(
            """{"PaketNr":"FOTO1","photo":{"isSet":true,"remoteName":"p.jpg","originalPath":"${Uri.fromFile(photo)}"}}""", BuchungAnlageRecord()))
        tables.buchungStatusDTOdeviceOutgoing.addAndWrite(RecordBase.fromJsonContent(
            """{"quellTyp":"buchung","quellId":1,"lieferstatusId":3}""", BuchungStatusDTORecord()).apply { datum = Instant.now() })
        tables.zuweisungDTOdevice.addAndWrite(RecordBase.fromJsonContent(
            """{"quellTyp":"buchung","quellId":2,"referenzTyp":"empfaenger","referenzId":1}""", ZuweisungDTORecord()))

        transfer()
        assertTrue(done())
        // 21 bookings without photo in chunks of 20, the one with a photo alone, then its photo
        assertEquals(2, requests.count { it.startsWith("POST /api/Buchungen/MultiBuchung -> 201") })
        assertEquals(1, requests.count { it.startsWith("POST /api/Buchungen -> 201") })
        assertEquals(1, requests.count { it.startsWith("POST /api/Anlagen/ -> 201") })
        // Each outgoing table is emptied after a successful transfer.
        listOf(tables.buchungDTOdevice, tables.buchungAnlageDevice, tables.buchungStatusDTOdeviceOutgoing, tables.zuweisungDTOdevice)
            .forEach { assertFalse(it.hasData) }
        // the master data, with what was sent
        val carrierId = tables.ladungstraegerDTO.records.single { it.name == "Rollwagen 99" }.id
        assertNotEquals(0, carrierId)
        val server = tables.buchungDTOserver.records.associateBy { it.nummer }
        // The carrier id the server assigned reached the booking that was sent with the carrier's
        // UUID.
        assertEquals(carrierId, server.getValue("JJD21").ladungstraegerId)
        assertEquals(1, server.getValue("FOTO1").anlagenAnz)
        assertEquals(1, server.getValue("H1234567890123").empfaengerId)
        assertFalse("JJD000390012345678" in server) // delivered now
        assertEquals(3, tables.zuliefererBarcodeDTO.records.size)
        assertEquals(2, tables.abteilungDTO.records.size)
        assertEquals(1, tables.standardBuchungswerteDTO.records.size)

        // Back on the user menu, both Collect and Open are enabled after the transfer.
        host.click(R.id.buttonBack)
        assertTrue(host.current.findViewById<View>(R.id.buttonCollect).isEnabled)
        assertTrue(host.current.findViewById<View>(R.id.buttonOpen).isEnabled)
    }

    @Test
    fun aRefusedUploadShowsTheServersReasonAndTheRetrySendsIt() {
        login()
        tables.buchungDTOdevice.addAndWrite(booking("JJD7").apply { kategorieId = 0 })
        transfer()
        assertTrue(status.contains("Kategorie fehlt"))
        assertTrue(host.dialogTexts().contains(Globals.getString(LanguageId.DEVICE_TRANSFER_RETRYDIALOG)))
        assertTrue(tables.buchungDTOdevice.hasData)

        // The record is corrected in memory before Yes retries the transfer, so the retry sends
        // the fixed booking.
        tables.buchungDTOdevice.records.single().kategorieId = 1
        host.clickDialog(R.id.buttonYes)
        waitFor { done() }
        assertTrue(done())
        assertFalse(tables.buchungDTOdevice.hasData)
    }

    @Test
    fun anUnreachableServerFailsTheTransferUntilItIsBack() {
        login()
        App.config.connection.url.set("http://127.0.0.1:1/api/")
        transfer()
        assertTrue(status.contains("Connection refused"))
        App.config.connection.url.set("http://127.0.0.1:$port/api/")
        host.clickDialog(R.id.buttonYes)
        waitFor { done() }
        assertTrue(done())
    }

    @Test
    fun aRefusedBookingTheServerAlreadyHoldsCountsAsSent() {
        login()
        // booking 2 of the server, but without a category, so the server refuses the post
        val known = booking("H1234567890123").apply { standortId = 1; anzahl = BigDecimal(2); absenderId = 2; kategorieId = 0 }
        // Runs `postSingleBuchung` in the background. Success stores the returned id and failure
        // stores the error message, so the result is an `Int` id or a `String` message once either
        // callback has run.
        fun post(record: BuchungDTORecord): Any? {
            var result: Any? = null
            Execute.launch({ result = ExportBuchung().postSingleBuchung(ServiceFront(), record).id }, { result = it.message })
            waitFor { result != null }
            return result
        }
        // The server refuses the post, yet the call returns id 2. The server's matching booking is
        // taken as the one already sent.
        assertEquals(2, post(known))
        // one that differs is not taken for it
        assertTrue((post(known.apply { kommentar = "anders" }) as String).contains("Kategorie fehlt"))
    }
}
