/*
 * Fails the barcode signal with the response text when a barcode download fails; the VolleyError
 * argument is not used.
 */
package com.garrolor.itemtracker.activities.online

import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.ZuliefererBarcodeDTORecord

class ZuliefererBarcodesDownloadFailure(private val signal: Execute.Signal<List<ZuliefererBarcodeDTORecord>>) : Function2<VolleyError, String, Unit>{
    override fun invoke(p1: VolleyError, response: String) {
        signal.failed(response)
    }
}
