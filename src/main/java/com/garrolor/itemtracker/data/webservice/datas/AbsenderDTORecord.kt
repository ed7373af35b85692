/*
 * Typed record for an Absender DTO. Each field object pairs the record's fields_ collection with a
 * descriptor from AbsenderDTOStruct. Every property reads and writes that field's value instead of
 * keeping its own backing state. copy hands this record to the struct's RecordStruct, whose
 * factory builds a new AbsenderDTORecord.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fields.IntField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase

class AbsenderDTORecord : RecordBase() {
    /**
     * The field initializers below read struct while the object is being constructed, so assigning
     * another struct afterwards leaves the existing fields bound to the default descriptors.
     */
    var struct: AbsenderDTOStruct=AbsenderDTOStruct.default
    val field_id = IntField(fields_, struct.id)
    val field_standortId = IntField(fields_, struct.standortId)
    val field_name1 = StringField(fields_, struct.name1)
    val field_name2 = StringField(fields_, struct.name2)
    val field_name3 = StringField(fields_, struct.name3)
    val field_strasse = StringField(fields_, struct.strasse)
    val field_plz = StringField(fields_, struct.plz)
    val field_ort = StringField(fields_, struct.ort)
    val field_zusatz1 = StringField(fields_, struct.zusatz1)
    val field_zusatz2 = StringField(fields_, struct.zusatz2)

    var id:Int
        get() = field_id.value
        set(value){field_id.value=value}
    var standortId:Int
        get() = field_standortId.value
        set(value){field_standortId.value=value}
    var name1:String
        get() = field_name1.value
        set(value){field_name1.value=value}
    var name2:String
        get() = field_name2.value
        set(value){field_name2.value=value}
    var name3:String
        get() = field_name3.value
        set(value){field_name3.value=value}
    var strasse:String
        get() = field_strasse.value
        set(value){field_strasse.value=value}
    var plz:String
        get() = field_plz.value
        set(value){field_plz.value=value}
    var ort:String
        get() = field_ort.value
        set(value){field_ort.value=value}
    var zusatz1:String
        get() = field_zusatz1.value
        set(value){field_zusatz1.value=value}
    var zusatz2:String
        get() = field_zusatz2.value
        set(value){field_zusatz2.value=value}

    /**
     * Delegates to the RecordStruct held in struct, passing this record as the source.
     */
    override fun copy(): AbsenderDTORecord {
        return struct.record.copy(this)
    }

}
