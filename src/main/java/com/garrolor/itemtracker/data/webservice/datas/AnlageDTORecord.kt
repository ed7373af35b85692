/*
 * Holds one Anlage entry as typed Kotlin properties over generic JSON fields. Each field_ object
 * is built from the base class's fields_ collection and the matching descriptor in struct. Each
 * public property reads and writes that field's value. The struct also supplies the factory that
 * copy uses.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fields.IntField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase

class AnlageDTORecord : RecordBase() {
    /**
     * This is declared above the field_ lines because Kotlin runs initializers in order and those
     * lines read struct. Reassigning struct later leaves the existing fields bound to the default
     * descriptors.
     */
    var struct: AnlageDTOStruct = AnlageDTOStruct.default

    val field_id = IntField(fields_,struct.id)
    val field_standortId = IntField(fields_,struct.standortId)
    val field_buchungId = IntField(fields_,struct.buchungId)
    val field_dateiname = StringField(fields_,struct.dateiname)
    val field_benutzer = StringField(fields_,struct.benutzer)
    val field_datum = StringField(fields_,struct.datum)

    var id: Int
        get() = field_id.value
        set(value) { field_id.value = value }
    var standortId: Int
        get() = field_standortId.value
        set(value) { field_standortId.value = value }
    var buchungId: Int
        get() = field_buchungId.value
        set(value) { field_buchungId.value = value }
    var dateiname: String
        get() = field_dateiname.value
        set(value) { field_dateiname.value = value }
    var benutzer: String
        get() = field_benutzer.value
        set(value) { field_benutzer.value = value }
    var datum: String
        get() = field_datum.value
        set(value) { field_datum.value = value }

    /**
     * This hands the record to the struct's RecordStruct, whose factory lambda creates a fresh
     * AnlageDTORecord.
     */
    override fun copy(): AnlageDTORecord =
        struct.record.copy(this)

}
