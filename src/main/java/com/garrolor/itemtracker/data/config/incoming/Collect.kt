/*
 * Holds seven boolean settings for the collect section, each in a private SharedPreferences file
 * named by fileId and each defaulting to true. All seven are listed, in declaration order, as the
 * section's transferItems. The four record and default overrides pass this object to
 * Transfer.Section, which does the work.
 */
package com.garrolor.itemtracker.data.config.incoming

import android.content.Context

import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.common.data.config.valuetypes.BooleanValue
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferItemInterface
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferSectionInterface
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.config.configfile.ConfigSectionRecord
import com.garrolor.itemtracker.data.config.configfile.Transfer

class Collect(private val fileId: String, override val section: String) :
    TransferSectionInterface, TransferItemInterface {
    /**
     * Declared before the BooleanValue fields, since they read it during initialization in
     * declaration order.
     */
    private val preferences = App.languages.file.context.getSharedPreferences(fileId, Context.MODE_PRIVATE)
    val fastCollectionMode = BooleanValue(preferences, "fastCollectionMode", true)
    val showComposeMode = BooleanValue(preferences, "showComposeMode", true)
    val showFastCollectionMode = BooleanValue(preferences, "showFastCollectionMode", true)
    val showLoadcarrier = BooleanValue(preferences, "showLoadcarrier", true)
    val showSender = BooleanValue(preferences, "showSender", true)
    val showReceiver = BooleanValue(preferences, "showReceiver", true)
    val showComment = BooleanValue(preferences, "showComment", true)

    /**
     * A new setting must also be added here to become part of transferItems.
     */
    override val transferItems =
        listOf<TransferItemInterface>(
            fastCollectionMode,
            showComposeMode,
            showFastCollectionMode,
            showLoadcarrier,
            showSender,
            showReceiver,
            showComment,
        )

    /**
     * Same delegation pattern as the other sections: this object is handed to Transfer.Section
     * together with the record or transaction.
     */
    override fun addToRecord(record: ConfigSectionRecord) = Transfer.Section.addToRecord(this, record)
    override fun addDefaultToRecord(record: ConfigSectionRecord) = Transfer.Section.addDefaultToRecord(this, record)
    override fun readFromRecord(transaction: ConfigTransaction, record: ConfigSectionRecord) =
        Transfer.Section.readFromRecord(this, transaction, record)

    override fun setDefault(transaction: ConfigTransaction) = Transfer.Section.readDefaults(this, transaction)
}
