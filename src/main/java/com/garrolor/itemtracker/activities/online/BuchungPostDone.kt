/*
 * Turns the success callback of a batched booking post into a completed Execute signal.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.common.data.ResultData
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord

class BuchungPostDone(private val signal: Execute.Signal<ResultData<List<BuchungDTORecord>, String>>) : Function1<List<BuchungDTORecord>, Unit> {
    override fun invoke(result: List<BuchungDTORecord>) {
        // Completes the signal with the returned records wrapped as a success result.
        signal.done(ResultData.newSuccess(result))
    }
}
