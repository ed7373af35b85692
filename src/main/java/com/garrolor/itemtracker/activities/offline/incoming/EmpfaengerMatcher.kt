/*
 * Tells whether a candidate EmpfaengerPacket refers to the same empfaenger id as the activity's
 * standardBuchungswerte.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import com.garrolor.itemtracker.data.webservice.datas.intern.EmpfaengerPacket

class EmpfaengerMatcher(private val activity: CollectActivity) : (EmpfaengerPacket?) -> Boolean {
    override fun invoke(newSelection: EmpfaengerPacket?): Boolean {
        // A null packet, a null empfaenger or a null id all become null, so two such nulls match.
        return newSelection?.empfaenger?.id == activity.standardBuchungswerte.empfaenger?.id
    }
}
