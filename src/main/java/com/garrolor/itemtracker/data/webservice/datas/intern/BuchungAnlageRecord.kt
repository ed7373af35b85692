/*
 * Links a paketNr to one PhotoRecord, both held in fields bound to BuchungAnlageStruct
 * descriptors. copy delegates to that struct's RecordStruct.
 */
package com.garrolor.itemtracker.data.webservice.datas.intern

import com.garrolor.itemtracker.data.collection.PhotoRecord
import com.garrolor.itemtracker.data.json.fields.fields.RecordField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase

class BuchungAnlageRecord : RecordBase()
{
    /**
     * Declared before the fields so that their initializers see default. Both property getters
     * throw when their field holds null.
     */
    var struct: BuchungAnlageStruct = BuchungAnlageStruct.default

    //region Fields
    val field_paketNr = StringField(fields_, struct.paketNr)
    val field_photo = RecordField(fields_, struct.photo)
    //endregion

    //region Properties
    var paketNr: String get() = field_paketNr.value!!; set(value) { field_paketNr.value = value }
    var photo: PhotoRecord get() = field_photo.value!!; set(value) { field_photo.value = value }
    //endregion

    override fun copy(): BuchungAnlageRecord
    {
        return struct.record.copy(this)
    }
}
