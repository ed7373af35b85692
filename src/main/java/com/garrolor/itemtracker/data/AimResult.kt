package com.garrolor.itemtracker.data

import android.widget.EditText
import com.garrolor.itemtracker.common.data.StringTools
import com.garrolor.itemtracker.common.extensions.trimBarcode
import com.garrolor.itemtracker.common.extensions.trimmedBarcode
import com.garrolor.itemtracker.data.aim.AimIdentifier
import com.garrolor.itemtracker.data.scanresult.BarcodeTyp
import com.garrolor.itemtracker.data.scanresult.BarcodeTyps
import com.garrolor.itemtracker.data.scanresult.ScanResult

/**
 * Represents the result of an AIM identifier parsing.
 *
 * AIM identifiers are standardized prefixes used in barcode scanning to identify the type of barcode.
 * This class encapsulates the parsed content, barcode type, and any identified AIM codes.
 *
 * @property content The barcode content with the AIM identifier removed (if present)
 * @property typ The determined barcode type
 * @property aimsFromContent True if the AIM identifier was extracted from the content
 * @property aims The AIM identifiers taken from the content or derived from the barcode type
 */
class AimResult(
    val content: String,
    val typ: BarcodeTyp,
    val aimsFromContent: Boolean,
    val aims: List<AimIdentifier>
) {
    /**
     * Indicates whether the AIM identifiers were derived from the barcode type.
     * This is true when no AIM identifier was taken from the content.
     */
    val aimsFromTyp: Boolean get() = !aimsFromContent

    /**
     * Returns a human-readable text representation of the barcode type or AIM codes.
     * If AIM codes were extracted from the content, returns their text representation,
     * otherwise returns the name of the barcode type.
     *
     * @return The text representation of the barcode type
     */
    val typText: String get() = if (aimsFromContent) StringTools.join(aims, ", ") { it.typText } else typ.name

    /**
     * Returns the content prefixed with the id of the first AIM identifier.
     * If there is no AIM identifier, returns the content as is.
     *
     * @return The content with the AIM identifier prefix, if any AIM identifier is present
     */
    fun contentWithAim(): String {
        // Only the first identifier is prefixed, even when the type yields several. For example,
        // id "]C1" with content "ABC" gives "]C1ABC".
        val aim = aims.firstOrNull()
        return if (aim == null) content else aim.id + content
    }

    companion object {
        /**
         * Extracts the AIM identifier from a barcode.
         *
         * If found, the AIM identifier is removed from the content and returned in the AimResult.
         *
         * @param scanResult The barcode result to parse AIM code from
         * @return AimResult containing the parsed information
         */
        fun parse(scanResult: ScanResult): AimResult = parse(scanResult.content, scanResult.typ)

        fun parse(fieldContent: String, typ: BarcodeTyp = BarcodeTyps.manual): AimResult {
            // When the AIM setting is off, a leading AIM prefix stays in the content and the AIM
            // identifiers come from the type.
            if (!App.config.common.useAim.value) return AimResult(fieldContent, typ, false, AimIdentifier.fromBarcodeTyp(typ))

            val parsedAim = AimIdentifier.parse(fieldContent)

            val cleanedContent: String
            val includesAim: Boolean
            val aims: List<AimIdentifier>
            // substring(3) relies on a non-null parse meaning the content has at least three
            // characters. For example, "]C1ABC" becomes "ABC".
            if (parsedAim != null) {
                // AIM prefixes are 3 characters long
                cleanedContent = fieldContent.substring(3)
                aims = listOf(parsedAim)
                includesAim = true
            } else {
                cleanedContent = fieldContent
                aims = AimIdentifier.fromBarcodeTyp(typ)
                includesAim = false
            }
            return AimResult(
                cleanedContent,
                typ,
                includesAim,
                aims
            )
        }

        /**
         * This overload changes the EditText, so it must run on the main thread like any other
         * view update.
         */
        fun parse(editText: EditText, typ: BarcodeTyp = BarcodeTyps.manual): AimResult {
            val result = parse(editText.trimmedBarcode, typ)

            // The field is rewritten only when a prefix was stripped, so unchanged input keeps its
            // text and selection.
            if (result.content != editText.trimmedBarcode) {
                editText.trimBarcode(result.content)
                editText.selectAll()
            }
            return result
        }
    }
}
