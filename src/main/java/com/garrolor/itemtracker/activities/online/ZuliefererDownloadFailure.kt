/*
 * Fails the Zulieferer list signal with the response text of a failed download, ignoring the
 * VolleyError itself.
 */
package com.garrolor.itemtracker.activities.online

import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.ZuliefererDTORecord

class ZuliefererDownloadFailure(private val signal: Execute.Signal<List<ZuliefererDTORecord>>) : Function2<VolleyError, String, Unit>{
    override fun invoke(p1: VolleyError, response: String) {
        signal.failed(response)
    }
}
