/*
 * Holds one Kategorie record as typed field objects, each bound to fields_ and to its descriptor
 * in the shared KategorieDTOStruct. The Kotlin properties read and write those objects' value, and
 * copy() is handed to the struct's RecordStruct.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fields.IntField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase

class KategorieDTORecord : RecordBase() {
    /**
     * Declared before the fields because property initializers run top to bottom, so struct must
     * be set before they read its descriptors.
     */
    var struct = KategorieDTOStruct.default

    val field_id = IntField(fields_, struct.id)
    val field_standortId = IntField(fields_, struct.standortId)
    val field_name = StringField(fields_, struct.name)

    override fun copy(): KategorieDTORecord {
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

}
