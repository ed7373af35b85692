/*
 * Formats an exception as text: its message, or its toString when the message is null, plus its
 * printed stack trace, joined by a blank line in the full form.
 */
package com.garrolor.itemtracker.common.extensions

import java.io.PrintWriter
import java.io.StringWriter
import kotlin.io.use

fun Exception.getMessage() : String
    {
    return this.message ?: this.toString()
    }

fun Exception.getStack() : String
    {
        StringWriter().use {
            writer ->
            PrintWriter(writer).use {
                printWriter ->
                printStackTrace(printWriter)
                // Returning inside both use blocks still closes the writers, after the text has
                // been read.
                return writer.toString()
            }
        }
    }

fun Exception.getFullmessage() : String
    {
        return (this.message ?: this.toString()) + "\n\n" + getStack()
    }
