/*
 * Declares the field schema for ZuliefererDTORecord. Each IntFieldStruct or StringFieldStruct
 * pairs a field name with its constraints, such as notNull and a maximum length. The RecordStruct
 * builds ZuliefererDTORecord instances through a lambda.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class ZuliefererDTOStruct
{
    // Creates ZuliefererDTORecord instances on demand through the given lambda.
    val record: RecordStruct<ZuliefererDTORecord> = RecordStruct { ZuliefererDTORecord() }

    val id = IntFieldStruct("id", props = IntFieldStruct.Props())
    // standortId and name are explicitly marked notNull, while id uses default Props and gets no
    // constraint here.
    val standortId = IntFieldStruct("standortId", props = IntFieldStruct.Props(notNull = true))
    val name = StringFieldStruct("name", props = StringFieldStruct.Props(notNull = true, maxLength = 150))
    val websiteURL = StringFieldStruct("websiteURL", props = StringFieldStruct.Props(true, maxLength = 150))
    val trackingURL = StringFieldStruct("trackingURL", props = StringFieldStruct.Props(true, maxLength = 150))
    val matchcode = StringFieldStruct("matchcode", props = StringFieldStruct.Props(true, maxLength = 15))
    val kommentar = StringFieldStruct("kommentar", props = StringFieldStruct.Props(true))
    val textfarbe = StringFieldStruct("textfarbe", props = StringFieldStruct.Props(true, maxLength = 25))
    val hintergrundfarbe = StringFieldStruct("hintergrundfarbe", props = StringFieldStruct.Props(true, maxLength = 25))

    companion object
    {
        // One instance, created when the companion is initialized and shared by every caller that
        // reads default.
        val default = ZuliefererDTOStruct()
    }
}
