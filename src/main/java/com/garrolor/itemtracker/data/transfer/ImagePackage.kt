/*
 * Bundles a JSON header (paketNr and fileName) with raw image bytes as two consecutive
 * length-prefixed packets, and parses them back in the same order. The header is its own JSON
 * text; the image bytes are stored unchanged.
 */
package com.garrolor.itemtracker.data.transfer

import org.json.JSONObject

class ImagePackage (
        val header: HeaderData,
        val image: ImageData
        ) {
    fun toBytes(): ByteArray {
        return toBytes(header, image)
    }

    class HeaderData (
            val paketNr: String,
            val fileName: String)
    {
        fun toBytes(): ByteArray {
            val json = JSONObject()
            json.put("paketNr", paketNr)
            json.put("fileName", fileName)
            // Pretty-printed with an indent of 2 and UTF-8 encoded, so header size depends on the
            // field values.
            return json.toString(2).toByteArray(Charsets.UTF_8)
        }

        companion object {
            fun fromBytes(bytes: ByteArray): HeaderData {
                val json = JSONObject(String(bytes, Charsets.UTF_8))
                // JSONObject.getString throws JSONException if the key is missing, not
                // PackageException.
                val paketNr = json.getString("paketNr")
                val fileName = json.getString("fileName")
                return HeaderData(paketNr, fileName)
            }
        }
    }

    class ImageData(val bytes: ByteArray)

    companion object {
        /**
         * Even with empty fields the header is non-empty JSON text, so the minimum size includes
         * that text plus two length fields.
         */
        private val emptyPackage = toBytes(HeaderData("", ""), ImageData(byteArrayOf()))
        val minimalPackageSize get() = emptyPackage.count()

        fun toBytes(header: HeaderData, image: ImageData): ByteArray {
            return Packet.get(header.toBytes()) + Packet.get(image.bytes)
        }

        fun fromBytes(bytesData: ByteArray): ImagePackage {
            if (bytesData.count() < minimalPackageSize) {
                throw PackageException("Package is too small.")
            }
            val positionHeader = Packet.position(bytesData, 0)
            // The image packet begins at the first byte after the header packet.
            val positionImage = Packet.position(bytesData, positionHeader.nextPosition)
            val headerBytes = Packet.content(bytesData, positionHeader.packetStart)
            val imageBytes = Packet.content(bytesData, positionImage.packetStart)
            return ImagePackage(HeaderData.fromBytes(headerBytes), ImageData(imageBytes))
        }
    }
}
