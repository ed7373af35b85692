/*
 * Wraps the backend's Buchungen endpoints: read one booking by id, read a filtered list, post one
 * booking, and post several in one request. Each method writes a log entry, then passes
 * front.login.interceptor a lambda that builds the HTTP call, plus the caller's handlers. The
 * lambda receives a session and handlers from the interceptor, sends the request through
 * front.service.requestX on front.backendVolley with a bearer token taken from that session, and
 * calls the handlers it was given. JSON responses are turned into BuchungDTORecord objects via
 * RecordBase.fromJsonContent. Errors are forwarded unchanged as the Volley error plus a message
 * string.
 */
package com.garrolor.itemtracker.data.webservice.serviceFront

import com.android.volley.Request
import com.android.volley.VolleyError
import com.garrolor.itemtracker.common.data.StringTools
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.LoginSession
import com.garrolor.itemtracker.data.json.records.RecordBase
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.intern.KeyValRecord
import com.garrolor.itemtracker.data.webservice.service.RetryPolicies

import org.json.JSONArray

/**
 * Holds no state of its own beyond front, so calls are independent of one another and may run in
 * any order.
 */
class ServiceCategoryBuchung(
    private val front: ServiceFront
) {

    /**
     * Reads use RetryPolicies.import() and an empty body; the id goes to requestX as its own
     * argument beside "Buchungen/", so id 42 is passed as the string "42".
     */
    fun get(
        loginUser: LoginSession,
        id: Int,
        completionHandler: (BuchungDTORecord) -> Unit,
        errorHandler: (VolleyError, String) -> Unit
    ) {
        App.logfile.add(LogType.ServiceGet, "Service get Buchung", "id = $id")
        // The token is read from a_loginUser, the session handed in by the interceptor, not from
        // the outer loginUser, and it is read only when the lambda runs.
        front.login.interceptor(
            loginUser, { a_loginUser, a_completionHandler, a_errorHandler ->
                front.service.requestX(
                    front.backendVolley,
                    Request.Method.GET,
                    "Buchungen/",
                    id.toString(),
                    null,
                    HashMap<String, String>().apply {
                        put("accept", "*/*")
                        // The header value is "Bearer " followed directly by the access token,
                        // with one space between them.
                        put("Authorization", "Bearer " + a_loginUser.loggedInRecord.tokenManager.accessToken)
                    },
                    "application/json",
                    ByteArray(0),
                    retryPolicy = RetryPolicies.import(),
                    completionHandler = { response: String ->
                        val returnRecord = BuchungDTORecord()
                        a_completionHandler.invoke(
                            RecordBase.fromJsonContent(
                                response,
                                returnRecord
                            )
                        )
                    },
                    errorHandler = { error, message -> a_errorHandler.invoke(error, message) }
                )
            },
            completionHandler,
            errorHandler
        )
    }

    /**
     * The flag is sent as a key-value pair whose value is the literal text "true" or "false".
     * ServiceFront.fromDataJsonArray turns the response into a list, and each element is parsed
     * into its own new BuchungDTORecord.
     */
    fun getList(
        loginUser: LoginSession,
        buchbarOnly: Boolean,
        completionHandler: (List<BuchungDTORecord>) -> Unit,
        errorHandler: (VolleyError, String) -> Unit
    ) {
        App.logfile.add(LogType.ServiceGet, "Service get list Buchung", "buchbarOnly = $buchbarOnly")
        front.login.interceptor(
            loginUser,
            { a_loginUser, a_completionHandler, a_errorHandler ->
                front.service.requestX(
                    front.backendVolley,
                    Request.Method.GET,
                    "Buchungen",
                    null,
                    listOf(
                        KeyValRecord(
                            "buchbarOnly",
                            iif(buchbarOnly, "true", "false")
                        )
                    ),
                    HashMap<String, String>().apply {
                        put("accept", "*/*")
                        put("Authorization", "Bearer " + a_loginUser.loggedInRecord.tokenManager.accessToken)
                    },
                    "application/json",
                    ByteArray(0),
                    retryPolicy = RetryPolicies.import(),
                    completionHandler = { response: String ->
                        a_completionHandler.invoke(
                            ServiceFront.fromDataJsonArray(response) { b -> RecordBase.fromJsonContent(b, BuchungDTORecord()) }
                        )
                    },
                    errorHandler = { error, message -> a_errorHandler.invoke(error, message) }
                )
            },
            completionHandler,
            errorHandler
        )
    }

    /**
     * Writes use RetryPolicies.export(). The body is the record's JSON object encoded as bytes,
     * and the response body is parsed as a single record that goes to the caller.
     */
    fun post(
        loginUser: LoginSession,
        record: BuchungDTORecord,
        completionHandler: (BuchungDTORecord) -> Unit,
        errorHandler: (VolleyError, String) -> Unit
    ) {
        App.logfile.add(LogType.ServiceSet, "Service post Buchung", record.toLogContent())
        front.login.interceptor(
            loginUser,
            { a_loginUser, a_completionHandler, a_errorHandler ->
                front.service.requestX(
                    front.backendVolley,
                    Request.Method.POST,
                    "Buchungen",
                    null,
                    null,
                    HashMap<String, String>().apply {
                        put("accept", "text/plain")
                        put("Authorization", "Bearer " + a_loginUser.loggedInRecord.tokenManager.accessToken)
                        // The content type is given here as a header and also as the separate
                        // "application/json" argument to requestX.
                        put("Content-Type", "application/json")
                    },
                    "application/json",
                    record.toJsonObject().toString().toByteArray(),
                    retryPolicy = RetryPolicies.export(),
                    completionHandler = { response: String ->
                        val returnRecord = BuchungDTORecord()
                        a_completionHandler.invoke(
                            RecordBase.fromJsonContent(
                                response,
                                returnRecord
                            )
                        )
                    },
                    errorHandler = { error, message -> a_errorHandler.invoke(error, message) }
                )
            },
            { completionHandler.invoke(it) },
            errorHandler
        )
    }

    /**
     * Every record goes out in a single POST as one JSON array, in list order, so an empty list
     * sends "[]". The reply must be a JSON array of the same record shape.
     */
    fun postMulti(
        loginUser: LoginSession,
        records: List<BuchungDTORecord>,
        completionHandler: (List<BuchungDTORecord>) -> Unit,
        errorHandler: (VolleyError, String) -> Unit
    ) {
        // The log line joins each record as "id = …, nummer = …" separated by "; ". For example,
        // two records give "id = 1, nummer = A; id = 2, nummer = B".
        App.logfile.add(
            LogType.ServiceSet,
            "Service post multi Buchung",
            StringTools.join(records, "; ") { item -> "id = " + item.id + ", nummer = " + item.nummer }
        )
        front.login.interceptor(
            loginUser,
            { a_loginUser, a_completionHandler, a_errorHandler ->
                val requestArray = JSONArray()
                // The array is built inside the lambda, so the request body is rebuilt each time
                // the interceptor runs it.
                for (record in records) requestArray.put(record.toJsonObject())
                // Kotlin's String.toByteArray() encodes as UTF-8 by default.
                val content = requestArray.toString().toByteArray()
                front.service.requestX(
                    front.backendVolley,
                    Request.Method.POST,
                    "Buchungen/MultiBuchung",
                    null,
                    null,
                    HashMap<String, String>().apply {
                        put("accept", "text/plain")
                        put("Authorization", "Bearer " + a_loginUser.loggedInRecord.tokenManager.accessToken)
                        put("Content-Type", "application/json")
                    },
                    "application/json",
                    content,
                    retryPolicy = RetryPolicies.export(),
                    completionHandler = { response: String ->
                        val returnRecords = mutableListOf<BuchungDTORecord>()
                        val returnArray = JSONArray(response)

                        for (i in 0 until returnArray.length())
                            returnRecords.add(
                                RecordBase.fromJsonContent(
                                    returnArray.getJSONObject(
                                        i
                                    ),
                                    BuchungDTORecord()
                                )
                            )
                        a_completionHandler.invoke(returnRecords.toList())
                    },
                    errorHandler = { error, message -> a_errorHandler.invoke(error, message) }
                )
            },

            {
                // The caller gets a read-only copy of the parsed list. If the response is not a
                // JSON array, JSONArray throws inside the completion lambda, and that error does
                // not go through errorHandler.
                completionHandler.invoke(it)
            },
            errorHandler
        )
    }
}
