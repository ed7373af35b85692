/*
 * Typed record for an Abteilung DTO with id, standortId and name. Each property reads and writes a
 * field that is bound at construction to the descriptors in AbteilungDTOStruct.default.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fields.IntField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase

class AbteilungDTORecord : RecordBase() {
    var struct: AbteilungDTOStruct=AbteilungDTOStruct.default
    val field_id = IntField(fields_, struct.id)
    val field_standortId = IntField(fields_, struct.standortId)
    val field_name = StringField(fields_, struct.name)

    var id:Int
        get() = field_id.value
        set(value){field_id.value=value}
    var standortId:Int
        get() = field_standortId.value
        set(value){field_standortId.value=value}
    var name:String
        get() = field_name.value
        set(value){field_name.value=value}

    /**
     * Delegates to the struct's RecordStruct, whose factory creates a new AbteilungDTORecord.
     */
    override fun copy(): AbteilungDTORecord {
        return struct.record.copy(this)
    }

}
