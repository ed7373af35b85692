/*
 * Fetches the barcode list of one Zulieferer for the current login session; success completes the
 * signal with the list, failure fails it with the response text.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.ZuliefererBarcodeDTORecord
import com.garrolor.itemtracker.data.webservice.datas.ZuliefererDTORecord

class ZuliefererBarcodeRequest(private val processor: TransferProcessor,private val zulieferer: ZuliefererDTORecord): Function1<Execute.Signal<List<ZuliefererBarcodeDTORecord>>, Unit> {
    override fun invoke(signal: Execute.Signal<List<ZuliefererBarcodeDTORecord>>) {
        // Only the record's id is sent to pick whose barcodes to load.
        processor.service.zuliefererBarcode.getList(
            App.loginSession,
            zulieferer.id,
            ZuliefererBarcodesDone(signal),
            ZuliefererBarcodesDownloadFailure(signal)
        )
    }
}
