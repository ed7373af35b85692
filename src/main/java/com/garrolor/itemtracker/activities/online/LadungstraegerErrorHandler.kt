/*
 * Error callback for Ladungstraeger lists: it ignores the VolleyError object and fails the signal
 * with only the error text.
 */
package com.garrolor.itemtracker.activities.online

import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord

val ladungstraegerErrorHandler =  {signal:Execute.Signal<List<LadungstraegerDTORecord>>, _:VolleyError, errorstring:String ->
    signal.failed(errorstring)
}
