/*
 * Holds one log entry with a timestamp, event type, event and content, each field built from the
 * shared LogfileStruct.default descriptors. The fields join fields_ in declaration order, which
 * JSON output and positional copying rely on. Typed properties wrap the raw fields.
 */
package com.garrolor.itemtracker.data.logfile

import com.garrolor.itemtracker.data.json.fields.fields.InstantField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase
import org.threeten.bp.Instant

class LogfileRecord : RecordBase() {
    /**
     * Only read while the fields below are initialised, so reassigning it later does not change
     * them.
     */
    var struct: LogfileStruct = LogfileStruct.default
    val field_timestamp = InstantField(fields_, struct.timestamp)
    val field_eventType = StringField(fields_, struct.eventType)
    val field_event = StringField(fields_, struct.event)
    val field_content = StringField(fields_, struct.content)

    var timestamp: Instant
        get() = field_timestamp.value
        set(value) {
            field_timestamp.value = value
        }
    var eventType: LogType
        get() = try {
            enumValueOf<LogType>(field_eventType.value)
        } catch (e: IllegalArgumentException) {
            LogType.Default
        }
        set(value) {
            field_eventType.value = value.name
        }
    var event: String
        get() = field_event.value
        set(value) {
            field_event.value = value
        }
    var content: String
        get() = field_content.value
        set(value) {
            field_content.value = value
        }

    /**
     * Builds a new LogfileRecord and copies this record's field values into it by position.
     */
    override fun copy(): LogfileRecord {
        return struct.record.copy(this)
    }
}
