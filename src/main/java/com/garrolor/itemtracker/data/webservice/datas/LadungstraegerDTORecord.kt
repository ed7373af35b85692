/*
 * Wraps one Ladungstraeger record. Each value lives in a typed field object built from fields_ and
 * the matching descriptor of LadungstraegerDTOStruct.default. The Kotlin properties below read and
 * write those objects' value, so no state sits outside them. copy() hands the work to the struct's
 * RecordStruct, whose factory lambda builds new instances.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fields.BooleanField
import com.garrolor.itemtracker.data.json.fields.fields.IntField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.fields.fields.UUIDField
import com.garrolor.itemtracker.data.json.records.RecordBase

import java.util.UUID

class LadungstraegerDTORecord : RecordBase() {
    /**
     * Declared first because initializers run in order. The fields capture these descriptors once
     * at construction, so assigning struct later changes only what copy() uses.
     */
    var struct = LadungstraegerDTOStruct.default

    val field_id = IntField(fields_, struct.id)
    val field_standortId = IntField(fields_, struct.standortId)
    val field_name = StringField(fields_, struct.name)
    val field_barcode = StringField(fields_, struct.barcode)
    /**
     * exNewID holds a UUID, and its descriptor is the only one here marked required.
     */
    val field_exNewID = UUIDField(fields_, struct.exNewID)
    val field_gesperrt = BooleanField(fields_, struct.gesperrt)

    override fun copy(): LadungstraegerDTORecord {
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

    
    var name: String
        get() = field_name.value
        set(value) {
            field_name.value = value
        }

    
    var barcode: String
        get() = field_barcode.value
        set(value) {
            field_barcode.value = value
        }

    
    var exNewID: UUID
        get() = field_exNewID.value
        set(value) {
            field_exNewID.value = value
        }

    
    var gesperrt: Boolean
        get() = field_gesperrt.value
        set(value) {
            field_gesperrt.value = value
        }

}
