/*
 * Posts one new load carrier for the current login session and hands the outcome to the given
 * signal.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord

class LoadcarrierAddRequest(private val processor: TransferProcessor,private val record: LadungstraegerDTORecord) : Function1<Execute.Signal<LadungstraegerDTORecord>, Unit> {
    override fun invoke(signal: Execute.Signal<LadungstraegerDTORecord>) {
        // The failure handler also gets the record so its error message can name the carrier.
        processor.service.ladungstraeger.post(
            App.loginSession,
            record,
            LoadcarrierAddDone(signal),
            LoadcarrierAddFailure(signal, record)
        )
    }
}
