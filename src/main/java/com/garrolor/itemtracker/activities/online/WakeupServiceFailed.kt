/*
 * Builds an error callback that drops the VolleyError and fails the signal with the message text
 * alone.
 */
package com.garrolor.itemtracker.activities.online

import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.StandardBuchungswerteDTORecord

fun wakeupServiceFailed(signal: Execute.Signal<StandardBuchungswerteDTORecord>) =
	{ _: VolleyError, message: String -> signal.failed(message) }
