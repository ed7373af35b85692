/*
 * Groups transfer items under a named config-file section.
 */
package com.garrolor.itemtracker.common.data.config.valuetypes

interface TransferSectionInterface {
    val section: String
    val transferItems: List<TransferItemInterface>
}
