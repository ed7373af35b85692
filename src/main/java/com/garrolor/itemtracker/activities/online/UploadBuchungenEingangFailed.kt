/*
 * Builds an error callback that fails the signal with the DEVICE_TRANSFER_ERROR text, filled with
 * the nummer field's name, the record's nummer and the error message.
 */
package com.garrolor.itemtracker.activities.online

import com.android.volley.VolleyError
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord
import com.garrolor.itemtracker.data.webservice.language.LanguageId

import kotlin.Unit

/**
 * The VolleyError is ignored, so only the message string reaches the text.
 */
fun uploadBuchungenEingangFailed(
	signal: Execute.Signal<Unit>,
	buchung: BuchungDTORecord
) = { _: VolleyError, message: String ->
	signal.failed(Globals.getString(
		LanguageId.DEVICE_TRANSFER_ERROR,
		buchung.field_nummer.fieldName, buchung.nummer, message))
}
