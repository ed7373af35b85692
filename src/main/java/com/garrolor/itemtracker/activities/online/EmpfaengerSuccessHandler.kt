/*
 * Success callback that passes the received Empfaenger list unchanged to the signal's done,
 * storing nothing locally.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.EmpfaengerDTORecord

val empfaengerSuccessHandler = { signal: Execute.Signal<List<EmpfaengerDTORecord>>, result: List<EmpfaengerDTORecord> ->
    signal.done(result)
}
