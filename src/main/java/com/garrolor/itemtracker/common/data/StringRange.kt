/*
 * Models a half-open character range from start up to but not including endExclusive, with its
 * length and inclusive end derived from the two stored bounds. Text is taken out either strictly
 * with substring, which throws on bad bounds, or through StringTools.cut, which returns an empty
 * string for an empty text, an inverted range or one lying wholly past either end of the text. The
 * debug output tries both ways.
 */
package com.garrolor.itemtracker.common.data

import com.garrolor.itemtracker.common.extensions.iif

data class StringRange(
        val start: Int,
        val endExclusive: Int)
{
    /**
     * Nothing checks the bounds, so length is zero or negative when endExclusive <= start;
     * StringRange(2, 5) has length 3 and endInclusive 4.
     */
    val length:Int get() = endExclusive - start
    val endInclusive:Int get() = endExclusive - 1

    //////////////////////////////////////////////////////
    // sub
    //////////////////////////////////////////////////////

    fun sub(source: String) = source.substring(start, endExclusive)

    //////////////////////////////////////////////////////
    // clipping
    //////////////////////////////////////////////////////

    fun cut(source: String) =
        StringTools.cut(source, start, endExclusive)

    //////////////////////////////////////////////////////
    // debug
    //////////////////////////////////////////////////////

    fun debugdata():String {
        return "{" +
                " start=${start}," +
                " endExclusive=${endExclusive}," +
                " length=${length}" +
                " }"
    }
    /**
     * Tries the strict sub first and falls back to cut only when substring throws; a source longer
     * than 30 characters is printed as "..." to keep the output short.
     */
    fun debugdata(source: String):String {
        val substr = try {
            "sub=\"${sub(source)}\""
        } catch (e: Exception) {
            try {
                "sub=error, cut=\"${cut(source)}\""
            } catch (e: Exception) {
                "sub=error, cut=error"
            }
        }
        val src = iif(source.length<=30, "\"${source}\"", "...")
        return "{ ${debugdata()} -> ${substr} on ${src} }"
    }


    //////////////////////////////////////////////////////
    // static factory methods
    //////////////////////////////////////////////////////

    companion object {
        /**
         * The three factories describe the same range in different ways: byLength(2, 3) and
         * byEndInclusive(2, 4) both yield StringRange(2, 5).
         */
        fun byLength(start: Int, length: Int) = StringRange(start, start + length)
        fun byEndInclusive(start: Int, endInclusive: Int) = StringRange(start, endInclusive + 1)
        fun byEndExclusive(start: Int, endExclusive: Int) = StringRange(start, endExclusive)
    }
}
