/*
 * Describes the record layout of a config file: a record factory that builds ConfigSectionsRecord
 * and one field, "sections", holding a collection of ConfigSectionRecord values. The shared
 * default instance lets callers reuse this one description.
 */
package com.garrolor.itemtracker.data.config.configfile

import com.garrolor.itemtracker.data.json.fields.converters.RecordCollectionValueConverter
import com.garrolor.itemtracker.data.json.fields.converters.RecordValueConverter
import com.garrolor.itemtracker.data.json.fields.equalators.RecordCollectionEqualator
import com.garrolor.itemtracker.data.json.fields.equalators.RecordEqualator
import com.garrolor.itemtracker.data.json.fields.fieldStructs.RecordCollectionFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.RecordFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class ConfigSectionsStruct
{
	companion object
	{
		val default = ConfigSectionsStruct()
	}

	val record = RecordStruct { ConfigSectionsRecord() }
	// Each element is created with ::ConfigSectionRecord and converted by RecordValueConverter,
	// and collections are compared element by element with RecordEqualator.
	val sections = RecordCollectionFieldStruct("sections", RecordCollectionValueConverter(RecordValueConverter(), ::ConfigSectionRecord), RecordCollectionEqualator(RecordEqualator()), RecordFieldStruct.Props())
}
