/*
 * Predicate over adapter items that is true where the item's value equals the
 * LadungstraegerDTORecord given at construction.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import com.garrolor.itemtracker.adapters.AdapterItem
import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord

class LadungstraegerRecordFilter(private val toSelect: LadungstraegerDTORecord) : (AdapterItem<LadungstraegerDTORecord>) -> Boolean {
    override fun invoke(it: AdapterItem<LadungstraegerDTORecord>) = it.value == toSelect
}
