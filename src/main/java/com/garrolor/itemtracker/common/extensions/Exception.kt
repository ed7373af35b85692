package com.garrolor.itemtracker.common.extensions

import java.io.PrintWriter
import java.io.StringWriter
import kotlin.io.use

val Exception.message : String
    get()
    {
    return this.message ?: this.toString()
    }

val Exception.stack : String
    get()
    {
        // Both writers are closed by use after the trace text is captured.
        StringWriter().use {
            writer ->
            PrintWriter(writer).use {
                printWriter ->
                printStackTrace(printWriter)
                return writer.toString()
            }
        }
    }

val Exception.fullmessage : String
    get()
    {
        // Message, or toString when there is none, then a blank line and the stack trace.
        return (this.message ?: this.toString()) + "\n\n" + stack
    }
