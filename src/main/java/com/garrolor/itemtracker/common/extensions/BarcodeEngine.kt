/*
 * Trims barcode text by dropping leading and trailing characters that are at or below the space
 * character or count as whitespace. The loop first scans forward to the first kept character, then
 * scans backward from the end.
 */
package com.garrolor.itemtracker.common.extensions

fun Char.isBarcodeWhitespace(): Boolean
{
    return (this <= SPACE) || this.isWhitespace()
}

fun String.trimBarcode(): String
{

    var startIndex = 0
    var endIndex = this.lastIndex
    var startFound = false

    while(startIndex <= endIndex)
    {
        val index = if(!startFound) startIndex else endIndex
        val match = this[index].isBarcodeWhitespace()

        if(!startFound)
        {
            if(!match) startFound = true
            else startIndex += 1
        }

        else
        {
            if(!match) break
            else endIndex -= 1
        }
    }

    // An all-whitespace string pushes startIndex past endIndex, and an empty string gives
    // subSequence(0, 0), so both return an empty string.
    return this.subSequence(startIndex, endIndex + 1).toString()
}

private val SPACE = ' '
