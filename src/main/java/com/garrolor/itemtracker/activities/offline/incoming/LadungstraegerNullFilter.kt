package com.garrolor.itemtracker.activities.offline.incoming

import com.garrolor.itemtracker.adapters.AdapterItem
import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord

object LadungstraegerNullFilter : (AdapterItem<LadungstraegerDTORecord>) -> Boolean {
    override fun invoke(it: AdapterItem<LadungstraegerDTORecord>): Boolean {
        // The result is exactly AdapterItem.isNull; the value itself is never read.
        return it.isNull
    }
}
