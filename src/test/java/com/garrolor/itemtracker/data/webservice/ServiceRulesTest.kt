/*
 * Runs web service requests through ServiceFront against the test server provided by OnlineTest,
 * whose login(), waitFor and requests log it uses. An expired session timeframe triggers exactly
 * one token refresh before the call, after which the token is kept. A failed call reports the
 * server's text, else the status code. Without a session no request goes out. List replies are
 * read from the data array of a JSON object.
 */
package com.garrolor.itemtracker.data.webservice

import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import com.garrolor.itemtracker.activities.OnlineTest
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.json.records.RecordBase
import com.garrolor.itemtracker.data.webservice.datas.AbteilungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.StandardBuchungswerteDTORecord
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.data.webservice.service.ServiceVolley
import com.garrolor.itemtracker.data.webservice.serviceFront.ServiceFront
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Instant

/**
 * The web service client's rules: token refresh, error texts, list replies.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceRulesTest : OnlineTest() {
    /** Runs a request and returns what reached its completion handler, or the error text. */
    private fun <T> call(request: ServiceFront.((T) -> Unit, (VolleyError, String) -> Unit) -> Unit): Any? {
        // Whichever handler runs sets result, and the wait ends once it is non-null; a successful
        // reply that is itself null would keep the wait going.
        var result: Any? = null
        ServiceFront().request({ result = it }, { _, message -> result = message })
        waitFor { result != null }
        return result
    }

    private val accessToken get() = App.loginSession.loggedInRecord.tokenManager.accessToken

    @Test
    fun anExpiredTimerRefreshesTheTokenOnceBeforeTheCall() {
        login()
        val first = accessToken
        // A 58-minute timeframe that began an hour ago has already expired when the call starts.
        App.loginSession.timeframe = Timeframe.fromDurationInMinutes(Instant.now().minusSeconds(3600), 58)
        val values = call<StandardBuchungswerteDTORecord> { ok, err -> standardBuchungswerte.get(App.loginSession, ok, err) }
        // The request succeeds after the refresh and returns the record.
        assertEquals(1, (values as StandardBuchungswerteDTORecord).standortId)
        val second = accessToken
        assertNotEquals(first, second)
        // the refreshed session runs another 58 minutes, so the next call keeps the token
        assertFalse(App.loginSession.timeframe.isExpired())
        call<StandardBuchungswerteDTORecord> { ok, err -> standardBuchungswerte.get(App.loginSession, ok, err) }
        assertEquals(second, accessToken)
        // Two calls and exactly one refresh request in the server's log.
        assertEquals(1, requests.count { it.startsWith("POST /api/Auth/Refresh") })
    }

    @Test
    fun aFailedCallHandsOnTheServersTextElseTheStatus() {
        login()
        // A token the server rejects: its error text reaches the error handler unchanged.
        App.loginSession.loggedInRecord.tokenManager.accessToken = "abgelaufen"
        assertEquals("Nicht angemeldet: Zugriffs-Token ungültig oder ersetzt.",
            call<List<AbteilungDTORecord>> { ok, err -> abteilung.getList(App.loginSession, ok, err) })
        // Without a response body, the message falls back to the status code; without any network
        // response, it falls back to a fixed text.
        val empty = NetworkResponse(404, ByteArray(0), false, 0, emptyList())
        assertEquals("Statuscode 404.", ServiceVolley.getErrorMessage(VolleyError(empty)))
        assertEquals("no networkResponse", ServiceVolley.getErrorMessage(VolleyError()))
        // without a session no request is sent
        App.loginSession.reset()
        val sent = requests.size
        assertEquals(Globals.getString(LanguageId.DEVICE_SESSION_DENY_DATAINVALIDATED),
            call<List<AbteilungDTORecord>> { ok, err -> abteilung.getList(App.loginSession, ok, err) })
        // The request count is unchanged, so the refusal happened on the device.
        assertEquals(sent, requests.size)
    }

    @Test
    fun listRepliesAreUnwrappedFromData() {
        // The elements are read from "data"; the second one lacks name, which reads as "".
        val list = ServiceFront.fromDataJsonArray("""{"data":[{"id":1,"name":"Einkauf"},{"id":2}]}""") {
            RecordBase.fromJsonContent(it, AbteilungDTORecord())
        }
        assertEquals(listOf(1, 2), list.map { it.id })
        assertEquals(listOf("Einkauf", ""), list.map { it.name })
        // A bare array without the data wrapper throws JSONException.
        assertThrows(JSONException::class.java) { ServiceFront.fromDataJsonArray("""[{"id":1}]""") { it } }
    }
}
