/*
 * Error callback for Empfaenger lists: it ignores the VolleyError object and fails the signal with
 * the error text.
 */
package com.garrolor.itemtracker.activities.online

import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.EmpfaengerDTORecord

val empfaengerErrorHandler = { signal:Execute.Signal<List<EmpfaengerDTORecord>>, _:VolleyError, errorstring:String ->
    signal.failed(errorstring)
}
