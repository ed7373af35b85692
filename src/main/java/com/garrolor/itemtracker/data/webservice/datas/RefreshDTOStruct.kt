/*
 * Describes RefreshDTORecord: a RecordStruct built from the record's constructor and two string
 * field descriptors named accessToken and refreshToken, both marked required.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class RefreshDTOStruct() {
    val record = RecordStruct(::RefreshDTORecord)

    val accessToken = StringFieldStruct(
        "accessToken",
        props=StringFieldStruct.Props(
            required=true))
    val refreshToken = StringFieldStruct(
        "refreshToken",
        props=StringFieldStruct.Props(
            required=true))

	companion object {
        // Every new RefreshDTORecord reads its descriptors from this one shared instance through
        // its struct property.
        val default = RefreshDTOStruct()
    }
}
