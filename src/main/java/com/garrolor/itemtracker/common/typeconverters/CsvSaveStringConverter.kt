/*
 * Escapes strings so they can sit in a semicolon-separated CSV field, and reverses that escaping
 * when reading. Printable ASCII passes through unchanged, while every other character, including
 * ';' and the escape character '&', becomes '&' followed by its character code padded to six
 * digits. toForeign escapes and toSelf unescapes, both through private companion helpers. The
 * escaped form holds only printable ASCII, so a value never splits a CSV row.
 */
package com.garrolor.itemtracker.common.typeconverters

import android.util.Log
import com.garrolor.itemtracker.common.data.TypeConverterInterface
import com.garrolor.itemtracker.common.extensions.getMessage

class CsvSaveStringConverter : TypeConverterInterface<String, String>{

    companion object{
        /**
         * Shared instance; the converter keeps no state, so one instance serves all callers.
         */
        val o: CsvSaveStringConverter = CsvSaveStringConverter()
        //helper values for save / load string converters:
        //&######
        private const val ESC_CHAR = '&'
        /**
         * Six digits cover every Char code, whose maximum is 65535.
         */
        private const val ESC_DATALEN = 6
        private const val ESC_CHARLEN = 1
        private const val ESC_FRAMELEN = ESC_CHARLEN + ESC_DATALEN

        private const val CHAR_SPACE = 32.toChar()
        private const val CHAR_LASTASCII = 127.toChar()
        private const val CHAR_CSVSEPARATION = ';'

        /**
         * Example: 'a' passes, while ';' (59), '&' (38), tab (9) and 'é' (233) all need escaping.
         */
        private fun noEscapeNeeded(c: Char): Boolean{
            //chars from space to last ascii code are allowed without escape,
            //except for the escape char and ; which need to be escaped:
            if(c < CHAR_SPACE){return false}
            if(c > CHAR_LASTASCII){return false}
            if(c == ESC_CHAR){return false}
            if(c == CHAR_CSVSEPARATION){return false}
            return true
        }
        /**
         * Accepts exactly the characters that may appear in escaped output: plain printable ASCII
         * plus the escape character itself.
         */
        fun validateSaveChar(c: Char): Boolean{
            if(noEscapeNeeded(c)){return true}
            if(c == ESC_CHAR){return true}
            return false
        }

        /**
         * Example: "a;b" becomes "a&000059b" and "x&y" becomes "x&000038y".
         */
        private fun toSaveString(foreign: String): String{
            //Csv seperator char and others must be escaped:
            //it gets a & followed by the zero padded char code:
            val stringbuilder = StringBuilder()
            for(oneChar in foreign){
                if(this.noEscapeNeeded(oneChar)){
                    stringbuilder.append(oneChar)
                }
                else{
                    stringbuilder.append(ESC_CHAR)
                    val charCode = oneChar.code
                    val paddedCode = charCode.toString().padStart(ESC_DATALEN,'0')
                    stringbuilder.append(paddedCode)
                }
            }
            //finish up:
            //check all output chars:
            for(oneChar in stringbuilder){
                if(!this.validateSaveChar(oneChar)){
                    throw IllegalArgumentException("toSaveString failed with charvalue ${oneChar.code}!")
                }
            }
            return stringbuilder.toString()
        }

        private fun fromSaveString(self: String): String{
            try{
                if(self.isEmpty()){return self}
                // Text without '&' has nothing to unescape and is returned unchanged.
                if(self.indexOf(ESC_CHAR) == -1){return self}
                val stringbuilder = StringBuilder(self.length)
                var currentIndex = 0
                while(currentIndex < self.length){
                    when(self[currentIndex]){
                        ESC_CHAR -> {
                            // Fewer than six characters after '&' make substring throw, so
                            // truncated input such as "&0000" fails.
                            val escapedCode = self.substring(currentIndex + ESC_CHARLEN, currentIndex + ESC_CHARLEN + ESC_DATALEN)
                            // "000059" gives 59, which is ';'; non-digit data throws
                            // NumberFormatException.
                            val unicodeChar = escapedCode.toInt().toChar()
                            stringbuilder.append(unicodeChar)
                            currentIndex += ESC_FRAMELEN
                        }
                        else -> {
                            stringbuilder.append(self[currentIndex])
                            currentIndex++
                        }
                    }
                }
                return stringbuilder.toString()
            }
            catch(ex: Exception){
                // The failure is logged, then rethrown unchanged, so the caller still sees the
                // original exception.
                Log.d("CsvSaveStringConverter", ex.getMessage())
                throw ex
            }
        }

    }
    /**
     * Plain Int conversion that throws NumberFormatException on non-numeric text; no escaping is
     * involved.
     */
    fun toSelfX(foreign: String ):Int{
        return foreign.toInt()
    }
    fun toForeignX(self: Int ):String{
        return self.toString()
    }
    override fun toSelf(foreign: String ):String {
        return fromSaveString(foreign)
    }
    override fun toForeign(self:String):String {
        return toSaveString(self)
    }

}
