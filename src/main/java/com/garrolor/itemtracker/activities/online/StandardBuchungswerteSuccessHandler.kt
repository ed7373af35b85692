/*
 * Success callback that completes the signal with the single StandardBuchungswerte record, not a
 * list, passed on unchanged.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.StandardBuchungswerteDTORecord

val standardBuchungswerteSuccessHandler = { signal:Execute.Signal<StandardBuchungswerteDTORecord>, result:StandardBuchungswerteDTORecord ->
    signal.done(result)
}
