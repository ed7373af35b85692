package com.garrolor.itemtracker.activities.offline.incoming

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.activities.OnlineTest
import com.garrolor.itemtracker.activities.common.CameraMenuActivity
import com.garrolor.itemtracker.activities.common.SignatureActivity
import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.datas.BarcodeDTORecord
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.KategorieDTORecord
import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord
import com.garrolor.itemtracker.data.webservice.datas.LieferstatusDTORecord
import com.garrolor.itemtracker.data.webservice.datas.StandardBuchungswerteDTORecord
import com.garrolor.itemtracker.data.webservice.datas.ZuliefererBarcodeDTORecord
import com.garrolor.itemtracker.data.webservice.datas.ZuliefererDTORecord
import com.garrolor.itemtracker.stubs.camera.CameraStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Offline incoming goods from the app's start: login → Collect → offline menu → collect (with photo and signature), settings, view.
 * The master data is what a transfer leaves in the offline tables: supplier DHL (Code 128, 4-20 characters,
 * prefix "JJD"), category Paket, load carrier Rollwagen 01, the incoming state 100; DHL and Paket are the
 * standard booking values, so they come preselected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraStandIn.Preview::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IncomingTest : OnlineTest() {
    /**
     * Both getters re-read `App.offlineService` on each access, so they see the records the
     * activities wrote after the test started.
     */
    private val tables get() = App.offlineService.tables
    /**
     * Only the bookings this device saved; bookings known from the server sit in
     * `buchungDTOserver`, which one test fills to trigger the taken-number check.
     */
    private val booked get() = tables.buchungDTOdevice.records

    @Before
    fun camera() = CameraStandIn.install(RuntimeEnvironment.getApplication())

    /**
     * The ids are chosen to match the assertions: status record id 3 becomes `lieferstatusId` 3,
     * supplier 1 and category 2 are the standard booking values, and carrier id 5 is what typing
     * "Rollwagen 01" resolves to.
     */
    private fun offlineMenu() = run {
        tables.lieferstatusDTO.addAndWrite(LieferstatusDTORecord().apply { id = 3; identifier = 100; text = "Eingang" })
        tables.zuliefererDTO.addAndWrite(ZuliefererDTORecord().apply { id = 1; name = "DHL" })
        tables.barcodeDTO.addAndWrite(BarcodeDTORecord().apply { id = 1; name = "Code 128" })
        // Links supplier 1 to barcode type 1. A scanned number must be 4 to 20 characters and
        // start with "JJD". For example, "]C1JJD" leaves "JJD", which has 3 characters and is
        // refused as too short.
        tables.zuliefererBarcodeDTO.addAndWrite(ZuliefererBarcodeDTORecord().apply { id = 1; zuliefererId = 1; barcodeId = 1; minLength = 4; maxLength = 20; prefix = "JJD" })
        tables.kategorieDTO.addAndWrite(KategorieDTORecord().apply { id = 2; name = "Paket" })
        tables.ladungstraegerDTO.addAndWrite(LadungstraegerDTORecord().apply { id = 5; name = "Rollwagen 01"; barcode = "LT-1" })
        tables.standardBuchungswerteDTO.addAndWrite(StandardBuchungswerteDTORecord().apply { id = 1; zuliefererId = 1; kategorieId = 2 })
        // The result is the host, so callers can keep chaining clicks and input.
        login().click(R.id.buttonCollect)
    }

    /**
     * Fast mode is on unless the switch is clicked. Fast mode saves as soon as a number is
     * entered. Tests that need to add a photo or press Save themselves therefore pass `fast =
     * false`, which clicks the switch once.
     */
    private fun collect(fast: Boolean = true) = offlineMenu().click(R.id.buttonIncomingCollect).also {
        if (!fast) host.click(R.id.switchFastCollectionMode_button)
    }

    /** Photo button → camera menu → camera: take it, keep it; no error shows when the camera closes. */
    private fun photo() {
        host.click(R.id.buttonPhoto)
        // Polls up to 50 rounds of 50 ms, about 2.5 s, for the camera screen's save button to be
        // enabled. Once it is enabled, the remaining rounds do nothing.
        repeat(50) { if (!host.current.findViewById<View>(R.id.buttonSave).isEnabled) host.settle(50) }
        // The first Save takes the picture on the camera screen. The second keeps it from the
        // camera menu. An empty dialog list after each step means no error was raised along the
        // way.
        host.click(R.id.buttonSave)
        assertEquals(emptyList<String>(), host.dialogTexts())
        host.click(R.id.buttonSave)
        assertEquals(emptyList<String>(), host.dialogTexts())
    }

    /** Signature button → draws a stroke on the pad and saves, the receiver name as the screen has it. */
    private fun sign(receiver: String? = null) {
        // When compose mode has already opened the signature screen, the button is not clicked a
        // second time.
        if (host.current !is SignatureActivity) host.click(R.id.buttonSignature)
        receiver?.let { host.current.findViewById<EditText>(R.id.receiver_input).setText(it) }
        // The first child of the capture container is used as the drawing pad.
        val pad = host.current.findViewById<ViewGroup>(R.id.linearCaptureSignature).getChildAt(0)
        // A diagonal stroke: down at (10,10), move to (60,60), up at (60,60). Down and event times
        // are 0, so the pad receives a complete gesture with something drawn.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 60f)
            .forEach { (action, at) -> pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, at, 0)) }
        host.click(R.id.buttonSave)
    }

    private fun text(id: Int) = host.current.findViewById<EditText>(id).text.toString()
    private fun visible(id: Int) = host.current.findViewById<View>(id).visibility == View.VISIBLE
    /** The message shows as a toast on the screen (a dialog when long). */
    private fun refused(message: String) = (host.texts() + host.dialogTexts()).let { assertTrue(it.toString(), it.any { t -> t.contains(message) }) }

    @Test
    fun oneBookingWithANewLoadCarrier() {
        collect(fast = false).enter(R.id.editAnzahl, "3").enter(R.id.editSendungNr, "SN-1001")
        host.enter(R.id.editLadungstraegerInput, "Gitterbox 9").enter(R.id.editKommentar, "Ecke eingedrückt")
        photo()
        // With fast mode off, nothing is saved until this click.
        host.click(R.id.buttonSave)
        val b = booked.single()
        // The quantity is compared through `toPlainString`, so a scaled value such as "3.00" would
        // not match "3". The `anlagenAnz` of 1 counts the single photo as the booking's one
        // attachment.
        assertEquals(listOf("SN-1001", "3", 1, 2, 3, "Ecke eingedrückt", App.loginSession.benutzer.standortId, 1),
            listOf(b.nummer, b.anzahl.toPlainString(), b.zuliefererId, b.kategorieId, b.lieferstatusId, b.kommentar, b.standortId, b.anlagenAnz))
        assertEquals(listOf("SN-1001"), tables.buchungAnlageDevice.records.map { it.paketNr })
        // A load carrier name that is not in the master table creates a carrier record whose
        // barcode is the typed name. The booking keeps `ladungstraegerId` 0 and points at the new
        // carrier through `exNewLadungstraegerID`.
        val carrier = tables.ladungstraegerDTO.records.single { it.name == "Gitterbox 9" }
        assertEquals(listOf("Gitterbox 9", 0, carrier.exNewID), listOf(carrier.barcode, b.ladungstraegerId, b.exNewLadungstraegerID))
        // The shipment number field is cleared after a save, ready for the next parcel.
        assertEquals("", text(R.id.editSendungNr))
    }

    @Test
    fun fastModeSavesRightAfterTheNumber() {
        // Entering "SN-2" after "SN-1", with no Save click in between, shows that each number
        // entry is saved on its own.
        collect().enter(R.id.editAnzahl, "2").enter(R.id.editSendungNr, "SN-1").enter(R.id.editSendungNr, "SN-2")
        assertEquals(listOf("SN-1", "SN-2"), booked.map { it.nummer })
        // the quantity stays for the next parcel
        assertEquals("2" to "", text(R.id.editAnzahl) to text(R.id.editSendungNr))
        // `collect()` did not click the switch here, so this shows fast mode defaults to on.
        assertTrue(App.config.incoming.collect.fastCollectionMode.value)
    }

    @Test
    fun composeModeFinishesSeveralWithOneSignature() {
        // Compose mode collects the numbers into a list and books them together when the list is
        // finished.
        collect().click(R.id.switchComposeMode_button).enter(R.id.editAnzahl, "1").enter(R.id.editSendungNr, "SN-A").enter(R.id.editSendungNr, "SN-B")
        // the signature screen saved empty gives no signature
        host.click(R.id.buttonSignature).click(R.id.buttonSave).click(R.id.buttonSave)
        // The empty signature was not accepted, so the screen still asks for one.
        refused("Signature missing.")
        sign("Anna Schmidt")
        host.click(R.id.buttonSave)
        // One signature finishes both bookings, and each booking gets one attachment.
        assertEquals(listOf(1, 1), booked.map { it.anlagenAnz })
        assertEquals(listOf("SN-A", "SN-B"), tables.buchungAnlageDevice.records.map { it.paketNr })
        // Two distinct resized paths mean each attachment got its own image file instead of
        // sharing one path.
        assertTrue(tables.buchungAnlageDevice.records.map { it.photo.resizedPath }.distinct().size == 2)
        // The compose list container is hidden once the collected records are booked.
        assertTrue(!visible(R.id.composeMode_rvContainer))
    }

    @Test
    fun aPhotoIsTakenKeptAndDeleted() {
        collect(fast = false)
        photo()
        // Keeping the photo makes one temporary photo record. The media store should then hold
        // exactly two files for it, an "-original.jpg" and a "-resized.jpg".
        assertEquals(1, tables.photoTemporary.records.size)
        val files = { CameraStandIn.media.rows.values.map { it.name }.filter { it.endsWith("-original.jpg") || it.endsWith("-resized.jpg") } }
        assertEquals(2, files().size)
        // the camera's picture (a red square on white) is what was kept
        val middle = CameraStandIn.media.bytes(files().first())!!.let { BitmapFactory.decodeByteArray(it, 0, it.size) }.run { getPixel(width / 2, height / 2) }
        // Loose thresholds rather than an exact colour, since the picture went through lossy JPEG
        // encoding.
        assertTrue(Color.red(middle) > 200 && Color.green(middle) < 60)
        host.click(R.id.buttonPhoto)
        assertTrue(host.current is CameraMenuActivity)
        // Deleting from the camera menu returns to the collect screen and removes both the
        // temporary record and the two media files.
        host.click(R.id.buttonDeletePhoto)
        assertTrue(host.current is CollectActivity && tables.photoTemporary.records.isEmpty() && files().isEmpty())
    }

    @Test
    fun aDeniedCameraLeavesThePhotoButtonUsable() {
        collect(fast = false)
        // With the camera permission denied, the activity must ask for it. The shadow records that
        // request, and the test answers it by calling `onRequestPermissionsResult` directly with a
        // denial.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        host.click(R.id.buttonPhoto)
        val asked = shadowOf(host.current).lastRequestedPermission
        host.current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        refused("Permission denied")
        // After the dialog is dismissed and the permission granted, `photo()` succeeds. This shows
        // the denial left the button working.
        host.clickDialog(R.id.buttonOk)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        photo()
        assertEquals(1, tables.photoTemporary.records.size)
    }

    @Test
    fun aSignatureWithAScannedReceiverGoesWithTheBooking() {
        collect(fast = false).enter(R.id.editAnzahl, "1").enter(R.id.editSendungNr, "SN-5").click(R.id.buttonSignature).click(R.id.receiver_scan)
        CameraStandIn.scan(host.current, "Anna Schmidt")
        host.settle()
        // No receiver is passed, so the scanned name in the field is saved with the signature.
        sign()
        assertEquals("Anna Schmidt", (host.current as CollectActivity).signatureData!!.record!!.signatory_value)
        host.click(R.id.buttonSave)
        assertEquals(1, booked.single().anlagenAnz)
        assertEquals(listOf("SN-5"), tables.buchungAnlageDevice.records.map { it.paketNr })
    }

    @Test
    fun aWrongOrTakenNumberAndAQuantityOutOfRangeAreRefused() {
        // With AIM on, input starting with "]" is read as a symbology identifier that precedes the
        // data. "]C1" is the Code 128 identifier and is dropped from the stored number, while
        // "]E3" marks a different symbology that the supplier's Code 128 rule rejects. The maximum
        // of 10 lets 10 pass and refuses 11.
        ConfigTransaction().apply { add(App.config.common.useAim, true); add(App.config.common.quantityMax, 10.toBigDecimal()) }.commit()
        // A server booking already holding "JJD0001" makes that number refused as taken.
        tables.buchungDTOserver.addAndWrite(BuchungDTORecord().apply { id = 9; nummer = "JJD0001" })
        collect().enter(R.id.editAnzahl, "11")
        refused("is too large.")
        host.enter(R.id.editAnzahl, "10").enter(R.id.editSendungNr, "]E34012345678901")
        refused("does not match the supplier barcodes: Code 128")
        host.enter(R.id.editSendungNr, "]C1JJD0001")
        refused("Shipment no. is already collected on this device.")
        // None of the refused inputs saved anything.
        assertTrue(booked.isEmpty())
        host.enter(R.id.editSendungNr, "]C1JJD0002")
        assertEquals(listOf("JJD0002"), booked.map { it.nummer })
    }

    @Test
    fun theIncomingSettingsAreSavedAndApplied() {
        collect().click(R.id.buttonSettings)
        assertTrue(host.current is SettingsActivity)
        // Each switch is clicked once, which turns off the sender row, the comment row and the
        // compose-mode switch.
        listOf(R.id.switchShowSender, R.id.switchShowComment, R.id.switchShowComposeMode).forEach { host.click(it) }
        host.click(R.id.buttonSave)
        assertTrue(host.current is CollectActivity)
        // The receiver row stays visible because its setting was not toggled, matching
        // `showReceiver` true below.
        assertEquals(listOf(false, false, false, true), listOf(R.id.constraint_row_Absender, R.id.constraint_row_Kommentar, R.id.switchComposeMode_button, R.id.constraint_row_Empfaenger).map(::visible))
        App.config.incoming.collect.run { assertEquals(listOf(false, false, true), listOf(showSender.value, showComment.value, showReceiver.value)) }
    }

    @Test
    fun viewFilterAndDelete() {
        // The typed carrier name stays in its field after a save, so the second booking below gets
        // the same new carrier.
        collect(fast = false).enter(R.id.editAnzahl, "1").enter(R.id.editSendungNr, "SN-7").enter(R.id.editLadungstraegerInput, "Gitterbox 9")
        photo()
        host.click(R.id.buttonSave)
        // The second booking has no photo. The Back click returns to the offline menu, where View
        // is opened.
        host.enter(R.id.editAnzahl, "1").enter(R.id.editSendungNr, "XY-8").click(R.id.buttonSave).click(R.id.buttonBack)
        host.click(R.id.buttonIncomingView)
        val rv = host.current.findViewById<RecyclerView>(R.id.rv)
        // The first of two bookings is shown with supplier, category and status resolved to their
        // names.
        assertTrue(host.texts().containsAll(listOf("1 / 2", "SN-7", "DHL", "Paket", "Eingang")))
        // The first row's gallery holds one image, the photo of "SN-7".
        assertEquals(1, rv.getChildAt(0).findViewById<ViewGroup>(R.id.layoutImageGallery).childCount)
        // "n-" matches "SN-7" but not "XY-8", so the filter ignores case.
        host.enter(R.id.editBuchungsNr, "n-")
        assertEquals(1, rv.adapter!!.itemCount)
        // Deletes the first visible row and confirms the dialog.
        val delete = { rv.getChildAt(0).findViewById<View>(R.id.buttonDelete).performClick(); host.clickDialog(R.id.buttonOk) }
        delete()
        // Deleting "SN-7" also removed its attachment record.
        assertEquals(listOf("XY-8"), booked.map { it.nummer })
        assertTrue(tables.buchungAnlageDevice.records.isEmpty())
        // XY-8 took the same new load carrier (the field keeps it): it goes with the last booking using it
        assertTrue(tables.ladungstraegerDTO.records.any { it.name == "Gitterbox 9" })
        // Clearing the filter makes "XY-8" the first row. Deleting it leaves no booking using the
        // new carrier, so the carrier record goes too.
        host.enter(R.id.editBuchungsNr, "")
        delete()
        assertTrue(booked.isEmpty() && tables.ladungstraegerDTO.records.none { it.name == "Gitterbox 9" })
    }

    @Test
    fun theShipmentNumberRules() {
        ConfigTransaction().apply { add(App.config.common.useAim, true) }.commit()
        collect().enter(R.id.editAnzahl, "1").enter(R.id.editSendungNr, "]C1JJD")
        // "]C1JJD" becomes "JJD", 3 characters against the minimum of 4.
        refused("Barcode is too short.")
        host.enter(R.id.editSendungNr, "]C1ABC123456")
        refused("Barcode has the wrong prefix.")
        // A refused scan empties the number field.
        assertEquals("", text(R.id.editSendungNr))
        // typed without an AIM prefix it is manual input, which no supplier rule limits
        host.enter(R.id.editSendungNr, "abc").enter(R.id.editSendungNr, CollectActivity.COMMAND_CREATEUNIQUESENDUNGSNR)
        assertEquals("abc", booked[0].nummer)
        // The generated number must be 14 digits, a dash and 2 digits. The actual number is the
        // failure message.
        assertTrue(booked[1].nummer, booked[1].nummer.matches(Regex("\\d{14}-\\d{2}")))
    }

    @Test
    fun theQuantityAndLoadCarrierRules() {
        ConfigTransaction().apply { add(App.config.common.loadcarrierIsMandatory, true) }.commit()
        // A quantity of 0 is refused before any number is entered.
        collect().enter(R.id.editAnzahl, "0")
        refused("is too small.")
        host.enter(R.id.editAnzahl, "1").enter(R.id.editSendungNr, "SN-1")
        // With carriers mandatory, entering a number without a carrier is refused.
        refused("Load carrier is not set.")
        // the refusal opens the load carrier group, which hides sender and receiver
        assertEquals(listOf(true, false), listOf(R.id.ladungstraegerNodeContent, R.id.constraint_row_Absender).map(::visible))
        // The existing name resolves to carrier id 5, and entering the number again retries the
        // save.
        host.enter(R.id.editLadungstraegerInput, "Rollwagen 01").enter(R.id.editSendungNr, "SN-1")
        assertEquals(5, booked.single().ladungstraegerId)
    }

    @Test
    fun composeModeNeedsRecordsAndClosingAsks() {
        // Saving an empty compose list is refused.
        collect().click(R.id.switchComposeMode_button).click(R.id.buttonSave)
        refused("No records collected yet.")
        // While compose mode is active, Back asks before discarding. Cancel stays on the collect
        // screen, and OK leaves for the offline menu.
        host.click(R.id.buttonBack)
        assertTrue(host.dialogTexts().contains("Discard the collected records?"))
        host.clickDialog(R.id.buttonCancel)
        assertTrue(host.current is CollectActivity)
        host.click(R.id.buttonBack).clickDialog(R.id.buttonOk)
        assertTrue(host.current is com.garrolor.itemtracker.activities.offline.MenuActivity)
    }
}
