/*
 * Describes the four log record fields: their JSON key names, log names, quoting flags and the
 * timestamp converter. It also holds the RecordStruct that creates and copies LogfileRecord
 * instances. Every new LogfileRecord reads the shared default instance.
 */
package com.garrolor.itemtracker.data.logfile

import com.garrolor.itemtracker.data.json.fields.converters.InstantValueConverter
import com.garrolor.itemtracker.data.json.fields.fieldStructs.InstantFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class LogfileStruct {

    /**
     * The lambda runs only when a record is needed, so building default does not recurse into
     * LogfileRecord.
     */
    val record = RecordStruct<LogfileRecord> { LogfileRecord() }

    val timestamp = InstantFieldStruct(
        "Timestamp", converter = InstantValueConverter.iso8601_WithMillis,
        props = InstantFieldStruct.Props(
            logName = "Timestamp",
            quoteJson = true
        )
    )

    /**
     * The only descriptor here with quoteJson set to false.
     */
    val eventType = StringFieldStruct(
        "EventType",
        props = StringFieldStruct.Props(
            logName = "EventType", quoteJson = false
        )
    )

    val event = StringFieldStruct(
        "Event",
        props = StringFieldStruct.Props(
            logName = "Event", quoteJson = true
        )
    )

    val content = StringFieldStruct(
        "Content",
        props = StringFieldStruct.Props(
            logName = "Content", quoteJson = true
        )
    )

    companion object {
        // Created once, and its field descriptors are shared by every LogfileRecord.
        val default = LogfileStruct()
    }
}
