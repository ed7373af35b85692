/*
 * Success callback that passes the received Lieferstatus list unchanged to the signal's done,
 * storing nothing locally here.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.LieferstatusDTORecord

val lieferstatusSuccessHandler = { signal: Execute.Signal<List<LieferstatusDTORecord>>, result: List<LieferstatusDTORecord> ->
    signal.done(result)
}
