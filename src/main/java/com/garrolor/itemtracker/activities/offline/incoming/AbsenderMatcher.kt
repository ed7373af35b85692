/*
 * Tells whether a candidate AbsenderDTORecord has the same id as the activity's current
 * standardBuchungswerte.absender.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import com.garrolor.itemtracker.data.webservice.datas.AbsenderDTORecord

class AbsenderMatcher(private val activity: CollectActivity) : (AbsenderDTORecord?) -> Boolean {
    override fun invoke(newSelection: AbsenderDTORecord?): Boolean {
        // Both sides collapse to null when a record or its id is missing, so two nulls count as a
        // match.
        return newSelection?.id == activity.standardBuchungswerte.absender?.id
    }
}
