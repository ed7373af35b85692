/*
 * Error callback for the single StandardBuchungswerte record: it ignores the VolleyError object
 * and fails the signal with the error text.
 */
package com.garrolor.itemtracker.activities.online

import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.StandardBuchungswerteDTORecord

val standardBuchungswerteErrorHandler =  {signal:Execute.Signal<StandardBuchungswerteDTORecord>, _:VolleyError, errorstring:String ->
    signal.failed(errorstring)
}
