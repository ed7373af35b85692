/*
 * Predicate over adapter items that matches, by equals, the item whose value is the
 * LadungstraegerDTORecord passed in.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import com.garrolor.itemtracker.adapters.AdapterItem
import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord

class LadungstraegerSelectFilter(private val toSelect: LadungstraegerDTORecord) : (AdapterItem<LadungstraegerDTORecord>) -> Boolean {
    override fun invoke(it: AdapterItem<LadungstraegerDTORecord>) = it.value == toSelect
}
