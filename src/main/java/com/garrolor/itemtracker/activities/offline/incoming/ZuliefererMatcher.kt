/*
 * Predicate that accepts a supplier record whose id equals the activity's current default
 * Zulieferer id; two nulls also match.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import com.garrolor.itemtracker.data.webservice.datas.ZuliefererDTORecord

class ZuliefererMatcher(private val activity: CollectActivity) :
    (ZuliefererDTORecord?) -> Boolean {
    override fun invoke(record: ZuliefererDTORecord?): Boolean =
        record?.id == activity.standardBuchungswerte.zulieferer?.id
}
