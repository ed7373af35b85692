/*
 * Describes the layout of a config item record. It has a RecordStruct whose factory creates
 * ConfigItemRecord, and two string field structs named "key" and "value", each given "". It is
 * shared through default.
 */
package com.garrolor.itemtracker.data.config.configfile

import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class ConfigItemStruct {
    companion object {
        val default = ConfigItemStruct()
    }

    val record = RecordStruct {
        ConfigItemRecord()
    }

    val key = StringFieldStruct("key", "", props = StringFieldStruct.Props())
    val value = StringFieldStruct("value", "", props = StringFieldStruct.Props())
}
