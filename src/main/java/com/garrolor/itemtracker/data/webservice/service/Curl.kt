package com.garrolor.itemtracker.data.webservice.service

import kotlin.text.Regex

class Curl (
    var method: String,
    var url: String,
    var header: List<Pair<String, String>>,
    var body: ByteArray?
){
    fun parameterizedMethod(): String{
        return " -X \"$method\""
    }

    fun parameterizedUrl(): String{
        return " \"$url\""
    }

    fun parameterizedHeader():String{
        // Each header becomes " -H 'name: value'", appended in list order.
        return header.map { " -H '${it.first}: ${it.second}'" }.fold(""){s, s2 -> s+s2 }
    }

    fun parameterizedBody(): String? {
        // Without a body the command gets no -d argument.
        if(body == null) return null
        val body = body?.let {
            String(
                it, Charsets.UTF_8
            )
        }
        // Decodes the body as UTF-8 and escapes double quotes so it stays one quoted argument.
        // Example: {"a":1} becomes -d "{\"a\":1}".
        return " -d \"${body?.replace("\\", "\\\\")?.replace(Regex("\""), "\\\"")}\""
    }

    override fun toString(): String {
        return buildString {
            append("curl")
            append(parameterizedMethod())
            append(parameterizedUrl())
            append(parameterizedHeader())
            parameterizedBody()?.let {
                append(it)
            }
        }
    }
}
