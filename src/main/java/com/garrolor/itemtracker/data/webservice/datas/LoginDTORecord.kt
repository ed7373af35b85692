/*
 * Carries login credentials as a record of two string fields described by LoginDTOStruct, plus a
 * derived obscured form of the email.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.common.data.StringTools
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase

class LoginDTORecord : RecordBase() {
    var struct: LoginDTOStruct = LoginDTOStruct.default
    override fun copy(): LoginDTORecord =
        struct.record.copy(this)

    val field_email: StringField = StringField(fields_, struct.email)
    var email: String
        get() = field_email.value
        set(value) { field_email.value = value }

    val field_password: StringField = StringField(fields_, struct.password)
    var password: String
        get() = field_password.value
        set(value) { field_password.value = value }

    /**
     * Recomputed from the current email on every read, so it always follows later changes to
     * email.
     */
    val emailObscured: String
        get() = StringTools.obscure(email)
}
