/*
 * Holds one Benutzer entry as typed properties over JSON fields. Each field_ object combines the
 * base fields_ collection with the matching BenutzerDTOStruct descriptor, and each property reads
 * and writes that field's value. The struct supplies the factory used by copy, and
 * getEmailObscured derives a display form of the email.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.common.data.StringTools
import com.garrolor.itemtracker.data.json.fields.fields.BooleanField
import com.garrolor.itemtracker.data.json.fields.fields.IntField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.fields.fields.UUIDField
import com.garrolor.itemtracker.data.json.records.RecordBase

import java.util.UUID

class BenutzerDTORecord : RecordBase() {
    /**
     * This is declared first because the field_ initializers read it in order. Replacing it
     * afterwards does not rebind fields that are already built.
     */
    var struct: BenutzerDTOStruct = BenutzerDTOStruct.default

    /**
     * Unlike the Int ids of the Anlage and Barcode records, this id is a UUIDField.
     */
    val field_id = UUIDField(fields_,struct.id)
    val field_standortId = IntField(fields_,struct.standortId)
    val field_abteilungId = IntField(fields_,struct.abteilungId)
    val field_rolleId = IntField(fields_,struct.rolleId)
    val field_email = StringField(fields_,struct.email)
    val field_vorname = StringField(fields_,struct.vorname)
    val field_nachname = StringField(fields_,struct.nachname)
    val field_gesperrt = BooleanField(fields_,struct.gesperrt)

    var id: UUID
        get() = field_id.value
        set(value) { field_id.value = value }
    var standortId: Int
        get() = field_standortId.value
        set(value) { field_standortId.value = value }
    var abteilungId: Int
        get() = field_abteilungId.value
        set(value) { field_abteilungId.value = value }
    var rolleId: Int
        get() = field_rolleId.value
        set(value) { field_rolleId.value = value }
    var email: String
        get() = field_email.value
        set(value) { field_email.value = value }
    var vorname: String
        get() = field_vorname.value
        set(value) { field_vorname.value = value }
    var nachname: String
        get() = field_nachname.value
        set(value) { field_nachname.value = value }
    var gesperrt: Boolean
        get() = field_gesperrt.value
        set(value) { field_gesperrt.value = value }

    override fun copy(): BenutzerDTORecord =
        struct.record.copy(this)

    /**
     * This reads email when called, so the result follows the latest value set, and passes it
     * through StringTools.obscure.
     */
    fun getEmailObscured(): String = StringTools.obscure(email)
}
