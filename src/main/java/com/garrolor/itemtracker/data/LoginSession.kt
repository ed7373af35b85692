/*
 * Holds the state of one login: the logged-in record with its token manager, a timeframe, the user
 * record, and the current and previous language. A presenter built on this instance reads that
 * state for display. An empty access token means no token is set.
 */
package com.garrolor.itemtracker.data

import com.garrolor.itemtracker.data.webservice.Timeframe
import com.garrolor.itemtracker.data.webservice.datas.BenutzerDTORecord
import com.garrolor.itemtracker.data.webservice.datas.LoggedinRecord
import com.garrolor.itemtracker.data.webservice.language.Language

class LoginSession {
    companion object{
        fun createLoginTimeframe(): Timeframe {
            return Timeframe.fromDurationInMinutes(durationMinutes = 58L)
        }
    }
    var loggedInRecord: LoggedinRecord = LoggedinRecord()
    var timeframe: Timeframe = Timeframe()
    var benutzer: BenutzerDTORecord = BenutzerDTORecord()
    var language: Language = Language()
    var lastLanguage: Language = Language()
    val presenter = LoginSessionPresenter(this)

    /**
     * Only lastLanguage is left unchanged; every other field gets a fresh default object.
     */
    fun reset(){
        loggedInRecord = LoggedinRecord()
        timeframe = Timeframe()
        benutzer = BenutzerDTORecord()
        language = Language()
    }

    fun accessTokenIsNotSet(): Boolean {
        return loggedInRecord.tokenManager.accessToken.isEmpty()
    }
}
