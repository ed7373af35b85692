/*
 * Removes entries from the device table buchungAnlageDevice when their Buchung disappears.
 * writeAction compares the stored and new BuchungDTORecord lists by nummer. getPhotos finds the
 * attachments whose paketNr matches.
 */
package com.garrolor.itemtracker.data.webservice.datas.intern

import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.offlineservice.Queries
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord

class BuchungDTOdeviceActions
{
    companion object {
        fun writeAction(stored: List<BuchungDTORecord>, new: List<BuchungDTORecord>) {
            for (item in stored)
            {
                val record = new.firstOrNull { Queries.isSameBuchungsNr(it.nummer, item.nummer) }
                if (record != null) continue

                //the buchung was deleted => remove its photo records
                val photos = getPhotos(App.offlineService.tables.buchungAnlageDevice.records, item)
                // The table is written only when at least one entry was removed, and then once for
                // each deleted record.
                if (photos.any())
                {
                    photos.forEach { App.offlineService.tables.buchungAnlageDevice.remove(it) }
                    App.offlineService.tables.buchungAnlageDevice.write()
                }
            }
        }

        fun getPhotos(anlagen: List<BuchungAnlageRecord>, record: BuchungDTORecord): List<BuchungAnlageRecord>
        {
            // Matches through Queries.isSameBuchungsNr rather than plain string equality, and
            // returns an empty list when nothing matches.
            return anlagen.filter { Queries.isSameBuchungsNr(it.paketNr, record.nummer) }
        }
    }
}
