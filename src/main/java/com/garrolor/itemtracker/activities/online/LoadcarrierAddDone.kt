/*
 * Completes the load-carrier signal with the record returned by the service after a successful
 * add.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord

class LoadcarrierAddDone(private val signal: Execute.Signal<LadungstraegerDTORecord>) : Function1<LadungstraegerDTORecord, Unit> {
    override fun invoke(r: LadungstraegerDTORecord) {
        signal.done(r)
    }
}
