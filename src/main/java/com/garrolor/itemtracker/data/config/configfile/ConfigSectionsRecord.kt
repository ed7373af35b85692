/*
 * Top-level config record holding one "sections" collection of ConfigSectionRecord trees. It is
 * registered in fields_ with the layout from ConfigSectionsStruct.default, and copy delegates to
 * that struct's RecordStruct.
 */
package com.garrolor.itemtracker.data.config.configfile

import com.garrolor.itemtracker.data.json.fields.fields.RecordCollectionField
import com.garrolor.itemtracker.data.json.records.RecordBase

class ConfigSectionsRecord() : RecordBase() {

    var struct: ConfigSectionsStruct = ConfigSectionsStruct.default

    val field_sections = RecordCollectionField(fields_, struct.sections)

    override fun copy(): ConfigSectionsRecord {
        return struct.record.copy(this)
    }

    var sections: MutableList<ConfigSectionRecord>
        get() = field_sections.value
        set(value) { field_sections.value = value }

}
