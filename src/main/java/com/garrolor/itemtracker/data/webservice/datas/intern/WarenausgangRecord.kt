/*
 * Typed record for an outgoing goods entry with status, package number, location, login name and
 * comment. Each value lives in a field object built from the matching definition in
 * WarenausgangStruct, and the properties read and write through those fields. copy is handed to
 * the struct's record definition, which builds new instances with the no-argument constructor.
 */
package com.garrolor.itemtracker.data.webservice.datas.intern

import com.garrolor.itemtracker.data.json.fields.fields.IntField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase

class WarenausgangRecord : RecordBase() {
    /**
     * Shared definition that the init block reads, so it has to be assigned before the fields are
     * built.
     */
    var struct = WarenausgangStruct.default
    val field_statusId: IntField
    val field_packetNumber: StringField
    val field_standortId: IntField
    val field_loginName: StringField
    val field_comment: StringField

    /**
     * Each field gets the record's fields_ collection together with its definition from struct,
     * which links the field object to this record.
     */
    init {
        //init record
        field_statusId = IntField(fields_, struct.statusId)
        field_packetNumber = StringField(fields_, struct.packetNumber)
        field_standortId = IntField(fields_, struct.standortId)
        field_loginName = StringField(fields_, struct.loginName)
        field_comment = StringField(fields_, struct.comment)
    }

    /**
     * The copy comes from the struct's RecordStruct, which creates new records through the factory
     * lambda in WarenausgangStruct.
     */
    override fun copy(): WarenausgangRecord {
        return struct.record.copy(this)
    }


			var statusId: Int
                get() = field_statusId.value
                set(value) {
                    field_statusId.value = value
                }


			var packetNumber: String
                get() = field_packetNumber.value
                set(value) {
                    field_packetNumber.value = value
                }


			var standortId: Int
                get() = field_standortId.value
                set(value) {
                    field_standortId.value = value
                }


			var loginName: String
                get() = field_loginName.value
                set(value) {
                    field_loginName.value = value
                }


			var comment: String
                get() = field_comment.value
                set(value) {
                    field_comment.value = value
                }
    

}
