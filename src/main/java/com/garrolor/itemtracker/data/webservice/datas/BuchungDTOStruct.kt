package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.converters.InstantValueConverter
import com.garrolor.itemtracker.data.json.fields.fieldStructs.BigDecimalFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.InstantFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.UUIDFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

/**
 * Describes each BuchungDTO JSON property: its name on the wire, whether it is mandatory or
 * nullable, and limits such as length. Records share the default instance.
 */
class BuchungDTOStruct
{
    // Holds only a constructor reference, so building default creates no record. If it did, that
    // record would read BuchungDTOStruct.default while default is still being initialized.
    val record = RecordStruct(::BuchungDTORecord)

    // No flags are set, so id uses the Props defaults, unlike the mandatory fields below.
    // anlagenAnz is declared the same way.
    val id: IntFieldStruct = IntFieldStruct(
            jsonPropertyAlias = "id",
            props = IntFieldStruct.Props()
    )

    val standortId: IntFieldStruct = IntFieldStruct(
            jsonPropertyAlias = "standortId",
            props = IntFieldStruct.Props(
                    mandatory = true
            )
    )

    val anzahl: BigDecimalFieldStruct = BigDecimalFieldStruct(
            jsonPropertyAlias = "anzahl",
            props = BigDecimalFieldStruct.Props(
                    mandatory = true
            )
    )

    // Mandatory and limited to 50 characters.
    val nummer: StringFieldStruct = StringFieldStruct(
            jsonPropertyAlias = "nummer",
            props = StringFieldStruct.Props(
                    mandatory = true,
                    maxLength = 50
            )
    )

    // Nullable rather than mandatory, like empfaengerId and ladungstraegerId. zuliefererId, by
    // contrast, is mandatory.
    val absenderId: IntFieldStruct = IntFieldStruct(
            jsonPropertyAlias = "absenderId",
            props = IntFieldStruct.Props(
                    nullable = true
            )
    )

    val empfaengerId: IntFieldStruct = IntFieldStruct(
            jsonPropertyAlias = "empfaengerId",
            props = IntFieldStruct.Props(
                    nullable = true
            )
    )

    val zuliefererId: IntFieldStruct = IntFieldStruct(
            jsonPropertyAlias = "zuliefererId",
            props = IntFieldStruct.Props(
                    mandatory = true
            )
    )

    val ladungstraegerId: IntFieldStruct = IntFieldStruct(
            jsonPropertyAlias = "ladungstraegerId",
            props = IntFieldStruct.Props(
                    nullable = true
            )
    )

    val kategorieId: IntFieldStruct = IntFieldStruct(
            jsonPropertyAlias = "kategorieId",
            props = IntFieldStruct.Props(
                    mandatory = true
            )
    )

    val lieferstatusId: IntFieldStruct = IntFieldStruct(
            jsonPropertyAlias = "lieferstatusId",
            props = IntFieldStruct.Props(
                    mandatory = true
            )
    )

    val kommentar: StringFieldStruct = StringFieldStruct(
            jsonPropertyAlias = "kommentar",
            props = StringFieldStruct.Props(
                    nullable = true
            )
    )

    // Uses the ISO 8601 converter with milliseconds, so the timestamp text keeps millisecond
    // precision.
    val datum: InstantFieldStruct = InstantFieldStruct(
            jsonPropertyAlias = "datum",
            valueConverter = InstantValueConverter.iso8601_WithMillis,
            props = InstantFieldStruct.Props(
                    mandatory = true
            )
    )

    val anlagenAnz: IntFieldStruct = IntFieldStruct(
            jsonPropertyAlias = "anlagenAnz",
            props = IntFieldStruct.Props()
    )

    // From here on the JSON name drops the exInfo prefix ("infoDeskNummer", "lieferstatus",
    // "absender", ...). Renaming a Kotlin property here does not change its wire name, but
    // changing the alias does.
    val exInfoInfoDeskNummer: UUIDFieldStruct = UUIDFieldStruct(
            jsonPropertyAlias = "infoDeskNummer",
            props = UUIDFieldStruct.Props(
                    nullable = true
            )
    )

    val exInfoLieferstatus: StringFieldStruct = StringFieldStruct(
            jsonPropertyAlias = "lieferstatus",
            props = StringFieldStruct.Props(
                    nullable = true
            )
    )

    val exInfoAbsender: StringFieldStruct = StringFieldStruct(
            jsonPropertyAlias = "absender",
            props = StringFieldStruct.Props(
                    nullable = true
            )
    )

    val exInfoEmpfaenger: StringFieldStruct = StringFieldStruct(
            jsonPropertyAlias = "empfaenger",
            props = StringFieldStruct.Props(
                    nullable = true
            )
    )

    val exInfoZulieferer: StringFieldStruct = StringFieldStruct(
            jsonPropertyAlias = "zulieferer",
            props = StringFieldStruct.Props(
                    nullable = true
            )
    )

    val exInfoLadungstraeger: StringFieldStruct = StringFieldStruct(
            jsonPropertyAlias = "ladungstraeger",
            props = StringFieldStruct.Props(
                    nullable = true
            )
    )

    val exInfoKategorie: StringFieldStruct = StringFieldStruct(
            jsonPropertyAlias = "kategorie",
            props = StringFieldStruct.Props(
                    nullable = true
            )
    )

    // Unlike the exInfo fields, this alias is the property name itself.
    val exNewLadungstraegerID: UUIDFieldStruct = UUIDFieldStruct(
            jsonPropertyAlias = "exNewLadungstraegerID",
            props = UUIDFieldStruct.Props(
                    nullable = true
            )
    )

    companion object
    {
        // A single instance, created on first access to the companion and used by every record
        // that keeps its default struct.
        val default = BuchungDTOStruct()
    }
}
