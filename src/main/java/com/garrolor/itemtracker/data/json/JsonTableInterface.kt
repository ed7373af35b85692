/*
 * Exposes a JSON-backed table without its record type, so callers can read, write or clear any
 * table.
 */
package com.garrolor.itemtracker.data.json

import com.garrolor.itemtracker.data.json.records.RecordBase
import java.io.File

interface JsonTableInterface
{
    val recordBaseList: List<RecordBase>
    val fileName: String
    val file: File

    fun read()
    fun write(useWriteAction: Boolean = true)
    fun clear()
    val hasData: Boolean
}
