/*
 * Typed record for Standort language entries. Each field_ wraps the matching descriptor of
 * StandortSpracheDTOStruct.default, and the Kotlin properties read and write through those
 * wrappers.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fields.IntField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase

class StandortSpracheDTORecord : RecordBase() {
    /**
     * Must stay above the field_ lines: properties initialize in declaration order, so moving it
     * down would make those initializers read struct before it is set and fail.
     */
    var struct = StandortSpracheDTOStruct.default
    val field_id = IntField(fields_, struct.id)
    val field_standortId = IntField(fields_, struct.standortId)
    val field_spracheId = StringField(fields_, struct.spracheId)
    val field_titel = StringField(fields_, struct.titel)

    public override fun copy(): StandortSpracheDTORecord {
        return struct.record.copy(this)
    }

    var id: Int
        get() = field_id.value
        set(value) {
            field_id.value = value
        }
    var standortId: Int
        get() = field_standortId.value
        set(value) {
            field_standortId.value = value
        }
    var spracheId: String
        get() = field_spracheId.value
        set(value) {
            field_spracheId.value = value
        }
    var titel: String
        get() = field_titel.value
        set(value) {
            field_titel.value = value
        }


}
