/*
 * Sends a PATCH that carries an EmpfaengerZuweisungDTORecord as JSON to the
 * Buchungen/EmpfaengerZuweisung path, keyed by record.buchungId. It uses the same interceptor and
 * requestX flow as the Empfaenger calls. The record is serialised and sent as UTF-8 bytes, and the
 * reply body is ignored, so success only signals completion.
 */
package com.garrolor.itemtracker.data.webservice.serviceFront

import com.android.volley.Request
import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.LoginSession
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.webservice.datas.EmpfaengerZuweisungDTORecord
import com.garrolor.itemtracker.data.webservice.service.RetryPolicies

class ServiceCategoryEmpfaengerZuweisung internal constructor(private val front: ServiceFront) {

    fun patch(
        loginUser: LoginSession,
        record: EmpfaengerZuweisungDTORecord,
        completionHandler: () -> Unit,
        errorHandler: (VolleyError, String) -> Unit
    ) {
        // The record's log content is written before the request, so the attempt is logged even if
        // the call later fails.
        App.logfile.add(LogType.ServiceSet, "Service patch EmpfaengerZuweisung", record.toLogContent())
        // The interceptor's completion handler takes one argument, so the caller's no-argument
        // handler is wrapped in { completionHandler() } and called here with Unit.
        front.login.interceptor(loginUser, { a_loginUser, a_completionHandler, a_errorHandler ->
            front.service.requestX(
                front.backendVolley,
                Request.Method.PATCH,
                "Buchungen/EmpfaengerZuweisung/",
                record.buchungId.toString(),
                null,
                hashMapOf<String, String>().apply {
                    put("accept", "text/plain")
                    put("Authorization", "Bearer ${a_loginUser.loggedInRecord.tokenManager.accessToken}")
                    put("Content-Type", "application/json")
                },
                "application/json",
                record.toJsonObject().toString().toByteArray(),
                false,
                RetryPolicies.export(),
                { _: String ->
                    a_completionHandler(Unit)
                },
                { error, message: String ->
                    a_errorHandler(error, message)
                },
            )
        }, { completionHandler() }, errorHandler)
    }
}
