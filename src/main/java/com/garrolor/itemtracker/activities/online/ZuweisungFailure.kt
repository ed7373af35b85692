package com.garrolor.itemtracker.activities.online

import com.android.volley.VolleyError
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.Execute.Signal
import com.garrolor.itemtracker.data.webservice.datas.ZuweisungDTORecord
import com.garrolor.itemtracker.data.webservice.language.LanguageId

/**
 * An invokable object to call the [signal.failed] command with a language-based error message for the given [record].
 *
 * @property signal the [Signal] to notify of the failure
 * @property record the record that was meant to be posted
 */
internal class ZuweisungFailure(
    private val signal: Signal<Unit>,
    private val record: ZuweisungDTORecord,
) : (VolleyError, String) -> Unit
{
    /**
     * Use the [signal] to inform of an error, specified by the contents of the [record].
     *
     * @param error the [VolleyError]
     * @param errorMessage an additional error message as [String]
     */
    override fun invoke(error: VolleyError, errorMessage: String)
    {
        // Template arguments go in this order: source id field name, the id as text, then the
        // service's message. The VolleyError itself is not passed on.
        signal.failed(
            message = Globals.getString(
                LanguageId.DEVICE_TRANSFER_ERROR,
                record.field_quellId.fieldName,
                record.quellId.toString(),
                errorMessage
            )
        )
    }

}
