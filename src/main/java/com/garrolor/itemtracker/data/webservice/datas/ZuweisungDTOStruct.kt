/*
 * Describes the six fields of ZuweisungDTORecord by name and Props. Its RecordStruct creates those
 * records from a lambda.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class ZuweisungDTOStruct
{
    val record: RecordStruct<ZuweisungDTORecord> = RecordStruct { ZuweisungDTORecord() }

    val standortId = IntFieldStruct("standortId", props = IntFieldStruct.Props())
    val quellTyp = StringFieldStruct("quellTyp", props = StringFieldStruct.Props(true))
    val quellId = IntFieldStruct("quellId", props = IntFieldStruct.Props())
    val referenzTyp = StringFieldStruct("referenzTyp", props = StringFieldStruct.Props(true))
    val referenzId = IntFieldStruct("referenzId", props = IntFieldStruct.Props(true))
    val kommentar = StringFieldStruct("kommentar", props = StringFieldStruct.Props(true))

    companion object
    {
        // ZuweisungDTORecord's initializer reads this instance. The record factory therefore must
        // not run while default itself is still being constructed.
        val default = ZuweisungDTOStruct()
    }
}
