/*
 * Posts one ZuweisungDTORecord to the backend's "Buchungen_Status/Zuweisung" endpoint as a JSON
 * body. The call is logged, then sent through front.login.interceptor, whose lambda builds the
 * authorised POST through front.service.requestX. Success returns nothing to the caller, and
 * errors are passed on unchanged.
 */
package com.garrolor.itemtracker.data.webservice.serviceFront

import com.android.volley.Request
import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.LoginSession
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.webservice.datas.ZuweisungDTORecord
import com.garrolor.itemtracker.data.webservice.service.RetryPolicies

class ServiceCategoryZuweisung (private val front: ServiceFront) {

    fun post(loginUser: LoginSession,
             record: ZuweisungDTORecord,
             completionHandler: () -> Unit,
             errorHandler: (VolleyError, String) -> Unit) {
        // The record's toLogContent() output is logged under LogType.ServiceSet before sending.
        App.logfile.add(LogType.ServiceSet, "Service post ZuweisungDTORecord", record.toLogContent())
        // The interceptor is typed with a (Unit) -> Unit completion, so the caller's no-argument
        // handler is wrapped to drop that Unit.
        front.login.interceptor(
            loginUser,
            { aLoginUser: LoginSession,
              aCompletionHandler: (Unit) -> Unit,
              aErrorHandler: (VolleyError, String) -> Unit ->
                front.service.requestX(
                    front.backendVolley,
                    Request.Method.POST,
                    "Buchungen_Status/Zuweisung",
                    null,
                    null,
                    HashMap<String, String>().apply {
                        put("accept", "text/plain")
                        put("Authorization", "Bearer " + aLoginUser.loggedInRecord.tokenManager.accessToken)
                        // Content-Type matches the body, which is record.toJsonObject() serialised
                        // to a string and encoded as UTF-8 bytes. The POST uses
                        // RetryPolicies.export(), where the GETs use RetryPolicies.import().
                        put("Content-Type", "application/json")
                    },
                    "application/json",
                    record.toJsonObject().toString().toByteArray(Charsets.UTF_8),
                    retryPolicy = RetryPolicies.export(),
                    // the response body is not used
                    completionHandler = { _: String -> aCompletionHandler(Unit) },
                    errorHandler = { error: VolleyError, message: String -> aErrorHandler(error, message) }
                )
            },
            { _: Unit -> completionHandler() },
            errorHandler
        )
    }
}
