/*
 * Translates between the scanner-side BarcodeTyp values and the Servicebarcode values through one
 * static lookup table. Each table row pairs a BarcodeTyp with either a Servicebarcode or null, and
 * both lookups scan that list from the top. toServicebarcode goes from a type to its service
 * value. toTyps goes the other way and can return several types, because many types share one
 * service value. Types with no service counterpart carry null, so asking toTyps for null returns
 * all of them together.
 */
package com.garrolor.itemtracker.data.aim

import com.garrolor.itemtracker.data.scanresult.BarcodeTyp
import com.garrolor.itemtracker.data.scanresult.BarcodeTyps

/**
 * One row of the mapping; servicebarcode is null when the type has no service equivalent.
 */
class TypToServicebarcode(
    val typ: BarcodeTyp,
    val servicebarcode: Servicebarcode?
) {
    companion object {
        /**
         * Every BarcodeTyp that toServicebarcode may receive must appear here, or that call fails.
         * Several types share one target: code128_gs1 and ean128 both give EAN128, and upc, upc_a,
         * upc_e and upc_ean_extension all give EAN13. A round trip from EAN13 back through toTyps
         * therefore yields five types, not one. Row order sets the order of toTyps results, and if
         * a type were listed twice only its first row would count.
         */
        val table = listOf(
            TypToServicebarcode(BarcodeTyps.manual, Servicebarcode.ManuelleEingabe),
            TypToServicebarcode(BarcodeTyps.undefined, null),
            TypToServicebarcode(BarcodeTyps.D1.codabar, Servicebarcode.Codabar),
            TypToServicebarcode(BarcodeTyps.D1.code128, Servicebarcode.Code128),
            TypToServicebarcode(BarcodeTyps.D1.code128_gs1, Servicebarcode.EAN128),
            TypToServicebarcode(BarcodeTyps.D1.code39, Servicebarcode.Code39),
            TypToServicebarcode(BarcodeTyps.D1.code93, Servicebarcode.Code93),
            TypToServicebarcode(BarcodeTyps.D1.ean128, Servicebarcode.EAN128),
            TypToServicebarcode(BarcodeTyps.D1.ean13, Servicebarcode.EAN13),
            TypToServicebarcode(BarcodeTyps.D1.ean8, Servicebarcode.EAN8),
            TypToServicebarcode(BarcodeTyps.D1.idt25, Servicebarcode.Industrial2of5),
            TypToServicebarcode(BarcodeTyps.D1.itf25, Servicebarcode.Interleaved2of5),
            TypToServicebarcode(BarcodeTyps.D1.upc, Servicebarcode.EAN13),
            TypToServicebarcode(BarcodeTyps.D1.upc_a, Servicebarcode.EAN13),
            TypToServicebarcode(BarcodeTyps.D1.upc_e, Servicebarcode.EAN13),
            TypToServicebarcode(BarcodeTyps.D1.upc_ean_extension, Servicebarcode.EAN13),
            TypToServicebarcode(BarcodeTyps.D1.databarRss14, null),
            TypToServicebarcode(BarcodeTyps.D1.databarRss14_expanded, null),
            TypToServicebarcode(BarcodeTyps.D2.dataMatrix, Servicebarcode.Datamatrix),
            TypToServicebarcode(BarcodeTyps.D2.maxiCode, Servicebarcode.Maxicode),
            TypToServicebarcode(BarcodeTyps.D2.qrCode, Servicebarcode.QRCode),
            TypToServicebarcode(BarcodeTyps.D2.aztec, null),
            TypToServicebarcode(BarcodeTyps.Stacked.pdf417, null),
            TypToServicebarcode(BarcodeTyps.Stacked.microPdf417, null),
            TypToServicebarcode(BarcodeTyps.Stacked.databarRss14_stacked, null),
            TypToServicebarcode(BarcodeTyps.Stacked.databarRss14_stacked_expanded, null),
            // Sonstige
            TypToServicebarcode(BarcodeTyps.Miscellaneous.gc, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.db14, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.hanXin, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.qrMicro, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.qrModel1, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.code11, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.code32, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.plessy, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.msiPlessy, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.telepen, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.trioptic, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.pharmacode, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.matrix2of5, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.straight2of5, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.code49, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.codr16k, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.codablockF, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.uspsPostnet, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.uspsPlanet, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.uspsIntelligentMail, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.australiaPost, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.dutchPost, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.japanMail, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.royalMail, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.upu, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.koreaPost, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.hongKong2of5, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.nec2of5, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.iata2of5, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.canadaPost, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.pro1, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.bc412, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.gridMatrix, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.tlc39, null),
            TypToServicebarcode(BarcodeTyps.Miscellaneous.dc, null),
        )

        /**
         * Builds a new mutable list on each call, so a caller that casts and changes it does not
         * touch the table.
         */
        fun toTyps(servicebarcode: Servicebarcode?): List<BarcodeTyp> {
            val result = mutableListOf<BarcodeTyp>()
            // Rows are compared with ==, so null selects every unmapped row, including undefined.
            // A service value that no row uses gives an empty list.
            val entries = table.filter { it.servicebarcode == servicebarcode }
            entries.forEach { result.add(it.typ) }
            return result
        }

        /**
         * Returns the service value of the first row whose type equals typ, which is null for an
         * unmapped type.
         */
        fun toServicebarcode(typ: BarcodeTyp): Servicebarcode? {
            // The !! turns a type missing from the table into a NullPointerException, keeping that
            // case apart from a listed type whose mapping is null.
            val entry = table.firstOrNull { it.typ == typ }!!
            return entry.servicebarcode
        }
    }
}
