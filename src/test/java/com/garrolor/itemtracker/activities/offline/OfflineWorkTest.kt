/*
 * Robolectric tests on OnlineTest's server cover the offline work screens after a transfer has
 * loaded the server's data into App.offlineService.tables. Each test first runs loaded, then acts
 * through the screens or writes records straight into the tables to set up a case. It checks both
 * what the screen shows and what the tables hold. Outgoing and set state write
 * BuchungStatusDTORecord rows into separate device tables, assignment writes ZuweisungDTORecord
 * rows, and the open-items view lists the loaded bookings.
 */
package com.garrolor.itemtracker.activities.offline

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.activities.OnlineTest
import com.garrolor.itemtracker.activities.UsermenuActivity
import com.garrolor.itemtracker.adapters.AdapterItem
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.json.records.RecordBase
import com.garrolor.itemtracker.data.webservice.datas.BuchungStatusDTORecord
import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord
import com.garrolor.itemtracker.data.webservice.datas.LieferstatusDTORecord
import com.garrolor.itemtracker.data.webservice.datas.ZuweisungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungAnlageRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.garrolor.itemtracker.activities.offline.assignment.CollectActivity as AssignmentCollect
import com.garrolor.itemtracker.activities.offline.open.ViewActivity as OpenView
import com.garrolor.itemtracker.activities.offline.outgoing.CollectActivity as OutgoingCollect
import com.garrolor.itemtracker.activities.offline.setstate.CollectActivity as SetstateCollect

/**
 * Outgoing, set state, assignment and open items on the server bookings the transfer loads:
 * JJD000390012345678 (id 1, receiver Petra Weiß) and H1234567890123 (id 2, receiver Poststelle).
 */
@RunWith(RobolectricTestRunner::class)
class OfflineWorkTest : OnlineTest() {
    /**
     * Evaluated on every access, so it follows whatever App.offlineService holds at that moment.
     */
    private val tables get() = App.offlineService.tables

    /** Logs in, loads the server's data by the transfer and returns to the user menu. */
    private fun loaded() {
        login().click(R.id.buttonTransfer)
        // The transfer counts as done once its progress bar reaches 100. The safe call treats a
        // screen without that bar as not done yet.
        waitFor { host.current.findViewById<ProgressBar>(R.id.progressBar)?.progress == 100 }
        host.click(R.id.buttonBack)
        assertTrue(host.current is UsermenuActivity)
    }

    /** Whether the screen or its dialog shows [text], after a frame has passed to lay out the lists. */
    private fun shows(text: String): Boolean {
        // Advancing the main looper by 50 ms runs pending layout, so RecyclerView rows exist
        // before their texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return (host.texts() + host.dialogTexts()).any { it.contains(text) }
    }

    /**
     * Builds a status record from JSON with a booking as its source. For example, status(2, 3)
     * gives quellId 2 and lieferstatusId 3.
     */
    private fun status(quellId: Int, lieferstatusId: Int) = RecordBase.fromJsonContent(
        """{"quellTyp":"buchung","quellId":$quellId,"lieferstatusId":$lieferstatusId}""", BuchungStatusDTORecord())

    /** The rows the list of the current screen shows. */
    private fun rows() = host.current.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount

    /** The identifiers of the statuses the status spinner offers. */
    private fun statuses() = host.current.findViewById<Spinner>(R.id.spinnerStatus).adapter.let { a ->
        (1 until a.count).map { ((a.getItem(it) as AdapterItem<*>).value as LieferstatusDTORecord).identifier } }

    @Test
    fun theOfflineMenuEnablesOutgoingAndSetStateByTheirSettings() {
        loaded()
        // Set after login, so it applies to the offline menu opened next: both outgoing buttons
        // are disabled while set state stays enabled.
        App.config.common.enableOutgoing.set(false)
        host.click(R.id.buttonCollect)
        listOf(R.id.buttonOutgoingCollect, R.id.buttonOutgoingView).forEach { assertFalse(host.current.findViewById<View>(it).isEnabled) }
        assertTrue(host.current.findViewById<View>(R.id.buttonSetState).isEnabled)
        host.click(R.id.buttonAssignment).click(R.id.buttonCollect)
        assertTrue(host.current is AssignmentCollect)
    }

    @Test
    fun outgoingCollectsAStatusForAServerBookingOnce() {
        loaded()
        host.click(R.id.buttonCollect).click(R.id.buttonOutgoingCollect)
        assertTrue(host.current is OutgoingCollect)
        // only outgoing statuses, 5500 preselected
        assertEquals(listOf(5500), statuses())
        // The preselected status is shown as its name followed by its identifier in parentheses.
        assertTrue(shows("Zugestellt  (5500)"))

        host.enter(R.id.editBuchungNr, "JJD999").click(R.id.buttonSave)
        assertTrue(shows("does not exist"))
        // An unknown booking number is refused and leaves the outgoing table empty.
        assertFalse(tables.buchungStatusDTOdeviceOutgoing.hasData)

        host.enter(R.id.editBuchungNr, "H1234567890123")
        assertTrue(shows("Poststelle"))
        host.enter(R.id.editKommentar, "an Tor 2").click(R.id.buttonSave)
        val saved = tables.buchungStatusDTOdeviceOutgoing.records.single()
        // quellId 2 is the booking's id. lieferstatusId 3 is the record id behind identifier 5500,
        // the only status offered above.
        assertEquals(listOf("buchung", 2, 3, "an Tor 2", 1), listOf(saved.quellTyp, saved.quellId, saved.lieferstatusId, saved.kommentar, saved.standortId))

        host.enter(R.id.editBuchungNr, "H1234567890123").click(R.id.buttonSave)
        assertTrue(shows("H1234567890123 is already collected"))
        assertEquals(1, tables.buchungStatusDTOdeviceOutgoing.records.size)
    }

    @Test
    fun outgoingSavedWithoutEnterKeepsTheBookingsOwnComment() {
        loaded()
        host.click(R.id.buttonCollect).click(R.id.buttonOutgoingCollect)
        // setText fills the fields without pressing Enter, so only the Save click submits them.
        host.current.findViewById<EditText>(R.id.editBuchungNr).setText("JJD000390012345678")
        host.current.findViewById<EditText>(R.id.editKommentar).setText("an Tor 2")
        host.click(R.id.buttonSave)
        // The stored comment joins the booking's existing comment and the typed one with " | ".
        assertEquals("Karton leicht beschädigt | an Tor 2", tables.buchungStatusDTOdeviceOutgoing.records.single().kommentar)
    }

    @Test
    fun aBookingTakesOnlyOneStatusChangeAcrossOutgoingAndSetState() {
        loaded()
        // Booking 2 already has a set-state change and booking 1 an outgoing one. Each screen must
        // therefore refuse the booking that the other screen holds.
        tables.buchungStatusDTOdeviceSetstate.addAndWrite(status(2, 2))
        tables.buchungStatusDTOdeviceOutgoing.addAndWrite(status(1, 3))
        host.click(R.id.buttonCollect).click(R.id.buttonOutgoingCollect)
        host.enter(R.id.editBuchungNr, "H1234567890123").click(R.id.buttonSave)
        assertTrue(shows("H1234567890123 is already collected"))
        host.click(R.id.buttonBack).click(R.id.buttonSetState).click(R.id.buttonCollect)
        assertTrue(host.current is SetstateCollect)
        host.current.findViewById<Spinner>(R.id.spinnerStatus).setSelection(1)
        host.enter(R.id.editBuchungNr, "JJD000390012345678").click(R.id.buttonSave)
        assertTrue(shows("JJD000390012345678 is already collected"))
        assertEquals(1, tables.buchungStatusDTOdeviceSetstate.records.size)
        assertEquals(1, tables.buchungStatusDTOdeviceOutgoing.records.size)
    }

    @Test
    fun setStateCollectsAStatusChangeOnce() {
        loaded()
        // a status in 8001..9000 besides the server's 100, 1010, 5500 and the assignment statuses 8150, 8160
        tables.lieferstatusDTO.addAndWrite(RecordBase.fromJsonContent("""{"id":6,"identifier":8100}""", LieferstatusDTORecord()))
        host.click(R.id.buttonCollect).click(R.id.buttonSetState).click(R.id.buttonCollect)
        // Set state offers 1010 and the added 8100. It leaves out 100, 5500 and the assignment
        // statuses.
        assertEquals(listOf(1010, 8100), statuses())
        host.current.findViewById<Spinner>(R.id.spinnerStatus).setSelection(1)
        host.enter(R.id.editBuchungNr, "JJD999").click(R.id.buttonSave)
        assertTrue(shows("does not exist"))

        host.current.findViewById<Spinner>(R.id.spinnerStatus).setSelection(1)
        host.enter(R.id.editBuchungNr, "JJD000390012345678").enter(R.id.editKommentar, "Regal 4").click(R.id.buttonSave)
        val saved = tables.buchungStatusDTOdeviceSetstate.records.single()
        // Position 1 of the spinner holds identifier 1010, whose record id is the saved
        // lieferstatusId 2.
        assertEquals(listOf("buchung", 1, 2, "Regal 4"), listOf(saved.quellTyp, saved.quellId, saved.lieferstatusId, saved.kommentar))

        host.current.findViewById<Spinner>(R.id.spinnerStatus).setSelection(1)
        host.enter(R.id.editBuchungNr, "JJD000390012345678").click(R.id.buttonSave)
        assertTrue(shows("JJD000390012345678 is already collected"))
        assertEquals(1, tables.buchungStatusDTOdeviceSetstate.records.size)
    }

    @Test
    fun outgoingAndSetStateViewsFilterAndDelete() {
        loaded()
        listOf(tables.buchungStatusDTOdeviceOutgoing, tables.buchungStatusDTOdeviceSetstate).forEach {
            // Each table gets bookings 1 and 2, both with lieferstatusId 3, the status shown as
            // Zugestellt.
            it.add(status(1, 3)); it.addAndWrite(status(2, 3))
        }
        host.click(R.id.buttonCollect).click(R.id.buttonOutgoingView)
        assertEquals(2, rows())
        // The filter text H123 matches only booking 2's number, leaving one row.
        host.enter(R.id.editBuchungsNr, "H123")
        assertEquals(1, rows())
        assertTrue(shows("H1234567890123") && shows("Zugestellt"))
        // Delete acts on the filtered rows: after confirming, only booking 1 remains in the
        // outgoing table.
        host.click(R.id.buttonDelete).clickDialog(R.id.buttonOk)
        assertEquals(listOf(1), tables.buchungStatusDTOdeviceOutgoing.records.map { it.quellId })

        host.click(R.id.buttonBack).click(R.id.buttonSetState).click(R.id.buttonView)
        host.enter(R.id.editBuchungsNr, "JJD")
        assertEquals(1, rows())
        host.click(R.id.buttonDelete).clickDialog(R.id.buttonOk)
        assertEquals(listOf(2), tables.buchungStatusDTOdeviceSetstate.records.map { it.quellId })
    }

    @Test
    fun assignmentAssignsABookingOrLoadCarrierOnceAndAsksWhenBothMatch() {
        loaded()
        // a load carrier whose barcode is also a booking number
        tables.ladungstraegerDTO.addAndWrite(RecordBase.fromJsonContent(
            """{"id":9,"name":"Box 9","barcode":"JJD000390012345678"}""", LadungstraegerDTORecord()))
        host.click(R.id.buttonCollect).click(R.id.buttonAssignment).click(R.id.buttonCollect)
        host.enter(R.id.editQuelle, "JJD999").click(R.id.buttonSave)
        assertTrue(shows("not found"))

        host.enter(R.id.editQuelle, "H1234567890123").click(R.id.buttonSave)
        assertTrue(shows("Please select"))
        // The filter button makes the target field match receivers. Typing Post selects receiver
        // 2, and the saved assignment links booking 2 to it.
        host.click(R.id.buttonZielEmpfaengerFilter).enter(R.id.editZiel, "Post").click(R.id.buttonSave)
        assertEquals(listOf("buchung", 2, "empfaenger", 2), tables.zuweisungDTOdevice.records.map { listOf(it.quellTyp, it.quellId, it.referenzTyp, it.referenzId) }.single())

        host.enter(R.id.editQuelle, "H1234567890123").enter(R.id.editZiel, "Post").click(R.id.buttonSave)
        assertTrue(shows("H1234567890123 is already collected"))

        host.enter(R.id.editQuelle, "JJD000390012345678")
        // Position 0 of the receiver spinner and position 1 of the load-carrier spinner make a
        // load carrier the target. The saved referenzId 1 is the carrier at that position.
        host.current.findViewById<Spinner>(R.id.spinnerZielEmpfaenger).setSelection(0)
        host.current.findViewById<Spinner>(R.id.spinnerZielLadungstraeger).setSelection(1)
        host.click(R.id.buttonSave)
        assertTrue(shows("order or a load carrier"))
        // The source text matches both booking 1 and load carrier 9. No picks the load carrier, so
        // quellTyp becomes ladungstraeger with quellId 9.
        host.clickDialog(R.id.buttonNo)
        assertEquals(listOf("ladungstraeger", 9, "ladungstraeger", 1), tables.zuweisungDTOdevice.records.last().let { listOf(it.quellTyp, it.quellId, it.referenzTyp, it.referenzId) })
    }

    @Test
    fun assignmentViewFiltersAndDeletes() {
        loaded()
        // Links booking 2 to receiver 1, so the view shows a receiver other than the one the
        // booking itself has.
        tables.zuweisungDTOdevice.addAndWrite(RecordBase.fromJsonContent(
            """{"quellTyp":"buchung","quellId":2,"referenzTyp":"empfaenger","referenzId":1}""", ZuweisungDTORecord()))
        host.click(R.id.buttonCollect).click(R.id.buttonAssignment).click(R.id.buttonView)
        assertTrue(shows("H1234567890123") && shows("Petra Weiß"))
        host.enter(R.id.editBuchungsNr, "JJD")
        assertEquals(0, rows())
        // Clearing the filter brings the only assignment back, so delete removes it and the table
        // is empty afterwards.
        host.enter(R.id.editBuchungsNr, "").click(R.id.buttonDelete).clickDialog(R.id.buttonOk)
        assertFalse(tables.zuweisungDTOdevice.hasData)
    }

    @Test
    fun openItemsListTheServerBookingsWithTheirReceiverAndStatusPhotos() {
        loaded()
        // an attachment collected with a status change of the first booking
        tables.buchungStatusAnlageDevice.addAndWrite(BuchungAnlageRecord().apply { paketNr = "JJD000390012345678" })
        host.click(R.id.buttonOpen)
        assertTrue(host.current is OpenView)
        assertEquals(2, rows())
        assertTrue(shows("JJD000390012345678") && shows("Petra Weiß") && shows("Photos"))
        host.enter(R.id.editBuchungsNr, "H123")
        assertEquals(1, rows())
        // Only the first booking has an attachment, so the H123 row alone shows no Photos.
        assertTrue(shows("Poststelle") && !shows("Photos"))
        host.enter(R.id.editBuchungsNr, "JJD999")
        assertEquals(0, rows())
    }
}
