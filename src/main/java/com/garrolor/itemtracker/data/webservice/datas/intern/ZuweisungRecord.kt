/*
 * Typed record for assigning a package to a recipient, holding package number, recipient id,
 * comment, location and user. Its fields are created from ZuweisungStruct's definitions on the
 * record's fields_ collection, and the properties pass values straight through to them. copy goes
 * through the struct's record definition.
 */
package com.garrolor.itemtracker.data.webservice.datas.intern

import com.garrolor.itemtracker.data.json.fields.fields.IntField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase

class ZuweisungRecord : RecordBase() {
   var struct = ZuweisungStruct.default
        val field_paketNr: StringField
        val field_empfaengerId: IntField
        val field_kommentar: StringField
        val field_standortId: IntField
        val field_benutzer: StringField

    /**
     * The fields depend on struct, so struct must already be set when this block runs; each field
     * is built from its definition in struct.
     */
    init {
        //init record
        field_paketNr = StringField(fields_, struct.paketNr)
        field_empfaengerId = IntField(fields_, struct.empfaengerId)
        field_kommentar = StringField(fields_, struct.kommentar)
        field_standortId = IntField(fields_, struct.standortId)
        field_benutzer = StringField(fields_, struct.benutzer)
    }

    /**
     * The copy is produced by ZuweisungStruct's record definition.
     */
    override fun copy(): ZuweisungRecord {
        return struct.record.copy(this)
    }

			/**
			 * Each property keeps no value of its own; reads and writes go to the backing field
			 * object.
			 */
			var paketNr: String
                get() = field_paketNr.value
                set(value) {field_paketNr.value = value}


			var empfaengerId: Int
                get() = field_empfaengerId.value
                set(value) {field_empfaengerId.value = value}


			var kommentar: String
                get() = field_kommentar.value
                set(value) {field_kommentar.value = value}


			var standortId: Int
                get() = field_standortId.value
                set(value) {field_standortId.value = value}


			var benutzer: String
                get() = field_benutzer.value
                set(value) {field_benutzer.value = value}

}
