/*
 * Holds one Empfaenger DTO as a record whose typed properties read and write through per-field
 * objects. Each field_ object is built from fields_, inherited from RecordBase, and the matching
 * descriptor on struct. Each property's getter and setter forward to that object's value. Kotlin
 * runs property initializers top to bottom, so struct is set before any field_ object is created.
 * The accessors are declared earlier but touch the field_ objects only when called.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fields.BooleanField
import com.garrolor.itemtracker.data.json.fields.fields.IntField
import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase

class EmpfaengerDTORecord : RecordBase()
{
	/**
	 * This must stay above the field_ declarations, because their initializers read struct;
	 * declared below them, struct would still be null when the fields are built. Reassigning
	 * struct later does not rebind field_ objects that were already built from the default.
	 */
	var struct: EmpfaengerDTOStruct = EmpfaengerDTOStruct.default
	/**
	 * Copying is delegated to the RecordStruct held by struct, read at call time, which is typed
	 * to return an EmpfaengerDTORecord.
	 */
	override fun copy(): EmpfaengerDTORecord = struct.record.copy(this)
	/**
	 * No property has a backing field of its own; for example, setting id = 5 stores 5 in
	 * field_id.value, and reading id returns field_id.value.
	 */
	var id: Int get()=field_id.value; set(value){field_id.value=value}
	var standortId: Int get()=field_standortId.value; set(value){field_standortId.value=value}
	var type: String get()=field_type.value; set(value){field_type.value=value}
	var abteilungId: Int get()=field_abteilungId.value; set(value){field_abteilungId.value=value}
	var anrede: String get()=field_anrede.value; set(value){field_anrede.value=value}
	var titel: String get()=field_titel.value; set(value){field_titel.value=value}
	var name1: String get()=field_name1.value; set(value){field_name1.value=value}
	var name2: String get()=field_name2.value; set(value){field_name2.value=value}
	var strasse: String get()=field_strasse.value; set(value){field_strasse.value=value}
	var plz: String get()=field_plz.value; set(value){field_plz.value=value}
	var ort: String get()=field_ort.value; set(value){field_ort.value=value}
	var zusatz1: String get()=field_zusatz1.value; set(value){field_zusatz1.value=value}
	var zusatz2: String get()=field_zusatz2.value; set(value){field_zusatz2.value=value}
	var email: String get()=field_email.value; set(value){field_email.value=value}
	var emailverteilerId: Int get()=field_emailverteilerId.value; set(value){field_emailverteilerId.value=value}
	var telefon: String get()=field_telefon.value; set(value){field_telefon.value=value}
	var kommentar: String get()=field_kommentar.value; set(value){field_kommentar.value=value}
	var emailSenden: Boolean get()=field_emailSenden.value; set(value){field_emailSenden.value=value}
	var schreibschutz: Boolean get()=field_schreibschutz.value; set(value){field_schreibschutz.value=value}
	val field_id= IntField(fields_, struct.id)
	val field_standortId= IntField(fields_, struct.standortId)
	val field_type= StringField(fields_, struct.type)
	val field_abteilungId= IntField(fields_, struct.abteilungId)
	val field_anrede= StringField(fields_, struct.anrede)
	val field_titel= StringField(fields_, struct.titel)
	val field_name1= StringField(fields_, struct.name1)
	val field_name2= StringField(fields_, struct.name2)
	val field_strasse= StringField(fields_, struct.strasse)
	val field_plz= StringField(fields_, struct.plz)
	val field_ort= StringField(fields_, struct.ort)
	val field_zusatz1= StringField(fields_, struct.zusatz1)
	val field_zusatz2= StringField(fields_, struct.zusatz2)
	val field_email= StringField(fields_, struct.email)
	val field_emailverteilerId= IntField(fields_, struct.emailverteilerId)
	val field_telefon= StringField(fields_, struct.telefon)
	val field_kommentar= StringField(fields_, struct.kommentar)
	/**
	 * The two Boolean flags use BooleanField, and every other field is an IntField or StringField
	 * that matches its property's Int or String type.
	 */
	val field_emailSenden= BooleanField(fields_, struct.emailSenden)
	val field_schreibschutz= BooleanField(fields_, struct.schreibschutz)
}
