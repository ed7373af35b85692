/*
 * Fetches Absender records from the web service without touching the database, either as a whole
 * list or one at a time by id. Each method first writes a log entry. It then passes a lambda to
 * front.login.interceptor together with the caller's handlers. That lambda receives a session and
 * its own completion and error callbacks, and builds a GET request through front.service.requestX
 * with a bearer token. It parses the JSON response into AbsenderDTORecord objects and passes them
 * to the completion callback it received, while Volley errors go straight to its error callback.
 */
package com.garrolor.itemtracker.data.webservice.serviceFront

import com.android.volley.Request
import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.LoginSession
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.json.records.RecordBase
import com.garrolor.itemtracker.data.webservice.datas.AbsenderDTORecord
import com.garrolor.itemtracker.data.webservice.service.RetryPolicies

/**
 * All network access goes through the shared ServiceFront, which provides the login interceptor,
 * the service and the Volley backend.
 */
class ServiceCategoryAbsender(private val front: ServiceFront)
{
    //async request
    // no database access
    fun getList(
        loginUser: LoginSession,
        completionHandler: (List<AbsenderDTORecord>) -> Unit,
        errorHandler: (VolleyError, String) -> Unit
    )
    {
        // The entry is written before the request is sent, whether or not the request later
        // succeeds.
        App.logfile.add(LogType.ServiceGet, "Service get list Absender")

        // Inside the lambda, loginUser is the lambda's own parameter and shadows the method
        // argument, so the request uses whatever session the interceptor supplies.
        front.login.interceptor(loginUser, { loginUser, comp_h, error_h ->

            front.service.requestX(
                backend = front.backendVolley,
                method = Request.Method.GET,
                action = "Absender",
                actionParam = null,
                urlParams = null,
                headers = HashMap<String, String>().apply {
                    put("accept", "*/*")
                    // The token is read when the lambda runs, not when getList is called.
                    put("Authorization", "Bearer ${loginUser.loggedInRecord.tokenManager.accessToken}")
                },
                bodyContentType = "application/json",
                body = byteArrayOf(),
                retryPolicy = RetryPolicies.import(),
                completionHandler = { response ->
                    comp_h(ServiceFront.fromDataJsonArray(response) {
                        // Each array element is parsed into a new AbsenderDTORecord.
                        RecordBase.fromJsonContent(it, AbsenderDTORecord())
                    })
                },
                errorHandler = { error, message ->
                    error_h(error, message)
                }
            )
        },
            completionHandler = completionHandler,
            errorHandler = errorHandler
        )
    }

    //async request
    //get with id
    // no database access
    fun get(
        loginUser: LoginSession,
        id: Int,
        completionHandler: (AbsenderDTORecord) -> Unit,
        errorHandler: (VolleyError, String) -> Unit
    )
    {
        // The requested id is logged as the entry's detail.
        App.logfile.add(LogType.ServiceGet, "Service get Absender", "id = $id")

        // Same flow as getList, except the response is parsed as a single JSON object and not an
        // array.
        front.login.interceptor(loginUser, { loginUser, comp_h, error_h ->

            front.service.requestX(
                backend = front.backendVolley,
                method = Request.Method.GET,
                action = "Absender/",
                actionParam = id.toString(),
                urlParams = null,
                headers = HashMap<String, String>().apply {
                    put("accept", "*/*")
                    // As in getList, a GET with an empty body uses the import policy: a 20 s
                    // timeout and one retry.
                    put("Authorization", "Bearer ${loginUser.loggedInRecord.tokenManager.accessToken}")
                },
                bodyContentType = "application/json",
                body = byteArrayOf(),
                retryPolicy = RetryPolicies.import(),
                completionHandler = { response ->
                    comp_h(RecordBase.fromJsonContent(response, AbsenderDTORecord()))
                },
                errorHandler = { error, message ->
                    error_h(error, message)
                }
            )
        },
            completionHandler = completionHandler,
            errorHandler = errorHandler
        )
    }
}
