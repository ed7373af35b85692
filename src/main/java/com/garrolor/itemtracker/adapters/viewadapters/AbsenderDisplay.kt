/*
 * Builds one display line for a sender record by joining its three name fields with a comma and
 * space.
 */
package com.garrolor.itemtracker.adapters.viewadapters

import com.garrolor.itemtracker.common.data.StringTools
import com.garrolor.itemtracker.data.webservice.datas.AbsenderDTORecord

class AbsenderDisplay
{
    companion object
    {
        fun display(record: AbsenderDTORecord): String =
            StringTools.join(
                listOf(record.name1, record.name2, record.name3),
                ", ", true
            )
    }
}
