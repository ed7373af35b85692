/*
 * Holds an attachment's name, its type and the source of its content.
 */
package com.garrolor.itemtracker.data.webservice.datas.intern

import com.garrolor.itemtracker.common.data.InputStreamSource

class AnlageRecord(

        val name: String,
        val typ: Typ,
        val content: InputStreamSource)
{
    enum class Typ
    {
        Jpg
    }

}
