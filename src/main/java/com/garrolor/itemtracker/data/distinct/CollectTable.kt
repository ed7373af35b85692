/*
 * Sets up a CSV table of CollectRecord rows stored in collect.csv. Rows are read and written
 * through CollectRecordLineConverter, and the first line is a header.
 */
package com.garrolor.itemtracker.data.distinct

import com.garrolor.itemtracker.common.data.csv.CsvFile
import com.garrolor.itemtracker.common.data.csv.CsvTable

class CollectTable: CsvTable<CollectRecord>() {
    init {
        filename = "collect.csv"
        converter = CollectRecordLineConverter()
        records = arrayListOf()

        firstLine = CsvFile.Companion.FirstLine.IsHeader
    }
}
