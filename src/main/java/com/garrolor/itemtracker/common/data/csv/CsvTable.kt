/*
 * Pairs an in-memory record list with a CSV file and uses CsvFile for the disk side. All four
 * lateinit fields must be set before any call. read replaces the list from disk, write overwrites
 * the file from the list, and append adds to either side or both.
 */
package com.garrolor.itemtracker.common.data.csv

import android.content.Context
import com.garrolor.itemtracker.common.data.csv.records.LineConverterInterface

open class CsvTable<Record> {
    enum class AppendTo {
        FileOnly,
        RecordOnly,
        Both
    }

    lateinit var firstLine: CsvFile.Companion.FirstLine
    lateinit var converter: LineConverterInterface<Record>
    lateinit var filename: String
    lateinit var records: MutableList<Record>
    fun read(context: Context) {
        // This empties the old list object, so any other holder of that list sees it empty;
        // records then points to a new list.
        records.clear()
        records = CsvFile.read(CsvFile.getFile(context, filename), firstLine, converter)
    }

    fun write(context: Context) {
        CsvFile.write(CsvFile.getFile(context, filename), firstLine, converter, records)
    }

    fun append(context: Context, newRecord: Record, appendTo: AppendTo) {
        when (appendTo) {
            // Memory is updated before the file, so if the file append throws under Both, the
            // record stays only in memory.
            AppendTo.RecordOnly, AppendTo.Both -> records.add(newRecord)
            else -> {}
        }
        when (appendTo) {
            AppendTo.FileOnly, AppendTo.Both -> CsvFile.append(
                CsvFile.getFile(context, filename), firstLine, converter, newRecord
            )

            else -> {}
        }
    }

    fun append(context: Context, newRecords: List<Record>, appendTo: AppendTo) {
        when (appendTo) {
            AppendTo.RecordOnly, AppendTo.Both -> records.addAll(newRecords)
            else -> {}
        }
        when (appendTo) {
            AppendTo.FileOnly, AppendTo.Both -> CsvFile.append(
                CsvFile.getFile(context, filename),
                firstLine,
                converter,
                newRecords
            )

            else -> {}
        }
    }
}
