/*
 * Singleton function object that maps a ZuliefererDTORecord to its name field.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import com.garrolor.itemtracker.data.webservice.datas.ZuliefererDTORecord

object ZuliefererNameMapper : (ZuliefererDTORecord) -> String {
    override fun invoke(lieferant: ZuliefererDTORecord): String {
        return lieferant.name
    }
}
