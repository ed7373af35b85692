/*
 * Builds a recipient display line from the optional department name followed by the recipient's
 * two name fields, joined with a comma and space.
 */
package com.garrolor.itemtracker.adapters.viewadapters

import com.garrolor.itemtracker.common.data.StringTools
import com.garrolor.itemtracker.data.webservice.datas.intern.EmpfaengerPacket

class EmpfaengerDisplay
{
    companion object
    {
        fun display(record: EmpfaengerPacket): String =
            StringTools.join(
                mutableListOf<String>().apply {
                    // The department comes first and is added only when it is present.
                    record.abteilung?.let { add(it.name) }
                    add(record.empfaenger.name1)
                    add(record.empfaenger.name2)
                },
                ", ", true
            )
    }
}
