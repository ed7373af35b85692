/*
 * Typed record for one Buchung data transfer object. Each value is held in a field object built
 * from the record's fields_ collection and the matching description in BuchungDTOStruct. The
 * Kotlin properties at the bottom read and write those fields' values. The descriptions come from
 * the struct property, which starts as the shared BuchungDTOStruct.default. Property initializers
 * run top to bottom, so struct must stay declared above the fields. copy() hands the work to the
 * struct's RecordStruct, which was created with this class's constructor.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fields.BigDecimalField
import com.garrolor.itemtracker.data.json.fields.fields.InstantField
import com.garrolor.itemtracker.data.json.fields.fields.IntField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.fields.fields.UUIDField
import com.garrolor.itemtracker.data.json.records.RecordBase
import java.math.BigDecimal
import java.util.UUID
import org.threeten.bp.Instant

class BuchungDTORecord : RecordBase()
{
    /**
     * Each field initializer below reads this once during construction. Assigning another struct
     * later leaves the fields bound to the old descriptions, but copy() then goes through the new
     * struct's RecordStruct.
     */
    var struct: BuchungDTOStruct = BuchungDTOStruct.default

    /**
     * Fields are declared in the same order as the descriptions in BuchungDTOStruct. Each one
     * pairs the record's fields_ with one description, so a new value needs both a struct entry
     * and a field here.
     */
    val field_id = IntField(fields_, struct.id)

    val field_standortId = IntField(fields_, struct.standortId)

    val field_anzahl = BigDecimalField(fields_, struct.anzahl)

    val field_nummer = StringField(fields_, struct.nummer)

    val field_absenderId = IntField(fields_, struct.absenderId)

    val field_empfaengerId = IntField(fields_, struct.empfaengerId)

    val field_zuliefererId = IntField(fields_, struct.zuliefererId)

    val field_ladungstraegerId = IntField(fields_, struct.ladungstraegerId)

    val field_kategorieId = IntField(fields_, struct.kategorieId)

    val field_lieferstatusId = IntField(fields_, struct.lieferstatusId)

    val field_kommentar = StringField(fields_, struct.kommentar)

    val field_datum = InstantField(fields_, struct.datum)

    val field_anlagenAnz = IntField(fields_, struct.anlagenAnz)

    /**
     * The exInfo fields take descriptions whose names differ from the property names; for example,
     * this one uses the name infoDeskNummer. exNewLadungstraegerID below keeps its own name.
     */
    val field_exInfoInfoDeskNummer = UUIDField(fields_, struct.exInfoInfoDeskNummer)

    val field_exInfoLieferstatus = StringField(fields_, struct.exInfoLieferstatus)

    val field_exInfoAbsender = StringField(fields_, struct.exInfoAbsender)

    val field_exInfoEmpfaenger = StringField(fields_, struct.exInfoEmpfaenger)

    val field_exInfoZulieferer = StringField(fields_, struct.exInfoZulieferer)

    val field_exInfoLadungstraeger = StringField(fields_, struct.exInfoLadungstraeger)

    val field_exInfoKategorie = StringField(fields_, struct.exInfoKategorie)

    val field_exNewLadungstraegerID = UUIDField(fields_, struct.exNewLadungstraegerID)

    /**
     * Delegates to struct.record and passes this record in. The result is declared as
     * BuchungDTORecord, so callers need no cast.
     */
    override fun copy(): BuchungDTORecord = struct.record.copy(this)

    /**
     * Each property below is a plain get/set pass-through to its field's value, so this class adds
     * no checks or conversion of its own.
     */
    var id: Int
        get() = field_id.value
        set(value) { field_id.value = value }

    var standortId: Int
        get() = field_standortId.value
        set(value) { field_standortId.value = value }

    var anzahl: BigDecimal
        get() = field_anzahl.value
        set(value) { field_anzahl.value = value }

    var nummer: String
        get() = field_nummer.value
        set(value) { field_nummer.value = value }

    var absenderId: Int
        get() = field_absenderId.value
        set(value) { field_absenderId.value = value }

    var empfaengerId: Int
        get() = field_empfaengerId.value
        set(value) { field_empfaengerId.value = value }

    var zuliefererId: Int
        get() = field_zuliefererId.value
        set(value) { field_zuliefererId.value = value }

    var ladungstraegerId: Int
        get() = field_ladungstraegerId.value
        set(value) { field_ladungstraegerId.value = value }

    var kategorieId: Int
        get() = field_kategorieId.value
        set(value) { field_kategorieId.value = value }

    var lieferstatusId: Int
        get() = field_lieferstatusId.value
        set(value) { field_lieferstatusId.value = value }

    var kommentar: String
        get() = field_kommentar.value
        set(value) { field_kommentar.value = value }

    /**
     * Held as a threeten backport Instant. The converter set on the struct's datum description
     * decides its text form.
     */
    var datum: Instant
        get() = field_datum.value
        set(value) { field_datum.value = value }

    var anlagenAnz: Int
        get() = field_anlagenAnz.value
        set(value) { field_anlagenAnz.value = value }

    var exInfoInfoDeskNummer: UUID
        get() = field_exInfoInfoDeskNummer.value
        set(value) { field_exInfoInfoDeskNummer.value = value }

    var exInfoLieferstatus: String
        get() = field_exInfoLieferstatus.value
        set(value) { field_exInfoLieferstatus.value = value }

    var exInfoAbsender: String
        get() = field_exInfoAbsender.value
        set(value) { field_exInfoAbsender.value = value }

    var exInfoEmpfaenger: String
        get() = field_exInfoEmpfaenger.value
        set(value) { field_exInfoEmpfaenger.value = value }

    var exInfoZulieferer: String
        get() = field_exInfoZulieferer.value
        set(value) { field_exInfoZulieferer.value = value }

    var exInfoLadungstraeger: String
        get() = field_exInfoLadungstraeger.value
        set(value) { field_exInfoLadungstraeger.value = value }

    var exInfoKategorie: String
        get() = field_exInfoKategorie.value
        set(value) { field_exInfoKategorie.value = value }

    var exNewLadungstraegerID: UUID
        get() = field_exNewLadungstraegerID.value
        set(value) { field_exNewLadungstraegerID.value = value }
}
