/*
 * Fetches the StandardBuchungswerte record with one authenticated GET. It logs the call, then runs
 * a request lambda through front.login.interceptor. That lambda calls front.service.requestX with
 * the interceptor's user token and parses the body into a StandardBuchungswerteDTORecord.
 */
package com.garrolor.itemtracker.data.webservice.serviceFront

import com.android.volley.Request
import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.LoginSession
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.json.records.RecordBase
import com.garrolor.itemtracker.data.webservice.datas.StandardBuchungswerteDTORecord
import com.garrolor.itemtracker.data.webservice.service.RetryPolicies

class ServiceCategoryStandardBuchungswerte(private val front: ServiceFront) {

	/**
	 * One GET returns the single StandardBuchungswerte record.
	 */
	fun get(
		loginUser: LoginSession, completionHandler: (StandardBuchungswerteDTORecord) -> Unit, errorHandler: (VolleyError, message: String) -> Unit
	) {
		App.logfile.add(LogType.ServiceGet, "Service get StandardBuchungswerte")

		// No id or extra path part is passed, and the request body is empty. The parsed record
		// goes to completion, which interceptor was given along with completionHandler.
		front.login.interceptor(loginUser, { user, completion, error ->
			front.service.requestX(
				front.backendVolley,
				Request.Method.GET, "StandardBuchungswerte", null, null, hashMapOf(
					"accept" to "*/*", "Authorization" to "Bearer " + user.loggedInRecord.tokenManager.accessToken
				), "application/json", byteArrayOf(), false, RetryPolicies.import(), { response -> completion(RecordBase.fromJsonContent(response, StandardBuchungswerteDTORecord())) }, error
			)
		}, completionHandler, errorHandler)
	}

}
