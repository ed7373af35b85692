/*
 * Holds a string id and a titel as StringFields tied to descriptors from
 * StandardSpracheDTOStruct.default, and exposes both as String properties that read and write
 * those fields. copy goes through the struct's RecordStruct.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase

class StandardSpracheDTORecord() : RecordBase() {
    var struct = StandardSpracheDTOStruct.default

    val field_id = StringField(fields_, struct.id)
    val field_titel = StringField(fields_, struct.titel)

    override fun copy(): StandardSpracheDTORecord =
        struct.record.copy(this)

    // Allow direct access to fields.
	var id: String
		get() = field_id.value
		set(value) { field_id.value = value }
	var titel: String
		get() = field_titel.value
		set(value) { field_titel.value = value }
}
