/*
 * Handles a failed batched booking post by completing the signal with done, not failed, carrying a
 * failure ResultData.
 */
package com.garrolor.itemtracker.activities.online

import com.android.volley.VolleyError
import com.garrolor.itemtracker.common.data.ResultData
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord

class BuchungPostFailure(private val signal: Execute.Signal<ResultData<List<BuchungDTORecord>, String>>) : Function2<VolleyError, String, Unit>{
    override fun invoke(p1: VolleyError, errorMsg: String) {
        // Only the error text is kept; the VolleyError is ignored.
        signal.done(ResultData.newFailure(errorMsg))
    }
}
