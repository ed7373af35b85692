/*
 * Replaces substrings in a single left-to-right pass over the source. At each index the first item
 * in list order that matches wins: its replacement text is appended and the scan jumps past
 * fromSize source characters. Where no item matches, one character is copied unchanged. Text that
 * was already replaced is never scanned again, so a pair of items can swap two words. test()
 * checks these rules through Contract.assumeSame.
 */
package com.garrolor.itemtracker.common.data

import com.garrolor.itemtracker.common.Contract

class StringReplacer {
    //////////////////////////////////////////////////////
    // internal data
    //////////////////////////////////////////////////////

    abstract class BaseItem {
        /**
         * isMatch says whether the item applies at sourceIndex, and the ReplaceOption's fromSize
         * is how many source characters the replacement consumes.
         */
        abstract fun isMatch(source: String, sourceIndex: Int):Boolean
        abstract fun replace():ReplaceOption
    }
    class Item(
            val from: String,
            val to: String,
            val ignoreCase: Boolean = false) : BaseItem()
    {
        /**
         * StringTools.isMatch reports a match for an empty from at every index, so such an Item is
         * found at once and then rejected by the fromSize check in replace.
         */
        override fun isMatch(source: String, sourceIndex: Int) =
            StringTools.isMatch(sourceIndex, source, from, ignoreCase)

        override fun replace(): ReplaceOption
            = ReplaceOption(from.length, to)
    }

    class ReplaceOption(
            val fromSize: Int,
            val to: String)

    companion object {
        //////////////////////////////////////////////////////
        // methods
        //////////////////////////////////////////////////////

        fun replace(
                source: String,
                items: List<BaseItem>)
            :String
        {
            // An empty source is returned as is, before any item is consulted.
            if(source.isEmpty()) { return source }
            val sb = StringBuilder()
            var i = 0
            while(i<source.length) {
                // List order settles overlaps: with "ab" listed before "a", the input "abc"
                // consumes "ab" in one step.
                val match = items.find { it.isMatch(source, i) }
                if(match!=null) {
                    val ro = match.replace()
                    // A fromSize of zero would leave i unchanged and loop forever, so it is
                    // rejected with an exception instead.
                    if (ro.fromSize > 0) {
                        sb.append(ro.to)
                        i += ro.fromSize
                    } else {
                        throw IllegalArgumentException("Illegal argument of ReplaceOption object: fromSize must be greater 0.")
                    }
                } else {
                    sb.append(source[i])
                    i ++
                }
            }
            return sb.toString()
        }

        //////////////////////////////////////////////////////
        // unit tests
        //////////////////////////////////////////////////////

        fun test() {
            Contract.assumeSame(replace("a + A = b", listOf(
                    Item("a","1", false),
                    Item("A","2", false),
                    Item("b","3", false)
            )), "1 + 2 = 3")
            Contract.assumeSame(replace("a + A = b", listOf(
                    Item("a","1"),
                    Item("A","2"),
                    Item("b","3")
            )), "1 + 2 = 3")
            // With ignoreCase set, "A" already matches the first item, so it becomes "1" and the
            // second item is never reached.
            Contract.assumeSame(replace("a + A = b", listOf(
                    Item("a","1", true),
                    Item("A","2", true),
                    Item("b","3", true)
            )), "1 + 1 = 3")
            Contract.assumeSame(replace("", listOf(
                    Item("a","1", true),
                    Item("A","2", true),
                    Item("b","3", true)
            )), "")
            // "alpha" turns into "delta" and is not turned back, because the scan continues after
            // the inserted text.
            Contract.assumeSame(replace("alpha, beta, gamma, delta, alpha, beta, gamma, delta", listOf(
                    Item("alpha","delta"),
                    Item("beta","gamma"),
                    Item("gamma","beta"),
                    Item("delta","alpha")
            )), "delta, gamma, beta, alpha, delta, gamma, beta, alpha")
        }
    }
}
