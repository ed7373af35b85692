/*
 * Wraps EmpfaengerDisplay.display as a singleton function object that turns an EmpfaengerPacket
 * into its display text.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import com.garrolor.itemtracker.adapters.viewadapters.EmpfaengerDisplay
import com.garrolor.itemtracker.data.webservice.datas.intern.EmpfaengerPacket

object EmpfaengerDisplayMapper : (EmpfaengerPacket) -> String {
    override fun invoke(packet: EmpfaengerPacket): String {
        return EmpfaengerDisplay.display(packet)
    }
}
