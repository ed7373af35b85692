/*
 * Describes the JSON layout of a Standort record. It holds one RecordStruct whose lambda builds
 * fresh StandortDTORecord objects, plus a named descriptor with props for each of its eight
 * fields. The descriptors are read-only vals created once per StandortDTOStruct instance, so code
 * reading the companion default shares one set of them.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class StandortDTOStruct {
    /**
     * The lambda is the factory handed to RecordStruct; every call of it constructs a new,
     * separate StandortDTORecord rather than reusing one.
     */
    val record: RecordStruct<StandortDTORecord> = RecordStruct {
        StandortDTORecord()
    }

    val id: IntFieldStruct = IntFieldStruct(
        name = "id",
        props = IntFieldStruct.Props(
            isNullable = true,
        )
    )
    val kurztext: StringFieldStruct = StringFieldStruct(
        name = "kurztext",
        props = StringFieldStruct.Props(
            maxLength = 10,
            isOptional = true
        )
    )

    val name1: StringFieldStruct = StringFieldStruct(
        name = "name1",
        props = StringFieldStruct.Props(
            maxLength = 50,
            isOptional = true
        )
    )

    val name2: StringFieldStruct = StringFieldStruct(
        name = "name2",
        props = StringFieldStruct.Props(
            maxLength = 50,
            isNullable = true
        )
    )

    val name3: StringFieldStruct = StringFieldStruct(
        name = "name3",
        props = StringFieldStruct.Props(
            maxLength = 50,
            isNullable = true
        )
    )

    val strasse: StringFieldStruct = StringFieldStruct(
        name = "strasse",
        props = StringFieldStruct.Props(
            maxLength = 50,
            isNullable = true
        )
    )

    val plz: StringFieldStruct = StringFieldStruct(
        name = "plz",
        props = StringFieldStruct.Props(
            maxLength = 10,
            isNullable = true
        )
    )
    val ort: StringFieldStruct = StringFieldStruct(
        name = "ort",
        props = StringFieldStruct.Props(
            maxLength = 50,
            isNullable = true
        )
    )

    companion object {
        // Created once when the companion object initializes. Calling StandortDTOStruct()
        // elsewhere allocates new descriptors, so only code that reads default shares these.
        val default: StandortDTOStruct = StandortDTOStruct()
    }
}
