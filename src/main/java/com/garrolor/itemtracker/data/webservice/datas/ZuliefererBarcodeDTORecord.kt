/*
 * Typed record for Zulieferer barcode data: six field_ wrappers bind to descriptors of
 * ZuliefererBarcodeDTOStruct.default, and the Int and String properties get and set their values
 * through them.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fields.IntField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase

class ZuliefererBarcodeDTORecord : RecordBase() {
    /**
     * Initialized before the field_ properties below, which read its descriptors during
     * construction; the blank lines between them do not change that order.
     */
    var struct = ZuliefererBarcodeDTOStruct.default



    val field_id = IntField(fields_, struct.id)
    val field_zuliefererId = IntField(fields_, struct.zuliefererId)
    val field_barcodeId = IntField(fields_, struct.barcodeId)
    val field_minLength = IntField(fields_, struct.minLength)
    val field_maxLength = IntField(fields_, struct.maxLength)
    val field_prefix = StringField(fields_, struct.prefix)

    /**
     * Builds the copy through struct.record, the RecordStruct typed to this class, so the result
     * is a ZuliefererBarcodeDTORecord without a cast.
     */
    public override fun copy(): ZuliefererBarcodeDTORecord {
        return struct.record.copy(this)
    }

    var id: Int
        get() = field_id.value
        set(value) {
            field_id.value = value
        }
    var zuliefererId: Int
        get() = field_zuliefererId.value
        set(value) {
            field_zuliefererId.value = value
        }
    var barcodeId: Int
        get() = field_barcodeId.value
        set(value) {
            field_barcodeId.value = value
        }
    /**
     * minLength and maxLength are exposed as plain Ints even though their descriptors are marked
     * optional; the getters return whatever the IntField holds.
     */
    var minLength: Int
        get() = field_minLength.value
        set(value) {
            field_minLength.value = value
        }
    var maxLength: Int
        get() = field_maxLength.value
        set(value) {
            field_maxLength.value = value
        }
    var prefix: String
        get() = field_prefix.value
        set(value) {
            field_prefix.value = value
        }


}
