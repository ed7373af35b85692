/*
 * Fetches EmpfaengerDTORecord data from the backend over Volley, either the whole list or one
 * entry by id. Each call logs first, then hands a request-building lambda and the caller's
 * handlers to front.login.interceptor, which passes them back to the lambda as a_loginUser,
 * a_completionHandler and a_errorHandler. Inside the lambda, front.service.requestX sends a GET
 * with an empty body and a bearer header. The JSON reply is parsed into records, and Volley errors
 * reach the error handler unchanged.
 */
package com.garrolor.itemtracker.data.webservice.serviceFront

import com.android.volley.Request
import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.LoginSession
import com.garrolor.itemtracker.data.json.records.RecordBase
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.webservice.datas.EmpfaengerDTORecord
import com.garrolor.itemtracker.data.webservice.service.RetryPolicies
import org.json.JSONObject

/**
 * Keeps only the shared ServiceFront, which supplies the login interceptor, the service and the
 * backendVolley target used by both calls.
 */
class ServiceCategoryEmpfaenger internal constructor(private val front: ServiceFront) {

    /**
     * The reply string goes to ServiceFront.fromDataJsonArray, whose mapper turns each JSONObject
     * element into a fresh EmpfaengerDTORecord through RecordBase.fromJsonContent.
     */
    fun getList(
        loginUser: LoginSession,
        completionHandler: (List<EmpfaengerDTORecord>) -> Unit,
        errorHandler: (VolleyError, String) -> Unit
    ) {
        App.logfile.add(LogType.ServiceGet, "Service get list Empfaenger")
        front.login.interceptor(loginUser, { a_loginUser, a_completionHandler, a_errorHandler ->
            front.service.requestX(
                front.backendVolley,
                Request.Method.GET,
                "Empfaenger",
                null,
                null,
                hashMapOf<String, String>().apply {
                    put("accept", "*/*")
                    // The token is read from a_loginUser when the lambda runs, not from loginUser
                    // when the method is called.
                    put("Authorization", "Bearer ${a_loginUser.loggedInRecord.tokenManager.accessToken}")
                },
                "application/json",
                ByteArray(0),
                false,
                RetryPolicies.import(),
                { response: String ->
                    a_completionHandler(ServiceFront.fromDataJsonArray(response) { element: JSONObject -> RecordBase.fromJsonContent(element, EmpfaengerDTORecord()) })
                },
                { error, message: String ->
                    a_errorHandler(error, message)
                },
            )
        }, completionHandler, errorHandler)
    }

    /**
     * Follows the same flow as getList, but passes the id next to the "Empfaenger/" path and
     * parses the whole reply as a single record.
     */
    fun get(
        loginUser: LoginSession,
        id: Int,
        completionHandler: (EmpfaengerDTORecord) -> Unit,
        errorHandler: (VolleyError, String) -> Unit
    ) {
        App.logfile.add(LogType.ServiceGet, "Service get Empfaenger", "id = $id")
        front.login.interceptor(loginUser, { a_loginUser, a_completionHandler, a_errorHandler ->
            front.service.requestX(
                front.backendVolley,
                Request.Method.GET,
                "Empfaenger/",
                id.toString(),
                null,
                hashMapOf<String, String>().apply {
                    put("accept", "*/*")
                    put("Authorization", "Bearer ${a_loginUser.loggedInRecord.tokenManager.accessToken}")
                },
                "application/json",
                ByteArray(0),
                false,
                RetryPolicies.import(),
                { response: String ->
                    a_completionHandler(RecordBase.fromJsonContent(response, EmpfaengerDTORecord()))
                },
                { error, message:String ->
                    a_errorHandler(error, message)
                },
            )
        }, completionHandler, errorHandler)
    }

}
