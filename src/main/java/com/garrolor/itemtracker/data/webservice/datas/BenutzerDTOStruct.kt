/*
 * Field descriptors for a Benutzer record, giving each field's JSON name and props, plus a
 * RecordStruct that creates empty BenutzerDTORecord instances. BenutzerDTORecord binds its fields
 * to the shared default instance.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fieldStructs.BooleanFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.UUIDFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class BenutzerDTOStruct {
    companion object {
        val default = BenutzerDTOStruct()
    }

    val record = RecordStruct<BenutzerDTORecord> { BenutzerDTORecord() }

    /**
     * id is the only descriptor here left with the default Props.
     */
    val id = UUIDFieldStruct("id",
        props = UUIDFieldStruct.Props()
    )
    /**
     * standortId and abteilungId allow null without being required. By contrast, email, vorname
     * and nachname are marked both nullable and required.
     */
    val standortId = IntFieldStruct("standortId",
        props = IntFieldStruct.Props(canBeNull=true))
    val abteilungId = IntFieldStruct("abteilungId",
        props = IntFieldStruct.Props(canBeNull=true))
    /**
     * rolleId is required and, unlike the other two Int ids, is not marked nullable.
     */
    val rolleId = IntFieldStruct("rolleId",
        props = IntFieldStruct.Props(required=true))
    val email = StringFieldStruct("email",
        props = StringFieldStruct.Props(canBeNull=true, required=true))
    val vorname = StringFieldStruct("vorname",
        props = StringFieldStruct.Props(canBeNull=true, required=true))
    val nachname = StringFieldStruct("nachname",
        props = StringFieldStruct.Props(canBeNull=true, required=true))
    /**
     * gesperrt is required and not marked nullable.
     */
    val gesperrt = BooleanFieldStruct("gesperrt",
        props = BooleanFieldStruct.Props(required=true))

}
