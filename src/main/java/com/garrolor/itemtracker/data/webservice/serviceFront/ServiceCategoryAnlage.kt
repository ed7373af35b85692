/*
 * Wraps the backend's Anlagen endpoints: listing a Buchung's files, fetching one record,
 * downloading its content and uploading JPEG files. Each public method logs the call and builds a
 * lambda that sends the Volley request through front.service with a bearer token. That lambda and
 * the caller's handlers go to front.login.interceptor, which runs it with a session.
 * executeDownload chains get and getDownload so the caller gets the record and its bytes together.
 * Results arrive only through the completion or error handler; no method returns a value.
 */
package com.garrolor.itemtracker.data.webservice.serviceFront

import com.android.volley.Request
import com.android.volley.VolleyError
import com.garrolor.itemtracker.common.data.StringTools
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.LoginSession
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.json.records.RecordBase
import com.garrolor.itemtracker.data.webservice.datas.AnlageDTORecord
import com.garrolor.itemtracker.data.webservice.datas.intern.AnlageRecord
import com.garrolor.itemtracker.data.webservice.datas.intern.KeyValRecord
import com.garrolor.itemtracker.data.webservice.service.DataPart
import com.garrolor.itemtracker.data.webservice.service.RetryPolicies

/**
 * Holds no state of its own; every call goes through the shared front for the Volley queue, the
 * request helpers and login interception.
 */
class ServiceCategoryAnlage(private val front: ServiceFront) {
    fun getList(
        loginUser: LoginSession,
        buchungId: Int,
        completionHandler: (List<AnlageDTORecord>) -> Unit,
        errorHandler: (VolleyError, String) -> Unit
    ) {
        App.logfile.add(LogType.ServiceGet, "Service get list Anlage")

        // The token is read from sessionUser, the session the interceptor passes in, not from
        // loginUser. The response is parsed as a JSON array, and each element is filled into a
        // fresh AnlageDTORecord.
        val function = { sessionUser: LoginSession, onComplete: (List<AnlageDTORecord>) -> Unit, onError: (error: VolleyError, errorText: String) -> Unit ->
            front.service.requestX(
                front.backendVolley,
                Request.Method.GET,
                "Anlagen",
                null,
                listOf(
                    KeyValRecord("buchungId", buchungId.toString())
                ),
                hashMapOf(
                    "accept" to "*/*",
                    "Authorization" to "Bearer " + sessionUser.loggedInRecord.tokenManager.accessToken
                ),
                "application/json",
                byteArrayOf(),
                retryPolicy = RetryPolicies.import(),
                completionHandler = { onComplete(ServiceFront.fromDataJsonArray(it) { s -> RecordBase.fromJsonContent(s, AnlageDTORecord()) }) },
                errorHandler = onError
            )
        }

        front.login.interceptor(loginUser, function, completionHandler, errorHandler)
    }
    fun get(
        loginUser: LoginSession,
        anlageId: Int,
        completionHandler: (AnlageDTORecord) -> Unit,
        errorHandler: (VolleyError, String) -> Unit
    ) {
        App.logfile.add(LogType.ServiceGet, "Service get Anlage", "id = " + anlageId)

        // The id goes in the argument after the base path, and the body is parsed as a single JSON
        // object into one AnlageDTORecord.
        val function = { sessionUser: LoginSession, onComplete: (AnlageDTORecord) -> Unit, onError: (error: VolleyError, errorText: String) -> Unit ->
            front.service.requestX(
                front.backendVolley,
                Request.Method.GET,
                "Anlagen/",
                anlageId.toString(),
                null,
                hashMapOf(
                    "accept" to "*/*",
                    "Authorization" to "Bearer " + sessionUser.loggedInRecord.tokenManager.accessToken
                ),
                "application/json",
                byteArrayOf(),
                retryPolicy = RetryPolicies.import(),
                completionHandler = { onComplete(RecordBase.fromJsonContent(it, AnlageDTORecord())) },
                errorHandler = onError
            )
        }

        front.login.interceptor(loginUser, function, completionHandler, errorHandler)
    }
    fun getDownload(
        loginUser: LoginSession,
        anlageId: Int,
        completionHandler: (ByteArray) -> Unit,
        errorHandler: (VolleyError, String) -> Unit
    ) {
        App.logfile.add(LogType.ServiceGet, "Service get download Anlage", "id = " + anlageId)

        val function = { sessionUser: LoginSession, onComplete: (ByteArray) -> Unit, onError: (error: VolleyError, errorText: String) -> Unit ->
            front.service.requestXBinary(
                front.backendVolley,
                Request.Method.GET,
                "Anlagen/Download/",
                anlageId.toString(),
                null,
                hashMapOf(
                    "accept" to "*/*",
                    "Authorization" to "Bearer " + sessionUser.loggedInRecord.tokenManager.accessToken
                ),
                "*/*",
                byteArrayOf(),
                RetryPolicies.import(),
                onComplete,
                onError
            )
        }

        front.login.interceptor(loginUser, function, completionHandler, errorHandler)
    }
    /**
     * The two requests run in order. The download starts only after the metadata request succeeds,
     * and each request passes through the interceptor on its own. If get fails, errorHandler fires
     * once and no download is sent.
     */
    fun executeDownload(
        loginUser: LoginSession,
        anlageId: Int, completionHandler: (AnlageDTORecord, ByteArray) -> Unit,
        errorHandler: (VolleyError, String) -> Unit
    ) {
        get(loginUser, anlageId,
            { anlage ->
                getDownload(loginUser, anlageId,
                    { bytes -> completionHandler(anlage, bytes) },
                    errorHandler)
                },
            errorHandler)
    }
    fun post(
        loginUser: LoginSession,
        buchungId: Int,
        anlagen: List<AnlageRecord>,
        completionHandler: (Unit) -> Unit,
        errorHandler: (VolleyError, String) -> Unit
    ) {
        // The log joins file names with semicolons, so files a.jpg and b.jpg are logged as
        // "a.jpg;b.jpg".
        App.logfile.add(LogType.ServiceSet, "Service post list Anlage",
            "BuchungId = " + buchungId + ", Anlagen = " + StringTools.join(anlagen, ";") { it.name})

        // A new boundary is made for each run and used in both the Content-Type header and the
        // multipart body so the two match. standortId comes from loginUser, while the token comes
        // from sessionUser.
        val function = { sessionUser: LoginSession, onComplete: (Unit) -> Unit, onError: (error: VolleyError, errorText: String) -> Unit ->
            val boundary = front.service.createRandomBoundary()
            val standortId = loginUser.benutzer.standortId.toString()
            front.service.requestXBinaryMultipart(
                front.backendVolley,
                Request.Method.POST,
                "Anlagen/",
                null,
                null,
                boundary,
                hashMapOf(
                    "accept" to "text/plain",
                    "Content-Type" to "multipart/form-data; boundary=" + boundary,
                    "X-ItemTracker-StandortId" to standortId,
                    "Authorization" to "Bearer " + sessionUser.loggedInRecord.tokenManager.accessToken
                ),
                "*/*",
                mutableListOf(Pair("BuchungId", buchungId.toString())),
                anlagen.map {
                    // Each file becomes one part under the field name Dateien. Because when is
                    // used as an expression, it must cover every AnlageRecord.Typ, so a new type
                    // will not compile until a branch is added here.
                    when (it.typ) {
                        AnlageRecord.Typ.Jpg -> Pair("Dateien", DataPart(it.name, it.content, "image/jpeg"))
                    }
                },
                RetryPolicies.export(),
                { onComplete(Unit) },
                onError
            )
        }

        front.login.interceptor(loginUser, function, completionHandler, errorHandler)
    }
}
