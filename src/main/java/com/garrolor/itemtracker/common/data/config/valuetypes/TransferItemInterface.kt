/*
 * Contract for a setting that moves between a config-file record and a ConfigTransaction: it
 * writes its current or default value, or reads back or resets through the transaction.
 */
package com.garrolor.itemtracker.common.data.config.valuetypes

import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.data.config.configfile.ConfigSectionRecord

interface TransferItemInterface {
    fun addToRecord(record: ConfigSectionRecord)
    fun addDefaultToRecord(record: ConfigSectionRecord)
    fun readFromRecord(transaction: ConfigTransaction, record: ConfigSectionRecord)
    fun setDefault(transaction: ConfigTransaction)
}
