/*
 * Sends HTTP requests to the configured host through Volley and hands the results back through
 * caller-supplied callbacks. Each request method follows the same path: it logs its arguments,
 * builds the URL with makeUrl from the configured base URL, wraps the caller's data in an
 * anonymous Volley Request, logs a curl-style rendering of it and adds it to the BackendVolley
 * queue. Volley then calls parseNetworkResponse, and its success result reaches deliverResponse
 * and from there the completion handler. Failures reach the error handler through handleError
 * instead. The companion helpers hold no state; outside state is read only from App.config for the
 * base URL, and written only to App.logfile when an error occurs.
 */
package com.garrolor.itemtracker.data.webservice.service

import android.util.Log
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.VolleyLog
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.JsonSyntaxException
import com.garrolor.itemtracker.common.data.StringTools
import com.garrolor.itemtracker.common.data.bytes.BytesCv
import com.garrolor.itemtracker.common.extensions.getFullmessage
import com.garrolor.itemtracker.common.extensions.getMessage
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.webservice.datas.intern.KeyValRecord
import com.garrolor.itemtracker.data.webservice.serviceFront.BodyCreator
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import org.json.JSONException

/**
 * Service represents a connection to a specific host and encapsulates the logic needed to make
 * requests. It will take care of concatenating all the parameters into a url, perform the actual
 * request, get the response, parse it and make sure if any errors occurred, they are handled and
 * communicated to the caller.
 */
class ServiceVolley: ServiceInterface {
    /**
     * Read from App.config on every access, so a changed connection URL takes effect with the next
     * request. Each request method reads it twice, once for the argument log and once for makeUrl.
     */
    private val baseUrl
        get() = App.config.connection.url.value
    
    /**
     * Appends the current time in milliseconds to a fixed prefix, so two calls within the same
     * millisecond return the same string.
     */
    fun createRandomBoundary(): String {
        return "frontier-" + System.currentTimeMillis()
    }

    /**
     * Builds a string request whose headers depend on headerParams and putParams and whose body
     * BodyCreator makes from putParams. No action parameter is used, and Volley's default retry
     * policy stays in place because none is set.
     */
    override fun request(
        backend: BackendVolley,
        method: Int,
        action: String,
        urlParams: List<KeyValRecord>?,
        putParams: List<KeyValRecord>?,
        headerParams: List<KeyValRecord>?,
        completionHandler: (response: String) -> Unit,
        errorHandler: (error: VolleyError, message: String) -> Unit
    ) {
        // Log arguments
        log(
            method,
            baseUrl,
            action,
            null,
            urlParams,
            putParams,
            headerParams
        )
        
        val url = makeUrl(baseUrl, action, null, urlParams)
        Log.d(LOG_TAG, "request url: $url")
        val errorListener =
            Response.ErrorListener { error -> handleError(error, errorHandler) }
        val request = @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") // otherwise we would need to make parseNetworkResponse response parameter nullable
        object : com.android.volley.Request<String>(method, url, errorListener) {
            // A new random value for each request object, passed to BodyCreator together with the
            // put parameters.
            val boundary: String = UUID.randomUUID().toString()

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val result = HashMap<String, String>()
                // Caller headers replace the defaults entirely, so a non-null headerParams list
                // without a Content-Type entry adds no such entry to this map. Example:
                // headerParams null and putParams non-null give Content-Type
                // application/json-patch+json plus accept application/json.
                if (headerParams == null) {
                    if (putParams == null) {
                        result["Content-Type"] = "application/json"
                    } else {
                        result["Content-Type"] = "application/json-patch+json" // For PATCH
                        result["accept"] = "application/json"
                    }
                } else {
                    for (headerParam in headerParams) {
                        result[headerParam.key] = headerParam.value
                    }
                }
                return result
            }

            override fun getBody(): ByteArray {
                // The body is rebuilt on each call. toCurlString calls this once before queuing
                // and Volley calls it again when sending, so the body is created and logged at
                // least twice.
                val body = BodyCreator.create(putParams, boundary)
                Log.d(LOG_TAG, "getBody: ${BytesCv.toString(body)}")
                return body
            }

            // Volley calls this only after parseNetworkResponse returned a success result; what
            // the string means is left to the handlers.
            override fun deliverResponse(response: String) {
                handleDeliverResponse(response, completionHandler, errorHandler)
            }

            // Volley calls this before delivery. A null response becomes an error result, which
            // goes to the error listener rather than to deliverResponse.
            override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
                return handleNetworkResponse(response)
            }

            // Stays plain JSON even when putParams is set; the JSON patch type is set only as a
            // header in getHeaders.
            override fun getBodyContentType() = "application/json"
        }

        // toCurlString reads the headers and the body here, so both overrides run once before the
        // request is queued.
        Log.d(LOG_TAG, toCurlString(request))
        backend.addToRequestQueue(request, LOG_TAG)
    }

    /**
     * A GET with a fixed header set and a bearer token. putParams still feed getBody, and the
     * random boundary is used only there.
     */
    fun requestGet(
        backend: BackendVolley,
        action: String,
        bearerToken: String,
        urlParams: List<KeyValRecord>?,
        putParams: List<KeyValRecord>?,
        completionHandler: (response: String) -> Unit,
        errorHandler: (error: VolleyError, message: String) -> Unit
    ) {
        // Log arguments
        log(
            Request.Method.GET,
            baseUrl,
            action,
            null,
            urlParams,
            putParams,
            null
        )
        
        val url = makeUrl(baseUrl, action, null, urlParams)
        Log.d(LOG_TAG, "request url: $url")
        
        val errorListener =
            Response.ErrorListener { error -> handleError(error, errorHandler) }
        val request = @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") // otherwise we would need to make parseNetworkResponse response parameter nullable
        object : com.android.volley.Request<String>(Request.Method.GET, url, errorListener) {
            val boundary: String = UUID.randomUUID().toString()

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val result = HashMap<String, String>()
                
                // Accept (what the server should send back, i.e. JSON object)
                result["accept"] = "application/json"
                result["Accept-Encoding"] = "gzip, deflate"
                result["Accept-Language"] = "de-DE,de;q=0.9,en-US;q=0.8,en;q=0.7"
                
                // Bearer
                result["Authorization"] = "Bearer $bearerToken"
                
                // The bearer token is kept out of the log
                Log.d(LOG_TAG, "getHeaders: ${result.filterKeys { it != "Authorization" }}")
                return result
            }
            
            override fun getBody(): ByteArray {
                val body = BodyCreator.create(putParams, boundary)
                Log.d(LOG_TAG, "getBody: ${BytesCv.toString(body)}")
                return body
            }
            
            override fun deliverResponse(response: String) {
                handleDeliverResponse(response, completionHandler, errorHandler)
            }
            
            override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
                return handleNetworkResponse(response)
            }
            
            override fun getBodyContentType() = "application/json"
        }

        Log.d(LOG_TAG, toCurlString(request))
        backend.addToRequestQueue(request, LOG_TAG)
    }
    
    /**
     * Sends a caller-built request: headers, body and content type pass through unchanged, and
     * actionParam is URL encoded into the path. With sensitiveBodyData true, both the body log and
     * the curl log go through StringTools.obscure.
     */
    fun requestX(
        backend: BackendVolley,
        method: Int,
        action: String,
        actionParam: String?,
        urlParams: List<KeyValRecord>?,
        headers: HashMap<String, String>,
        bodyContentType: String,
        body: ByteArray,
        sensitiveBodyData: Boolean = false,
        retryPolicy: RetryPolicy,
        completionHandler: (response: String) -> Unit,
        errorHandler: (error: VolleyError, message: String) -> Unit
    ) {
        // Log arguments
        log(
            method,
            baseUrl,
            action,
            actionParam,
            urlParams,
            null,
            null
        )
        
        val url = makeUrl(baseUrl, action, actionParam, urlParams)
        Log.d(LOG_TAG, "request url: $url")
        
        val errorListener =
            Response.ErrorListener { error -> handleError(error, errorHandler) }
        
        val request =
            object : Request<String>(method, url, errorListener) {
                override fun getHeaders(): Map<String, String> {
                    // Returns the caller's map as it is, so the request sends whatever that map
                    // holds when Volley reads it.
                    return headers
                }

                override fun getBodyContentType(): String {
                    return bodyContentType
                }

                override fun getBody(): ByteArray {
                    if (sensitiveBodyData) {
                        Log.d(LOG_TAG, "getBody: ${StringTools.obscure(BytesCv.toString(body))}") // keeps sensitive data such as passwords out of the log
                    } else {
                        Log.d(LOG_TAG, "getBody: ${BytesCv.toString(body)}")
                    }
                    return body
                }

                override fun deliverResponse(response: String) {
                    handleDeliverResponse(response, completionHandler, errorHandler)
                }
                
                override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
                    return handleNetworkResponse(response)
                }
            }

        // Set before queuing so that the dispatcher uses it from the first attempt on.
        request.retryPolicy = retryPolicy
        Log.d(LOG_TAG, if (sensitiveBodyData) StringTools.obscure(toCurlString(request)) else toCurlString(request))
        backend.addToRequestQueue(request, LOG_TAG)
    }
    
    /**
     * Same flow as requestX, but the raw response bytes go to the completion handler undecoded.
     * The body is always logged in full here.
     */
    fun requestXBinary(
        backend: BackendVolley,
        method: Int,
        action: String,
        actionParam: String?,
        urlParams: List<KeyValRecord>?,
        headers: HashMap<String, String>,
        bodyContentType: String,
        body: ByteArray,
        retryPolicy: RetryPolicy,
        completionHandler: (response: ByteArray) -> Unit,
        errorHandler: (error: VolleyError, message: String) -> Unit
    ) {
        // Log arguments
        log(
            method,
            baseUrl,
            action,
            actionParam,
            urlParams,
            null,
            null
        )
        
        val url = makeUrl(baseUrl, action, actionParam, urlParams)
        Log.d(LOG_TAG, "request url: $url")
        
        val errorListener =
            Response.ErrorListener { error -> handleError(error, errorHandler) }
        
        val request =
            object : Request<ByteArray>(method, url, errorListener) {
                override fun getHeaders(): Map<String, String> {
                    return headers
                }

                override fun getBodyContentType(): String {
                    return bodyContentType
                }

                override fun getBody(): ByteArray {
                    Log.d(LOG_TAG, "getBody: ${BytesCv.toString(body)}")
                    return body
                }

                override fun deliverResponse(response: ByteArray) {
                    Log.d(LOG_TAG, "/post request OK! Response: $response")
                    // Only an IllegalStateException from the handler is turned into a ParseError
                    // for the error handler; other exceptions are not caught here.
                    try {
                        completionHandler(response)
                    } catch (e: IllegalStateException) {
                        Log.e(LOG_TAG, " java.lang.IllegalStateException: ${e.getFullmessage()}")
                        errorHandler(ParseError(e), e.getFullmessage())
                    }
                }
                
                override fun parseNetworkResponse(response: NetworkResponse?): Response<ByteArray> {
                    return if (response == null) {
                        Response.error(VolleyError("response was null."))
                    } else {
                        // Passes the response bytes on as they are, with the cache headers parsed
                        // by Volley.
                        Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response))
                    }
                }
            }

        request.retryPolicy = retryPolicy
        Log.d(LOG_TAG, toCurlString(request))
        backend.addToRequestQueue(request, LOG_TAG)
    }
    
    /**
     * Assembles a multipart body from text and data parts around the given boundary.
     * bodyContentType and headers come from the caller and nothing here links them to the
     * boundary, so the caller must supply a multipart content type that names this same boundary
     * for the parts to be separable.
     */
    fun requestXBinaryMultipart(
        backend: BackendVolley,
        method: Int,
        action: String,
        actionParam: String?,
        urlParams: List<KeyValRecord>?,
        boundary: String,
        headers: HashMap<String, String>,
        bodyContentType: String,
        bodyTextParts: List<Pair<String, String>>?,
        bodyDataParts: List<Pair<String, DataPart>>?,
        retryPolicy: RetryPolicy,
        completionHandler: (response: ByteArray) -> Unit,
        errorHandler: (error: VolleyError, message: String) -> Unit
    ) {
        // Log arguments
        log(
            method,
            baseUrl,
            action,
            actionParam,
            urlParams,
            null,
            null
        )
        
        val url = makeUrl(baseUrl, action, actionParam, urlParams)
        Log.d(LOG_TAG, "request url: $url")
        
        val errorListener =
            Response.ErrorListener { error -> handleError(error, errorHandler) }
        
        val request =
            object : Request<ByteArray>(method, url, errorListener) {
                override fun getHeaders(): Map<String, String> {
                    return headers
                }
                
                override fun getBodyContentType(): String {
                    return bodyContentType
                }
                
                override fun getBody(): ByteArray {
                    val bos = ByteArrayOutputStream()
                    val dos = DataOutputStream(bos)
                    try {
                        // Text parts go first, then data parts, then the closing delimiter, which
                        // must come last in a multipart body. paramsEncoding is the request's own
                        // parameter encoding, inherited from Volley's Request.
                        BodyContent.textParse(boundary, dos, bodyTextParts, paramsEncoding)
                        BodyContent.dataParse(boundary, dos, bodyDataParts, false)
                        BodyContent.closeMultipart(boundary, dos)
                        return bos.toByteArray()
                    } catch (e: IOException) {
                        // should never happen
                        e.printStackTrace()
                    }
                    // Reached only after an IOException, in which case an empty body is sent
                    // rather than the request failing.
                    return ByteArray(0)
                }
                
                override fun deliverResponse(response: ByteArray) {
                    Log.d(LOG_TAG, "/post request OK! Response: $response")
                    try {
                        completionHandler(response)
                    } catch (e: IllegalStateException) {
                        Log.e(LOG_TAG, " java.lang.IllegalStateException: ${e.getFullmessage()}")
                        errorHandler(ParseError(e), e.getFullmessage())
                    }
                }
                
                override fun parseNetworkResponse(response: NetworkResponse?): Response<ByteArray> {
                    return if (response == null) {
                        Response.error(VolleyError("response was null."))
                    } else {
                        Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response))
                    }
                }
            }
        
        request.retryPolicy = retryPolicy
        Log.d(LOG_TAG, toCurlString(request))
        backend.addToRequestQueue(request, LOG_TAG)
    }
    
    companion object {
        /**
         * Also passed as the queue tag for every request, so all requests from this class share
         * one tag.
         */
        const val LOG_TAG = "ServiceVolley"
        
        @Suppress("SameParameterValue")
        private fun logKeyValRecords(indent: String, params: List<KeyValRecord>?): String {
            val sb = StringBuilder()
            if (params == null) {
                sb.append("$indent<null>")
                sb.append('\n')
            } else {
                for (p in params) {
                    sb.append("$indent\"${p.key}\" = \"${p.value}\"")
                    sb.append('\n')
                }
            }
            return sb.toString()
        }
        
        /**
         * Writes each argument on its own debug line; the three lists are formatted by
         * logKeyValRecords.
         */
        private fun log(
            method: Int,
            basePath: String,
            action: String,
            actionParam: String?,
            urlParams: List<KeyValRecord>?,
            putParams: List<KeyValRecord>?,
            headerParams: List<KeyValRecord>?,
        ) {
            Log.d(LOG_TAG, "log()")
            Log.d(LOG_TAG, "  method = \"${methodToString(method)}\"")
            Log.d(LOG_TAG, "  basePath = \"$basePath\"")
            Log.d(LOG_TAG, "  action = \"$action\"")
            Log.d(LOG_TAG, "  actionParam = \"$actionParam\"")
            Log.d(LOG_TAG, "  urlParams:")
            Log.d(LOG_TAG, logKeyValRecords("    ", urlParams))
            Log.d(LOG_TAG, "  putParams:")
            Log.d(LOG_TAG, logKeyValRecords("    ", putParams))
            Log.d(LOG_TAG, "  headerParams:")
            Log.d(LOG_TAG, logKeyValRecords("    ", headerParams))
        }
        
        /** Builds the full request URL from the base path, the action, the encoded action parameter
         * and the encoded URL parameters (the first one preceded by "?", the others by "&").
         */
        private fun makeUrl(
            basePath: String,
            action: String,
            actionParam: String? = null,
            urlParams: List<KeyValRecord>? = null,
        ): String {
            val sb = StringBuilder()
            // The parts are joined without separators, so the base URL or the action has to carry
            // the slashes.
            sb.append(basePath)
            sb.append(action)
            // Example: basePath base/, action items/, actionParam a b, and urlParams q=1 and r=x&y
            // give base/items/a+b?q=1&r=x%26y. URLEncoder uses form encoding, so a space becomes
            // +.
            actionParam?.let { sb.append(URLEncoder.encode(it, "UTF-8")) }
            // Add the "?" and the URL encoded params if applicable
            if (urlParams != null) {
                var firstParam = true
                for (p in urlParams) {
                    // Add a "?" to the string if it is the first
                    // string and start the next param.
                    if (firstParam) {
                        firstParam = false
                        sb.append("?")
                    } else {
                        sb.append("&")
                    }
                    sb.append(URLEncoder.encode(p.key, "UTF-8"))
                    sb.append("=")
                    sb.append(URLEncoder.encode(p.value, "UTF-8"))
                }
            }
            return sb.toString()
        }
        
        /** Convert a Volley request to a CURL command line string */
        private fun toCurl(request: Request<*>): Curl {
            val headers: MutableList<Pair<String, String>> = ArrayList()
            // Every access to request.headers calls getHeaders again and rebuilds the map, so each
            // key costs two calls here.
            for (key in request.headers.keys) {
                val value = request.headers[key] ?: ""
                // The Authorization value is masked whatever the case of its key.
                headers.add(Pair(key, if (key.equals("Authorization", ignoreCase = true)) "<hidden>" else value))
            }
            val method = methodToString(request.method)
            return Curl(method, request.url, headers, request.body)
        }
        
        /**
         * getHeaders and getBody may throw AuthFailureError. In that case the log gets a fixed
         * message, and the caller still queues the request.
         */
        private fun toCurlString(request: Request<*>): String {
            return try {
                toCurl(request).toString()
            } catch (e: AuthFailureError) {
                "Unable to get body of response or headers for curl logging"
            }
        }
        
        /**
         * A missing response gives no networkResponse, missing data or an empty body gives the
         * status code, and otherwise the body text is returned as UTF-8. Example: a 404 with an
         * empty body yields Statuscode 404.
         */
        fun getErrorMessage(error: VolleyError): String {
            try {
                if (error.networkResponse == null) {
                    return "no networkResponse"
                } else {
                    // The return inside the if branch leaves the whole function, so body is
                    // assigned only from the else branch.
                    val body: String = if (error.networkResponse.data == null) {
                        return "Statuscode ${
                            error.networkResponse.statusCode.toString()
                        }."
                    } else {
                        String(error.networkResponse.data, Charsets.UTF_8)
                    }
                    if (body == "") {
                        return "Statuscode ${error.networkResponse.statusCode}."
                    }
                    return body
                }
            } catch (e: NullPointerException) {
                return "${e.stackTrace}"
            }
        }
        
        /**
         * Used for logging: missing data and an empty body each get a fixed text, and otherwise
         * the body is returned decoded as UTF-8.
         */
        fun getResponseMessage(networkResponse: NetworkResponse): String {
            try {
                return if (networkResponse.data == null) {
                    "networkResponse data is null"
                } else {
                    val body: String = String(networkResponse.data, Charsets.UTF_8)
                    if (body == "") {
                        "networkResponse data string is empty string"
                    } else body
                }
            } catch (e: NullPointerException) {
                return "${e.stackTrace}"
            }
        }
        
        /**
         * Logs the message, the response text and the status code, then picks one text for
         * VolleyLog: the error's own message, else the response text, else unknown.
         */
        private fun volleyErrorOccured(error: VolleyError) {
            Log.e(LOG_TAG, "Volley error occured:")
            
            var errorMessage = ""
            if (error.message == null) {
                Log.e(LOG_TAG, "  error.message is null")
            } else {
                Log.e(LOG_TAG, "  error.message: ${error.message}")
                errorMessage = error.message.toString()
            }
            
            if (error.networkResponse == null) {
                Log.e(LOG_TAG, "  error.networkResponse is null")
            } else {
                Log.e(
                    LOG_TAG,
                    "  error.networkResponse: ${getResponseMessage(error.networkResponse)}"
                )
                Log.e(LOG_TAG, "  error.networkResponse.statusCode: ${error.networkResponse.statusCode}")
                // Falls back to the response text only when the error's message is blank.
                if (errorMessage.isBlank()) {
                    errorMessage = getResponseMessage(error.networkResponse)
                }
            }
            VolleyLog.e("%s", "Error: ${errorMessage.ifBlank { "unknown" }}")
        }
        
        /**
         * Replaces an error whose message is null or the literal text null with a new VolleyError
         * built from getErrorMessage's text; that new error carries no networkResponse. The
         * resulting message is written to the app log file before errorHandler runs.
         */
        private fun handleError(
            error: VolleyError,
            errorHandler: (error: VolleyError, message: String) -> Unit,
        ) {
            volleyErrorOccured(error)
            val err = if (error.message == null || error.message == "null") {
                VolleyError(getErrorMessage(error))
            } else {
                error
            }
            
            // Logs the original error's message, not that of the replacement.
            Log.e(LOG_TAG, "errorHandler error message: ${error.message}")
            val msg = err.getMessage()
            App.logfile.add(LogType.InfoBad, "Negative service response", msg)
            errorHandler(err, msg)
        }
        
        
        /**
         * Converts the raw network response into a string response, decoded with the charset
         * given by the response headers.
         */
        private fun handleNetworkResponse(response: NetworkResponse?): Response<String> {
            return try {
                if (response == null) {
                    Response.error(VolleyError("response was null."))
                } else {
                    // The charset comes from the Content-Type header, and Volley's parseCharset
                    // falls back to its default when the header names none.
                    val charset =
                        Charset.forName(HttpHeaderParser.parseCharset(response.headers))
                    // Missing data decodes to an empty string instead of failing.
                    val responseString = String(response.data ?: ByteArray(0), charset)
                    Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response))
                }
            } catch (e: UnsupportedEncodingException) {
                Response.error(ParseError(e))
            } catch (jse: JsonSyntaxException) {
                Response.error(ParseError(jse))
            }
        }
        
        /** deliverResponse is called by Volley as the main response function when we have a positive feedback, i.e. a successful HTTP response */
        private fun handleDeliverResponse(
            response: String,
            completionHandler: (response: String) -> Unit,
            errorHandler: (error: VolleyError, message: String) -> Unit,
        ) {
            // A blank body still counts as success and reaches completionHandler; only the log
            // line differs.
            if (response.isBlank()) {
                Log.d(LOG_TAG, "/post request OK! Response is blank: \"$response\"")
            } else {
                Log.d(LOG_TAG, "/post request OK! Response: $response")
            }
            // If the handler throws one of the three caught types, it may already have done part
            // of its work before errorHandler runs with a ParseError. Other exceptions are not
            // caught here.
            try {
                completionHandler(response)
            } catch (e: IllegalStateException) {
                Log.e(LOG_TAG, " java.lang.IllegalStateException: ${e.getFullmessage()}")
                errorHandler(ParseError(e), e.getFullmessage())
            } catch (e: JSONException) {
                Log.e(LOG_TAG, "JSONException: ${e.getFullmessage()}")
                errorHandler(ParseError(e), e.getFullmessage())
            } catch (e: JsonSyntaxException) {
                Log.e(LOG_TAG, "JsonSyntaxException: ${e.getFullmessage()}")
                errorHandler(ParseError(e), e.getFullmessage())
            }
        }
        
        /**
         * Maps Volley's method constants to names for the argument log and the curl rendering; any
         * other value gives Unknown.
         */
        private fun methodToString(x: Int): String {
            return when (x) {
                Request.Method.DEPRECATED_GET_OR_POST -> "DEPRECATED_GET_OR_POST"
                Request.Method.GET -> "GET"
                Request.Method.POST -> "POST"
                Request.Method.PUT -> "PUT"
                Request.Method.DELETE -> "DELETE"
                Request.Method.HEAD -> "HEAD"
                Request.Method.OPTIONS -> "OPTIONS"
                Request.Method.TRACE -> "TRACE"
                Request.Method.PATCH -> "PATCH"
                else -> "Unknown"
            }
        }
    }
}
