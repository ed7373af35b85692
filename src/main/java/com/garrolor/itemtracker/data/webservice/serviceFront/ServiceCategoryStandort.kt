/*
 * Fetches Standort records from the backend, either one by id or the whole list. Each method logs
 * the call, then gives front.login.interceptor a closure plus the caller's handlers. The
 * interceptor calls that closure with a logged-in user and complete/failed callbacks. The closure
 * sends a GET through front.service.requestX with a bearer token, parses the reply into
 * StandortDTORecord values and passes them to complete; request errors go to failed.
 */
package com.garrolor.itemtracker.data.webservice.serviceFront

import com.android.volley.Request
import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.LoginSession
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.json.records.RecordBase
import com.garrolor.itemtracker.data.webservice.datas.StandortDTORecord
import com.garrolor.itemtracker.data.webservice.service.BackendVolley
import com.garrolor.itemtracker.data.webservice.service.RetryPolicies
import com.garrolor.itemtracker.data.webservice.service.ServiceVolley

/**
 * The shared front supplies the login interceptor, the request service and the Volley backend used
 * by both methods.
 */
class ServiceCategoryStandort(private val front: ServiceFront) {

	/**
	 * The id goes in actionParam, so action keeps its trailing slash here (id 42 gives
	 * "Standorte/" plus "42"); the reply is parsed into one new StandortDTORecord.
	 */
	fun get(loginUser: LoginSession, id: Int, completionHandler: (StandortDTORecord) -> Unit, errorHandler: (VolleyError, String) -> Unit) {
		App.logfile.add(LogType.ServiceGet, "Service get Standort", "id = $id")
		// The token is read from loggedInUser inside the closure, not from the loginUser argument.
		front.login.interceptor(
			loginUser = loginUser,
			action = { loggedInUser, complete, failed ->
				front.service.requestX(
					backend = front.backendVolley,
					method = Request.Method.GET,
					action = "Standorte/", // the parent endpoint to append to
					actionParam = id.toString(),
					urlParams = null, // the GET parameters of the request
					headers = hashMapOf( // the headers to send with the request
						"accept" to "*/*",
						"Authorization" to "Bearer ${loggedInUser.loggedInRecord.tokenManager.accessToken}",
					),
					bodyContentType = "application/json", // the "Content-Type" of the request
					body = byteArrayOf(),
					retryPolicy = RetryPolicies.import(),
					completionHandler = { content -> complete(RecordBase.fromJsonContent(content, StandortDTORecord())) },
					errorHandler = { error, message -> failed(error, message) }
				)
			},
			completionHandler = completionHandler,
			errorHandler = errorHandler
		)
	}

	/**
	 * Gets the list of all Standorte
	 */
	fun getList(loginUser: LoginSession, completionHandler: (List<StandortDTORecord>) -> Unit, errorHandler: (VolleyError, String) -> Unit) {
		// No actionParam is sent, so action has no trailing slash.
		App.logfile.add(LogType.ServiceGet, "Service get list Standort")
		// fromDataJsonArray calls funFactory on each array element, so each entry is parsed into
		// its own new StandortDTORecord.
		front.login.interceptor(
			loginUser = loginUser,
			action = { loggedInUser, complete, failed ->
				front.service.requestX(
					backend = front.backendVolley,
					method = Request.Method.GET,
					action = "Standorte", // the parent endpoint to append to
					actionParam = null,
					urlParams = null, // the GET parameters of the request
					headers = hashMapOf( // the headers to send with the request
						"accept" to "*/*",
						"Authorization" to "Bearer ${loggedInUser.loggedInRecord.tokenManager.accessToken}",
					),
					bodyContentType = "application/json", // the "Content-Type" of the request
					body = byteArrayOf(),
					retryPolicy = RetryPolicies.import(),
					completionHandler = { content ->
						complete(
							ServiceFront.fromDataJsonArray(
								content,
								funFactory = { dataContent -> RecordBase.fromJsonContent(dataContent, StandortDTORecord()) }
							)
						)
					},
					errorHandler = { error, message -> failed(error, message) }
				)
			},
			completionHandler = completionHandler,
			errorHandler = errorHandler
		)
	}
}
