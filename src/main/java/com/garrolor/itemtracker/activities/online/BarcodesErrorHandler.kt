/*
 * Error callback for Barcode lists: it ignores the VolleyError object and fails the signal with
 * the error text.
 */
package com.garrolor.itemtracker.activities.online

import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.BarcodeDTORecord

val barcodesErrorHandler = { signal:Execute.Signal<List<BarcodeDTORecord>>, _:VolleyError, errorstring:String ->
    signal.failed(errorstring)
}
