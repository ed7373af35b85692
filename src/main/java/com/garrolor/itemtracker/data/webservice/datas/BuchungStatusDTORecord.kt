/*
 * Typed record for a Buchung status entry, laid out like BuchungDTORecord. Each field pairs the
 * record's fields_ with a description from BuchungStatusDTOStruct.default, and the properties read
 * and write those fields' values. copy() delegates to the struct's RecordStruct.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fields.InstantField
import com.garrolor.itemtracker.data.json.fields.fields.IntField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase
import org.threeten.bp.Instant

class BuchungStatusDTORecord : RecordBase()
{
    /**
     * This must stay above the fields, because their initializers read it during construction.
     * Assigning it later does not rebind them.
     */
    var struct: BuchungStatusDTOStruct = BuchungStatusDTOStruct.default

    val field_id = IntField(fields_, struct.id)

    val field_standortId = IntField(fields_, struct.standortId)

    val field_quellTyp = StringField(fields_, struct.quellTyp)

    val field_quellId = IntField(fields_, struct.quellId)

    val field_lieferstatusId = IntField(fields_, struct.lieferstatusId)

    val field_benutzer = StringField(fields_, struct.benutzer)

    val field_kommentar = StringField(fields_, struct.kommentar)

    val field_datum = InstantField(fields_, struct.datum)

    /**
     * Returns whatever the struct's RecordStruct produces from this record, typed as
     * BuchungStatusDTORecord.
     */
    override fun copy(): BuchungStatusDTORecord = struct.record.copy(this)

    /**
     * Pass-through properties to each field's value; this class adds no checks or conversion.
     */
    var id: Int
        get() = field_id.value
        set(value) { field_id.value = value }

    var standortId: Int
        get() = field_standortId.value
        set(value) { field_standortId.value = value }

    var quellTyp: String
        get() = field_quellTyp.value
        set(value) { field_quellTyp.value = value }

    var quellId: Int
        get() = field_quellId.value
        set(value) { field_quellId.value = value }

    var lieferstatusId: Int
        get() = field_lieferstatusId.value
        set(value) { field_lieferstatusId.value = value }

    var benutzer: String
        get() = field_benutzer.value
        set(value) { field_benutzer.value = value }

    var kommentar: String
        get() = field_kommentar.value
        set(value) { field_kommentar.value = value }

    var datum: Instant
        get() = field_datum.value
        set(value) { field_datum.value = value }
}
