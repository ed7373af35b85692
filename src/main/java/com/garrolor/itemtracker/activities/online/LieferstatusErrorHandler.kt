/*
 * Error callback for Lieferstatus lists: it ignores the VolleyError object and fails the signal
 * with only the error text.
 */
package com.garrolor.itemtracker.activities.online

import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.LieferstatusDTORecord

val lieferstatusErrorHandler = { signal: Execute.Signal<List<LieferstatusDTORecord>>, _: VolleyError, errorstring: String ->
    signal.failed(errorstring)
}
