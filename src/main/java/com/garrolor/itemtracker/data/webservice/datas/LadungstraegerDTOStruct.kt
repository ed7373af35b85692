/*
 * Lists the Ladungstraeger record's field descriptors, each with a JSON name and Props, plus the
 * RecordStruct factory used for copies. Records reach these through the shared default instance.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fieldStructs.BooleanFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.UUIDFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class LadungstraegerDTOStruct {

    val record = RecordStruct { LadungstraegerDTORecord() }

	/**
	 * id uses default Props, while standortId, name, barcode and gesperrt are marked readOnly.
	 */
	val id = IntFieldStruct("id", props = IntFieldStruct.Props())
    
    val standortId = IntFieldStruct("standortId", props = IntFieldStruct.Props(readOnly = true))
    
    val name = StringFieldStruct("name", props = StringFieldStruct.Props(readOnly = true, maxLength = 50))
    
    /**
     * Like name, capped at maxLength 50.
     */
    val barcode = StringFieldStruct("barcode", props = StringFieldStruct.Props(readOnly = true, maxLength = 50))
    
    val gesperrt = BooleanFieldStruct("gesperrt", props = BooleanFieldStruct.Props(readOnly = true))
    
    val exNewID = UUIDFieldStruct("exNewID", props = UUIDFieldStruct.Props(required = true))
    
    companion object{
        val default = LadungstraegerDTOStruct()
    }
}
