/*
 * Wraps one Lieferstatus record as eight typed field objects: two Int, five String and one
 * Boolean. Each is bound to fields_ and to its descriptor in LieferstatusDTOStruct.default. The
 * Kotlin properties are thin views, where a getter returns the field object's value and a setter
 * assigns it. copy() delegates to the struct's RecordStruct.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fields.BooleanField
import com.garrolor.itemtracker.data.json.fields.fields.IntField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase

class LieferstatusDTORecord : RecordBase() {
    /**
     * Set first so the field initializers below can read its descriptors.
     */
    var struct = LieferstatusDTOStruct.default

    val field_id = IntField(fields_, struct.id)
    /**
     * identifier is an Int field of its own, separate from id, with its own readOnly descriptor.
     */
    val field_identifier = IntField(fields_, struct.identifier)
    val field_text = StringField(fields_, struct.text)
    val field_kurztext = StringField(fields_, struct.kurztext)
    val field_kommentar = StringField(fields_, struct.kommentar)
    /**
     * displayInfodesk is the record's only Boolean field.
     */
    val field_displayInfodesk = BooleanField(fields_, struct.displayInfodesk)
    val field_textInfodesk = StringField(fields_, struct.textInfodesk)
    val field_groupName = StringField(fields_, struct.groupName)

    override fun copy(): LieferstatusDTORecord {
        return struct.record.copy(this)
    }
    var id: Int
        get() = field_id.value
        set(value) {
            field_id.value = value
        }

    
    var identifier: Int
        get() = field_identifier.value
        set(value) {
            field_identifier.value = value
        }

    
    var text: String
        get() = field_text.value
        set(value) {
            field_text.value = value
        }

    
    var kurztext: String
        get() = field_kurztext.value
        set(value) {
            field_kurztext.value = value
        }

    
    var kommentar: String
        get() = field_kommentar.value
        set(value) {
            field_kommentar.value = value
        }

    
    var displayInfodesk: Boolean
        get() = field_displayInfodesk.value
        set(value) {
            field_displayInfodesk.value = value
        }

    
    var textInfodesk: String
        get() = field_textInfodesk.value
        set(value) {
            field_textInfodesk.value = value
        }

    
    var groupName: String
        get() = field_groupName.value
        set(value) {
            field_groupName.value = value
        }

}
