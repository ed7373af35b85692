/*
 * Declares the fields of a photo record: a record factory that builds PhotoRecord instances, named
 * boolean and string field descriptors with their defaults, and one shared default instance in the
 * companion.
 */
package com.garrolor.itemtracker.data.collection

import com.garrolor.itemtracker.data.json.fields.fieldStructs.BooleanFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class PhotoStruct {
    companion object {
        val default = PhotoStruct()
    }

    val record = RecordStruct({ PhotoRecord() })
    val isSet = BooleanFieldStruct("isSet",false)
    val remoteName = StringFieldStruct("remoteName", "")
    val originalPath = StringFieldStruct("originalPath", "")
    val resizedPath = StringFieldStruct("resizedPath", "")
}
