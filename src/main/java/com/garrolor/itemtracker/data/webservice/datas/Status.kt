/*
 * Classifies status numbers through companion functions; both check the two Zuweisung constants
 * first and only then test their number ranges.
 */
package com.garrolor.itemtracker.data.webservice.datas

import com.garrolor.itemtracker.common.Between

class Status {
    companion object {
        const val EMPFAENGER_ZUWEISUNG = 8150
        const val LADUNGSTRAEGER_ZUWEISUNG = 8160
        const val ZUGESTELLT = 5500
        /**
         * Example: ZUGESTELLT (5500) lies inside 5001..8000, so this returns true, while
         * isStatusAendern returns false because 5500 is in neither of its ranges.
         */
        fun isAusgang(nummer: Int): Boolean {
            if (nummer == EMPFAENGER_ZUWEISUNG) {
                return false
            } else if (nummer == LADUNGSTRAEGER_ZUWEISUNG) {
                return false
            } else if (Between(5001, 8000).isIn(nummer)) {
                return true
            }

            return false
        }
        /**
        * @return true für 1001..5000 und 8001..9000, außer 8150 und 8160
        */
        fun isStatusAendern(nummer: Int): Boolean {
            // These early checks matter here: 8150 and 8160 lie inside 8001..9000 and would
            // otherwise return true.
            return if (nummer == EMPFAENGER_ZUWEISUNG) {
                false
            } else if (nummer == LADUNGSTRAEGER_ZUWEISUNG) {
                false
            } else if (Between(1001, 5000).isIn(nummer)) {
                true
            } else {
                Between(8001, 9000).isIn(nummer)
            }
        }
    }
}
