/*
 * Error callback for the Abteilung load that decides between an empty local table and a reported
 * failure.
 */
package com.garrolor.itemtracker.activities.online

import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.Execute

val abteilungErrorHandler = { signal: Execute.Signal<Unit>, _: VolleyError, errorstring: String ->
    if (errorstring.contains("403")) {
        App.offlineService.tables.abteilungDTO.clear()
        signal.done(Unit)
    } else {
        signal.failed(errorstring)
    }
}
