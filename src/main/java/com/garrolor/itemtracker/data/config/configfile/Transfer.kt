/*
 * Moves configuration values between live settings objects (TransferSectionInterface and its
 * items) and the serializable ConfigSectionRecord form. Writing builds one record per section,
 * tagged with the section name, and each item appends its own entries to it. Reading finds the
 * record whose section name matches and hands it to each item inside a ConfigTransaction, or falls
 * back to defaults when none matches. Section nests the new record inside a parent record's
 * sections list, while Records works on a flat list. Item stores and looks up single key/value
 * pairs.
 */
package com.garrolor.itemtracker.data.config.configfile

import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferItemInterface
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferItemKeyInterface
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferSectionInterface

class Transfer
{
    class Section
    {
        companion object
        {
            // Adds a new child record to record.sections, so a parent record holds one child per
            // section, and the items write into that child rather than into the parent.
            fun addToRecord(
                self: TransferSectionInterface,
                record: ConfigSectionRecord
            )
            {
                record.sections.add(ConfigSectionRecord().also {
                    it.section = self.section
                    self.transferItems.forEach { tii -> tii.addToRecord(it) }
                })
            }

            // Same shape as addToRecord, but each item writes its default instead of its current
            // value, which gives a record of default settings.
            fun addDefaultToRecord(
                self: TransferSectionInterface,
                record: ConfigSectionRecord
            )
            {
                record.sections.add(ConfigSectionRecord().also {
                    it.section = self.section
                    self.transferItems.forEach { tii -> tii.addDefaultToRecord(it) }
                })
            }

            // Looks up the child record whose section name equals self.section, and the first
            // match wins if names repeat. With no match and setDefaultWhenMissing true, every item
            // is reset to its default within the transaction. With false, the items are left
            // unchanged.
            fun readFromRecord(
                self: TransferSectionInterface,
                transaction: ConfigTransaction,
                record: ConfigSectionRecord,
                setDefaultWhenMissing: Boolean = true
            )
            {
                // Because run is inline, the return inside it exits readFromRecord itself, so no
                // item is read from a missing section.
                val section = record.sections.firstOrNull { it.section == self.section } ?: run {
                    if (setDefaultWhenMissing)
                        readDefaults(self, transaction)
                    return
                }
                self.transferItems.forEach { transferItem ->
                    transferItem.readFromRecord(transaction, section)
                }
            }

            fun readDefaults(
                self: TransferSectionInterface,
                transaction: ConfigTransaction
            )
            {
                self.transferItems.forEach { transferItem ->
                    transferItem.setDefault(transaction)
                }
            }

        }
    }

    class Item
    {
        companion object
        {
            // A null value adds nothing, so the key is absent from the record rather than stored
            // as null, and readFromRecord later yields null for it.
            fun addToRecord(
                record: ConfigSectionRecord,
                key: String,
                value: String?
            )
            {
                if (value == null)
                    return
                record.items.add(ConfigItemRecord().also {
                    it.key = key
                    it.value = value
                })
            }

            // Returns the value of the first item whose key matches, or null when none matches.
            // Later items with the same key are ignored.
            fun readFromRecord(
                record: ConfigSectionRecord,
                key: String
            ): String?
            {
                val item = record.items.firstOrNull { it.key == key } ?: return null
                return item.value
            }

            // Wraps a bare string in a one-item section record keyed by targetItem.key, so the
            // item's normal readFromRecord path parses it. If a transaction is given, the read
            // joins it and committing is left to the caller. Otherwise a new transaction is
            // created and committed here.
            fun readFromItemValue(
                sourceValue: String,
                targetItem: TransferItemKeyInterface,
                transaction: ConfigTransaction? = null
            )
            {
                val itemRecord = ConfigItemRecord().also {
                    it.key = targetItem.key
                    it.value = sourceValue
                }
                val sectionRecord = ConfigSectionRecord().also {
                    it.items.add(itemRecord)
                }
                // The return skips creating and committing a second transaction.
                transaction?.let { targetItem.readFromRecord(it, sectionRecord); return }
                val newtransaction = ConfigTransaction()
                targetItem.readFromRecord(newtransaction, sectionRecord)
                newtransaction.commit()
            }
        }
    }

    class Records
    {
        companion object
        {
            // Unlike Section.addToRecord, this appends the section's record to a flat list instead
            // of nesting it inside a parent record.
            fun addFromSection(
                records: MutableList<ConfigSectionRecord>,
                section: TransferSectionInterface
            )
            {
                val record = ConfigSectionRecord()
                record.section = section.section
                section.transferItems.forEach { transferItem ->
                    transferItem.addToRecord(record)
                }
                records.add(record)
            }

            fun addFromSectionDefaults(
                records: MutableList<ConfigSectionRecord>,
                section: TransferSectionInterface
            )
            {
                val record = ConfigSectionRecord()
                record.section = section.section
                section.transferItems.forEach { transferItem ->
                    transferItem.addDefaultToRecord(record)
                }
                records.add(record)
            }

            // Flat-list counterpart of Section.readFromRecord, with the same first-match lookup
            // and the same default fallback written inline.
            fun findAndSetSection(
                transaction: ConfigTransaction,
                records: List<ConfigSectionRecord>,
                section: TransferSectionInterface,
                setDefaultWhenMissing: Boolean = true
            )
            {
                val record = records.firstOrNull { it.section == section.section } ?: run {
                    if (setDefaultWhenMissing)
                        section.transferItems.forEach { transferItem ->
                            transferItem.setDefault(transaction)
                        }
                    return
                }
                section.transferItems.forEach { transferItem ->
                    transferItem.readFromRecord(transaction, record)
                }
            }
        }
    }
}
