/*
 * Binds three connection settings to a private SharedPreferences file named by fileId, opened
 * through the context that App.languages.file holds. Each StringValue reads and writes its own key
 * in that file. transferItems exposes all three under the section name.
 */
package com.garrolor.itemtracker.data.config

import android.content.Context.MODE_PRIVATE
import com.garrolor.itemtracker.common.data.config.valuetypes.StringValue
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferItemInterface
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferSectionInterface
import com.garrolor.itemtracker.data.App

class Connection(private val fileId: String,override val section: String) : TransferSectionInterface{
    private val preferences = App.languages.file.context.getSharedPreferences(fileId, MODE_PRIVATE)

    val url : StringValue = StringValue(preferences,"url","https://ihre-domain.de/api/") // Muss auf den aktuellen Server angepasst werden
    val defaultEmail : StringValue = StringValue(preferences,"defaultEmail","") // Muss auf den aktuellen Server angepasst werden
    /**
     * Unlike sensitive in Passwords, defaultPassword is listed in transferItems, so a section
     * transfer includes it along with the address and email.
     */
    val defaultPassword : StringValue = StringValue(preferences,"defaultPassword","")

    override val transferItems: List<TransferItemInterface>
        = listOf(
            url,
            defaultEmail,
            defaultPassword
        )

}
