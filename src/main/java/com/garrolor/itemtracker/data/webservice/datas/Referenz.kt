/*
 * Defines the two reference type strings, a shared receiver record with id and standortId set to
 * -1, and helpers that pass an id through only when its type string matches.
 */
package com.garrolor.itemtracker.data.webservice.datas

class Referenz {
    companion object {
        // Mögliche Referenztypen
        const val EMPFAENGER = "empfaenger"

        // Mögliche Referenztypen
        const val LADUNGSTRAEGER = "ladungstraeger"

        val empfaegerAsladungstraeger: EmpfaengerDTORecord = EmpfaengerDTORecord().apply {
            id = -1
            standortId = -1
        }

        /**
         * Returns id unchanged if isX accepts typ, else null; for example,
         * idAsEmpfaengerId("ladungstraeger", 5) gives null.
         */
        private fun idAsX(typ: String, id: Int, isX:(typ: String) -> Boolean): Int? = if(isX(typ)) id else null
        fun idAsEmpfaengerId(typ: String, id: Int) =
            idAsX(typ,id) { it == EMPFAENGER }

        fun idAsLadungstraegerId(typ: String, id: Int) =
            idAsX(typ,id) { it == LADUNGSTRAEGER }
    }
}
