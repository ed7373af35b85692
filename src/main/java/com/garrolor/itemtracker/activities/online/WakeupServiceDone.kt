/*
 * Builds a success callback that passes the received StandardBuchungswerteDTORecord unchanged to
 * the signal's done.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.StandardBuchungswerteDTORecord

import kotlin.Unit

fun wakeupServiceDone(signal: Execute.Signal<StandardBuchungswerteDTORecord>) =
	{ result: StandardBuchungswerteDTORecord -> signal.done(result) }
