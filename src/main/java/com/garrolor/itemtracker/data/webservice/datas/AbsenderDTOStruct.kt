/*
 * Describes the JSON shape of an Absender record: each field's key, whether it is required or
 * nullable, and maximum text lengths. It also holds a RecordStruct whose factory creates
 * AbsenderDTORecord instances. The shared default instance is what each AbsenderDTORecord binds
 * its fields to.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class AbsenderDTOStruct{
        val record=RecordStruct { AbsenderDTORecord() }
        /**
         * id uses default Props, with neither the required nor the nullable flag set here.
         */
        val id=IntFieldStruct("id", props=IntFieldStruct.Props())
        val standortId=IntFieldStruct("standortId", props=IntFieldStruct.Props(isRequired=true))
        val name1=StringFieldStruct("name1", props=StringFieldStruct.Props(isRequired=true, maxLength=50))
        val name2=StringFieldStruct("name2", props=StringFieldStruct.Props(isNullable=true, maxLength=50))
        val name3=StringFieldStruct("name3", props=StringFieldStruct.Props(isNullable=true, maxLength=50))
        val strasse=StringFieldStruct("strasse", props=StringFieldStruct.Props(isNullable=true, maxLength=50))
        /**
         * The postal code allows 5 characters, while the other text fields allow 50.
         */
        val plz=StringFieldStruct("plz", props=StringFieldStruct.Props(isNullable=true, maxLength=5))
        val ort=StringFieldStruct("ort", props=StringFieldStruct.Props(isNullable=true, maxLength=50))
        val zusatz1=StringFieldStruct("zusatz1", props=StringFieldStruct.Props(isNullable=true, maxLength=50))
        val zusatz2=StringFieldStruct("zusatz2", props=StringFieldStruct.Props(isNullable=true, maxLength=50))

        companion object{
            val default=AbsenderDTOStruct()
        }
}
