/*
 * Field descriptors and the record factory for BarcodeDTORecord, shared by all records through
 * default.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class BarcodeDTOStruct {
    companion object {
        val default = BarcodeDTOStruct()
    }

    val record = RecordStruct<BarcodeDTORecord> { BarcodeDTORecord() }

    val id = IntFieldStruct("id",
        props = IntFieldStruct.Props()
    )
    /**
     * name is required with a maxLength of 50, while id uses the default Props.
     */
    val name = StringFieldStruct("name",
        props = StringFieldStruct.Props(required=true, maxLength = 50))

}
