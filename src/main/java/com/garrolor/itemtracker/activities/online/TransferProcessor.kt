/*
 * Runs a device's two-way sync with the web service as one ordered list of transfer steps handed
 * to TransferUI. The export steps upload locally created load carriers, bookings, assignments and
 * status changes, and remove each local record once its upload call returns. The import steps
 * clear the offline import selection, download the reference tables and bookings, and then write
 * that selection. The steps share state through fields: mService is set by actionConnect and backs
 * every later call, and the splitter step fills the two booking lists that the next two steps
 * drain. Each callback-style service call is wrapped in Execute.onCurrent, so the value given to
 * signal.success becomes the step's result and signal.failure carries the exception.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.common.data.ResultData
import com.garrolor.itemtracker.common.data.transfer.TransferController
import com.garrolor.itemtracker.common.data.transfer.TransferItem
import com.garrolor.itemtracker.common.data.transfer.TransferUI
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.UUIDTools
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.offlineservice.Queries
import com.garrolor.itemtracker.data.webservice.datas.AbsenderDTORecord
import com.garrolor.itemtracker.data.webservice.datas.BarcodeDTORecord
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.BuchungStatusDTORecord
import com.garrolor.itemtracker.data.webservice.datas.EmpfaengerDTORecord
import com.garrolor.itemtracker.data.webservice.datas.KategorieDTORecord
import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord
import com.garrolor.itemtracker.data.webservice.datas.LieferstatusDTORecord
import com.garrolor.itemtracker.data.webservice.datas.Quell
import com.garrolor.itemtracker.data.webservice.datas.StandardBuchungswerteDTORecord
import com.garrolor.itemtracker.data.webservice.datas.ZuliefererBarcodeDTORecord
import com.garrolor.itemtracker.data.webservice.datas.ZuliefererDTORecord
import com.garrolor.itemtracker.data.webservice.datas.intern.AnlageRecord
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungAnlageRecord
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungDTOdeviceActions
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungStatusDTOdeviceActions
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.data.webservice.serviceFront.ServiceFront
import java.math.BigDecimal

/**
 * Handles all web service communication
 */
class TransferProcessor : TransferController.Processor {
    /**
     * Stays null until actionConnect assigns it, so no step that uses service may come before the
     * connect step.
     */
    var mService: ServiceFront? = null

    /**
     * Uses !!, so reading this before actionConnect has run throws a NullPointerException.
     */
    val service: ServiceFront
        get() = mService!!

    /**
     * Bookings with no photo attachments, filled by actionExecuteBuchungenEingangSplitter and
     * drained by the chunked posting step.
     */
    private val buchungenWithoutAttachments: MutableList<BuchungDTORecord> = mutableListOf<BuchungDTORecord>()
    /**
     * Bookings that have at least one photo attachment; they are posted one at a time so their
     * attachments can follow each booking.
     */
    private val buchungenWithAttachments: MutableList<BuchungDTORecord> = mutableListOf<BuchungDTORecord>()
    /**
     * Shared helper for posting single bookings and chunks of bookings.
     */
    private val exportBuchung = ExportBuchung()

    /**
     * The list order carries the dependencies: connect comes first, load carriers are uploaded
     * before bookings so bookings can be repointed to server ids, the splitter comes before both
     * booking uploads, and the import-selection reset and write bracket all the downloads.
     */
    override fun execute(controller: TransferController) {
        TransferUI.execute(
            controller = controller, items = listOf(
                TransferItem(::actionConnect, false),
                TransferItem(::actionStateExport, false),
                //upload properties
                TransferItem(::actionExecuteAddLoadcarriers),

                TransferItem(::actionExecuteBuchungenEingangSplitter),
                TransferItem(::actionExecuteBuchungenEingangWithoutAttachments),
                TransferItem(::actionExecuteBuchungenEingangWithAttachments),

                TransferItem(::actionExecuteBuchungenZuweisung),
                TransferItem(::actionExecuteBuchungenStatusAendernOutgoing),
                TransferItem(::actionExecuteBuchungenStatusAendernSetstate),

                TransferItem(::actionStateImport, false),
                TransferItem(::actionOfflinedataReset),
                //download properties
                TransferItem(::actionDownloadStandardBuchungswerte),
                TransferItem(::actionDownloadAbsender),
                TransferItem(::actionDownloadEmpfaenger),
                TransferItem(::actionDownloadAbteilung),
                TransferItem(::actionDownloadKategorie),
                TransferItem(::actionDownloadLadungstraeger),
                TransferItem(::actionDownloadZulieferer),
                TransferItem(::actionDownloadLieferstatus),
                TransferItem(::actionDownloadBuchung),
                TransferItem(::actionDownloadBarcodes),
                TransferItem(::actionDownloadZulifererBarcodes),

                TransferItem(::actionOfflinedataWrite),
                TransferItem(::actionStateDone, false)

            ), actionResult = ::actionResult
        )
    }

    /**
     * Logs every status under "Transfer step" and shows it on the transfer; extra content goes
     * only into the log, e.g. text "Upload" with content "3" is logged as "Upload (3)".
     */
    private fun setStatus(item: TransferItem.Controller, text: String, logfileItemContent: String = "") {
        if (logfileItemContent.length == 0) App.logfile.add(LogType.Default, "Transfer step", text)
        else App.logfile.add(LogType.Default, "Transfer step", text + " ($logfileItemContent)")

        item.transfer.status.value = text
    }

    suspend fun actionConnect(item: TransferItem.Controller) {
        setStatus(item, Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_CONNECT))

        // The ServiceFront is built through Execute.onMainGet and replaces any instance left from
        // an earlier run.
        mService = Execute.onMainGet { ServiceFront() }

        // A throwaway request that shows whether the service answers; its result is discarded, and
        // only its success or failure matters.
        wakeupService()
    }

    suspend fun wakeupService() {
        Execute.onCurrent<StandardBuchungswerteDTORecord> { signal ->
            service.standardBuchungswerte.get(App.loginSession, { signal.success(it) },
                { exception, _ -> signal.failure(exception) })
        }
    }

    suspend fun actionStateDone(item: TransferItem.Controller) {
        setStatus(item, Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_DONE))
        // Clears the direction set by the export and import steps once the whole run has finished.
        item.transfer.direction.value = TransferController.Direction.None
    }

    /**
     * Logs the final outcome, using InfoGood with the success text or InfoBad with the failure
     * text.
     */
    internal suspend fun actionResult(controller: TransferController, result: ResultData<String, String>) {
        if (result.isSuccesful) App.logfile.add(LogType.InfoGood, "Transfer result", result.success)
        else App.logfile.add(LogType.InfoBad, "Transfer result", result.failure)
    }

    suspend fun actionStateExport(item: TransferItem.Controller) {
        setStatus(item, Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_EXPORT_TITLE))
        // Marks the transfer as uploading until actionStateImport switches the direction.
        item.transfer.direction.value = TransferController.Direction.Export
    }

    suspend fun actionExecuteAddLoadcarriers(item: TransferItem.Controller) {
        setStatus(item, Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_EXPORT_EXECUTE_ADDLOADCARRIERS))
        // For each new load carrier, the server returns the record it stored, and that record's id
        // replaces the local reference everywhere.
        item.forEach(Queries.Ladungstraeger.getNewRecords()) {
            var added: LadungstraegerDTORecord = Execute.onCurrent { signal ->
                service.ladungstraeger.post(
                    App.loginSession, it, { signal.success(it) }, { exception, _ -> signal.failure(exception) })
            }

            var wasBookingUpdated = false
            // Bookings can refer to a new carrier through ladungstraegerId or
            // exNewLadungstraegerID; each match gets the server id and has the temporary id reset
            // to UUIDTools.Empty.
            App.offlineService.tables.buchungDTOdevice.records.forEach { buchung ->
                if (Queries.Ladungstraeger.isSame(it, buchung.ladungstraegerId, buchung.exNewLadungstraegerID)) {
                    buchung.ladungstraegerId = added.id
                    buchung.exNewLadungstraegerID = UUIDTools.Empty
                    wasBookingUpdated = true
                }
            }
            // The booking table is written only when at least one booking changed, so there is at
            // most one write per carrier.
            if (wasBookingUpdated) {
                App.offlineService.tables.buchungDTOdevice.write()
            }

            // remove existing and add to latest position in Json-File
            val existing = Queries.Ladungstraeger.getAllRecords()
                .firstOrNull { loadcarrier -> Queries.Ladungstraeger.isSame(it, loadcarrier) }
            // If no local carrier matches, the server record is not added here.
            if (existing != null) {
                App.offlineService.tables.ladungstraegerDTO.remove(existing)
                App.offlineService.tables.ladungstraegerDTO.addAndWrite(added)
            }
        }
    }

    /**
     * Sorts every pending device booking into the two lists by whether getPhotos finds any photo
     * records for it.
     */
    suspend fun actionExecuteBuchungenEingangSplitter(item: TransferItem.Controller) {
        setStatus(item, Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_EXPORT_EXECUTE_INCOMING, "Splitter"))

        // Clearing first keeps a repeated run from holding the same booking twice.
        buchungenWithoutAttachments.clear()
        buchungenWithAttachments.clear()
        it@ item.forEach(App.offlineService.tables.buchungDTOdevice.records) {
            val attachmentIds = BuchungDTOdeviceActions.getPhotos(
                App.offlineService.tables.buchungAnlageDevice.records, it
            )
            if (attachmentIds.isEmpty()) buchungenWithoutAttachments.add(it)
            else buchungenWithAttachments.add(it)
        }
    }

    /**
     * Posts bookings without attachments one at a time and removes each from the list and from the
     * local table only after its post call returns.
     */
    suspend fun actionExecuteBuchungenEingangWithoutAttachmentsSingleSteps(item: TransferItem.Controller) {
        setStatus(
            item, Globals.getString(
                LanguageId.DEVICE_TRANSFER_STATE_EXPORT_EXECUTE_INCOMING, "WithoutAttachmentsSingleSteps"
            )
        )
        if (buchungenWithoutAttachments.isEmpty()) return

        // Progress runs from 0 to the number of bookings and moves up by one for each posted
        // booking.
        item.progressRange.sub.set(0, buchungenWithoutAttachments.size)

        if (buchungenWithoutAttachments.isEmpty()) {
            item.updateProgress()
            return
        }

        // take first and remove from list
        var buchung = buchungenWithoutAttachments.first()
        item.updateProgress()
        exportBuchung.postSingleBuchung(service, buchung)

        // Each pass finishes the booking posted just before it (list removal, table write,
        // progress) and then posts the next one, so a booking is never removed before its post.
        while (true) {
            buchungenWithoutAttachments.remove(buchung)
            App.offlineService.tables.buchungDTOdevice.removeAndWrite(buchung)
            item.progressRange.sub.position += BigDecimal.ONE

            if (buchungenWithoutAttachments.isEmpty()) {
                item.updateProgress()
                break
            }
            buchung = buchungenWithoutAttachments.first()
            item.updateProgress()
            exportBuchung.postSingleBuchung(service, buchung)
        }
    }

    /**
     * Posts bookings without attachments in chunks of up to 20 and falls back to single posts for
     * a chunk whose batch call fails.
     */
    suspend fun actionExecuteBuchungenEingangWithoutAttachments(item: TransferItem.Controller) {
        setStatus(
            item, Globals.getString(
                LanguageId.DEVICE_TRANSFER_STATE_EXPORT_EXECUTE_INCOMING, "WithoutAttachments"
            )
        )
        if (buchungenWithoutAttachments.isEmpty()) return

        // Progress counts bookings, not chunks: with 45 bookings the range is 0 to 45, and each
        // successful chunk adds its own size.
        item.progressRange.sub.set(0, buchungenWithoutAttachments.size)

        // The loop ends only when the list is empty, so each pass must remove every booking of its
        // chunk, whichever branch runs.
        while (true) {
            if (buchungenWithoutAttachments.isEmpty()) {
                item.updateProgress()
                break
            }

            val chunk = ExportBuchung.getChunk(buchungenWithoutAttachments, 20)

            item.updateProgress()

            // A batch that postList reports as failed arrives as an unsuccessful ResultData and
            // falls through to single posts.
            val result: ResultData<*, *> = exportBuchung.postList(service, chunk)
            // On success the chunk's bookings are removed from the table in memory and written
            // once for the whole chunk.
            if (result.isSuccesful) {
                for (buchung in chunk) {
                    buchungenWithoutAttachments.remove(buchung)
                    App.offlineService.tables.buchungDTOdevice.remove(buchung)
                }
                App.offlineService.tables.buchungDTOdevice.write()
                item.progressRange.sub.position += BigDecimal(chunk.size)
            } else {
                // if chunks don't work, try one by one.
                for (buchung in chunk) {
                    item.updateProgress()
                    exportBuchung.postSingleBuchung(service, buchung)
                    buchungenWithoutAttachments.remove(buchung)
                    App.offlineService.tables.buchungDTOdevice.removeAndWrite(buchung)
                    item.progressRange.sub.position += BigDecimal.ONE
                }
            }
        }
    }

    /**
     * Each booking is posted first, and its attachments are then uploaded against the record the
     * server returned.
     */
    suspend fun actionExecuteBuchungenEingangWithAttachments(item: TransferItem.Controller) {
        setStatus(
            item, Globals.getString(
                LanguageId.DEVICE_TRANSFER_STATE_EXPORT_EXECUTE_INCOMING, "WithAttachments"
            )
        )
        item.forEach(buchungenWithAttachments) { buchung ->
            val postedBooking = exportBuchung.postSingleBuchung(service, buchung)

            // Uses the posted booking rather than the local one because the attachment call is
            // keyed by buchung.id.
            uploadBuchungenEingangAnlagen(postedBooking)
            buchungenWithAttachments.remove(buchung)
            App.offlineService.tables.buchungDTOdevice.removeAndWrite(buchung)
        }
    }

    /**
     * Sends all photos of one booking in a single attachment request and then drops their local
     * records.
     */
    suspend fun uploadBuchungenEingangAnlagen(buchung: BuchungDTORecord) {
        val anlagenOfBuchung = BuchungDTOdeviceActions.getPhotos(
            App.offlineService.tables.buchungAnlageDevice.records, buchung
        )
        val anlagen = mutableListOf<AnlageRecord>()

        for (buchungAnlage in anlagenOfBuchung) {
            anlagen.add(photoToAnlage(buchungAnlage))
        }

        // Bookings without photos make no request.
        if (anlagen.isEmpty()) return

        // The removal below runs only after this call has returned, so on failure the local photo
        // records stay in place.
        Execute.onCurrent<Unit> { signal ->
            service.anlage.post(
                App.loginSession, buchung.id, anlagen,
                { signal.success(Unit) },
                { exception, _ -> signal.failure(exception) })
        }

        // remove it from list as soon as it are uploaded
        for (buchungAnlage in anlagenOfBuchung) {
            // Removed one by one and written once, so the next transfer does not send these photos
            // again.
            App.offlineService.tables.buchungAnlageDevice.remove(buchungAnlage)
        }
        App.offlineService.tables.buchungAnlageDevice.write()
    }

    /**
     * The stream is opened when the InputStreamSource is read, not here; only the Uri is captured
     * now.
     */
    fun photoToAnlage(buchungsanlage: BuchungAnlageRecord): AnlageRecord {
        // The photo's remote name becomes the attachment name, and every attachment is typed as
        // Jpg.
        val remoteName = buchungsanlage.photo.remoteName
        return AnlageRecord(
            remoteName, AnlageRecord.Typ.Jpg,
            PhotoToAnlageInputStreamSource(buchungsanlage.photo.originalUri)
        )
    }

    /**
     * Uploads each local assignment and removes it from the table with a write as soon as its post
     * returns.
     */
    suspend fun actionExecuteBuchungenZuweisung(item: TransferItem.Controller) {
        setStatus(item, Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_EXPORT_EXECUTE_ASSIGNMENT))
        item.forEach(App.offlineService.tables.zuweisungDTOdevice.records) {
            Execute.onCurrent<Unit> { signal ->
                service.zuweisung.post(
                    App.loginSession, it, { signal.success(Unit) }, { exception, _ -> signal.failure(exception) })
            }
            App.offlineService.tables.zuweisungDTOdevice.removeAndWrite(it)
        }
    }

    /**
     * Uploads each outgoing status change and then its photos, and removes the status record last.
     */
    suspend fun actionExecuteBuchungenStatusAendernOutgoing(item: TransferItem.Controller) {
        setStatus(item, Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_EXPORT_EXECUTE_OUTGOING))
        item.forEach(App.offlineService.tables.buchungStatusDTOdeviceOutgoing.records) {
            Execute.onCurrent<Unit> { signal ->
                service.buchungStatus.post(
                    App.loginSession, it, { signal.success(Unit) }, { exception, _ -> signal.failure(exception) })
            }
            // Runs before the status record is removed because the photos are found by matching
            // them against this record.
            uploadBuchungenStatusEingangAnlagen(it)
            App.offlineService.tables.buchungStatusDTOdeviceOutgoing.removeAndWrite(it)
        }
    }

    /**
     * Copies the given value to the clipboard and fails the signal with the given message.
     */
    fun <Result> showFailedClipboard(
        signal: Execute.Signal<Result>,
        signalErrorMessage: String,
        clipDescription: String,
        clipValue: String
    ) {
        // If copying to the clipboard throws, the second lambda fails the signal with that
        // exception instead of the message.
        Execute.launch({
            Globals.copyToClipboard(clipDescription, clipValue)
            signal.failure(Exception(signalErrorMessage))
        }, {
            signal.failure(it)
        })
    }

    /**
     * Works like uploadBuchungenEingangAnlagen, except that the target booking id is derived from
     * the status record's source type and source id.
     */
    suspend fun uploadBuchungenStatusEingangAnlagen(buchungStatus: BuchungStatusDTORecord) {
        val anlagenOfBuchungStatus = BuchungStatusDTOdeviceActions.getPhotos(
            App.offlineService.tables.buchungStatusAnlageDevice.records, buchungStatus
        )
        val anlagen = mutableListOf<AnlageRecord>()

        for (buchungStatusAnlageRecord in anlagenOfBuchungStatus) {
            anlagen.add(photoToAnlage(buchungStatusAnlageRecord))
        }

        if (anlagen.isEmpty()) return

        // When Quell.idAsBuchungId gives null, 0 is sent as the booking id.
        var buchungsId = Quell.idAsBuchungId(buchungStatus.quellTyp, buchungStatus.quellId) ?: 0
        Execute.onCurrent<Unit> { signal ->
            service.anlage.post(
                App.loginSession, buchungsId, anlagen,
                { signal.success(Unit) },
                { exception, _ -> signal.failure(exception) })
        }

        // remove it from list as soon as it are uploaded
        for (buchungStatusAnlage in anlagenOfBuchungStatus) {
            App.offlineService.tables.buchungStatusAnlageDevice.remove(buchungStatusAnlage)
        }
        // Written once after all of this status change's photo records have been removed.
        App.offlineService.tables.buchungStatusAnlageDevice.write()
    }

    /**
     * Same sequence as the outgoing step (post, photos, removal), but the post is done by
     * SetstateBuchungStatusPost, which receives this processor and the record.
     */
    suspend fun actionExecuteBuchungenStatusAendernSetstate(item: TransferItem.Controller) {
        setStatus(item, Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_EXPORT_EXECUTE_SETSTATE))
        item.forEach(App.offlineService.tables.buchungStatusDTOdeviceSetstate.records) {
            Execute.onCurrent(SetstateBuchungStatusPost(this, it))
            uploadBuchungenStatusEingangAnlagen(it)
            App.offlineService.tables.buchungStatusDTOdeviceSetstate.removeAndWrite(it)
        }
    }

    suspend fun actionStateImport(item: TransferItem.Controller) {
        setStatus(item, Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_IMPORT_TITLE))
        // From here on the transfer is marked as downloading.
        item.transfer.direction.value = TransferController.Direction.Import
    }

    suspend fun actionOfflinedataReset(item: TransferItem.Controller) {
        setStatus(item, Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_IMPORT_OFFLINEDATA_RESET))
        // Clears the import selection before any download; actionOfflinedataWrite writes it after
        // the last download.
        App.offlineService.select.import.clear()
    }

    suspend fun actionDownloadStandardBuchungswerte(item: TransferItem.Controller) {
        setStatus(item, Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_IMPORT_DEFAULTORDERVALUES))

        // The service returns a single record, so it is wrapped in a one-item list for import.
        val value = Execute.onCurrent<StandardBuchungswerteDTORecord> { signal ->
            service.standardBuchungswerte.get(App.loginSession, { signal.success(it) },
                { exception, _ -> signal.failure(exception) })
        }

        App.offlineService.tables.standardBuchungswerteDTO.import(listOf(value))
    }

    suspend fun actionDownloadAbsender(item: TransferItem.Controller) {
        setStatus(item, Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_IMPORT_SENDERS))
        // Downloads the full sender list and hands it to the sender table's import.
        var values = Execute.onCurrent<List<AbsenderDTORecord>> { signal ->
            service.absender.getList(App.loginSession, { signal.success(it) },
                { exception, _ -> signal.failure(exception) })
        }

        App.offlineService.tables.absenderDTO.import(values)
    }

    suspend fun actionDownloadEmpfaenger(item: TransferItem.Controller) {
        setStatus(item, Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_IMPORT_RECEIVERS))
        // Downloads the full receiver list and hands it to the receiver table's import.
        var values = Execute.onCurrent<List<EmpfaengerDTORecord>> { signal ->
            service.empfaenger.getList(App.loginSession, { signal.success(it) },
                { exception, _ -> signal.failure(exception) })
        }
        App.offlineService.tables.empfaengerDTO.import(values)
    }

    suspend fun actionDownloadAbteilung(item: TransferItem.Controller) {
        setStatus(item, Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_IMPORT_DEPARTMENTS))
        // There is no import here: the list and the signal go to abteilungSuccessHandler and
        // errors go to abteilungErrorHandler, so completing this step depends on those handlers.
        Execute.onCurrent<Unit> { signal ->
            service.abteilung.getList(
                App.loginSession, { abteilungSuccessHandler(signal, it) }, { e, s -> abteilungErrorHandler(signal, e, s) })
        }
    }

    suspend fun actionDownloadKategorie(item: TransferItem.Controller) {
        setStatus(item, Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_IMPORT_CATEGORIES))
        // Downloads the full category list and hands it to the category table's import.
        var values = Execute.onCurrent<List<KategorieDTORecord>> { signal ->
            service.kategorie.getList(App.loginSession, { signal.success(it) },
                { exception, _ -> signal.failure(exception) })
        }
        App.offlineService.tables.kategorieDTO.import(values)
    }

    suspend fun actionDownloadLadungstraeger(item: TransferItem.Controller) {
        setStatus(item, Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_IMPORT_LOADCARRIERS))
        // Runs after actionExecuteAddLoadcarriers in the same transfer, so the downloaded list can
        // include the carriers uploaded earlier.
        var values = Execute.onCurrent<List<LadungstraegerDTORecord>> { signal ->
            service.ladungstraeger.getList(App.loginSession, { signal.success(it) },
                { exception, _ -> signal.failure(exception) })
        }
        App.offlineService.tables.ladungstraegerDTO.import(values)
    }

    suspend fun actionDownloadZulieferer(item: TransferItem.Controller) {
        setStatus(item, Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_IMPORT_SUPPLIERS))
        // The supplier table imported here is what actionDownloadZulifererBarcodes later iterates.
        var values = Execute.onCurrent<List<ZuliefererDTORecord>> { signal ->
            service.zulieferer.getList(App.loginSession, { signal.success(it) },
                { exception, _ -> signal.failure(exception) })
        }
        App.offlineService.tables.zuliefererDTO.import(values)

    }

    suspend fun actionDownloadLieferstatus(item: TransferItem.Controller) {
        setStatus(item, Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_IMPORT_DELIVERYSTATES))
        // Downloads the full delivery state list and hands it to the delivery state table's
        // import.
        var values = Execute.onCurrent<List<LieferstatusDTORecord>> { signal ->
            service.lieferstatus.getList(App.loginSession, { signal.success(it) },
                { exception, _ -> signal.failure(exception) })
        }
        App.offlineService.tables.lieferstatusDTO.import(values)
    }

    suspend fun actionDownloadBuchung(item: TransferItem.Controller) {
        setStatus(item, Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_IMPORT_ORDERS))
        var values = Execute.onCurrent<List<BuchungDTORecord>> { signal ->
            service.buchung.getList(App.loginSession,
                true,
                { signal.success(it) },
                { exception, _ -> signal.failure(exception) })
        }
        // Server bookings go into buchungDTOserver, a separate table from buchungDTOdevice, which
        // holds the bookings waiting for upload.
        App.offlineService.tables.buchungDTOserver.import(values)
    }

    suspend fun actionDownloadBarcodes(item: TransferItem.Controller) {
        setStatus(item, Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_IMPORT_BARCODES))
        var values = Execute.onCurrent<List<BarcodeDTORecord>> { signal ->
            service.barcode.getList(App.loginSession, { signal.success(it) },
                { exception, _ -> signal.failure(exception) })
        }
        // Downloads the full barcode list and hands it to the barcode table's import.
        App.offlineService.tables.barcodeDTO.import(values)
    }

    /**
     * Downloads barcodes for each supplier
     */
    suspend fun actionDownloadZulifererBarcodes(item: TransferItem.Controller) {
        // Comes after actionDownloadZulieferer in the step list, so it walks the supplier table
        // after that import.
        setStatus(item, Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_IMPORT_SUPPLIERBARCODES))
        // ZuliefererBarcodeCollector adds each supplier's barcodes to this list.
        val importList = mutableListOf<ZuliefererBarcodeDTORecord>()

        //update barcode import list from suppliers
        item.forEach(App.offlineService.tables.zuliefererDTO.records, ZuliefererBarcodeCollector(importList, this))

        // A single import covers the barcodes of all suppliers at once.
        App.offlineService.tables.zuliefererBarcodeDTO.import(importList)
    }

    /**
     * Writes the import selection that actionOfflinedataReset cleared at the start of the import
     * phase.
     */
    suspend fun actionOfflinedataWrite(item: TransferItem.Controller) {
        setStatus(item, Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_IMPORT_OFFLINEDATA_WRITE))
        App.offlineService.select.import.write()
    }

}
