/*
 * Singleton function object that maps a KategorieDTORecord to its name field.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import com.garrolor.itemtracker.data.webservice.datas.KategorieDTORecord

object KategorieNameMapper : (KategorieDTORecord) -> String {
    override fun invoke(kategorie: KategorieDTORecord): String {
        return kategorie.name
    }
}
