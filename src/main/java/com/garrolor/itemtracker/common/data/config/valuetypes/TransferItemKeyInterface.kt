/*
 * Same four operations as TransferItemInterface, plus the key naming the entry; a class
 * implementing both satisfies each with a single override per method.
 */
package com.garrolor.itemtracker.common.data.config.valuetypes

import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.data.config.configfile.ConfigSectionRecord

interface TransferItemKeyInterface {
    val key: String
    fun addToRecord(record: ConfigSectionRecord)
    fun addDefaultToRecord(record: ConfigSectionRecord)
    fun readFromRecord(transaction: ConfigTransaction, record: ConfigSectionRecord)
    fun setDefault(transaction: ConfigTransaction)
}
