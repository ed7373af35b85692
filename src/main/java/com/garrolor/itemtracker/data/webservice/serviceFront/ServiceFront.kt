/*
 * Bundles the request settings shared by all API calls and lazily builds one category object per
 * resource, each given this ServiceFront. The instance helpers send a GET through ServiceVolley to
 * the BackendVolley instance, parse the string response as a JSON object or array, and map each
 * object to a record with a caller-supplied factory. The companion helpers do the same parsing on
 * a response string the caller already has, without making a request.
 */
package com.garrolor.itemtracker.data.webservice.serviceFront

import com.android.volley.VolleyError
import com.garrolor.itemtracker.data.webservice.datas.intern.KeyValRecord
import com.garrolor.itemtracker.data.webservice.service.BackendVolley
import com.garrolor.itemtracker.data.webservice.service.ServiceVolley
import org.json.JSONArray
import org.json.JSONObject

class ServiceFront {


    val service = ServiceVolley()
    /**
     * Obtained once per ServiceFront and passed as the backend to every request made by both
     * instance fetch helpers.
     */
    val backendVolley = BackendVolley.getAnInstance()

    val apiVersion = "2.0"
    /**
     * Built once from apiVersion, so it always pairs the key "api-version" with "2.0".
     */
    val keyValApiVersion = KeyValRecord(
        key = "api-version",
        value = apiVersion
    )

    /**
     * For token "abc" the record's value is "Bearer abc"; the token is inserted as given, with no
     * trimming or checks.
     */
    fun keyValAuthorization(bearerToken:String):KeyValRecord {
        return KeyValRecord(
            key = "Authorization",
            value = "Bearer $bearerToken"
        )
    }

    /**
     * Each category is created on first access and receives this ServiceFront, so all of them
     * share its service, backend and header records.
     */
    val login  by lazy  { ServiceCategoryLogin(this) }
    val benutzer  by lazy  { ServiceCategoryBenutzer(this) }
    val buchung  by lazy  { ServiceCategoryBuchung(this) }
    val buchungStatus  by lazy  { ServiceCategoryBuchungStatus(this) }
    /**
     * This and standortSprachen each build their own ServiceCategoryStandortSprache, because each
     * lazy delegate runs separately.
     */
    val language  by lazy  { ServiceCategoryStandortSprache(this) }
    val abteilung  by lazy  { ServiceCategoryAbteilung(this) }
    val empfaenger  by lazy  { ServiceCategoryEmpfaenger(this) }
    val empfaengerZuweisung  by lazy  { ServiceCategoryEmpfaengerZuweisung(this) }
    val absender  by lazy  { ServiceCategoryAbsender(this) }
    val kategorie  by lazy  { ServiceCategoryKategorie(this) }
    val standort  by lazy  { ServiceCategoryStandort(this) }
    val zulieferer  by lazy  { ServiceCategoryZulieferer(this) }
    val ladungstraeger  by lazy  { ServiceCategoryLadungstraeger(this) }
    val lieferstatus  by lazy  { ServiceCategoryLieferstatus(this) }
    val anlage  by lazy  { ServiceCategoryAnlage(this) }
    val zuweisung  by lazy  { ServiceCategoryZuweisung(this) }
    val standortSprachen  by lazy  { ServiceCategoryStandortSprache(this) }
    val standardBuchungswerte  by lazy  { ServiceCategoryStandardBuchungswerte(this) }
    val barcode  by lazy  { ServiceCategoryBarcode(this) }
    val zuliefererBarcode  by lazy  { ServiceCategoryZuliefererBarcode(this) }


    /**
     * Passes inputParams as URL parameters and hands funFactory's result, which may be null, to
     * completionHandler; request failures reach errorHandler with the response text. A body that
     * is not a JSON object makes the JSONObject constructor throw inside the completion callback,
     * so that case does not reach errorHandler.
     */
    fun <TRecord> fromJsonObject(
        action: String,
        bearerToken:String,
        inputParams: MutableList<KeyValRecord> = mutableListOf(),
        funFactory: (JSONObject, ) -> TRecord?,
        completionHandler: (TRecord?, ) -> Unit,
        errorHandler: (VolleyError, String,) -> Unit
    ) {
        service.requestGet(
            backend = backendVolley,
            action = action,
            bearerToken = bearerToken,
            urlParams = inputParams,
            null,
            completionHandler = { stringResponse ->
                val data = JSONObject(stringResponse)
                val record = funFactory(data)
                completionHandler.invoke(record)
            },
            errorHandler = { err, response ->
                errorHandler.invoke(err, response)
            }
        )
    }


    /**
     * Makes the same request as fromJsonObject but expects a top-level JSON array and maps its
     * elements in index order, so [{..},{..}] gives a two-item list and [] gives an empty one.
     */
    fun <TRecord> fromJsonArray(
        action: String,
        bearerToken:String,
        inputParams: MutableList<KeyValRecord> = mutableListOf(),
        funFactory: (JSONObject, ) -> TRecord,
        completionHandler: (List<TRecord>, ) -> Unit,
        errorHandler: (VolleyError, String,) -> Unit
    ) {
        service.requestGet(
            backend = backendVolley,
            action = action,
            bearerToken = bearerToken,
            urlParams=inputParams,
            null,
            completionHandler = { stringResponse ->
                val recordList = mutableListOf<TRecord>()
                val dataArray = JSONArray(stringResponse)
                for (i in 0 until dataArray.length()) {
                    // getJSONObject throws if an element is not an object, for example a number,
                    // so one bad element stops the whole list.
                    val data = dataArray.getJSONObject(i)
                    recordList.add(funFactory(data))
                }
                completionHandler.invoke(recordList.toList())
            },
            errorHandler = { err, response ->
                errorHandler.invoke(err, response)
            })
    }


    companion object {

        /**
         * Expects a wrapper object whose "data" key holds the array, so {"data":[{..}]} yields one
         * record; a missing "data" key or a non-array value throws JSONException.
         */
        fun <TRecord> fromDataJsonArray(
            response: String,
            funFactory: (JSONObject, ) -> TRecord
        ):List<TRecord> {

            val recordList = mutableListOf<TRecord>()
            val data = JSONObject(response)
            val dataArray = data.getJSONArray("data")
            for (i in 0 until dataArray.length()) {
                val dataObject = dataArray.getJSONObject(i)
                recordList.add(funFactory(dataObject))
            }
            // toList hands back a read-only copy, so callers cannot change the list that was built
            // here.
            return recordList.toList()
        }

        /**
         * Parses a bare top-level array the same way as the instance fromJsonArray, but returns
         * the list directly.
         */
        fun <TRecord> fromJsonArray(
            response: String,
            funFactory: (JSONObject, ) -> TRecord
        ): List<TRecord> {

            val recordList = mutableListOf<TRecord>()
            val dataArray = JSONArray(response)
            for (i in 0 until dataArray.length()) {
                val data = dataArray.getJSONObject(i)
                recordList.add(funFactory(data))
            }
            return recordList.toList()
        }
    }
}
