/*
 * Declares the request contract that sends a Volley call through a BackendVolley, with an HTTP
 * method, an action, optional URL, PUT and header key/value lists, and success and error
 * callbacks.
 */
package com.garrolor.itemtracker.data.webservice.service

import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.webservice.datas.intern.KeyValRecord

interface ServiceInterface
{
    fun request(
        backend: BackendVolley,
        method: Int,
        action: String,
        urlParams: List<KeyValRecord>?,
        putParams: List<KeyValRecord>?,
        headerParams: List<KeyValRecord>?,
        completionHandler: (String) -> Unit,
        errorHandler: (VolleyError, String) -> Unit
    )
}
