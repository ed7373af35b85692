/*
 * Fetches supplier records from the backend through two GET calls: one for the whole list and one
 * for a single record by id. Each call writes a log entry and then hands a request-building lambda
 * to the login interceptor. That lambda sends a bearer-authorized GET through the shared service
 * and Volley queue held by ServiceFront. The JSON response is then parsed into ZuliefererDTORecord
 * objects before it reaches the caller's completion handler.
 */
package com.garrolor.itemtracker.data.webservice.serviceFront

import com.android.volley.Request
import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.LoginSession
import com.garrolor.itemtracker.data.json.records.RecordBase
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.webservice.datas.ZuliefererDTORecord
import com.garrolor.itemtracker.data.webservice.service.RetryPolicies

class ServiceCategoryZulieferer(
    private val front: ServiceFront
) {
    fun getList(
        loginUser: LoginSession,
        completionHandler: (List<ZuliefererDTORecord>) -> Unit,
        errorHandler: (VolleyError, line: String) -> Unit
    ) {
        // Logged before the interceptor runs, so the entry is written even when the request later
        // fails.
        App.logfile.add(
            LogType.ServiceGet,
            "Service get list Zulieferer"
        )
        // The lambda's parameters shadow the outer loginUser and handlers, so the access token and
        // callbacks used inside are the ones the interceptor passes in, not the ones given to
        // getList.
        front.login.interceptor(loginUser, { loginUser, completionHandler, errorHandler ->
            front.service.requestX(
                front.backendVolley,
                Request.Method.GET,
                "Zulieferer",
                null,
                null,
                headers = hashMapOf(
                    "accept" to "*/*",
                    "Authorization" to "Bearer ${loginUser.loggedInRecord.tokenManager.accessToken}"
                ),
                bodyContentType = "application/json",
                ByteArray(0),
                retryPolicy = RetryPolicies.import(),
                completionHandler = { response ->
                    completionHandler(
                        ServiceFront.fromDataJsonArray<ZuliefererDTORecord>(
                            response
                        ) {
                            // A fresh ZuliefererDTORecord is built for each array element.
                            RecordBase.fromJsonContent(it, ZuliefererDTORecord())
                        })
                }, errorHandler = errorHandler
            )
        }, completionHandler, errorHandler)
    }

    /**
     * The id goes to requestX as its decimal string, for example 42 becomes "42", next to the
     * "Zulieferer/" path argument; the response is parsed as one JSON object rather than an array.
     */
    fun get(
        loginUser: LoginSession,
        id: Int,
        completionHandler: (ZuliefererDTORecord) -> Unit,
        errorHandler: (VolleyError, line: String) -> Unit
    ) {
        // The id is stored in the log content so that single-record lookups can be told apart.
        App.logfile.add(
            LogType.ServiceGet,
            "Service get Zulieferer",
            content = "id = $id"
        )
        front.login.interceptor(loginUser,{ loginUser, completionHandler, errorHandler ->
        front.service.requestX(
            front.backendVolley,
            Request.Method.GET,
            "Zulieferer/",
            id.toString(),
            null,
            headers = hashMapOf(
                "accept" to "*/*",
                "Authorization" to "Bearer ${loginUser.loggedInRecord.tokenManager.accessToken}"
            ),
            bodyContentType = "application/json",
            ByteArray(0),
            retryPolicy = RetryPolicies.import(),
            completionHandler = { response ->
                completionHandler(
                    RecordBase.fromJsonContent(
                        response, ZuliefererDTORecord()
                    )
                )
            }, errorHandler = errorHandler
        )}, completionHandler, errorHandler)
    }
}
