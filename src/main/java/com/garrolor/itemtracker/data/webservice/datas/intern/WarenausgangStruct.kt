/*
 * Declares the JSON field definitions for WarenausgangRecord, along with the factory that creates
 * empty records.
 */
package com.garrolor.itemtracker.data.webservice.datas.intern

import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class WarenausgangStruct {
    val record = RecordStruct<WarenausgangRecord> { WarenausgangRecord() }
    /**
     * PacketNumber, StatusId and StandortId are the required fields; LoginName and Comment are
     * optional. The string limits are 50 for PacketNumber, 50 for LoginName and 80 for Comment.
     */
    val packetNumber = StringFieldStruct("PacketNumber", props = StringFieldStruct.Props(required = true, maxLength = 50))
    val statusId = IntFieldStruct("StatusId", props = IntFieldStruct.Props(required = true))
    val standortId = IntFieldStruct("StandortId", props = IntFieldStruct.Props(required = true))
    val loginName = StringFieldStruct("LoginName", props = StringFieldStruct.Props(maxLength = 50))
    val comment = StringFieldStruct("Comment", props = StringFieldStruct.Props(maxLength = 80))
    companion object {
        // Single instance used by every WarenausgangRecord, so all records share one set of
        // definitions.
        val default = WarenausgangStruct()
    }
}
