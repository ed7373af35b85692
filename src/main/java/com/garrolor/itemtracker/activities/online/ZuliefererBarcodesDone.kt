/*
 * Completes the barcode signal with the list delivered by the service, passing it straight through
 * even when empty.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.ZuliefererBarcodeDTORecord

class ZuliefererBarcodesDone(private val signal: Execute.Signal<List<ZuliefererBarcodeDTORecord>>) : Function1<List<ZuliefererBarcodeDTORecord>, Unit> {
    override fun invoke(p1: List<ZuliefererBarcodeDTORecord>) {
        signal.done(p1)
    }
}
