/*
 * Declares the Lieferstatus field descriptors, each a JSON name with Props, and the RecordStruct
 * whose factory lambda builds LieferstatusDTORecord. The companion's default is the single
 * instance every record binds to.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fieldStructs.BooleanFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class LieferstatusDTOStruct {

    val record = RecordStruct { LieferstatusDTORecord() }

	val id = IntFieldStruct("id", props = IntFieldStruct.Props())
    
    val identifier = IntFieldStruct("identifier", props = IntFieldStruct.Props(readOnly = true))
    
    val text = StringFieldStruct("text", props = StringFieldStruct.Props(readOnly = true, maxLength = 50))
    
    /**
     * kurztext gets maxLength 5 where text gets 50.
     */
    val kurztext = StringFieldStruct("kurztext", props = StringFieldStruct.Props(readOnly = true, maxLength = 5))
    
    /**
     * kommentar, textInfodesk and groupName are marked required, not readOnly, and carry no
     * maxLength.
     */
    val kommentar = StringFieldStruct("kommentar", props = StringFieldStruct.Props(required = true))
    
    val displayInfodesk = BooleanFieldStruct("displayInfodesk", props = BooleanFieldStruct.Props(readOnly = true))
    
    val textInfodesk = StringFieldStruct("textInfodesk", props = StringFieldStruct.Props(required = true))
    
    val groupName = StringFieldStruct("groupName", props = StringFieldStruct.Props(required = true))
    
    companion object{
        val default = LieferstatusDTOStruct()
    }
}
