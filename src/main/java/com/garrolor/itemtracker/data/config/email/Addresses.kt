/*
 * Holds the e-mail address settings (from, to, cc, bcc), each a StringValue backed by one private
 * SharedPreferences file named by fileId. As a section it lists these four values as its transfer
 * items. As an item it hands every record operation to Transfer.Section, so it writes itself as a
 * nested child record named by section and reads back from the matching child.
 */
package com.garrolor.itemtracker.data.config.email

import android.content.Context
import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.common.data.config.valuetypes.StringValue
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferItemInterface
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferSectionInterface
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.config.configfile.ConfigSectionRecord
import com.garrolor.itemtracker.data.config.configfile.Transfer

class Addresses(
    private val fileId: String,
    override val section: String
) : TransferSectionInterface, TransferItemInterface
{
    // A private preferences file, one per fileId.
    private val preferences = App.languages.file.context
        .getSharedPreferences(fileId, Context.MODE_PRIVATE)


    val from = StringValue(preferences, "from", "sender@mail.example")
    val to = StringValue(preferences, "to", "recipient@mail.example")
    // cc and bcc default to empty strings, while from and to default to example addresses.
    val cc = StringValue(preferences, "cc", "")
    val bcc = StringValue(preferences, "bcc", "")

    // The order of this list sets the order in which entries are written into the record.
    override val transferItems: List<TransferItemInterface> = listOf(from, to, cc, bcc)

    override fun addToRecord(record: ConfigSectionRecord) = Transfer.Section.addToRecord(this, record)

    override fun addDefaultToRecord(record: ConfigSectionRecord) = Transfer.Section.addDefaultToRecord(this, record)

    override fun readFromRecord(
        transaction: ConfigTransaction,
        record: ConfigSectionRecord
    ) = Transfer.Section.readFromRecord(this, transaction, record)

    override fun setDefault(transaction: ConfigTransaction) = Transfer.Section.readDefaults(this, transaction)
}
