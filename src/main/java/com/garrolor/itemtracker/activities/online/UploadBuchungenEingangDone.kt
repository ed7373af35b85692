/*
 * Builds a callback that completes the given signal with its Unit result.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.Execute

import kotlin.Unit

fun uploadBuchungenEingangDone(signal: Execute.Signal<Unit>) =
	{ result: Unit -> signal.done(result) }
