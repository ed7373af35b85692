/*
 * Builds an error callback that fails the signal with the DEVICE_TRANSFER_ERROR text, filled with
 * the id field's name, the record's id and the error message.
 */
package com.garrolor.itemtracker.activities.online

import com.android.volley.VolleyError
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.BuchungStatusDTORecord
import com.garrolor.itemtracker.data.webservice.language.LanguageId

import kotlin.Unit

/**
 * The id goes through toString before it is passed as a text argument, and the VolleyError is
 * ignored.
 */
fun uploadBuchungenStatusEingangFailed(
	signal: Execute.Signal<Unit>,
	buchungStatus: BuchungStatusDTORecord
) = { _: VolleyError, message: String ->
	signal.failed(Globals.getString(
		LanguageId.DEVICE_TRANSFER_ERROR,
		buchungStatus.field_id.fieldName,
		buchungStatus.id.toString(), message))
}
