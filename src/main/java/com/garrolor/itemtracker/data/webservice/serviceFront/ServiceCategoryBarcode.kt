package com.garrolor.itemtracker.data.webservice.serviceFront

import com.android.volley.Request
import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.LoginSession
import com.garrolor.itemtracker.data.json.records.RecordBase
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.webservice.datas.BarcodeDTORecord
import com.garrolor.itemtracker.data.webservice.service.RetryPolicies

/**
 * Service for the logged in user category Barcode. Please notice that this services are of type Generic.
 */
class ServiceCategoryBarcode(private val front: ServiceFront) {
    /**
     * Gets a list all of Barcode.
     *
     * <br>Do not block the errorHandler -> process at least the error codes.
     *
     * @param loginUser The logged-in user.
     * @param completionHandler The generic method that is called if the method successfull.
     * @param errorHandler The generic method that is called if an exception or an statusCode is returned by the Web service.
     */
    fun getList(loginUser: LoginSession,completionHandler: (itemList: List<BarcodeDTORecord>) -> Unit, errorHandler: (error: VolleyError, message: String) -> Unit) {
        // Logged before the interceptor runs, so every call leaves one entry whatever happens to
        // the request.
        App.logfile.add(LogType.ServiceGet, "Service get list Barcode")
        // The bearer token comes from a_loginUser, the session the interceptor passes into the
        // block, not from loginUser directly. Handlers reach the caller through the interceptor,
        // which receives completionHandler and errorHandler last.
        this.front.login.interceptor(loginUser, { a_loginUser, a_completionHandler, a_errorHandler ->

           front.service.requestX(
               front.backendVolley,
               Request.Method.GET,
               "Barcodes",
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
                   a_completionHandler(ServiceFront.fromDataJsonArray(result) { RecordBase.fromJsonContent(it, BarcodeDTORecord()) })
               },
               errorHandler = { error, message ->
                   a_errorHandler(error, message)
               }
           )
        }, completionHandler, errorHandler)
    }

    /**
     * Gets a Barcode by the given id.
     *
     * <br>Do not block the errorHandler -> process at least the error codes.
     *
     * @param loginUser The logged-in user.
     * @param id The id of the Barcode which should be obtained.
     * @param completionHandler The generic method that is called if the method successfull.
     * @param errorHandler The generic method that is called if an exception or an statusCode is returned by the Web service.
     */
    fun get(loginUser: LoginSession, id: Int, completionHandler: (value: BarcodeDTORecord) -> Unit, errorHandler: (error: VolleyError, message: String) -> Unit) {
        // The id is kept in the log detail so a failed lookup can be traced to it.
        App.logfile.add(LogType.ServiceGet, "Service get Barcode", "id = $id")
        // The path keeps its trailing "/" because the id follows as a separate argument, e.g. id
        // 12 gives "Barcodes/" and "12". The list call passes null there instead.
        this.front.login.interceptor(loginUser, { a_loginUser, a_completionHandler, a_errorHandler ->

           front.service.requestX(
               front.backendVolley,
               Request.Method.GET,
               "Barcodes/",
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
                   a_completionHandler(RecordBase.fromJsonContent(result, BarcodeDTORecord()))
               },
               errorHandler = { error, message ->
                   a_errorHandler(error, message)
               }
           )
        }, completionHandler, errorHandler)
    }

}
