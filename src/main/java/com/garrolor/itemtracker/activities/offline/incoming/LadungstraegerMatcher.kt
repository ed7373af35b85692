/*
 * Predicate that compares a Ladungstraeger record with the activity's current default
 * Ladungstraeger, reading it at each call and leaving the comparison, nulls included, to
 * Queries.Ladungstraeger.isSame.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import com.garrolor.itemtracker.data.offlineservice.Queries
import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord

class LadungstraegerMatcher(private val activity: CollectActivity) :
    (LadungstraegerDTORecord?) -> Boolean {
    override fun invoke(record: LadungstraegerDTORecord?): Boolean =
        Queries.Ladungstraeger.isSame(record, activity.standardBuchungswerte.ladungstraeger)
}
