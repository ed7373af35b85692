/*
 * Fetches location-language data from the backend over Volley: the full list, the standard
 * language, and one language by its id. Each method writes a log entry, then passes a request
 * lambda plus the caller's handlers to front.login.interceptor. That lambda builds the Bearer
 * header from the session the interceptor hands it and issues a GET through
 * front.service.requestX. Every request has an empty body and uses RetryPolicies.import(). Replies
 * become a list of StandortSpracheDTORecord, one StandardSpracheDTORecord, or a raw JSONObject.
 */
package com.garrolor.itemtracker.data.webservice.serviceFront

import com.android.volley.Request
import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.LoginSession
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.json.records.RecordBase
import com.garrolor.itemtracker.data.webservice.datas.StandardSpracheDTORecord
import com.garrolor.itemtracker.data.webservice.datas.StandortSpracheDTORecord
import com.garrolor.itemtracker.data.webservice.service.RetryPolicies
import org.json.JSONObject

/**
 * Holds no state of its own; it relies on the front's login interceptor, request service and
 * Volley backend.
 */
class ServiceCategoryStandortSprache(
    val front: ServiceFront
){

    //--------------------------------------------------------------------------------------------------------------------------------------------------------
    fun getList(
        loginUser: LoginSession,
        completionHandler: (List<StandortSpracheDTORecord>) -> Unit,
        errorHandler: (volleyError: VolleyError, details: String) -> Unit
    ){
        App.logfile.add(LogType.ServiceGet, "Service get list StandortSprache")
        // The lambda reports only through a_completionHandler and a_errorHandler, which the
        // interceptor supplies, and it receives the caller's handlers as its last two arguments.
        // The token is read from the loginSession passed into the lambda rather than from
        // loginUser. The reply is parsed as a JSON array, and the element lambda constructs a
        // fresh StandortSpracheDTORecord on each call, so parsed entries never share a record
        // instance.
        front.login.interceptor(loginUser, { loginSession, a_completionHandler, a_errorHandler ->
            front.service.requestX(
                backend = front.backendVolley,
                method = Request.Method.GET,
                action = "Standorte_Sprachen",
                actionParam = null,
                urlParams = null,
                headers = hashMapOf(
                    "accept" to "*/*",
                    "Authorization" to "Bearer ${loginSession.loggedInRecord.tokenManager.accessToken}"
                ),
                bodyContentType = "application/json",
                body = ByteArray(0),
                retryPolicy = RetryPolicies.import(),
                completionHandler = { data ->
                    a_completionHandler(
                        ServiceFront.fromDataJsonArray(
                            data,
                        ) { RecordBase.fromJsonContent(it, StandortSpracheDTORecord()) }
                    )
                },
                errorHandler = { error, message -> a_errorHandler(error, message) }
            )
        }, completionHandler, errorHandler)
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------------
    fun getStandardSprache(
        loginUser: LoginSession,
        completionHandler: (StandardSpracheDTORecord) -> Unit,
        errorHandler: (volleyError: VolleyError, details: String) -> Unit
    ) {
        App.logfile.add(LogType.ServiceGet, "Service get StandardSprache")
        // The header map is built inside the lambda, so the access token comes from whatever
        // session the interceptor passes in when it invokes the lambda.
        front.login.interceptor(loginUser, { loginSession, a_completionHandler, a_errorHandler ->
            // The location header is taken from the caller's session user
            val headers = hashMapOf(
                    "accept" to "*/*",
                    "Authorization" to "Bearer ${loginSession.loggedInRecord.tokenManager.accessToken}",
                    "X-ItemTracker-StandortId" to (loginUser.benutzer.standortId.toString())
                )

            // The body is parsed as a single JSON object into a new StandardSpracheDTORecord. The
            // interceptor's error handler is passed straight through rather than wrapped in a
            // forwarding lambda as in getList.
            front.service.requestX(
                backend = front.backendVolley,
                method = Request.Method.GET,
                action = "Standorte_Sprachen/StandardSprache",
                actionParam = null,
                urlParams = null,
                headers = headers,
                bodyContentType = "application/json",
                body = ByteArray(0),
                retryPolicy = RetryPolicies.import(),
                completionHandler = { data ->
                    a_completionHandler(
                        RecordBase.fromJsonContent(
                            data,
                            StandardSpracheDTORecord()
                        )
                    )
                },
                errorHandler = a_errorHandler
            )
        }, completionHandler, errorHandler)
    }

    //--------------------------------------------------------------------------------------------------------------------------------
    fun getSprache(
        loginUser: LoginSession,
        sprachId: String,
        completionHandler: (data:JSONObject) -> Unit,
        errorHandler: (volleyError: VolleyError, details: String) -> Unit
    ) {
        // The log entry carries sprachId as its detail text. Like getStandardSprache, this request
        // also sends the caller's standortId in the X-ItemTracker-StandortId header, which getList
        // does not send.
        App.logfile.add(LogType.ServiceGet, "Service get Sprache", "sprachId = $sprachId")
        // sprachId is sent as actionParam after the trailing slash of "Standorte_Sprachen/". The
        // reply is passed on as a raw JSONObject rather than a record, and the org.json
        // constructor throws if the body is not a JSON object.
        front.login.interceptor(loginUser, { loginSession, a_completionHandler, a_errorHandler ->
            front.service.requestX(
                backend = front.backendVolley,
                method = Request.Method.GET,
                action = "Standorte_Sprachen/",
                actionParam = sprachId,
                urlParams = null,
                headers = hashMapOf(
                    "accept" to "*/*",
                    "Authorization" to "Bearer ${loginSession.loggedInRecord.tokenManager.accessToken}",
                    "X-ItemTracker-StandortId" to (loginUser.benutzer.standortId.toString())
                ),
                bodyContentType = "application/json",
                body = ByteArray(0),
                retryPolicy = RetryPolicies.import(),
                completionHandler = { data ->
                    a_completionHandler(
                        JSONObject(data)
                    )
                },
                errorHandler = a_errorHandler
            )
        }, completionHandler, errorHandler)
    }
}
