/*
 * Typed record for Zulieferer data with an id, a standortId and seven string fields. Each field_
 * wrapper is built from the fields_ inherited from RecordBase and a descriptor of
 * ZuliefererDTOStruct. Every public property has no backing field and reads or writes its
 * wrapper's value, so the wrappers are the record's only storage.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fields.IntField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase

class ZuliefererDTORecord: RecordBase() {
    /**
     * Declared first so it is set when the field_ initializers read it. Being a var, it can be
     * reassigned later, but the wrappers keep the descriptors they were built with.
     */
    var struct: ZuliefererDTOStruct = ZuliefererDTOStruct.default
    val field_id = IntField(fields_, struct.id)
    val field_standortId = IntField(fields_, struct.standortId)
    val field_name = StringField(fields_, struct.name)
    val field_websiteURL = StringField(fields_, struct.websiteURL)
    val field_trackingURL= StringField(fields_, struct.trackingURL)
    val field_matchcode = StringField(fields_, struct.matchcode)
    val field_kommentar= StringField(fields_, struct.kommentar)
    val field_textfarbe = StringField(fields_, struct.textfarbe)
    val field_hintergrundfarbe = StringField(fields_, struct.hintergrundfarbe)

    /**
     * Reads struct.record at call time, so a reassigned struct decides which RecordStruct performs
     * the copy.
     */
    public override fun copy(): ZuliefererDTORecord {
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
    var websiteURL: String
        get() = field_websiteURL.value
        set(value) {
            field_websiteURL.value = value
        }
    var trackingURL: String
        get() = field_trackingURL.value
        set(value) {
            field_trackingURL.value = value
        }
    var matchcode: String
        get() = field_matchcode.value
        set(value) {
            field_matchcode.value = value
        }
    var kommentar: String
        get() = field_kommentar.value
        set(value) {
            field_kommentar.value = value
        }
    var textfarbe: String
        get() = field_textfarbe.value
        set(value) {
            field_textfarbe.value = value
        }
    var hintergrundfarbe: String
        get() = field_hintergrundfarbe.value
        set(value) {
            field_hintergrundfarbe.value = value
        }


}
