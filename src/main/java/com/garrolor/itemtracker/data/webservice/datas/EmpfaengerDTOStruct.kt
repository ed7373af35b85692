/*
 * Declares the JSON layout of an Empfaenger DTO, where each property is a descriptor giving the
 * JSON key and its Props flags. EmpfaengerDTORecord builds one field object per descriptor, taken
 * from the shared default instance. The key strings match the property names exactly, and the
 * record's field_ objects refer to these properties by name. Adding a field therefore needs a
 * descriptor here plus a matching field_ object and accessor in the record.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fieldStructs.BooleanFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class EmpfaengerDTOStruct {
    companion object {
        /**
         * Every EmpfaengerDTORecord starts with its struct set to this instance, so its field_
         * objects are built from these descriptors.
         */
        val default: EmpfaengerDTOStruct = EmpfaengerDTOStruct()
    }

    /**
     * The lambda defers record creation, so constructing default creates no record; a record
     * created eagerly here would read default while default is still being assigned.
     */
    val record: RecordStruct<EmpfaengerDTORecord> = RecordStruct { EmpfaengerDTORecord() }

    /**
     * id is the only descriptor here built with Props() left at its defaults.
     */
    val id: IntFieldStruct = IntFieldStruct(
        "id",
        props = IntFieldStruct.Props()
    )

    val standortId: IntFieldStruct = IntFieldStruct(
        "standortId",
        props = IntFieldStruct.Props(nullable = true)
    )

    val type: StringFieldStruct = StringFieldStruct(
        "type",
        props = StringFieldStruct.Props(truncate = true, maxLength = 50)
    )

    /**
     * abteilungId and emailverteilerId are the only fields flagged serverWriteOnly.
     */
    val abteilungId: IntFieldStruct = IntFieldStruct(
        "abteilungId",
        props = IntFieldStruct.Props(serverWriteOnly = true)
    )

    /**
     * Every String field except kommentar uses maxLength 50 with one of two flags: nullable
     * (anrede, name1, strasse, plz, ort) or truncate (type, titel, name2, zusatz1, zusatz2, email,
     * telefon).
     */
    val anrede: StringFieldStruct = StringFieldStruct(
        "anrede",
        props = StringFieldStruct.Props(nullable = true, maxLength = 50)
    )

    val titel: StringFieldStruct = StringFieldStruct(
        "titel",
        props = StringFieldStruct.Props(truncate = true, maxLength = 50)
    )

    val name1: StringFieldStruct = StringFieldStruct(
        "name1",
        props = StringFieldStruct.Props(nullable = true, maxLength = 50)
    )

    val name2: StringFieldStruct = StringFieldStruct(
        "name2",
        props = StringFieldStruct.Props(truncate = true, maxLength = 50)
    )

    val strasse: StringFieldStruct = StringFieldStruct(
        "strasse",
        props = StringFieldStruct.Props(nullable = true, maxLength = 50)
    )

    val plz: StringFieldStruct = StringFieldStruct(
        "plz",
        props = StringFieldStruct.Props(nullable = true, maxLength = 50)
    )

    val ort: StringFieldStruct = StringFieldStruct(
        "ort",
        props = StringFieldStruct.Props(nullable = true, maxLength = 50)
    )

    val zusatz1: StringFieldStruct = StringFieldStruct(
        "zusatz1",
        props = StringFieldStruct.Props(truncate = true, maxLength = 50)
    )

    val zusatz2: StringFieldStruct = StringFieldStruct(
        "zusatz2",
        props = StringFieldStruct.Props(truncate = true, maxLength = 50)
    )

    val email: StringFieldStruct = StringFieldStruct(
        "email",
        props = StringFieldStruct.Props(truncate = true, maxLength = 50)
    )

    val emailverteilerId: IntFieldStruct = IntFieldStruct(
        "emailverteilerId",
        props = IntFieldStruct.Props(serverWriteOnly = true)
    )

    val telefon: StringFieldStruct = StringFieldStruct(
        "telefon",
        props = StringFieldStruct.Props(truncate = true, maxLength = 50)
    )

    /**
     * kommentar is the one String field here that has truncate but no maxLength.
     */
    val kommentar: StringFieldStruct = StringFieldStruct(
        "kommentar",
        props = StringFieldStruct.Props(truncate = true)
    )

    /**
     * Both Boolean descriptors, emailSenden and schreibschutz, are marked nullable.
     */
    val emailSenden: BooleanFieldStruct = BooleanFieldStruct(
        "emailSenden",
        props = BooleanFieldStruct.Props(nullable = true)
    )

    val schreibschutz: BooleanFieldStruct = BooleanFieldStruct(
        "schreibschutz",
        props = BooleanFieldStruct.Props(nullable = true)
    )
}
