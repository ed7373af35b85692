/*
 * Holds a barcode's text content together with its BarcodeTyp, both read-only.
 */
package com.garrolor.itemtracker.data.scanresult

class ScanResult(
    val typ: BarcodeTyp,
    val content: String
)
