/*
 * Builds base names for remote photo files from the current time plus a rolling counter, with both
 * read together under one lock.
 */
package com.garrolor.itemtracker.data.collection

import android.util.Log

import com.garrolor.itemtracker.common.typeconverters.CommonInstantFormats
import com.garrolor.itemtracker.common.typeconverters.InstantConverter

import org.threeten.bp.Instant

class PhotoNameCreator {
    companion object {

        private var _incrementor: Int = 0

        /**
         * Each read advances the counter through 1, 2 and so on up to 100000000, then back to 1.
         * The getter itself takes no lock.
         */
        val incrementor: Int
            get() {
                if (_incrementor < 100000000) {
                    _incrementor += 1
                } else {
                    _incrementor = 1
                }

                return _incrementor
            }

        val locker = Object()
        val instantConverter: InstantConverter = CommonInstantFormats.yyyy_mm_dd__hhmmss

        fun createBasename(): String {
            val (timePart, nr) = synchronized(locker) {
                val now = Instant.now()
                val current = instantConverter.toForeign(now);
                val nr = incrementor

                Pair(current, nr)
            }
            // nr is padded to eight digits, so with nr 42 the suffix is _00000042.
            var result: String = "${timePart}_${nr.toString().padStart(8, '0')}"
            Log.d("imageNameCreator", "create = $result")
            return result
        }
    }
}
