/*
 * Success callback that passes the received Kategorie list unchanged to the signal's done, storing
 * nothing locally.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.KategorieDTORecord

val kategorieSuccessHandler = { signal: Execute.Signal<List<KategorieDTORecord>>, result: List<KategorieDTORecord> ->
    signal.done(result)
}
