/*
 * Predicate over adapter items. It is true where the item's value equals, by equals, the
 * EmpfaengerPacket given at construction.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import com.garrolor.itemtracker.adapters.AdapterItem
import com.garrolor.itemtracker.data.webservice.datas.intern.EmpfaengerPacket

class EmpfaengerSelectFilter(private val toSelect: EmpfaengerPacket) : (AdapterItem<EmpfaengerPacket>) -> Boolean {
    override fun invoke(it: AdapterItem<EmpfaengerPacket>) = it.value == toSelect
}
