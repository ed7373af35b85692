/*
 * Field schema for BuchungAnlageRecord: a required paketNr string of at most 50 characters and a
 * nested PhotoRecord field.
 */
package com.garrolor.itemtracker.data.webservice.datas.intern

import com.garrolor.itemtracker.data.collection.PhotoRecord
import com.garrolor.itemtracker.data.json.fields.converters.RecordValueConverter
import com.garrolor.itemtracker.data.json.fields.equalators.RecordEqualator
import com.garrolor.itemtracker.data.json.fields.fieldStructs.RecordFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class BuchungAnlageStruct
{
    val record: RecordStruct<BuchungAnlageRecord> = RecordStruct { BuchungAnlageRecord() }

    // The stored name is PaketNr with a capital P, not the property name.
    val paketNr = StringFieldStruct("PaketNr", props = StringFieldStruct.Props(notNull = true, title = "Paket.Nr", maxLength = 50))
    // The nested record is built with the PhotoRecord factory, converted by RecordValueConverter
    // and compared by RecordEqualator.
    val photo: RecordFieldStruct<PhotoRecord> = RecordFieldStruct("photo", { PhotoRecord() }, RecordValueConverter(), RecordEqualator(), RecordFieldStruct.Props())

    companion object
    {
        val default = BuchungAnlageStruct()
    }
}
