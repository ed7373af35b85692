/*
 * Fetches category records from a backend over Volley. One method returns the full list and the
 * other returns a single record by id. Each method first logs the call. It then hands a
 * request-building lambda to front.login.interceptor, together with the caller's completion and
 * error handlers. The lambda issues a GET through front.service.requestX, and the response is
 * parsed into KategorieDTORecord objects via RecordBase.fromJsonContent.
 */
package com.garrolor.itemtracker.data.webservice.serviceFront

import com.android.volley.Request
import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.LoginSession
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.json.records.RecordBase
import com.garrolor.itemtracker.data.webservice.datas.KategorieDTORecord
import com.garrolor.itemtracker.data.webservice.service.RetryPolicies

/**
 * Keeps no state of its own; every request goes through the backend, service and login helpers of
 * the shared ServiceFront.
 */
class ServiceCategoryKategorie (private val front: ServiceFront) {
    /**
     * Parses the response as a JSON array and fills a fresh KategorieDTORecord per element.
     */
    fun getList(loginUser: LoginSession, completionHandler: (status : List<KategorieDTORecord>) -> Unit,
                errorHandler: (error: VolleyError, message : String) -> Unit
    ) {

        App.logfile.add(
            LogType.ServiceGet,
            "Service get list Kategorie")

        // The request is built inside this lambda, so the Authorization header takes its access
        // token from the session the interceptor passes in (a_loginUser), not from loginUser
        // directly. Results and failures are reported to the lambda's own handlers.
        front.login.interceptor(loginUser,
            { a_loginUser, a_completionHandler, a_errorHandler ->
                front.service.requestX(
                    front.backendVolley,
                    method = Request.Method.GET,
                    body = ByteArray(0),
                    action = "Kategorien",
                    actionParam = null,
                    urlParams = null,
                    headers = hashMapOf(
                        "accept" to "*/*",
                        "Authorization" to "Bearer ${a_loginUser.loggedInRecord.tokenManager.accessToken}"
                    ),
                    bodyContentType = "application/json",
                    retryPolicy = RetryPolicies.import(),
                    completionHandler = { response -> a_completionHandler(ServiceFront.fromDataJsonArray(response)
                    { RecordBase.fromJsonContent(it, KategorieDTORecord()) }
                    ) },
                    errorHandler = a_errorHandler)
            }, completionHandler, errorHandler
        )
    }

    /**
     * Unlike getList, the response is parsed as one JSON object into a single new
     * KategorieDTORecord rather than as an array.
     */
    fun get(loginUser: LoginSession, id: Int, completionHandler: (status : com.garrolor.itemtracker.data.webservice.datas.KategorieDTORecord) -> Unit,
                errorHandler: (error: VolleyError, message : String) -> Unit
    ) {

        App.logfile.add(
            LogType.ServiceGet,
            "Service get Kategorie",
            "id = " + id)

        // The id is passed as actionParam alongside the "Kategorien/" action, so id 7 becomes the
        // string "7". The body stays empty because this is a GET.
        front.login.interceptor(loginUser,
            { a_loginUser, a_completionHandler, a_errorHandler ->
                front.service.requestX(
                    front.backendVolley,
                    method = Request.Method.GET,
                    body = ByteArray(0),
                    action = "Kategorien/",
                    actionParam = "$id",
                    urlParams = null,
                    headers = hashMapOf(
                        "accept" to "*/*",
                        "Authorization" to "Bearer ${a_loginUser.loggedInRecord.tokenManager.accessToken}"
                    ),
                    bodyContentType = "application/json",
                    retryPolicy = RetryPolicies.import(),
                    completionHandler = { response -> a_completionHandler(RecordBase.fromJsonContent(response, KategorieDTORecord())) },
                    errorHandler = a_errorHandler)
            }, completionHandler, errorHandler
        )
    }
}
