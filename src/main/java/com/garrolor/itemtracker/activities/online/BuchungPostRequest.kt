/*
 * Starts the post of one chunk of booking records for the current login session and routes the
 * service's answer back into the given signal.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.common.data.ResultData
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord

class BuchungPostRequest(private val processor: TransferProcessor,private val chunk: List<BuchungDTORecord>) : Function1<Execute.Signal<ResultData<List<BuchungDTORecord>, String>>, Unit> {
    override fun invoke(signal: Execute.Signal<ResultData<List<BuchungDTORecord>, String>>) {
        // Both callbacks share the signal and each calls done on it, so success and failure alike
        // complete it.
        processor.service.buchung.postMulti(
            App.loginSession,
            chunk,
            BuchungPostDone(signal),
            BuchungPostFailure(signal)
        )
    }
}
