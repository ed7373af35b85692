/*
 * Fails the load-carrier signal with a localized error message when adding a load carrier is
 * rejected.
 */
package com.garrolor.itemtracker.activities.online

import com.android.volley.VolleyError
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord
import com.garrolor.itemtracker.data.webservice.language.LanguageId

class LoadcarrierAddFailure(private val signal: Execute.Signal<LadungstraegerDTORecord>,private val record: LadungstraegerDTORecord) :
    Function2<VolleyError, String, Unit> {
    override fun invoke(err: VolleyError, detailedMsg: String) {
        // The message combines the record's field name, its name and the server's detailed text;
        // the VolleyError itself is unused.
        signal.failed(
            Globals.getString(
                LanguageId.DEVICE_TRANSFER_ERROR,
                record.field_name.fieldName,
                record.name,
                detailedMsg
            )
        )
    }
}
