/*
 * Record for one config key/value pair, stored as two string fields registered in fields_ with the
 * layout from ConfigItemStruct.default. copy delegates to that struct's RecordStruct.
 */
package com.garrolor.itemtracker.data.config.configfile

import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase

class ConfigItemRecord : RecordBase() {

    /**
     * field_key and field_value read struct while they initialise, so reassigning struct later
     * does not change the field structs they use.
     */
    var struct: ConfigItemStruct = ConfigItemStruct.default

    val field_key = StringField(fields_, struct.key)
    val field_value = StringField(fields_, struct.value)

    override fun copy(): ConfigItemRecord {
        return struct.record.copy(this)
    }

    var key: String
        get() = field_key.value
        set(value) { field_key.value = value }
    var value: String
        get() = field_value.value
        set(value) { field_value.value = value }
}
