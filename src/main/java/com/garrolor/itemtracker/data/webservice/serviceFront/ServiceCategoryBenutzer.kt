/*
 * Fetches user records ("Benutzer") from the backend over Volley, either the whole list or a
 * single one by UUID. Each call writes a log entry, then hands a request lambda and the caller's
 * handlers to front.login.interceptor. The lambda takes a session and handlers as parameters and
 * issues a GET through front.service.requestX, sending that session's access token as a bearer
 * header. The JSON response is mapped to BenutzerDTORecord objects before the completion handler
 * sees it. Errors are forwarded unchanged as the Volley error plus a log string.
 */
package com.garrolor.itemtracker.data.webservice.serviceFront

import com.android.volley.Request
import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.LoginSession
import com.garrolor.itemtracker.data.json.records.RecordBase
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.webservice.datas.BenutzerDTORecord
import com.garrolor.itemtracker.data.webservice.service.RetryPolicies
import java.util.UUID

class ServiceCategoryBenutzer (private val front: ServiceFront) {
    fun getList(loginUser: LoginSession, completionHandler: (List<BenutzerDTORecord>) -> Unit, errorHandler: (VolleyError,String) -> Unit) {
        App.logfile.add(LogType.ServiceGet,"Service get list Benutzer")
        // The lambda's parameters shadow the outer loginUser and handlers, so the request uses
        // whatever session and callbacks the interceptor passes in, not the captured ones.
        front.login.interceptor(loginUser,
            {loginUser:LoginSession,completionHandler:(List<BenutzerDTORecord>) -> Unit,errorHandler:(VolleyError,String) -> Unit ->
                front.service.requestX(
                        front.backendVolley,
                        Request.Method.GET,
                        "Benutzer",
                        null,
                        null,
                        headers = HashMap<String, String>().apply{
                            // The request sends an empty ByteArray body and only these two
                            // headers.
                            put("accept","*/*")
                            put("Authorization","Bearer ${loginUser.loggedInRecord.tokenManager.accessToken}")
                        },
                        "application/json",
                        ByteArray(0),
                        retryPolicy = RetryPolicies.import(),
                        completionHandler = {completionHandler(ServiceFront.fromDataJsonArray(it){RecordBase.fromJsonContent(it,BenutzerDTORecord())}) },
                        errorHandler = {error,errlog -> errorHandler(error,errlog)}
                )
            },
            completionHandler = completionHandler,
            errorHandler =  errorHandler)
    }

    /**
     * Unlike getList, this passes the uid string alongside the "Benutzer/" path and parses the
     * response as one JSON record instead of an array.
     */
    fun get(loginUser: LoginSession, uid: UUID, completionHandler: (BenutzerDTORecord) -> Unit, errorHandler: (VolleyError,String) -> Unit) {
        App.logfile.add(LogType.ServiceGet,"Service get Benutzer","uid = $uid")
        front.login.interceptor(loginUser,
            {   loginUser: LoginSession,completionHandler:(BenutzerDTORecord) -> Unit,errorHandler:(VolleyError,String) -> Unit ->
                front.service.requestX(
                        front.backendVolley,
                        Request.Method.GET,
                        "Benutzer/",
                        uid.toString(),
                        null,
                        headers = HashMap<String, String>().apply{
                            put("accept","*/*")
                            put("Authorization","Bearer ${loginUser.loggedInRecord.tokenManager.accessToken}")
                        },
                        "application/json",
                        ByteArray(0),
                        retryPolicy = RetryPolicies.import(),
                        completionHandler = {completionHandler(RecordBase.fromJsonContent(it, BenutzerDTORecord())) },
                        errorHandler = {error,errlog -> errorHandler(error,errlog)}
                )
            }, completionHandler = completionHandler, errorHandler = errorHandler)
    }
}
