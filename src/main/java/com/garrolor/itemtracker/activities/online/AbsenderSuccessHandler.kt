/*
 * Success callback that passes the received Absender list unchanged to the signal's done, without
 * storing it locally.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.AbsenderDTORecord

val absenderSuccessHandler = { signal: Execute.Signal<List<AbsenderDTORecord>>, result: List<AbsenderDTORecord> ->
    signal.done(
        result
    )
}
