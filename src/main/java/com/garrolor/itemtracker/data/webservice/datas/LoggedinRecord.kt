/*
 * Holds the logged-in session as a record with two nested records, User and TokenManager, each
 * built from the matching descriptor in LoggedinStruct. Every property is a thin accessor over a
 * field object registered in fields_ from RecordBase, so reads and writes go through those field
 * objects rather than backing fields. Property initializers run in declaration order, so struct is
 * set before the field objects read from it. Because they read it only once, assigning a new
 * struct afterwards leaves the existing fields tied to the default descriptors.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fields.IntField
import com.garrolor.itemtracker.data.json.fields.fields.RecordField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.fields.fields.UUIDField
import com.garrolor.itemtracker.data.json.records.RecordBase
import java.util.UUID

class LoggedinRecord : RecordBase() {
    var struct: LoggedinStruct = LoggedinStruct.default
    /**
     * Delegates to the descriptor's record factory, passing this record as the source.
     */
    override fun copy(): LoggedinRecord =
        struct.record.copy(this)

    /**
     * The nested User record is reached through this field; the user property below only forwards
     * to field_user.value.
     */
    val field_user: RecordField<User> = RecordField(fields_, struct.user)
    var user: User
        get() = field_user.value
        set(value) { field_user.value = value }

    val field_tokenManager: RecordField<TokenManager> = RecordField(fields_, struct.tokenManager)
    var tokenManager: TokenManager
        get() = field_tokenManager.value
        set(value) { field_tokenManager.value = value }


    class User : RecordBase() {
        var struct: LoggedinStruct.User = LoggedinStruct.User.default
        override fun copy(): User =
            struct.record.copy(this)

        val field_uid: UUIDField = UUIDField(fields_, struct.uid)
        var uid: UUID
            get() = field_uid.value
            set(value) { field_uid.value = value }

        val field_firstname: StringField = StringField(fields_, struct.firstname)
        var firstname: String
            get() = field_firstname.value
            set(value) { field_firstname.value = value }

        val field_lastname: StringField = StringField(fields_, struct.lastname)
        var lastname: String
            get() = field_lastname.value
            set(value) { field_lastname.value = value }

        val field_email: StringField = StringField(fields_, struct.email)
        var email: String
            get() = field_email.value
            set(value) { field_email.value = value }

        val field_role: StringField = StringField(fields_, struct.role)
        var role: String
            get() = field_role.value
            set(value) { field_role.value = value }
    }

    /**
     * Same pattern as User: struct must stay declared first, since each field initializer below
     * reads it.
     */
    class TokenManager : RecordBase() {
        var struct: LoggedinStruct.TokenManager = LoggedinStruct.TokenManager.default
        override fun copy(): TokenManager =
            struct.record.copy(this)

        val field_accessToken: StringField = StringField(fields_, struct.accessToken)
        var accessToken: String
            get() = field_accessToken.value
            set(value) { field_accessToken.value = value }

        /**
         * accessTokenExp is a plain Int, with no unit or time base fixed by this code.
         */
        val field_accessTokenExp: IntField = IntField(fields_, struct.accessTokenExp)
        var accessTokenExp: Int
            get() = field_accessTokenExp.value
            set(value) { field_accessTokenExp.value = value }

        val field_refreshToken: StringField = StringField(fields_, struct.refreshToken)
        var refreshToken: String
            get() = field_refreshToken.value
            set(value) { field_refreshToken.value = value }
    }
}
