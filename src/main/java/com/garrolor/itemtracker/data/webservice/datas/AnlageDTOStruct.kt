/*
 * Describes each field of an Anlage record by JSON name and validation props, plus a RecordStruct
 * whose lambda creates empty AnlageDTORecord instances. The shared default instance is what every
 * new record starts with.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class AnlageDTOStruct {
    companion object {
        val default = AnlageDTOStruct()
    }

    val record = RecordStruct<AnlageDTORecord> { AnlageDTORecord() }

    /**
     * Only id keeps the default Props. The other five fields are marked required, and dateiname
     * alone also has a maxLength of 500.
     */
    val id = IntFieldStruct("id",
        props = IntFieldStruct.Props()
    )
    val standortId = IntFieldStruct("standortId",
        props = IntFieldStruct.Props(required=true))
    val buchungId = IntFieldStruct("buchungId",
        props = IntFieldStruct.Props(required=true))
    val dateiname = StringFieldStruct("dateiname",
        props = StringFieldStruct.Props(required=true, maxLength = 500))
    val benutzer = StringFieldStruct("benutzer",
        props = StringFieldStruct.Props(required=true))
    val datum = StringFieldStruct("datum",
        props = StringFieldStruct.Props(required=true))

}
