/*
 * Wraps the backend's Ladungstraeger endpoints (list, fetch by id, create) as callback-style
 * calls. Each method logs the call, then hands a request-building lambda to
 * front.login.interceptor along with the caller's completion and error handlers. Inside the
 * lambda, a Volley request goes out through front.service.requestX, and its parsed response is
 * passed to the interceptor-supplied handler.
 */
package com.garrolor.itemtracker.data.webservice.serviceFront

import com.android.volley.Request
import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.LoginSession
import com.garrolor.itemtracker.data.json.records.RecordBase
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord
import com.garrolor.itemtracker.data.webservice.service.RetryPolicies
import com.garrolor.itemtracker.data.webservice.service.ServiceVolley

/**
 * Holds no state of its own; the login interceptor, request service and Volley queue all come from
 * the shared front.
 */
class ServiceCategoryLadungstraeger(private val front : ServiceFront)
{
    /**
     * The response is read as a JSON array, and each element is filled into its own fresh
     * LadungstraegerDTORecord, so one array element yields one list entry.
     */
    fun getList(loginUser: LoginSession, completionHandler: (list:List<LadungstraegerDTORecord>) -> Unit, errorHandler: (error: VolleyError, message: String) -> Unit){
        App.logfile.add(LogType.ServiceGet,"Service get list Ladungstraeger")
        // The bearer token is read from the login that the interceptor passes into the lambda, not
        // from loginUser. Failures go to securedErrorHandler rather than directly to errorHandler.
        front.login.interceptor(loginUser, {login, handler, securedErrorHandler->
            front.service.requestX(front.backendVolley,
                Request.Method.GET,
                "Ladungstraeger",
                null,
                null,
                hashMapOf("accept" to "*/*",
                    "Authorization" to "Bearer ${login.loggedInRecord.tokenManager.accessToken}"),
                "application/json",
                ByteArray(0),
                false,
                RetryPolicies.`import`(),
                { handler(ServiceFront.fromDataJsonArray(it){RecordBase.fromJsonContent(it,LadungstraegerDTORecord()) }) },
                securedErrorHandler)
        }, completionHandler, errorHandler)
    }

    /**
     * The path ends with a slash, and id goes in the following argument as its decimal string. The
     * single JSON response is parsed into one new record.
     */
    fun get(loginUser: LoginSession, id:Int, completionHandler: (option:LadungstraegerDTORecord) -> Unit, errorHandler: (error: VolleyError, message: String) -> Unit){
        App.logfile.add(LogType.ServiceGet,"Service get Ladungstraeger","id = $id")
        front.login.interceptor(loginUser, {login, handler, securedErrorHandler->
            front.service.requestX(front.backendVolley,
                Request.Method.GET,
                "Ladungstraeger/",
                id.toString(),
                null,
                hashMapOf("accept" to "*/*",
                    "Authorization" to "Bearer ${login.loggedInRecord.tokenManager.accessToken}"),
                "application/json",
                ByteArray(0),
                false,
                RetryPolicies.`import`(),
                { handler(RecordBase.fromJsonContent(it,LadungstraegerDTORecord()))},
                securedErrorHandler)
        },completionHandler,errorHandler)
    }

    /**
     * Unlike the reads, this call sends the record's JSON as UTF-8 bytes, adds the record's
     * standortId as a header, and uses the export retry policy. The record passed to
     * completionHandler is parsed from the response, not the one that was sent.
     */
    fun post(loginUser: LoginSession, record: LadungstraegerDTORecord, completionHandler: (record: LadungstraegerDTORecord) -> Unit, errorHandler: (error: VolleyError, message: String) -> Unit){
        App.logfile.add(LogType.ServiceSet,"Service post Ladungstraeger",record.toLogContent())
        front.login.interceptor(loginUser, {login, handler, securedErrorHandler ->
            front.service.requestX(front.backendVolley,
                Request.Method.POST,
                "Ladungstraeger",
                null,
                null,
                hashMapOf("accept" to "text/plain",
                    "Authorization" to "Bearer ${login.loggedInRecord.tokenManager.accessToken}",
                    "Content-Type" to "application/json",
                    "X-ItemTracker-StandortId" to "${record.standortId}"),
                "application/json",
                record.toJsonObject().toString().toByteArray(),
                false,
                RetryPolicies.export(),
                { handler(RecordBase.fromJsonContent(it,LadungstraegerDTORecord())) },
                securedErrorHandler)
        },completionHandler, errorHandler)
    }
}
