package com.garrolor.itemtracker.adapters

import android.widget.Spinner
import com.garrolor.itemtracker.common.extensions.castToAnythingNullable

class AdapterTools {

    companion object {

        /**
         * Locate a list item within an spinner list and if found, selects it in the spinner.
         *
         * @see Spinner.setSelection
         */
        fun <T> select(spinner: Spinner, funMatches: (T) -> Boolean) {
            // any() stops at the first match, so only the first matching item gets selected. Items
            // read as null are skipped. If nothing matches, the selection stays unchanged.
            spinner.adapter.count.let { size ->
                (0 until size).any {
                    val item: T? = spinner.adapter.getItem(it).castToAnythingNullable()
                    if (item != null && funMatches(item)) {
                        spinner.setSelection(it)
                        true
                    } else false
                }
            }
        }

    }
}
