/*
 * Describes the JSON layout of a BuchungStatus DTO. Each property is a descriptor that pairs a
 * JSON key with Props flags such as nullable, truncate and maxLength. The record property holds a
 * RecordStruct that creates BuchungStatusDTORecord instances.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.converters.InstantValueConverter
import com.garrolor.itemtracker.data.json.fields.fieldStructs.InstantFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class BuchungStatusDTOStruct {
    companion object {
        /**
         * One shared instance held by the companion object, created the first time the companion
         * is accessed.
         */
        val default: BuchungStatusDTOStruct = BuchungStatusDTOStruct()
    }

    /**
     * The factory is a lambda, so building this struct, including default, creates no record; a
     * record is made only when RecordStruct calls the lambda.
     */
    val record: RecordStruct<BuchungStatusDTORecord> = RecordStruct { BuchungStatusDTORecord() }

    /**
     * id is the only descriptor here built with Props() left at every default; each of the others
     * sets nullable or truncate explicitly.
     */
    val id: IntFieldStruct = IntFieldStruct(
        "id",
        props = IntFieldStruct.Props()
    )

    val standortId: IntFieldStruct = IntFieldStruct(
        "standortId",
        props = IntFieldStruct.Props(nullable = true)
    )

    val quellTyp: StringFieldStruct = StringFieldStruct(
        "quellTyp",
        props = StringFieldStruct.Props(nullable = true)
    )

    val quellId: IntFieldStruct = IntFieldStruct(
        "quellId",
        props = IntFieldStruct.Props(nullable = true)
    )

    val lieferstatusId: IntFieldStruct = IntFieldStruct(
        "lieferstatusId",
        props = IntFieldStruct.Props(nullable = true)
    )

    /**
     * benutzer is the only field here that pairs truncate with a maxLength of 50; kommentar sets
     * truncate with no maxLength.
     */
    val benutzer: StringFieldStruct = StringFieldStruct(
        "benutzer",
        props = StringFieldStruct.Props(truncate = true, maxLength = 50)
    )

    val kommentar: StringFieldStruct = StringFieldStruct(
        "kommentar",
        props = StringFieldStruct.Props(truncate = true)
    )

    /**
     * datum is the only field here given an explicit converter,
     * InstantValueConverter.iso8601_WithMillis, which is passed alongside its nullable props.
     */
    val datum: InstantFieldStruct = InstantFieldStruct(
        "datum",
        converter = InstantValueConverter.iso8601_WithMillis,
        props = InstantFieldStruct.Props(nullable = true)
    )
}
