/*
 * Wraps three calls to the backend's Buchungen_Status resource: fetch one status by id, list the
 * statuses for a booking, and post a new status. Each method logs the call first, then runs its
 * request inside front.login.interceptor, which supplies the session, a success callback and an
 * error callback to use. The caller's completionHandler and errorHandler are handed to the
 * interceptor alongside that request lambda, and no method returns a value directly. GET requests
 * send an empty body and use the import retry policy, while the POST sends JSON and uses the
 * export policy.
 */
package com.garrolor.itemtracker.data.webservice.serviceFront

import com.android.volley.Request
import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.LoginSession
import com.garrolor.itemtracker.data.json.records.RecordBase
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.webservice.datas.BuchungStatusDTORecord
import com.garrolor.itemtracker.data.webservice.datas.intern.KeyValRecord
import com.garrolor.itemtracker.data.webservice.service.RetryPolicies

/**
 * Holds no state of its own; every request goes out through the shared ServiceFront's login,
 * service and backendVolley members.
 */
class ServiceCategoryBuchungStatus(private val front: ServiceFront) {
    /* Path: Buchungen_Status/<id>,        HTTP method: GET
*/
    fun get(
        loginUser: LoginSession,
        id: Int,
        completionHandler: (BuchungStatusDTORecord) -> Unit,
        errorHandler: (error: VolleyError, message: String) -> Unit
        ) {

        // Only the id is logged, as the request has no body.
        App.logfile.add(LogType.ServiceGet, "Service get BuchungStatus", "id = ${id.toString()}")
        // The token is read from loginUserIntern, the session the interceptor passes in, rather
        // than from loginUser directly.
        front.login.interceptor(loginUser, {
                loginUserIntern, callback1, callbackError1 ->
            front.service.requestX (
                front.backendVolley, Request.Method.GET, "Buchungen_Status/",
                 id.toString(),null,
                hashMapOf(
                    "accept" to "*/*",
                    "Authorization" to "Bearer ${loginUserIntern.loggedInRecord.tokenManager.accessToken}"),
                "application/json",
                ByteArray(0),
                sensitiveBodyData = false,
                RetryPolicies.`import`(),
                {jsonResponse: String-> /* success */
                    val recordObject= RecordBase.fromJsonContent(jsonResponse, BuchungStatusDTORecord())
                    // The parsed record goes to callback1, the success route the interceptor
                    // supplied, not straight to completionHandler.
                    callback1(recordObject)
                },
                {err: VolleyError, message: String->  /* failure */
                    callbackError1(err, message)
                }
            )

        },completionHandler, errorHandler )

    }
    /* Path: Buchungen_Status,        HTTP method: GET
*/
    fun getList(
        loginUser: LoginSession,
        buchungId: Int,
        completionHandler: (List<BuchungStatusDTORecord>) -> Unit,
        errorHandler: (error: VolleyError, message: String) -> Unit
        ) {

        // Logs the booking id that filters the list.
        App.logfile.add(LogType.ServiceGet, "Service get list BuchungStatus", "buchungId = ${buchungId.toString()}")
        // The base path has no trailing slash and no path id; the booking id is sent as the
        // buchungId key-value pair instead.
        front.login.interceptor(loginUser, {
                loginUserIntern, callback1, callbackError1 ->
            front.service.requestX (
                front.backendVolley, Request.Method.GET, "Buchungen_Status",
                 null,listOf(
                    KeyValRecord("buchungId", buchungId.toString())
                ),
                hashMapOf(
                    "accept" to "*/*",
                    "Authorization" to "Bearer ${loginUserIntern.loggedInRecord.tokenManager.accessToken}"),
                "application/json",
                ByteArray(0),
                sensitiveBodyData = false,
                RetryPolicies.`import`(),
                {jsonResponse: String-> /* success */
                    val recordList = ServiceFront.fromDataJsonArray(jsonResponse){RecordBase.fromJsonContent(it, BuchungStatusDTORecord())}
                    // The response is parsed as a JSON array, with each element built into its own
                    // BuchungStatusDTORecord.
                    callback1(recordList)
                },
                {err: VolleyError, message: String->  /* failure */
                    callbackError1(err, message)
                }
            )

        },completionHandler, errorHandler )

    }
    /* Path: Buchungen_Status,        HTTP method: POST
*/
    fun post(
        loginUser: LoginSession,
        record: BuchungStatusDTORecord,
        completionHandler: () -> Unit,
        errorHandler: (error: VolleyError, message: String) -> Unit
        ) {

        // The log holds the record's log content, since the whole record is sent as the request
        // body.
        App.logfile.add(LogType.ServiceSet, "Service post BuchungStatus", record.toLogContent())
        // The record's JSON object becomes the UTF-8 body, with a JSON Content-Type header and
        // accept set to text/plain; any response text is ignored.
        front.login.interceptor(loginUser, {
                loginUserIntern, callback1, callbackError1 ->
            front.service.requestX (
                front.backendVolley, Request.Method.POST, "Buchungen_Status",
                 null,null,
                hashMapOf(
                    "accept" to "text/plain",
                    "Authorization" to "Bearer ${loginUserIntern.loggedInRecord.tokenManager.accessToken}",
                    "Content-Type" to "application/json"),
                "application/json",
                record.toJsonObject().toString().toByteArray(),
                sensitiveBodyData = false,
                RetryPolicies.export(),
                {_: String-> /* success */

                    callback1(Unit)
                },
                {err: VolleyError, message: String->  /* failure */
                    callbackError1(err, message)
                }
            )

        },{ completionHandler() }, errorHandler )

    }

}
