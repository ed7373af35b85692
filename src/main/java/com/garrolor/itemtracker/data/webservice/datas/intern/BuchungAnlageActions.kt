/*
 * Keeps photo files and tables consistent for BuchungAnlageRecord entries. writeAction deletes the
 * photo of each stored record whose paketNr no longer appears in the new list. createPhoto moves a
 * PhotoRecord out of the photos table into a new BuchungAnlageRecord, then persists both tables.
 */
package com.garrolor.itemtracker.data.webservice.datas.intern

import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.collection.PhotoRecord
import com.garrolor.itemtracker.data.json.JsonTable
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.offlineservice.Queries

class BuchungAnlageActions
{
    companion object
    {
        // Matching uses Queries.isSameBuchungsNr, not plain equality. For example, if stored holds
        // A, B and C and new holds A and C, only B's photo is deleted, and only when it is set.
        fun writeAction(stored: List<BuchungAnlageRecord>, new: List<BuchungAnlageRecord>)
        {
            for (info in stored)
            {
                val record = new.firstOrNull { Queries.isSameBuchungsNr(it.paketNr, info.paketNr) }
                if (record != null) continue

                //the anlageRecord was deleted => delete the photo on the disk
                if (info.photo.isSet) info.photo.delete()
            }
        }

        fun createPhoto(
                buchungsFotos: JsonTable<BuchungAnlageRecord>,
                photos: JsonTable<PhotoRecord>,
                paketNr: String,
                photo: PhotoRecord): BuchungAnlageRecord
        {
            App.logfile.add(LogType.RecordUpdate, "createPhoto", "paketNr = ${paketNr}, photo = ${photo.toLogContent()}")
            val info = BuchungAnlageRecord()
            info.paketNr = paketNr
            info.photo = photo

            // The photo leaves the photos table, and that table is written, before the new record
            // is added and written.
            photos.remove(photo)
            photos.write(false)
            buchungsFotos.addAndWrite(info)

            return info
        }
    }
}
