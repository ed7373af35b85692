/*
 * Describes the fields of LoggedinRecord and its nested User and TokenManager records. Each field
 * descriptor pairs a field name with its props, and each record descriptor carries a factory
 * lambda. The companion default instances are what the record classes read when their fields are
 * built, so one descriptor object per class is shared by every record created with defaults.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.converters.RecordValueConverter
import com.garrolor.itemtracker.data.json.fields.equalators.RecordEqualator
import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.RecordFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.UUIDFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class LoggedinStruct {
    val record: RecordStruct<LoggedinRecord> = RecordStruct { LoggedinRecord() }
    /**
     * recordValueFactory builds a new LoggedinRecord.User on each call, and the converter and
     * equalator are fresh instances for this field alone.
     */
    val user: RecordFieldStruct<LoggedinRecord.User> = RecordFieldStruct(
        name = "user",
        recordValueFactory = { LoggedinRecord.User() },
        converter = RecordValueConverter(),
        equalator = RecordEqualator(),
        props = RecordFieldStruct.Props(),
    )
    val tokenManager: RecordFieldStruct<LoggedinRecord.TokenManager> = RecordFieldStruct(
        name = "tokenManager",
        recordValueFactory = { LoggedinRecord.TokenManager() },
        converter = RecordValueConverter(),
        equalator = RecordEqualator(),
        props = RecordFieldStruct.Props(),
    )

    companion object {
        // This is the struct every new LoggedinRecord starts with, and its field descriptors back
        // the fields of every such record.
        val default = LoggedinStruct()
    }

    class User {
        val record: RecordStruct<LoggedinRecord.User> = RecordStruct { LoggedinRecord.User() }
        /**
         * Only uid is marked notnull here; firstname, lastname, email and role use default props.
         */
        val uid = UUIDFieldStruct(
            name = "uid",
            props = UUIDFieldStruct.Props(notnull = true),
        )
        val firstname = StringFieldStruct(
            name = "firstname",
            props = StringFieldStruct.Props(),
        )
        val lastname = StringFieldStruct(
            name = "lastname",
            props = StringFieldStruct.Props(),
        )
        val email = StringFieldStruct(
            name = "email",
            props = StringFieldStruct.Props(),
        )
        val role = StringFieldStruct(
            name = "role",
            props = StringFieldStruct.Props(),
        )
        companion object {
            val default = User()
        }
    }

    class TokenManager {
        val record: RecordStruct<LoggedinRecord.TokenManager> = RecordStruct { LoggedinRecord.TokenManager() }
        /**
         * All three token fields, including the Int expiry, are marked notnull.
         */
        val accessToken = StringFieldStruct(
            name = "accessToken",
            props = StringFieldStruct.Props(notnull = true),
        )
        val accessTokenExp = IntFieldStruct(
            name = "accessTokenExp",
            props = IntFieldStruct.Props(notnull = true),
        )
        val refreshToken = StringFieldStruct(
            name = "refreshToken",
            props = StringFieldStruct.Props(notnull = true),
        )
        companion object {
            val default = TokenManager()
        }
    }
}
