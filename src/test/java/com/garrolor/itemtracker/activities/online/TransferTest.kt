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

    private fun booking(nummer: String, more: String = "") = RecordBase.fromJsonContent(
        """{"nummer":"$nummer","anzahl":1,"absenderId":1,"empfaengerId":2,"zuliefererId":1,"kategorieId":1,"lieferstatusId":1$more}""",
        BuchungDTORecord()
    ).apply { datum = Instant.now() }

    private val status get() = host.current.findViewById<TextView>(R.id.statusText).text.toString()

    private fun done() = host.current is TransferActivity && status == Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_DONE) &&
        host.current.findViewById<ProgressBar>(R.id.progressBar).progress == 100

    /** Opens the transfer from the user menu; it runs at once. Waits until it is done or asks for a retry. */
    private fun transfer() {
        host.click(R.id.buttonTransfer)
        waitFor { done() || host.dialogTexts().isNotEmpty() }
    }

    @Test
    fun aRefusedBookingTheServerAlreadyHoldsCountsAsSent() {
        login()
        // booking 2 of the server, but without a category, so the server refuses the post
        val known = booking("H1234567890123").apply { standortId = 1; anzahl = BigDecimal(2); absenderId = 2; kategorieId = 0 }
        fun post(record: BuchungDTORecord): Any? {
            var result: Any? = null
            Execute.launch({ result = ExportBuchung().postSingleBuchung(ServiceFront(), record).id }, { result = it.message })
            waitFor { result != null }
            return result
        }
        assertEquals(2, post(known))
        // one that differs is not taken for it
        assertTrue((post(known.apply { kommentar = "anders" }) as String).contains("Kategorie fehlt"))
    }
}
