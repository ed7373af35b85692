/*
 * Typed wrapper over a barcode's JSON fields. It pairs each field_ object from the base fields_
 * collection with its BarcodeDTOStruct descriptor and exposes the value as id and name.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fields.IntField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase

class BarcodeDTORecord : RecordBase() {
    /**
     * This must stay above the field_ lines, which read it while they are constructed.
     */
    var struct: BarcodeDTOStruct = BarcodeDTOStruct.default

    val field_id = IntField(fields_,struct.id)
    val field_name = StringField(fields_,struct.name)

    var id: Int
        get() = field_id.value
        set(value) { field_id.value = value }
    var name: String
        get() = field_name.value
        set(value) { field_name.value = value }

    override fun copy(): BarcodeDTORecord =
        struct.record.copy(this)

}
