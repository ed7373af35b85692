/*
 * Groups incoming settings; its only transfer item is a Collect section kept in its own
 * preferences file.
 */
package com.garrolor.itemtracker.data.config.incoming

import android.content.Context

import com.garrolor.itemtracker.common.data.config.valuetypes.TransferItemInterface
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferSectionInterface
import com.garrolor.itemtracker.data.App

class Incoming(private val fileId: String, override val section: String) :
    TransferSectionInterface {
    private val preferences = App.languages.file.context.getSharedPreferences(fileId, Context.MODE_PRIVATE)
    /**
     * The child file id is derived by suffix, e.g. fileId "incoming" gives "incoming.collect".
     */
    val collect = Collect(fileId + ".collect", "collect")

    override val transferItems =
        listOf<TransferItemInterface>(
            collect
        )
}
