/*
 * Turns a typ and id pair into an id of one specific kind, keeping the id only when typ names that
 * kind.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.common.extensions.iif

class Quell {
    companion object {
        // Returns the id if the source type matches, otherwise null.
        private fun idAsX(typ: String, id: Int, isX: (String) -> Boolean): Int? {
            return iif(isX(typ), id, null)
        }

        fun idAsBuchungId(typ: String, id: Int): Int? {
            // The match is an exact, case-sensitive comparison, so a typ of "Buchung" counts as no
            // match.
            return idAsX(typ, id) { it == BUCHUNG }
        }

        fun idAsLadungstraegerId(typ: String, id: Int): Int? {
            return idAsX(typ, id) { it == LADUNGSTRAEGER }
        }


        const val BUCHUNG = "buchung"
        const val LADUNGSTRAEGER = "ladungstraeger"
    }
}
