/*
 * Reads string resources from the current language's context, with or without format arguments,
 * and joins strings with a delimiter.
 */
package com.garrolor.itemtracker.data

class Strings {
    companion object {
        fun get(id: Int):String {
            return App.languages.current.context.resources.getString(id)
        }

        fun get(id: Int, vararg formatArgs: Any):String {
            return App.languages.current.context.resources.getString(id, *formatArgs)
        }

        fun join(tupel: List<String>, delimiter: String): String {
            if (tupel.isEmpty()) return ""
            if (tupel.size == 1) return tupel[0]
            val buffer = StringBuffer()
            // join(["a","b","c"], ", ") gives "a, b, c": the delimiter goes before each element
            // but the first.
            for (i in tupel.indices) {
                if (i != 0) buffer.append(delimiter)
                buffer.append(tupel[i])
            }
            return buffer.toString()
        }
    }
}
