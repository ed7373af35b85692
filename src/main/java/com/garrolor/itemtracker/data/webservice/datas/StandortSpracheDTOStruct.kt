/*
 * Holds the field descriptors for a Standort language record and a RecordStruct whose lambda
 * creates new StandortSpracheDTORecord objects. Those records read default, so this struct and its
 * record refer to each other.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class StandortSpracheDTOStruct {
    val record: RecordStruct<StandortSpracheDTORecord> = RecordStruct {
        StandortSpracheDTORecord()
    }
    val id: IntFieldStruct = IntFieldStruct(
        name = "id",
        props = IntFieldStruct.Props()
    )

    val standortId: IntFieldStruct = IntFieldStruct(
        name = "standortId",
        props = IntFieldStruct.Props(
            isNullable = true
        )
    )

    val spracheId: StringFieldStruct = StringFieldStruct(
        name = "spracheId",
        props = StringFieldStruct.Props(
            isOptional = true,
            maxLength = 2,
        )
    )

    val titel: StringFieldStruct = StringFieldStruct(
        name="titel",
        props = StringFieldStruct.Props(
            isNullable = true,
            maxLength = 100
        )
    )


    companion object {
        // Every StandortSpracheDTORecord reads this when its struct property initializes, so all
        // such records share these descriptors unless struct is reassigned.
        val default = StandortSpracheDTOStruct()
    }
}
