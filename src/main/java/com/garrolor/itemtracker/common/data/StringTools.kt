package com.garrolor.itemtracker.common.data

import com.garrolor.itemtracker.common.Between

/**
 * This class groups functions to work with strings in its companion object.
 */
class StringTools {

    companion object {

        ////////////////////////////////////////////////////////////
        //
        // match
        //
        ////////////////////////////////////////////////////////////


        /**
         * The result for the function `match`-.
         */
        enum class MatchResult(val value: Int) {
            /**
             * Like compareTo, the sign tells the order of the first differing character. ±2 means
             * textIndex puts match outside text.
             */
            UNDERRUNS_TEXTINDEX(-2),
            MATCH_IS_SMALLER_THEN_TEXT(-1),
            IS_SAME(0),
            MATCH_IS_BIGGER_THEN_TEXT(1),
            EXCEEDS_TEXTINDEX(2)
        }

        /**
         * Checks if the `[match]` string matches `[text]`
         * at the position `[textIndex]`.
         */
        fun match(
            textIndex: Int,
            text: String,
            match: String,
            ignoreCase: Boolean = false)
        :MatchResult {
            return privateMatch(textIndex, text, match, ignoreCase)
        }


        /**
         * An empty match gives IS_SAME before the index is checked, so even an out-of-range
         * textIndex matches.
         */
        private fun privateMatch(
            textIndex: Int,
            text: String,
            match: String,
            ignoreCase: Boolean = false )
            :MatchResult
        {
            // if match text is empty, then there is always an match
            if(match.isEmpty()) { return MatchResult.IS_SAME }

            // if textIndex is below 0, then match fails
            if(textIndex<0) { return MatchResult.UNDERRUNS_TEXTINDEX }

            // if textIndex+match_size is bigger than `text.length`, then match fails
            if( (match.length+textIndex) > (text.length) ) {
                // Example: text "abc", match "bc", textIndex 2: 2+2 = 4 > 3.
                return MatchResult.EXCEEDS_TEXTINDEX
            }

            ///////////////////////

            // match every character from match to text
            for(i in 0 until (match.length)) {
                val ii = i + textIndex
                val s = if (ignoreCase) {
                    // Each character is lowercased on its own, so only the first differing
                    // character decides the result.
                    match[i].toLowerCase().compareTo(text[ii].toLowerCase())
                } else {
                    match[i].compareTo(text[ii])
                }
                // return MatchResult, when text and match are different
                when {
                    s > 0 -> { return MatchResult.MATCH_IS_BIGGER_THEN_TEXT }
                    s < 0 -> { return MatchResult.MATCH_IS_SMALLER_THEN_TEXT }
                }
            }
            // every character match, so texts are the same
            return MatchResult.IS_SAME
        }

        /**
         * Returns TRUE when the value at position `[textIndex]`
         * in `[text]` match with `[match]`.
         */
        fun isMatch(textIndex: Int, text: String, match: String, ignoreCase: Boolean = false): Boolean {
            return (match(textIndex, text, match, ignoreCase) == MatchResult.IS_SAME)
        }


        ////////////////////////////////////////////////////////////
        //
        // splitting
        //
        ////////////////////////////////////////////////////////////


        fun removeLastChars(text:String, removeLength:Int):String {
            // Removing more characters than exist gives "", e.g. ("ab", 5) -> "". ("abcd", 1) ->
            // "abc".
            return if( (text.length-removeLength)<0 ) {
                ""
            } else {
                text.substring(0, text.length - removeLength)
            }
        }

        /**
         * Empty text, an empty or reversed range, and a range wholly outside 0..length-1 all give
         * "" instead of throwing.
         */
        fun cut(text: String, startIndex:Int, endIndexExclusive:Int):String {
            if(text.isEmpty()) { return "" }
            if(startIndex>(endIndexExclusive-1)) { return "" }
            Between(0,text.length-1).apply {
                if(startIndex>max) { return "" }
                if(endIndexExclusive-1<min) { return "" }
                // Both bounds go through Between.apply over 0..length-1; the +1 turns the
                // inclusive end back into an exclusive one.
                return text.substring( apply(startIndex), apply(endIndexExclusive-1)+1 )
            }
        }


        /**
         * Split the text up into substrings by using separator strings.
         * The `listOfSeparators` argument must be a list with strings,
         * which will be interpreted as the separator of the substrings.
         *
         * The maximum separators that will be accepted can be defined
         * with the `maxSeparators`-Argument.
         */
        fun split(
                text: String,
                listOfSeparators: List<String>,
                maxSeparators: Int = -1)
                :List<String>
        {
            // if text is empty, then returns an empty list
            if(text.isEmpty()) { return listOf() }
            // if listOfSeparators is empty, then returns the text as list
            if(listOfSeparators.isEmpty()) { return listOf(text) }
            // indexOf with an empty separator finds position i again, and i would never advance,
            // so the text is returned unsplit.
            for(separator in listOfSeparators) {
                if(separator.isEmpty()) { return listOf(text) }
            }

            val result = mutableListOf<String>()
            var i = 0
            var maxSeparators = maxSeparators
            // A negative maxSeparators means no limit, 0 means no split, a positive value counts
            // down. "a,b,c" with limit 1 gives ["a", "b,c"].
            while((maxSeparators!=0) && i<=text.length) {
                var sepLength = 0
                var idxSepStart = -1
                // The nearest separator found after i wins; on equal positions the first in list
                // order. "a;b,c" with [",", ";"] gives ["a", "b", "c"].
                for(separator in listOfSeparators) {
                    val idx = text.indexOf(separator, i)
                    if(idx!=-1 && (idxSepStart==-1 || idx<idxSepStart)) {
                        idxSepStart = idx
                        sepLength = separator.length
                    }
                }
                if(idxSepStart==-1) { break }
                result.add(text.substring(i, idxSepStart))
                i = idxSepStart + sepLength
                if(maxSeparators>0) { maxSeparators-- }
            }
            // The remainder is always added, so n separators give n+1 parts; a trailing separator
            // yields a trailing "".
            result.add( text.substring(i) )
            return result
        }

        /**
         * Split the text up into substrings by using a separator string.
         *
         * The maximum separators that will be accepted can be defined
         * with the `maxSeparators`-Argument.
         */
        fun split(
                text: String,
                sep: String,
                maxSeparators: Int = -1)
                :List<String>
        {
            // if text is empty, then returns an empty list
            if(text.isEmpty()) { return listOf() }
            // if sep is empty, then returns the text as list
            if(sep.isEmpty()) { return listOf(text) }

            val result = mutableListOf<String>()
            var i = 0
            var maxSeparators = maxSeparators
            // i may equal text.length after a trailing separator; indexOf then finds nothing and
            // the loop ends.
            while((maxSeparators!=0) && i<=text.length) {
                val idxSepStart = text.indexOf(sep, i)
                if(idxSepStart==-1) { break }
                result.add(text.substring(i, idxSepStart))
                i = idxSepStart + sep.length
                if(maxSeparators>0) { maxSeparators-- }
            }
            result.add( text.substring(i) )
            return result
        }

        /**
         * This function split a text into a list with strings
         * by using a separator `[sep]`,
         * and returns the element at index `[index]`.
         * When the index points to no value inside the list,
         * then this function returns the default value: `[defaultValue]`.
         */
        fun splitValue(
                text: String,
                sep: String,
                index: Int,
                defaultValue: String)
                :String
        {
            // Empty text splits to an empty list, so every index then returns defaultValue.
            val tupel = split(text, sep)
            return if( index<tupel.size ) {
                tupel[index]
            } else {
                defaultValue
            }
        }

        /**
         * This function returns the element of `[tupel]` at index `[index]`.
         * When the index points to no value inside the list,
         * then this function returns the default value: `[defaultValue]`.
         */
        fun splitValue(
                tupel: List<String>,
                index: Int,
                defaultValue: String)
                :String
        {
            return if( index<tupel.size ) {
                tupel[index]
            } else {
                defaultValue
            }
        }


        ////////////////////////////////////////////////////////////
        //
        // join
        //
        ////////////////////////////////////////////////////////////


        /**
         * Joins the items of `[tupel]` to a string delimited by `[delimiter]`.
         * Empty items are skipped when `[removeEmptyItems]` is set.
         */
        fun join(tupel: List<String>, delimiter: String, removeEmptyItems: Boolean = false): String {
            // A single item is returned unchanged, without a delimiter.
            if(tupel.isEmpty()) { return "" }
            else if(tupel.size==1) { return tupel[0] }

            val rc = StringBuffer()
            // Counts the items kept, so delimiters go only between items that were actually
            // appended.
            var c = 0
            for(item in tupel) {
                if(item.isEmpty()) {
                    if(removeEmptyItems) {
                        continue
                    }
                }
                if(c>0) {
                    rc.append(delimiter)
                }
                c++
                rc.append(item)
            }
            return rc.toString()
        }


        /**
         * Converts the elements of `[iterable]` to get a delimited string.
         */
        fun <T> join(iterable: Iterable<T>,
                     delimiter: String,
                     itemTextOrRemove: (item: T)->String?
        ):String {
            val result = StringBuilder()
            var i = 0
            for(item in iterable) {
                // A null result drops the item, and no delimiter is written for it.
                val text: String = itemTextOrRemove(item) ?: continue
                if(i!=0) {
                    result.append(delimiter)
                }
                result.append(text)
                // Only marks that one item has been written, so later items get a delimiter first.
                i = 1
            }
            return result.toString()
        }




        ////////////////////////////////////////////////////////////
        //
        // misc
        //
        ////////////////////////////////////////////////////////////



        fun repeat(quantity: Int, character: Char): String {
            // String.repeat throws IllegalArgumentException for a negative quantity.
            return character.toString().repeat(quantity)
        }

        /**
         * The output has the same length as the input. Null or empty input gives "".
         */
        fun obscure(text: String?):String {
            return when {
                text.isNullOrEmpty() -> {""}
                // Over 12 characters: indices within Between(3, length-4) become '*'; the
                // characters outside it stay visible.
                text.length>12 -> {
                    val mask:Between<Int>? = Between(3, text.length-4)
                    val sb = StringBuilder()
                    for(index in text.indices) {
                        when {
                            mask==null -> { sb.append('*') }
                            mask.isIn(index) -> { sb.append('*') }
                            else -> { sb.append(text[index]) }
                        }
                    }
                    sb.toString()
                }
                // 7 to 12 characters: indices within Between(2, length-2) become '*'.
                text.length>6 -> {
                    val mask:Between<Int>? = Between(2, text.length-2)
                    val sb = StringBuilder()
                    for(index in text.indices) {
                        when {
                            mask==null -> { sb.append('*') }
                            mask.isIn(index) -> { sb.append('*') }
                            else -> { sb.append(text[index]) }
                        }
                    }
                    sb.toString()
                }
                else -> {
                    // Up to 6 characters there is no mask, so every character becomes '*'.
                    val mask:Between<Int>? = null
                    val sb = StringBuilder()
                    for(index in text.indices) {
                        when {
                            mask==null -> { sb.append('*') }
                            mask.isIn(index) -> { sb.append('*') }
                            else -> { sb.append(text[index]) }
                        }
                    }
                    sb.toString()
                }
            }
        }

    }

}
