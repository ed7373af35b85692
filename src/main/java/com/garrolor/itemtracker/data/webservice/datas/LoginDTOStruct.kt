/*
 * Describes LoginDTORecord with a factory for new records and two string field descriptors, both
 * marked notnull; the shared default instance is what every LoginDTORecord reads its struct from.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class LoginDTOStruct {
    val record: RecordStruct<LoginDTORecord> = RecordStruct { LoginDTORecord() }
    val email = StringFieldStruct(
        name = "email",
        props = StringFieldStruct.Props(notnull = true),
    )
    val password = StringFieldStruct(
        name = "password",
        props = StringFieldStruct.Props(notnull = true),
    )


    companion object {
        val default = LoginDTOStruct()
    }
}
