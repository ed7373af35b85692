/*
 * Success callback that passes the received Ladungstraeger list unchanged to the signal's done,
 * storing nothing locally here.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord

val ladungstraegerSuccessHandler = { signal:Execute.Signal<List<LadungstraegerDTORecord>>, result:List<LadungstraegerDTORecord> ->
    signal.done(result)
}
