/*
 * Converts records to text lines and a header line, and converts lines back to records.
 */
package com.garrolor.itemtracker.common.data.csv.records

interface LineConverterInterface<Record> {
    companion object {
        val separator = ";"
    }

    fun toLine(record: Record): String
    fun toHeader(): String
    fun fromLine(line: String): Record

}
