/*
 * Converts "rgba(r, g, b, a)" text to a packed ARGB int and reads single channels back out. parse
 * turns the text into comma-separated tokens, picks them by position and packs alpha, red, green
 * and blue big-endian, which is the byte order getChannelValue indexes into.
 */
package com.garrolor.itemtracker.data.webservice

import com.garrolor.itemtracker.common.data.StringTools
import com.garrolor.itemtracker.common.data.bytes.BytesCv

class Farben{
    companion object {
        // Parses "rgba(r, g, b, a)" into an ARGB int; returns null if the text is not a valid rgba value
        fun parse(text: String): Int? {
            return try {
                // Spaces are removed and parentheses become commas, so "rgba(255, 0, 0, 0.5)"
                // becomes "rgba,255,0,0,0.5,".
                val parse_text = text.trim()
                    .replace(" ", "")
                    .replace("(",",")
                    .replace(")",",")
                val prefix = StringTools.splitValue(parse_text,",",0,"")
                if(prefix!="rgba")return null;
                val red=StringTools.splitValue(parse_text,",",1,"0").toInt()
                val green=StringTools.splitValue(parse_text,",",2,"0").toInt()
                val blue=StringTools.splitValue(parse_text,",",3,"0").toInt()
                // Alpha is given as a fraction: 0.5 × 255 = 127.5, which truncates to 127 and is
                // then clamped to 0..255.
                val alpha=(StringTools.splitValue(parse_text,",",4,"0.0").toFloat()*255).toInt()
                val alphaRanged = maxOf(0, minOf(alpha, 255))
                BytesCv.BE.toInt32(listOf(alphaRanged.toByte(),red.toByte(),green.toByte(),blue.toByte()).toByteArray())
            } catch (e: Exception) {
                null
            }
        }
        fun getChannelValue(color:Int,argbChannel:Int):Int{
            return (BytesCv.BE.fromInt32(color)[argbChannel].toInt() and 0xFF)
        }
    }
    enum class Typ{
        Text,
        Hintergrund
    }

}
