/*
 * Success callback that passes the received Zulieferer list unchanged to the signal's done,
 * storing nothing locally.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.ZuliefererDTORecord

val zuliefererSuccessHandler = { signal:Execute.Signal<List<ZuliefererDTORecord>>, result:List<ZuliefererDTORecord> ->
    signal.done(result)
}
