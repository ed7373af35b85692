/*
 * Singleton function object that maps a LadungstraegerDTORecord to its name field.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord

object LadungstraegerNameMapper : (LadungstraegerDTORecord) -> String {
    override fun invoke(ladungstraeger: LadungstraegerDTORecord): String {
        return ladungstraeger.name
    }
}
