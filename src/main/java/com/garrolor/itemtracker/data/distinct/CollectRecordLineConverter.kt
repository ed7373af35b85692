/*
 * Converts CollectRecord objects to and from single text lines joined by the shared separator, and
 * builds the matching header line. Column positions and value converters all come from the Fields
 * table, so toHeader, toLine and fromLine agree on column order. fromLine rejects any line whose
 * split count differs from the number of fields.
 */
package com.garrolor.itemtracker.data.distinct

import com.garrolor.itemtracker.common.data.csv.records.FieldConverter
import com.garrolor.itemtracker.common.data.csv.records.FieldInterface
import com.garrolor.itemtracker.common.data.csv.records.LineConverterInterface
import com.garrolor.itemtracker.common.typeconverters.CsvSaveStringConverter
import com.garrolor.itemtracker.common.typeconverters.IntConverter

class CollectRecordLineConverter():
    LineConverterInterface<CollectRecord> {
    class Fields{
        companion object {
            var article: FieldConverter<String> = FieldConverter(0, "Article", CsvSaveStringConverter.o)
            var quantity: FieldConverter<Int> = FieldConverter(1, "Quantity", IntConverter.o)
            /**
             * Order in this array does not set the column order; each field's index does. The
             * indexes must therefore cover 0 to size-1 with no duplicates.
             */
            var arrayed: Array<FieldInterface> = arrayOf(article, quantity)
        }
    }

    override fun toHeader(): String {
        // put fields in order
        val line = arrayOfNulls<String>(Fields.arrayed.size)
        // Each name goes to its own index. For example, Article lands at 0 and Quantity at 1,
        // giving the header "Article", then the separator, then "Quantity".
        for (field in Fields.arrayed){
            line[field.index] = field.name
        }
        return line.joinToString(LineConverterInterface.separator)
    }


    override fun toLine(record: CollectRecord): String {
        val line = arrayOfNulls<String>(Fields.arrayed.size)
        // Each value is converted to text and then placed at its field's index, so the output
        // matches the header order.
        line[Fields.article.index] = Fields.article.converter.toForeign(record.article)
        line[Fields.quantity.index] = Fields.quantity.converter.toForeign(record.quantity)
        return line.joinToString(LineConverterInterface.separator)
    }

    override fun fromLine(line: String): CollectRecord {
        // A value that itself contains the separator splits into extra pieces. The count then no
        // longer matches, and the line is rejected below.
        val fields = line.split(LineConverterInterface.separator).toTypedArray()
        if (fields.size != Fields.arrayed.size)
            throw IllegalArgumentException("Invalid record field count.")

        return CollectRecord(
            Fields.article.converter.toSelf(fields[Fields.article.index]),
            Fields.quantity.converter.toSelf(fields[Fields.quantity.index])

        )
    }
}
