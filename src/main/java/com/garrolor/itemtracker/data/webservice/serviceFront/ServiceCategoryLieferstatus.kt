/*
 * Fetches Lieferstatus records from the backend over Volley, either as a list or by id. Each
 * method logs the call, then hands a request-building lambda to front.login.interceptor, which
 * supplies a user plus completion and error callbacks. The lambda sends a GET through
 * front.service.requestX with that user's bearer token and parses the JSON before calling
 * completion.
 */
package com.garrolor.itemtracker.data.webservice.serviceFront

import com.android.volley.Request
import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.LoginSession
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.json.records.RecordBase
import com.garrolor.itemtracker.data.webservice.datas.LieferstatusDTORecord
import com.garrolor.itemtracker.data.webservice.service.RetryPolicies

class ServiceCategoryLieferstatus(private val front: ServiceFront) {

	fun getList(
		loginUser: LoginSession, completionHandler: (List<LieferstatusDTORecord>) -> Unit, errorHandler: (VolleyError, message: String) -> Unit
	) {
		App.logfile.add(LogType.ServiceGet, "Service get list Lieferstatus")
		// The token comes from the user passed into the lambda, not from loginUser. Each element
		// of the response array is parsed into its own new LieferstatusDTORecord.
		front.login.interceptor(loginUser, { user, completion, error ->
			front.service.requestX(
				front.backendVolley, Request.Method.GET, "Lieferstatus", null, null, hashMapOf(
					"accept" to "*/*", "Authorization" to "Bearer " + user.loggedInRecord.tokenManager.accessToken
				), "application/json", byteArrayOf(), false, RetryPolicies.import(), { response -> completion(ServiceFront.fromDataJsonArray(response) { RecordBase.fromJsonContent(it, LieferstatusDTORecord()) }) }, error
			)
		}, completionHandler, errorHandler)
	}

	fun get(
		loginUser: LoginSession, id: Int, completionHandler: (LieferstatusDTORecord?) -> Unit, errorHandler: (VolleyError, message: String) -> Unit
	) {
		App.logfile.add(LogType.ServiceGet, "Service get Lieferstatus", "id = $id")

		// The id goes in as a separate argument after the "Lieferstatus/" path, so id 7 is sent as
		// "7". The whole response is parsed as one record.
		front.login.interceptor(loginUser, { user, completion, error ->
			front.service.requestX(
				front.backendVolley,
				Request.Method.GET, "Lieferstatus/", id.toString(), null, hashMapOf(
					"accept" to "*/*", "Authorization" to "Bearer " + user.loggedInRecord.tokenManager.accessToken
				), "application/json", byteArrayOf(), false, RetryPolicies.import(), { response -> completion(RecordBase.fromJsonContent(response, LieferstatusDTORecord())) }, error
			)
		}, completionHandler, errorHandler)
	}

}
