/*
 * Removes stored device images whose booking status is no longer present in a fresh status list.
 * writeAction matches each stored status against the new list by id, and for each stored status
 * with no match it asks getPhotos for the images that belong to it. getPhotos resolves the status
 * source to a booking id, looks up the server booking and keeps the images whose package number
 * matches that booking's number.
 */
package com.garrolor.itemtracker.data.webservice.datas.intern

import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.offlineservice.Queries
import com.garrolor.itemtracker.data.webservice.datas.BuchungStatusDTORecord
import com.garrolor.itemtracker.data.webservice.datas.Quell

class BuchungStatusDTOdeviceActions{
    public companion object{
        fun writeAction(
            stored: List<BuchungStatusDTORecord>,
            new: List<BuchungStatusDTORecord>
        ) {
            for (old in stored) {
                val found = new.firstOrNull() { it.id == old.id }
                if (found == null) {
                    //record not found
                    //lösche alle images mit diesem status...
                    val images = getPhotos(App.offlineService.tables.buchungStatusAnlageDevice.records, old)
                    // The device table is written only after a removal, so a dropped status
                    // without matching images causes no write.
                    if (!images.isEmpty()) {
                        for (image in images) {
                            App.offlineService.tables.buchungStatusAnlageDevice.remove(image)
                        }
                        App.offlineService.tables.buchungStatusAnlageDevice.write()
                    }
                }
            }
        }

        fun getPhotos(anlagen: List<BuchungAnlageRecord>, record: BuchungStatusDTORecord): List<BuchungAnlageRecord>{
            val photos = mutableListOf<BuchungAnlageRecord>()
            // An empty list comes back when the source cannot be read as a booking id or no server
            // booking has that id, so writeAction then removes nothing.
            val buchungsid = Quell.idAsBuchungId(record.quellTyp, record.quellId)
            if (buchungsid == null)
                return photos
            val buchung = Queries.findBuchungServer(buchungsid)
            if (buchung == null)
                return photos
            photos.addAll(anlagen.filter {
                Queries.isSameBuchungsNr(it.paketNr, buchung.nummer)
            })
            return photos
        }
    }
}
