/*
 * Field descriptors for an Abteilung record: id uses default Props, while standortId and name are
 * required and name is capped at 50 characters. default is the instance that AbteilungDTORecord
 * binds to.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class AbteilungDTOStruct{
        val record=RecordStruct { AbteilungDTORecord() }
        val id=IntFieldStruct("id", props=IntFieldStruct.Props())
        val standortId=IntFieldStruct("standortId", props=IntFieldStruct.Props(isRequired=true))
        val name=StringFieldStruct("name", props=StringFieldStruct.Props(isRequired=true, maxLength=50))

    companion object {
        val default = AbteilungDTOStruct()
    }
}
