/*
 * Field layout for a config section record: a string field "section" and two record collections,
 * "items" and "sections". Each collection pairs a RecordCollectionValueConverter, which wraps a
 * RecordValueConverter and a factory for its element type, with a RecordCollectionEqualator built
 * on RecordEqualator.
 */
package com.garrolor.itemtracker.data.config.configfile

import com.garrolor.itemtracker.data.json.fields.converters.RecordCollectionValueConverter
import com.garrolor.itemtracker.data.json.fields.converters.RecordValueConverter
import com.garrolor.itemtracker.data.json.fields.equalators.RecordCollectionEqualator
import com.garrolor.itemtracker.data.json.fields.equalators.RecordEqualator
import com.garrolor.itemtracker.data.json.fields.fieldStructs.RecordCollectionFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.RecordFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class ConfigSectionStruct {
    companion object {
        val default = ConfigSectionStruct()
    }

    val record = RecordStruct {
        ConfigSectionRecord()
    }

    /**
     * Unlike the string fields in ConfigItemStruct, no default value is passed here.
     */
    val section = StringFieldStruct("section", props = StringFieldStruct.Props())
    val items = RecordCollectionFieldStruct("items",
        RecordCollectionValueConverter(RecordValueConverter()) {
            ConfigItemRecord()
        },
        RecordCollectionEqualator(RecordEqualator()),
        props = RecordFieldStruct.Props())
    /**
     * The factory lambda creates ConfigSectionRecord, which itself reads
     * ConfigSectionStruct.default. Because the lambda runs only when elements are created,
     * building default does not recurse into itself.
     */
    val sections = RecordCollectionFieldStruct("sections",
        RecordCollectionValueConverter(RecordValueConverter()) {
            ConfigSectionRecord()
        },
        RecordCollectionEqualator(RecordEqualator()),
        props = RecordFieldStruct.Props())
}
