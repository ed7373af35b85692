/*
 * A compile-time Int constant kept in a companion, so no instance is needed.
 */
package com.garrolor.itemtracker.data.webservice.datas

class LieferstatusIdentifiers {
    companion object {
        const val EINGANG: Int = 100
    }
}
