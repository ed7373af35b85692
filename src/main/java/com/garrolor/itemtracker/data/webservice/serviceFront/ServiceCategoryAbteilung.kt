package com.garrolor.itemtracker.data.webservice.serviceFront

import com.android.volley.Request
import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.LoginSession
import com.garrolor.itemtracker.data.json.records.RecordBase
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.webservice.datas.AbteilungDTORecord
import com.garrolor.itemtracker.data.webservice.service.RetryPolicies

/**
 * Service for the logged in user category Abteilung. Please notice that this services are of type Generic.
 */
class ServiceCategoryAbteilung(private val front: ServiceFront) {
    /**
     * Gets a list all of Abteilung.
     *
     * <br>Do not block the errorHandler -> process at least the error codes.
     *
     * @param loginUser The logged-in user.
     * @param completionHandler The generic method that is called if the method successfull.
     * @param errorHandler The generic method that is called if an exception or an statusCode is returned by the Web service.
     */
    fun getList(loginUser: LoginSession,completionHandler: (itemList: List<AbteilungDTORecord>) -> Unit, errorHandler: (error: VolleyError, message: String) -> Unit) {
        // The entry is written before the interceptor runs, so each call is logged once whatever
        // happens to the request afterwards.
        App.logfile.add(LogType.ServiceGet, "Service get list Abteilung")
        // The request is built inside the block, and the bearer token is read from a_loginUser
        // there, so the header uses the session the interceptor hands in rather than loginUser as
        // passed to getList. Results go back through a_completionHandler and a_errorHandler, which
        // the interceptor gets from the outer handlers passed last.
        this.front.login.interceptor(loginUser, { a_loginUser, a_completionHandler, a_errorHandler ->

           front.service.requestX(
               front.backendVolley,
               Request.Method.GET,
               "Abteilungen",
               null,
               null,
               hashMapOf(
                   Pair("accept", "*/*"),
                   Pair("Authorization", "Bearer ${a_loginUser.loggedInRecord.tokenManager.accessToken}")
               ),
               bodyContentType = "application/json",
               byteArrayOf(),
               retryPolicy = RetryPolicies.import(),
               completionHandler = { result ->
                   a_completionHandler(ServiceFront.fromDataJsonArray(result) { RecordBase.fromJsonContent(it, AbteilungDTORecord()) })
               },
               errorHandler = { error, message ->
                   a_errorHandler(error, message)
               }
           )
        }, completionHandler, errorHandler)
    }

    /**
     * Gets a Abteilung by the given id.
     *
     * <br>Do not block the errorHandler -> process at least the error codes.
     *
     * @param loginUser The logged-in user.
     * @param id The id of the Abteilung which should be obtained.
     * @param completionHandler The generic method that is called if the method successfull.
     * @param errorHandler The generic method that is called if an exception or an statusCode is returned by the Web service.
     */
    fun get(loginUser: LoginSession, id: Int, completionHandler: (value: AbteilungDTORecord) -> Unit, errorHandler: (error: VolleyError, message: String) -> Unit) {
        // The id goes into the log detail, so a failed lookup can be matched to its id.
        App.logfile.add(LogType.ServiceGet, "Service get Abteilung", "id = $id")
        // Unlike the list call, the path ends with "/" and the id is passed as the next argument
        // instead of null, e.g. id 7 gives "Abteilungen/" and "7". A negative id is passed on as
        // its text, e.g. "-5".
        this.front.login.interceptor(loginUser, { a_loginUser, a_completionHandler, a_errorHandler ->

           front.service.requestX(
               front.backendVolley,
               Request.Method.GET,
               "Abteilungen/",
               id.toString(),
               null,
               hashMapOf(
                   Pair("accept", "*/*"),
                   Pair("Authorization", "Bearer ${a_loginUser.loggedInRecord.tokenManager.accessToken}")
               ),
               bodyContentType = "application/json",
               byteArrayOf(),
               retryPolicy = RetryPolicies.import(),
               completionHandler = { result ->
                   a_completionHandler(RecordBase.fromJsonContent(result, AbteilungDTORecord()))
               },
               errorHandler = { error, message ->
                   a_errorHandler(error, message)
               }
           )
        }, completionHandler, errorHandler)
    }

}
