/*
 * Error callback for Buchung lists: it ignores the VolleyError object and fails the signal with
 * the error text.
 */
package com.garrolor.itemtracker.activities.online

import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord

val buchungErrorHandler =  {signal: Execute.Signal<List<BuchungDTORecord>>, _:VolleyError, errorstring:String ->
    signal.failed(errorstring)
}
