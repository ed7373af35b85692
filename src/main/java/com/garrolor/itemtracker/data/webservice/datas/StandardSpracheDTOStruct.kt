/*
 * Describes StandardSpracheDTORecord's two string fields and its RecordStruct, with one shared
 * default instance.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class StandardSpracheDTOStruct() {
    val record = RecordStruct(::StandardSpracheDTORecord)

    val id = StringFieldStruct(
        "id",
        props=StringFieldStruct.Props())
    /**
     * titel is required and sets blankNull, while id uses only default props.
     */
    val titel = StringFieldStruct(
        "titel",
        props=StringFieldStruct.Props(
            required=true,
            blankNull=true))

	companion object {
        val default = StandardSpracheDTOStruct()
    }
}
