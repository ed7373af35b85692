/*
 * Stores records as text files in the app's files directory, one line per record, using a
 * LineConverterInterface to turn records into lines and back. Every written line ends with the
 * shared newline string. The FirstLine choice decides whether a header line is written first and
 * skipped when reading.
 */
package com.garrolor.itemtracker.common.data.csv

import android.content.Context
import com.garrolor.itemtracker.common.data.csv.records.LineConverterInterface
import java.io.File
import java.io.FileNotFoundException
import java.io.FileWriter

class CsvFile {
    companion object {
        enum class FirstLine {
            IsHeader,
            IsRecord
        }

        /**
         * This is mutable and shared by every call, but read does not rely on it, because
         * forEachLine splits lines on \r\n, \n or \r alike.
         */
        var newline = "\r\n"
        fun getFile(context: Context, filename: String): File {
            return File(context.filesDir, filename)
        }

        fun <Record> append(
            file: File,
            firstLine: FirstLine,
            lineConverter: LineConverterInterface<Record>,
            record: Record
        ) {
            // The header goes in only when the file does not yet exist, so an existing empty file
            // gets no header; the check must run before FileWriter creates the file.
            val newFile = firstLine == FirstLine.IsHeader && !file.exists()
            // Append mode keeps the lines already there, and use closes the writer even when
            // toLine throws.
            FileWriter(file, true).use { writer ->
                if (newFile) writer.append(lineConverter.toHeader() + newline)
                writer.append(lineConverter.toLine(record) + newline)
                writer.flush()
            }
        }

        fun <Record> append(
            file: File,
            firstLine: FirstLine,
            lineConverter: LineConverterInterface<Record>,
            records: List<Record>
        ) {
            val newFile = firstLine == FirstLine.IsHeader && !file.exists()
            FileWriter(file, true).use { writer ->
                if (newFile) writer.append(lineConverter.toHeader() + newline)
                records.forEach {
                    writer.append(lineConverter.toLine(it) + newline)
                }
                writer.flush()
            }
        }

        fun <Record> write(
            file: File,
            firstLine: FirstLine,
            lineConverter: LineConverterInterface<Record>,
            records: List<Record>
        ) {
            val addHeader = firstLine == FirstLine.IsHeader
            // Passing false truncates the file, so earlier content is lost and the header, when
            // chosen, is written again.
            FileWriter(file, false).use { writer ->
                if (addHeader) writer.append(lineConverter.toHeader() + newline)
                records.forEach {
                    writer.append(lineConverter.toLine(it) + newline)
                }
                writer.flush()
            }
        }

        fun <Record> read(
            file: File,
            firstLine: FirstLine,
            lineConverter: LineConverterInterface<Record>,
        ): MutableList<Record> {
            return try {
                // For example, with IsHeader a file holding a header and two lines yields two
                // records, because the flag drops only the first line read.
                var skipLine = firstLine == FirstLine.IsHeader
                val list = mutableListOf<Record>()
                file.forEachLine {
                    if (skipLine) {
                        skipLine = false
                    } else {
                        val record = lineConverter.fromLine(it)
                        list.add(record)
                    }
                }
                list
            } catch (e: FileNotFoundException) {
                mutableListOf()
            }
        }
    }
}
