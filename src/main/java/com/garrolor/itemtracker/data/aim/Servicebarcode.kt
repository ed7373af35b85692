/*
 * Names the service barcode kinds with their display labels and turns a label back into a
 * constant.
 */
package com.garrolor.itemtracker.data.aim

enum class Servicebarcode(val barcodeName: String) {
	Industrial2of5("2/5 Industrial"),
	Interleaved2of5("2/5 Interleaved"),
	Codabar("Codabar"),
	Code128("Code 128"),
	Code93("Code 93"),
	Code39("Code 39"),
	Datamatrix("Datamatrix"),
	EAN128("EAN 128"),
	EAN13("EAN13"),
	EAN8("EAN8"),
	ManuelleEingabe("Manuelle Eingabe"),
	Maxicode("Maxicode"),
	QRCode("QR Code");

	companion object {
		/**
		 * Trims both sides and compares ignoring case, so " qr code " gives QRCode. "EAN 13" gives
		 * null because inner spaces must match exactly, and any unknown text also gives null.
		 */
		fun parse(text: String): Servicebarcode? {
			return entries.firstOrNull { text.trim().compareTo(it.barcodeName.trim(), ignoreCase = true) == 0 }
		}
	}
}
