/*
 * Carries an access token and a refresh token as StringFields built from descriptors in struct,
 * with plain properties that read and write those fields; copy delegates to the struct's
 * RecordStruct.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.data.json.fields.fields.StringField
import com.garrolor.itemtracker.data.json.records.RecordBase

class RefreshDTORecord() : RecordBase() {
    /**
     * This must stay declared before the field_ properties, because their initialisers read
     * descriptors from struct in declaration order.
     */
    var struct = RefreshDTOStruct.default

    val field_accessToken = StringField(fields_, struct.accessToken)
    val field_refreshToken = StringField(fields_, struct.refreshToken)

    override fun copy(): RefreshDTORecord =
        struct.record.copy(this)

    // Allow direct access to fields.
	var accessToken: String
		get() = field_accessToken.value
		set(value) { field_accessToken.value = value }
	var refreshToken: String
		get() = field_refreshToken.value
		set(value) { field_refreshToken.value = value }
}
