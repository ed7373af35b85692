/*
 * Style step that gives the ZuliefererBarcode entries allowed for a ZuliefererDTORecord by
 * delegating to ZuliefererBarcode.getAllowed.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import com.garrolor.itemtracker.data.offlineservice.ZuliefererBarcode
import com.garrolor.itemtracker.data.webservice.datas.ZuliefererDTORecord

object ZuliefererStyleAllowedBarcodes : (ZuliefererDTORecord) -> List<ZuliefererBarcode> {
    override fun invoke(lieferant: ZuliefererDTORecord): List<ZuliefererBarcode> {
        return ZuliefererBarcode.getAllowed(lieferant)
    }
}
