/*
 * Fetches supplier barcode records from the backend, either all barcodes for one supplier id or
 * one barcode by its own id. Each method logs the call and then hands a request-building lambda
 * plus the caller's handlers to front.login.interceptor. The lambda builds a GET through
 * front.service.requestX on front.backendVolley, authorised with the access token of the session
 * it is handed. The response text is parsed into ZuliefererBarcodeDTORecord objects before the
 * caller's completion handler sees it. Errors are passed through unchanged.
 */
package com.garrolor.itemtracker.data.webservice.serviceFront

import com.android.volley.Request
import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.LoginSession
import com.garrolor.itemtracker.data.json.records.RecordBase
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.webservice.datas.ZuliefererBarcodeDTORecord
import com.garrolor.itemtracker.data.webservice.datas.intern.KeyValRecord
import com.garrolor.itemtracker.data.webservice.service.RetryPolicies

/**
 * Holds no state of its own; every request reuses the login, service and Volley queue reached
 * through front.
 */
class ServiceCategoryZuliefererBarcode(private val front: ServiceFront) {

    /**
     * Asynchronous: results arrive only through completionHandler or errorHandler, never as a
     * return value.
     */
    fun getList(loginUser: LoginSession,
                zuliefererId: Int,
                completionHandler: (List<ZuliefererBarcodeDTORecord>) -> Unit,
                errorHandler: (VolleyError, String) -> Unit) {
        // For zuliefererId = 7 this logs "zuliefererId = 7" under LogType.ServiceGet, before any
        // login or network work.
        App.logfile.add(
            LogType.ServiceGet, "Service get list ZuliefererBarcode",
            "zuliefererId = $zuliefererId"
        )
        // The token is read from aLoginUser when the lambda runs, not from loginUser at call time.
        // Here null takes the slot after the path, and the supplier id travels as a key/value
        // list, so 7 becomes "zuliefererId" to "7". The body is an empty ByteArray because a GET
        // sends none. Each element of the JSON array fills a new ZuliefererBarcodeDTORecord.
        front.login.interceptor(
            loginUser,
            { aLoginUser: LoginSession,
              aCompletionHandler: (List<ZuliefererBarcodeDTORecord>) -> Unit,
              aErrorHandler: (VolleyError, String) -> Unit ->
                front.service.requestX(
                    front.backendVolley,
                    Request.Method.GET,
                    "Zulieferer_Barcodes",
                    null,
                    listOf(
                        KeyValRecord("zuliefererId", zuliefererId.toString())
                    ),
                    HashMap<String, String>().apply {
                        put("accept", "*/*")
                        // The header reads "Bearer " followed by the token held by the session's
                        // tokenManager.
                        put("Authorization", "Bearer " + aLoginUser.loggedInRecord.tokenManager.accessToken)
                    },
                    "application/json",
                    ByteArray(0),
                    retryPolicy = RetryPolicies.import(),
                    completionHandler = { response: String ->
                        aCompletionHandler(ServiceFront.fromDataJsonArray(response) { json ->
                            RecordBase.fromJsonContent(json, ZuliefererBarcodeDTORecord())
                        })
                    },
                    errorHandler = { error: VolleyError, message: String -> aErrorHandler(error, message) }
                )
            },
            completionHandler,
            errorHandler
        )
    }

    /**
     * Same flow as getList, but the response is a single JSON object that fills one record.
     */
    fun get(loginUser: LoginSession,
                   id: Int,
                   completionHandler: (ZuliefererBarcodeDTORecord) -> Unit,
                   errorHandler: (VolleyError, String) -> Unit) {
        // The id is logged before the request is attempted, so a failed call still leaves a log
        // entry.
        App.logfile.add(
            LogType.ServiceGet, "Service get ZuliefererBarcode",
            "id = $id"
        )
        // Unlike getList, the id goes into the argument after "Zulieferer_Barcodes/" and no
        // key/value list is passed. The response is parsed with RecordBase.fromJsonContent rather
        // than fromDataJsonArray.
        front.login.interceptor(
            loginUser,
            { aLoginUser: LoginSession,
              aCompletionHandler: (ZuliefererBarcodeDTORecord) -> Unit,
              aErrorHandler: (VolleyError, String) -> Unit ->
                front.service.requestX(
                    front.backendVolley,
                    Request.Method.GET,
                    "Zulieferer_Barcodes/",
                    id.toString(),
                    null,
                    HashMap<String, String>().apply {
                        put("accept", "*/*")
                        // This token, like the one in getList, comes from the session handed to
                        // the lambda.
                        put("Authorization", "Bearer " + aLoginUser.loggedInRecord.tokenManager.accessToken)
                    },
                    "application/json",
                    ByteArray(0),
                    retryPolicy = RetryPolicies.import(),
                    completionHandler = { response: String ->
                        aCompletionHandler(RecordBase.fromJsonContent(response, ZuliefererBarcodeDTORecord()))
                    },
                    errorHandler = { error: VolleyError, message: String -> aErrorHandler(error, message) }
                )
            },
            completionHandler,
            errorHandler
        )
    }
}
