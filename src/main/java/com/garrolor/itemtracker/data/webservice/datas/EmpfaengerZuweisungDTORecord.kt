/*
 * Holds one EmpfaengerZuweisung DTO that links a buchungId to an empfaengerId with a kommentar.
 * Each property forwards to a field_ object built from fields_ and the matching descriptor on
 * struct.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fields.IntField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase

class EmpfaengerZuweisungDTORecord : RecordBase()
{
	/**
	 * This is declared before the field_ objects because their initializers read struct;
	 * reassigning it later leaves them bound to the default descriptors.
	 */
	var struct: EmpfaengerZuweisungDTOStruct = EmpfaengerZuweisungDTOStruct.default
	override fun copy(): EmpfaengerZuweisungDTORecord = struct.record.copy(this)
	var buchungId: Int get()=field_buchungId.value; set(value){field_buchungId.value=value}
	var empfaengerId: Int get()=field_empfaengerId.value; set(value){field_empfaengerId.value=value}
	var kommentar: String get()=field_kommentar.value; set(value){field_kommentar.value=value}
	val field_buchungId= IntField(fields_, struct.buchungId)
	val field_empfaengerId= IntField(fields_, struct.empfaengerId)
	val field_kommentar= StringField(fields_, struct.kommentar)
}
