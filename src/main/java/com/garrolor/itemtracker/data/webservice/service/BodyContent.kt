/*
 * Writes a multipart/form-data body onto a DataOutputStream. Callers write text parts through
 * textParse and file parts through dataParse; each part opens with "--" plus the boundary.
 * Afterwards they must call closeMultipart once, so the body ends with the closing delimiter. File
 * contents go out either raw or as MIME Base64 through copyStreamAsBase64Mime, and each content
 * stream is closed after it is copied.
 */
package com.garrolor.itemtracker.data.webservice.service

import android.util.Base64
import com.garrolor.itemtracker.common.data.Streamer
import java.io.DataOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.io.UnsupportedEncodingException

class BodyContent {
    companion object {
        const val twoHyphens = "--"
        const val lineEnd = "\r\n"

        // region copyStream
        // region helpers
        fun buildTextPart(boundary: String, dataOutputStream: DataOutputStream, parameterName:String,
                          parameterValue:String
        ) {
            // Part layout: delimiter line, headers, an empty line, then the value as UTF-8 bytes
            // and a trailing CRLF that ends the part before the next delimiter.
            dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd)
            dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + parameterName + "\"" + lineEnd)
            dataOutputStream.writeBytes("Content-Type: text/plain; charset=UTF-8" + lineEnd)
            dataOutputStream.writeBytes(lineEnd)
            dataOutputStream.write(parameterValue.toByteArray(Charsets.UTF_8))
            dataOutputStream.writeBytes(lineEnd)
        }

        fun buildDataPart(
            boundary: String, dataOutputStream: DataOutputStream, inputName:String, dataFile: DataPart, useBase64Encoding:Boolean
        ) {


            dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd)
            dataOutputStream.writeBytes("Content-Disposition: form-data; name=" + String.format(
                "%s;filename=%s%s", inputName, dataFile.fileName, lineEnd))

            // A null or blank mimeType leaves the Content-Type header out.
            if (!dataFile.mimeType.isNullOrBlank()) {
                dataOutputStream.writeBytes("Content-Type: " + dataFile.mimeType + lineEnd)
            }

            // The empty line before the content must come after every header, including the
            // transfer encoding header in the Base64 branch.
            dataFile.content.stream.use { fileInputStream ->
                if (useBase64Encoding) {
                    dataOutputStream.writeBytes("Content-Transfer-Encoding: base64" + lineEnd)
                    dataOutputStream.writeBytes(lineEnd)
                    copyStreamAsBase64Mime(dataOutputStream, fileInputStream)
                    dataOutputStream.writeBytes(lineEnd)
                } else {
                    dataOutputStream.writeBytes(lineEnd)
                    Streamer.copy(dataOutputStream, fileInputStream)
                    dataOutputStream.writeBytes(lineEnd)
                }
            }
        }

        // endregion

        fun textParse(boundary: String, dataOutputStream: DataOutputStream, params:List<Pair<String, String>>?, encoding:String) {
            // encoding is only used in the message of the wrapped exception; null or empty params
            // write nothing.
            try {
                if (params.isNullOrEmpty()) return

                for (param in params) {
                    buildTextPart(boundary, dataOutputStream, param.first, param.second)
                }
            } catch (uee: UnsupportedEncodingException) {
                throw RuntimeException("Encoding not supported: $encoding", uee)
            }
        }

        /**
         * Writes one data part per pair, using the first element as the form field name; a null or
         * empty list writes nothing.
         */
        fun dataParse(boundary: String, dataOutputStream: DataOutputStream, items:List<Pair<String, DataPart>>?,useBase64Encoding:Boolean) {
            if(items.isNullOrEmpty()){
                return
            }
            for((inputName, dataFile) in items){
                buildDataPart(boundary, dataOutputStream,inputName ,dataFile , useBase64Encoding)
            }
        }

        fun closeMultipart(boundary: String, dataOutputStream: DataOutputStream) {
            // Closing delimiter, e.g. boundary abc gives --abc--\r\n; it must come after all
            // parts.
            dataOutputStream.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd)
        }

        fun copyStreamAsBase64Mime(output:OutputStream, input:InputStream){
            // Reads 3 * 1024 = 3072 bytes per chunk, a multiple of 3, so each filled chunk encodes
            // to 4096 Base64 characters plus line breaks with no padding, and only the last chunk
            // can end in '='. Base64.CRLF makes those line breaks CRLF.
            Streamer.copy(output, input,3 * 1024){chunkwriter, chunk, state ->
                when(state){
                    Streamer.State.Filled,
                    Streamer.State.PartiallyFilled_EOF
                     -> chunkwriter.write( Base64.encode(chunk, Base64.CRLF  ) )
                    else -> {}
                }
            }
        }
        //endregion
    }
}
