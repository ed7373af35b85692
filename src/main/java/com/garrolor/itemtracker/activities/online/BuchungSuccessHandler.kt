/*
 * Success callback that passes the received Buchung list unchanged to the signal's done, storing
 * nothing locally.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord

val buchungSuccessHandler = { signal:Execute.Signal<List<BuchungDTORecord>>, result:List<BuchungDTORecord> ->
    signal.done(result)
}
