/*
 * Predicate that accepts a category record whose id equals the activity's current default category
 * id; two nulls also match.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import com.garrolor.itemtracker.data.webservice.datas.KategorieDTORecord

class KategorieMatcher(private val activity: CollectActivity) :
    (KategorieDTORecord?) -> Boolean {
    override fun invoke(record: KategorieDTORecord?): Boolean =
        record?.id == activity.standardBuchungswerte.kategorie?.id
}
