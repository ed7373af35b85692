package com.garrolor.itemtracker.data.webservice.datas.intern

/**
 * One name/value pair of a request: URL parameter, form field or header.
 */
data class KeyValRecord(val key: String, val value: String)
