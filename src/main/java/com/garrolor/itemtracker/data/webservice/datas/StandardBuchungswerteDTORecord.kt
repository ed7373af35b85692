/*
 * Stores seven integer ids as IntFields whose descriptors come from
 * StandardBuchungswerteDTOStruct.default, with Int properties that read each field's value through
 * toInt and write plain Ints back. copy passes this record to the struct's RecordStruct, so
 * copying follows the same descriptors.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fields.IntField
import com.garrolor.itemtracker.data.json.records.RecordBase

class StandardBuchungswerteDTORecord() : RecordBase() {
    /**
     * The field_ initialisers below read from this, so it has to be declared ahead of them.
     */
    var struct = StandardBuchungswerteDTOStruct.default

    val field_id = IntField(fields_, struct.id)
    val field_standortId = IntField(fields_, struct.standortId)
    val field_absenderId = IntField(fields_, struct.absenderId)
    val field_empfaengerId = IntField(fields_, struct.empfaengerId)
    val field_zuliefererId = IntField(fields_, struct.zuliefererId)
    val field_ladungstraegerId = IntField(fields_, struct.ladungstraegerId)
    val field_kategorieId = IntField(fields_, struct.kategorieId)

    override fun copy(): StandardBuchungswerteDTORecord =
        struct.record.copy(this)

    // Allow direct access to fields.
	var id: Int
		get() = field_id.value.toInt()
		set(value) { field_id.value = value }
	/**
	 * Like every getter here, this converts the stored field value with toInt, so callers always
	 * get an Int however the field keeps it.
	 */
	var standortId: Int
		get() = field_standortId.value.toInt()
		set(value) { field_standortId.value = value }
	var absenderId: Int
		get() = field_absenderId.value.toInt()
		set(value) { field_absenderId.value = value }
	var empfaengerId: Int
		get() = field_empfaengerId.value.toInt()
		set(value) { field_empfaengerId.value = value }
	var zuliefererId: Int
		get() = field_zuliefererId.value.toInt()
		set(value) { field_zuliefererId.value = value }
	var ladungstraegerId: Int
		get() = field_ladungstraegerId.value.toInt()
		set(value) { field_ladungstraegerId.value = value }
	var kategorieId: Int
		get() = field_kategorieId.value.toInt()
		set(value) { field_kategorieId.value = value }
}
