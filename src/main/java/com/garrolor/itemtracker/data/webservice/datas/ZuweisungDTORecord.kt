/*
 * Gives typed access to six stored values of a Zuweisung record. Each field object is created with
 * the base class's fields_ and its descriptor from ZuweisungDTOStruct. Every property reads and
 * writes through its field object's value.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fields.IntField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase

class ZuweisungDTORecord : RecordBase()
{
    /**
     * This must stay above the fields, because initializers run in declaration order and the
     * field_ initializers read struct. Reassigning struct later does not rebind fields that were
     * already built.
     */
    var struct: ZuweisungDTOStruct = ZuweisungDTOStruct.default

    val field_standortId = IntField(fields_, struct.standortId)
    val field_quellTyp = StringField(fields_, struct.quellTyp)
    val field_quellId = IntField(fields_, struct.quellId)
    val field_referenzTyp = StringField(fields_, struct.referenzTyp)
    val field_referenzId = IntField(fields_, struct.referenzId)
    val field_kommentar = StringField(fields_, struct.kommentar)

    override fun copy(): ZuweisungDTORecord { return this.struct.record.copy(this) }

    /**
     * Reading throws when the field holds null, because the value is cast to a non-null Int. The
     * String getters throw the same way through !!.
     */
    var standortId: Int
            get() = field_standortId.value as Int
            set(value) { field_standortId.value = value }


    var quellTyp: String
            get() = field_quellTyp.value!!
            set(value) { field_quellTyp.value = value }


    var quellId: Int
            get() = field_quellId.value as Int
            set(value) { field_quellId.value = value }


    var referenzTyp: String
            get() = field_referenzTyp.value!!
            set(value) { field_referenzTyp.value = value }


    var referenzId: Int
            get() = field_referenzId.value as Int
            set(value) { field_referenzId.value = value }


    var kommentar: String
            get() = field_kommentar.value!!
            set(value) { field_kommentar.value = value }

}
