/*
 * Record for one named config section that holds its item records and nested child sections, so
 * sections form a tree. Its fields are registered in fields_ with the layout from
 * ConfigSectionStruct.default, and the properties read and write through them.
 */
package com.garrolor.itemtracker.data.config.configfile

import com.garrolor.itemtracker.data.json.fields.fields.RecordCollectionField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase

class ConfigSectionRecord() : RecordBase() {

    /**
     * The fields below read struct during initialisation, so assigning a different struct
     * afterwards leaves them bound to the default layout.
     */
    var struct: ConfigSectionStruct = ConfigSectionStruct.default

    val field_section = StringField(fields_, struct.section)
    val field_items = RecordCollectionField(fields_, struct.items)
    /**
     * Elements are ConfigSectionRecord again, so the nesting depth is limited only by the data.
     */
    val field_sections = RecordCollectionField(fields_, struct.sections)

    override fun copy(): ConfigSectionRecord {
        return struct.record.copy(this)
    }

    var section: String
        get() = field_section.value
        set(value) { field_section.value = value }

    var items: MutableList<ConfigItemRecord>
        get() = field_items.value
        set(value) { field_items.value = value }

    var sections: MutableList<ConfigSectionRecord>
        get() = field_sections.value
        set(value) { field_sections.value = value }

}
