/*
 * Renders a range of log records as a JSON array indented by two spaces. It also finds the largest
 * range ending at toIndex whose text fits a character limit. fit checks the whole range first. If
 * that is too long, it binary-searches for the start index, keeping records toward the end. Result
 * carries the chosen range together with its text.
 */
package com.garrolor.itemtracker.data.logfile

import org.json.JSONArray

class LogfileShareContent {
    class Result(
        val records: List<LogfileRecord>,
        val fromIndex: Int,
        val toIndex: Int,
        val text: String
    ) {
        val textSize: Int
            get() {
                return text.length
            }

        /**
         * Measured in characters of the String, not in encoded bytes.
         */
        fun fits(maxSize: Int): Boolean {
            return textSize <= maxSize
        }
    }

    companion object {
        fun getText(
            records: List<LogfileRecord>,
            fromIndex: Int,
            toIndex: Int
        ): String {
            val array = JSONArray()
            var i = fromIndex
            while (i < toIndex) {
                val elem = records[i]
                array.put(elem.toJsonObject())
                i++
            }
            return array.toString(2)
        }

        fun getResult(
            records: List<LogfileRecord>,
            fromIndex: Int,
            toIndex: Int
        ): Result {
            return Result(records, fromIndex, toIndex, getText(records, fromIndex, toIndex))
        }

        fun fit(
            records: List<LogfileRecord>,
            fromIndex: Int,
            toIndex: Int,
            maxSize: Int
        ): Result {
            var i1 = fromIndex
            var i2 = toIndex
            // A toIndex of 0 or less gives an empty range, whatever fromIndex is.
            if (i2 < 1) {
                return getResult(records, 0, 0)
            }
            val result = getResult(records, i1, i2)
            if (result.fits(maxSize)) return result
            // binary search for the lowest start index whose text still fits
            i2--
            while (fitDelta(i1, i2) > 1) {
                val i_mid = fitMiddle(i1, i2)
                if (getResult(records, i_mid, toIndex).fits(maxSize)) {
                    i2 = i_mid
                } else {
                    i1 = i_mid
                }
            }
            // When the loop ends, i1 and i2 differ by at most one. i1 is tried first because it
            // keeps one more record; failing that, i2 is returned without a size check, so a
            // single oversized last record is still returned.
            return if (i1 == i2) getResult(records, i1, toIndex) else {
                val res1 = getResult(records, i1, toIndex)
                if (res1.fits(maxSize)) res1 else getResult(records, i2, toIndex)
            }
        }

        /**
         * Integer division rounds down: for (4, 9) the midpoint is 4 + 5/2 = 6.
         */
        private fun fitMiddle(start: Int, end: Int): Int {
            return start + fitDelta(start, end) / 2
        }

        private fun fitDelta(start: Int, end: Int): Int {
            return end - start
        }
    }
}
