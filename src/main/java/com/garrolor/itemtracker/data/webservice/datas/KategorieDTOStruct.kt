/*
 * Describes the Kategorie record's fields, each by JSON name and Props, and holds the RecordStruct
 * factory that builds KategorieDTORecord instances.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class KategorieDTOStruct {

    val record = RecordStruct { KategorieDTORecord() }

	val id = IntFieldStruct("id", props = IntFieldStruct.Props())
    
    val standortId = IntFieldStruct("standortId", props = IntFieldStruct.Props(readOnly = true))
    
    val name = StringFieldStruct("name", props = StringFieldStruct.Props(readOnly = true, maxLength = 50))
    
    companion object{
        // Every new record takes its descriptors from this one shared instance.
        val default = KategorieDTOStruct()
    }
}
