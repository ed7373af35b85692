/*
 * Converts lists of RecordBase subclasses to and from JSON array text, and keeps that text in
 * files under the app's files directory. read and write wrap readFromString and writeToString with
 * file I/O. Each array element becomes one record, built by the caller's factory and filled by
 * RecordBase.fromJsonContent; each record goes back out through toJsonObject.
 */
package com.garrolor.itemtracker.data.json

import android.content.Context
import com.garrolor.itemtracker.data.json.records.RecordBase
import java.io.File
import java.io.FileNotFoundException
import java.io.FileWriter
import org.json.JSONArray

class JsonFile
{
    companion object
    {
        fun getFile(context: Context, filename: String): File
        {
            return File(context.filesDir, filename)
        }

        // newRecord is called once per array element, so every record is a fresh object; if the
        // source is not a JSON array, the JSONArray constructor throws.
        fun <Record : RecordBase> readFromString(
            source: String,
            newRecord: () -> Record
        ): MutableList<Record>
        {
            val result = mutableListOf<Record>()

            val arrMySubs = JSONArray(source)

            for (i in 0 until arrMySubs.length())
            {
                val jsonSubs = arrMySubs.getJSONObject(i)

                result.add(RecordBase.fromJsonContent(jsonSubs, newRecord()))
            }
            return result
        }

        fun <Record : RecordBase> writeToString(
            records: List<Record>,
            withIndentSpaces: Boolean = true
        ): String
        {
            val arrMySubs = JSONArray();

            for (record in records)
            {
                arrMySubs.put(record.toJsonObject())
            }

            // An indent of 2 puts nested values on their own lines; false gives compact
            // single-line text.
            return if (withIndentSpaces) arrMySubs.toString(2) else arrMySubs.toString()
        }

        // A missing file is read as an empty list
        fun <Record : RecordBase> read(
            file: File,
            newRecord: () -> Record
        ): MutableList<Record>
        {
            return try
            {
                readFromString(file.readText(), newRecord)
            } catch (e: FileNotFoundException)
            {
                mutableListOf()
            }
        }


        fun <Record : RecordBase> write(file: File, records: List<Record>)
        {
            // With append set to false the file is truncated, so the whole list replaces any
            // previous content.
            FileWriter(file, false).use {
                it.write(writeToString(records))
                it.flush()
            }
        }


    }
}
