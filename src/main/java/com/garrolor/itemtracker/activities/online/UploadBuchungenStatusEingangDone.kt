/*
 * Builds a callback that ignores its argument and completes the signal with Unit.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.Execute

import kotlin.Unit

fun uploadBuchungenStatusEingangDone(signal: Execute.Signal<Unit>) =
	{ _: Unit -> signal.done(Unit) }
