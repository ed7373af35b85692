/*
 * Holds the e-mail login name and password as EncryptedStringValue entries in one private
 * SharedPreferences file per fileId, with defaults taken from
 * KnownEMailProvider.Kasserver.authenticator(). It takes part in config transfer the same way as
 * Addresses: its two values are the transfer items. Every record operation goes to
 * Transfer.Section, which writes a child record named by section and reads from the matching
 * child.
 */
package com.garrolor.itemtracker.data.config.email

import android.content.Context
import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.common.data.config.valuetypes.EncryptedStringValue
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferItemInterface
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferSectionInterface
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.config.configfile.ConfigSectionRecord
import com.garrolor.itemtracker.data.config.configfile.Transfer
import com.garrolor.itemtracker.transfer.email.KnownEMailProvider

class Authenticator(
    private val fileId: String,
    override val section: String
) : TransferSectionInterface, TransferItemInterface
{
    private val preferences = App.languages.file.context
        .getSharedPreferences(fileId, Context.MODE_PRIVATE)


    // authenticator() is called once for each default, separately for user and for password.
    val user =
        EncryptedStringValue(preferences, "user", KnownEMailProvider.Kasserver.authenticator().user)
    val password = EncryptedStringValue(
        preferences,
        "password",
        KnownEMailProvider.Kasserver.authenticator().password
    )

    override val transferItems: List<TransferItemInterface> = listOf(user, password)

    override fun addToRecord(record: ConfigSectionRecord) = Transfer.Section.addToRecord(this, record)

    override fun addDefaultToRecord(record: ConfigSectionRecord) = Transfer.Section.addDefaultToRecord(this, record)

    override fun readFromRecord(
        transaction: ConfigTransaction,
        record: ConfigSectionRecord
    ) = Transfer.Section.readFromRecord(this, transaction, record)

    // Resets both user and password to their defaults within the transaction.
    override fun setDefault(transaction: ConfigTransaction) = Transfer.Section.readDefaults(this, transaction)

}
