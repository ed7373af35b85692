/*
 * Success callback that stores the received Abteilung records in the offline abteilungDTO table.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.AbteilungDTORecord

val abteilungSuccessHandler = { signal: Execute.Signal<Unit>, result: List<AbteilungDTORecord> ->
    App.offlineService.tables.abteilungDTO.import(result)
    signal.done(Unit)
}
