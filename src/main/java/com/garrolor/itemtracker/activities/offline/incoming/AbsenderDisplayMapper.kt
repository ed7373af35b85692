/*
 * Wraps AbsenderDisplay.display as a singleton function object, so an AbsenderDTORecord can be
 * turned into display text wherever a mapper lambda is expected.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import com.garrolor.itemtracker.adapters.viewadapters.AbsenderDisplay
import com.garrolor.itemtracker.data.webservice.datas.AbsenderDTORecord

object AbsenderDisplayMapper : (AbsenderDTORecord) -> String {
    override fun invoke(absender: AbsenderDTORecord): String {
        return AbsenderDisplay.display(absender)
    }
}
