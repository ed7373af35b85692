/*
 * Success callback that passes the received Barcode list unchanged to the signal's done, storing
 * nothing locally.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.BarcodeDTORecord

val barcodesSuccessHandler = { signal: Execute.Signal<List<BarcodeDTORecord>>, result: List<BarcodeDTORecord> ->
    signal.done(result)
}
