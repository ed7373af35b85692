/*
 * Describes the shape of a Buchung DTO. It holds one field description per value, each with the
 * name it is stored under and Props such as mandatory, nullable or maxLength, plus a RecordStruct
 * that builds BuchungDTORecord instances. BuchungDTORecord reads these descriptions from the
 * shared default instance when it is constructed and pairs each one with a field object. Property
 * names and stored names match, except for the exInfo entries, which map to shorter names such as
 * lieferstatus or absender.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.converters.InstantValueConverter
import com.garrolor.itemtracker.data.json.fields.fieldStructs.BigDecimalFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.InstantFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.UUIDFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class BuchungDTOStruct
{
    // Receives a constructor reference rather than an instance, so building the struct creates no
    // record. BuchungDTORecord.copy() goes through this.
    val record = RecordStruct(::BuchungDTORecord)

    // id and anlagenAnz pass Props() without setting mandatory or nullable.
    val id: IntFieldStruct = IntFieldStruct(
            name = "id",
            props = IntFieldStruct.Props()
    )

    val standortId: IntFieldStruct = IntFieldStruct(
            name = "standortId",
            props = IntFieldStruct.Props(
                    mandatory = true
            )
    )

    val anzahl: BigDecimalFieldStruct = BigDecimalFieldStruct(
            name = "anzahl",
            props = BigDecimalFieldStruct.Props(
                    mandatory = true
            )
    )

    // The only entry with a length limit: nummer is flagged mandatory and capped at 50 through
    // maxLength.
    val nummer: StringFieldStruct = StringFieldStruct(
            name = "nummer",
            props = StringFieldStruct.Props(
                    mandatory = true,
                    maxLength = 50
            )
    )

    // absenderId, empfaengerId and ladungstraegerId are flagged nullable. zuliefererId,
    // kategorieId and lieferstatusId are flagged mandatory.
    val absenderId: IntFieldStruct = IntFieldStruct(
            name = "absenderId",
            props = IntFieldStruct.Props(
                    nullable = true
            )
    )

    val empfaengerId: IntFieldStruct = IntFieldStruct(
            name = "empfaengerId",
            props = IntFieldStruct.Props(
                    nullable = true
            )
    )

    val zuliefererId: IntFieldStruct = IntFieldStruct(
            name = "zuliefererId",
            props = IntFieldStruct.Props(
                    mandatory = true
            )
    )

    val ladungstraegerId: IntFieldStruct = IntFieldStruct(
            name = "ladungstraegerId",
            props = IntFieldStruct.Props(
                    nullable = true
            )
    )

    val kategorieId: IntFieldStruct = IntFieldStruct(
            name = "kategorieId",
            props = IntFieldStruct.Props(
                    mandatory = true
            )
    )

    val lieferstatusId: IntFieldStruct = IntFieldStruct(
            name = "lieferstatusId",
            props = IntFieldStruct.Props(
                    mandatory = true
            )
    )

    val kommentar: StringFieldStruct = StringFieldStruct(
            name = "kommentar",
            props = StringFieldStruct.Props(
                    nullable = true
            )
    )

    // The only description given an explicit converter: datum uses
    // InstantValueConverter.iso8601_WithMillis, while the others pass none.
    val datum: InstantFieldStruct = InstantFieldStruct(
            name = "datum",
            converter = InstantValueConverter.iso8601_WithMillis,
            props = InstantFieldStruct.Props(
                    mandatory = true
            )
    )

    val anlagenAnz: IntFieldStruct = IntFieldStruct(
            name = "anlagenAnz",
            props = IntFieldStruct.Props()
    )

    // Stored under infoDeskNummer rather than the property name. The exInfo entries after it
    // likewise drop the exInfo prefix and start lower-case, e.g. exInfoAbsender becomes absender.
    val exInfoInfoDeskNummer: UUIDFieldStruct = UUIDFieldStruct(
            name = "infoDeskNummer",
            props = UUIDFieldStruct.Props(
                    nullable = true
            )
    )

    val exInfoLieferstatus: StringFieldStruct = StringFieldStruct(
            name = "lieferstatus",
            props = StringFieldStruct.Props(
                    nullable = true
            )
    )

    val exInfoAbsender: StringFieldStruct = StringFieldStruct(
            name = "absender",
            props = StringFieldStruct.Props(
                    nullable = true
            )
    )

    val exInfoEmpfaenger: StringFieldStruct = StringFieldStruct(
            name = "empfaenger",
            props = StringFieldStruct.Props(
                    nullable = true
            )
    )

    val exInfoZulieferer: StringFieldStruct = StringFieldStruct(
            name = "zulieferer",
            props = StringFieldStruct.Props(
                    nullable = true
            )
    )

    val exInfoLadungstraeger: StringFieldStruct = StringFieldStruct(
            name = "ladungstraeger",
            props = StringFieldStruct.Props(
                    nullable = true
            )
    )

    val exInfoKategorie: StringFieldStruct = StringFieldStruct(
            name = "kategorie",
            props = StringFieldStruct.Props(
                    nullable = true
            )
    )

    // Unlike the exInfo entries, this one is stored under its own property name.
    val exNewLadungstraegerID: UUIDFieldStruct = UUIDFieldStruct(
            name = "exNewLadungstraegerID",
            props = UUIDFieldStruct.Props(
                    nullable = true
            )
    )

    companion object
    {
        // Each BuchungDTORecord takes this shared instance as its initial struct. Creating it does
        // not construct a record, because record holds only a constructor reference.
        val default = BuchungDTOStruct()
    }
}
