package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.ZuliefererBarcodeDTORecord
import com.garrolor.itemtracker.data.webservice.datas.ZuliefererDTORecord

// Downloads the barcodes of one supplier and appends them to the shared list
class ZuliefererBarcodeCollector(private val zuliefererBarcodes: MutableList<ZuliefererBarcodeDTORecord>,private val processor: TransferProcessor): suspend (ZuliefererDTORecord) -> Unit {
    override suspend fun invoke(z: ZuliefererDTORecord) {
        // Records are appended only after the request has returned them; an empty result leaves
        // the shared list unchanged.
        val records = Execute.onCurrent(ZuliefererBarcodeRequest(processor, z))
        zuliefererBarcodes.addAll(records)
    }
}
