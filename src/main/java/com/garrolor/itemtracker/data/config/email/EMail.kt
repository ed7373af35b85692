/*
 * Groups the provider, authenticator and addresses settings, each stored in its own preferences
 * file whose name is fileId plus a suffix. As only a TransferSectionInterface, it exposes the
 * three as transfer items and leaves record handling to them.
 */
package com.garrolor.itemtracker.data.config.email

import android.content.Context
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferItemInterface
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferSectionInterface
import com.garrolor.itemtracker.data.App

class EMail(
    private val fileId: String,
    override val section: String
) : TransferSectionInterface
{
    private val preferences = App.languages.file.context.getSharedPreferences(fileId, Context.MODE_PRIVATE)

    val provider = Provider(fileId + ".provider", "provider",)
    // For authenticator and addresses, the first argument becomes the preferences file name and
    // the second the section name in records.
    val authenticator = Authenticator(fileId + ".authenticator", "authenticator")
    val addresses = Addresses(fileId + ".addresses", "addresses")


    override val transferItems: List<TransferItemInterface> = listOf(provider, authenticator, addresses)

}
