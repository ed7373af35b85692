/*
 * Keeps one file's records in memory as a mutable list and syncs that list with the file through
 * JsonFile. read replaces the list from disk. write saves it, first passing the on-disk and
 * in-memory lists to an optional callback. add and remove change memory only, while clear and the
 * AndWrite variants save at once.
 */
package com.garrolor.itemtracker.data.json

import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.json.records.RecordBase
import java.io.File

open class JsonTable<Record : RecordBase>(
    override val fileName: String,
    val funFactory: () -> Record,
    val funWriteAction: ((List<Record>, List<Record>) -> Unit)? = null
) : JsonTableInterface
{
    private var _records = mutableListOf<Record>()
    // Returns a snapshot copy that later edits do not change; mutableRecords exposes the live list
    // instead.
    val records: List<Record>
        get() = _records.toList()

    val mutableRecords: MutableList<Record>
        get() = _records


    override val recordBaseList: List<RecordBase>
        get() = records


    override val file: File
        get() = App.getFile(fileName)

    override fun read()
    {
        // The old list is emptied before being replaced, so a caller still holding it from
        // mutableRecords sees it empty rather than stale.
        _records.clear()
        _records = JsonFile.read(file, funFactory)
    }


    // The write action receives the records stored in the file and the records about to be written
    override fun write(useWriteAction: Boolean)
    {
        if (useWriteAction)
        {
            funWriteAction?.invoke(JsonFile.read(file, funFactory).toList(), _records.toList())
        }

        JsonFile.write(file, _records)
    }

    override fun clear()
    {
        _records.clear()
        JsonFile.write(file, _records)
    }


    fun add(record: Record)
    {
        _records.add(record)
    }

    fun remove(record: Record)
    {
        _records.remove(record)
    }

    override val hasData: Boolean
        get() = _records.isNotEmpty()

    fun import(elements: Collection<Record>)
    {
        // clear writes an empty file, and the new elements then stay only in memory until write is
        // called.
        clear()
        _records.addAll(elements)
    }

    fun addAndWrite(record: Record)
    {
        add(record)
        write()
    }

    fun removeAndWrite(record: Record)
    {
        remove(record)
        write()
    }
}
