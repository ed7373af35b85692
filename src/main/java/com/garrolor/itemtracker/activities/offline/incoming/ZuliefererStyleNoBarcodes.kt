/*
 * Style variant with no barcode list: invoking it always returns null rather than an empty list.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import com.garrolor.itemtracker.data.offlineservice.ZuliefererBarcode

object ZuliefererStyleNoBarcodes : () -> List<ZuliefererBarcode>? {
    override fun invoke(): List<ZuliefererBarcode>? {
        return null
    }

}
