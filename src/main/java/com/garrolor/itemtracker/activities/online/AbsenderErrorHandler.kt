/*
 * Error callback for Absender lists: it ignores the VolleyError object and fails the signal with
 * the error text.
 */
package com.garrolor.itemtracker.activities.online

import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.AbsenderDTORecord

val absenderErrorHandler =  {signal: Execute.Signal<List<AbsenderDTORecord>>, _:VolleyError, errorstring:String ->
    signal.failed(errorstring)
    }
