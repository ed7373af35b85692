/*
 * Holds one integer id and seven strings as fields bound to descriptors from
 * StandortDTOStruct.default, each exposed through a property that reads or writes the field's
 * value. copy hands this record to the struct's RecordStruct instead of copying field by field
 * here.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fields.IntField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase

class StandortDTORecord() : RecordBase() {
    /**
     * This must precede the field_ declarations, because their initialisers read descriptors from
     * it in declaration order.
     */
    var struct = StandortDTOStruct.default

    /**
     * The id getter converts with toInt, while the string getters return the value as is, and
     * every setter stores what it receives.
     */
    val field_id = IntField(fields_, struct.id)
    val field_kurztext = StringField(fields_, struct.kurztext)
    val field_name1 = StringField(fields_, struct.name1)
    val field_name2 = StringField(fields_, struct.name2)
    val field_name3 = StringField(fields_, struct.name3)
    val field_strasse = StringField(fields_, struct.strasse)
    val field_plz = StringField(fields_, struct.plz)
    val field_ort = StringField(fields_, struct.ort)

    override fun copy(): StandortDTORecord =
        struct.record.copy(this)

    // Allow direct access to fields.
	var id: Int
		get() = field_id.value.toInt()
		set(value) { field_id.value = value }
	var kurztext: String
		get() = field_kurztext.value
		set(value) { field_kurztext.value = value }
	var name1: String
		get() = field_name1.value
		set(value) { field_name1.value = value }
	var name2: String
		get() = field_name2.value
		set(value) { field_name2.value = value }
	var name3: String
		get() = field_name3.value
		set(value) { field_name3.value = value }
	var strasse: String
		get() = field_strasse.value
		set(value) { field_strasse.value = value }
	var plz: String
		get() = field_plz.value
		set(value) { field_plz.value = value }
	var ort: String
		get() = field_ort.value
		set(value) { field_ort.value = value }
}
