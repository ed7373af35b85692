/*
 * Declares descriptors for the six Zulieferer barcode fields and a RecordStruct that creates new
 * ZuliefererBarcodeDTORecord objects. Records take their descriptors from the shared default
 * instance.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.records.RecordStruct

class ZuliefererBarcodeDTOStruct {

    val record: RecordStruct<ZuliefererBarcodeDTORecord> = RecordStruct {
        ZuliefererBarcodeDTORecord()
    }

    val id: IntFieldStruct = IntFieldStruct(
        name = "id",
        props = IntFieldStruct.Props()
    )
    val zuliefererId: IntFieldStruct = IntFieldStruct(
        name = "zuliefererId",
        props = IntFieldStruct.Props(
            isNullable = true,
        )
    )
    val barcodeId: IntFieldStruct = IntFieldStruct(
        name = "barcodeId",
        props = IntFieldStruct.Props(
            isNullable = true
        )
    )

    /**
     * minLength and maxLength are set optional, unlike zuliefererId and barcodeId, which are set
     * nullable; these are separate Props flags.
     */
    val minLength: IntFieldStruct = IntFieldStruct(
        name = "minLength",
        props = IntFieldStruct.Props(
            isOptional = true
        )
    )

    val maxLength: IntFieldStruct = IntFieldStruct(
        name = "maxLength",
        props = IntFieldStruct.Props(
            isOptional = true
        )
    )

    val prefix: StringFieldStruct = StringFieldStruct(
        name = "prefix",
        props = StringFieldStruct.Props(
            maxLength = 50,
            isNullable = true
        )
    )

    companion object {
        // Created once per class load and read by ZuliefererBarcodeDTORecord.struct, so all
        // records start on the same descriptors.
        val default = ZuliefererBarcodeDTOStruct()
    }
}
