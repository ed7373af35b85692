/*
 * Describes the integer fields of StandardBuchungswerteDTORecord, with one IntFieldStruct per key
 * and its validation props, plus a RecordStruct built from the record's constructor. Each new
 * record reads its descriptors from the shared default instance.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class StandardBuchungswerteDTOStruct() {
    val record = RecordStruct(::StandardBuchungswerteDTORecord)

    /**
     * Only id leaves out required and sets notNegative instead, while all six other descriptors
     * set required=true.
     */
    val id = IntFieldStruct(
        "id",
        props=IntFieldStruct.Props(
            notNegative = true))
    val standortId = IntFieldStruct(
        "standortId",
        props=IntFieldStruct.Props(
            required=true ))
    val absenderId = IntFieldStruct(
        "absenderId",
        props=IntFieldStruct.Props(
            required=true))
    val empfaengerId = IntFieldStruct(
            "empfaengerId",
            props=IntFieldStruct.Props(
                required=true))
    val zuliefererId = IntFieldStruct(
        "zuliefererId",
        props=IntFieldStruct.Props(
            required=true
        )
    )
    val ladungstraegerId = IntFieldStruct(
        "ladungstraegerId",
        props=IntFieldStruct.Props(
            required=true
        )
    )
    val kategorieId = IntFieldStruct(
        "kategorieId",
        props=IntFieldStruct.Props(
            required=true
        )
    )

	companion object {
        val default = StandardBuchungswerteDTOStruct()
    }
}
