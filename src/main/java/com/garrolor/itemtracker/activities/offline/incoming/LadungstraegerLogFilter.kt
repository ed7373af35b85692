/*
 * Predicate that is true for adapter items whose isNull flag is set. It writes a debug log line
 * for every item it checks.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import android.util.Log

import com.garrolor.itemtracker.adapters.AdapterItem
import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord

object LadungstraegerLogFilter : (AdapterItem<LadungstraegerDTORecord>) -> Boolean {
    override fun invoke(it: AdapterItem<LadungstraegerDTORecord>): Boolean {
        // Logs under tag test the value's name, which prints as null when there is no value,
        // followed by the isNull flag.
        Log.d("test", "${it.value?.name} ${it.isNull}")
        return it.isNull
    }
}
