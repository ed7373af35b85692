/*
 * Declares the JSON layout of an EmpfaengerZuweisung DTO: two nullable Int descriptors and a
 * truncated kommentar. It also holds a RecordStruct that creates EmpfaengerZuweisungDTORecord
 * instances, whose struct starts as default.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class EmpfaengerZuweisungDTOStruct {
    companion object {
        val default: EmpfaengerZuweisungDTOStruct = EmpfaengerZuweisungDTOStruct()
    }

    /**
     * The factory stays a lambda so that creating default does not construct a record that would
     * read default before it is assigned.
     */
    val record: RecordStruct<EmpfaengerZuweisungDTORecord> =
        RecordStruct { EmpfaengerZuweisungDTORecord() }

    val buchungId: IntFieldStruct = IntFieldStruct(
        "buchungId",
        props = IntFieldStruct.Props(nullable = true)
    )

    val empfaengerId: IntFieldStruct = IntFieldStruct(
        "empfaengerId",
        props = IntFieldStruct.Props(nullable = true)
    )

    /**
     * These are the same kommentar flags as in the other DTO structs: truncate with no maxLength.
     */
    val kommentar: StringFieldStruct = StringFieldStruct(
        "kommentar",
        props = StringFieldStruct.Props(truncate = true)
    )
}
