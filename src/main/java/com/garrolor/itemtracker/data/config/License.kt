/*
 * Keeps the license key and a companion keyParity64 string in a private SharedPreferences file
 * named by fileId. Both are exposed for section transfer, and reset clears them together.
 */
package com.garrolor.itemtracker.data.config

import android.content.Context.MODE_PRIVATE
import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.common.data.config.valuetypes.StringValue
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferItemInterface
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferSectionInterface
import com.garrolor.itemtracker.data.App

class License(private val fileId: String, override val section: String): TransferSectionInterface{
    private val preferences = App.languages.file.context.getSharedPreferences(fileId, MODE_PRIVATE)

    val key: StringValue = StringValue(preferences, "key" )
    val keyParity64: StringValue = StringValue(preferences, "keyParity64" )

    override val transferItems: List<TransferItemInterface>
        = listOf(
            key,
            keyParity64
        )

    /**
     * Queues empty strings for both keys in one ConfigTransaction and commits them once, so the
     * pair is cleared by a single commit rather than by two separate writes.
     */
    fun reset(){

        ConfigTransaction().apply{
            add(key, "")
            add(keyParity64, "")
            commit()
        }
    }
}
