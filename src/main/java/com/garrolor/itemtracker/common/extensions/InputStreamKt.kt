/*
 * Copies a stream's remaining bytes into a file given as a File or a path, closing the file stream
 * but not the input.
 */
package com.garrolor.itemtracker.common.extensions

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

@Throws(IOException::class)
fun InputStream.toFile(file: File) {
    val outputStream = FileOutputStream(file)
    outputStream.use {
        copyTo(outputStream)
    }
}

@Throws(IOException::class)
fun InputStream.toFile(path: String): File {
    val file = File(path)
    toFile(file)
    return file
}
