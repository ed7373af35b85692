package com.garrolor.itemtracker.data.webservice.datas.intern

import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

/**
 * Field definitions of ZuweisungRecord, shared through default. Nothing reads or writes this
 * record yet, so the JSON names simply follow the property names.
 */
class ZuweisungStruct {
    val record = RecordStruct<ZuweisungRecord> { ZuweisungRecord() }
    val paketNr = StringFieldStruct("paketNr", props = StringFieldStruct.Props(required = true, maxLength = 50))
    val empfaengerId = IntFieldStruct("empfaengerId", props = IntFieldStruct.Props(required = true))
    val kommentar = StringFieldStruct("kommentar", props = StringFieldStruct.Props(maxLength = 80))
    val standortId = IntFieldStruct("standortId", props = IntFieldStruct.Props(required = true))
    val benutzer = StringFieldStruct("benutzer", props = StringFieldStruct.Props(maxLength = 50))

    companion object {
        val default = ZuweisungStruct()
    }
}
