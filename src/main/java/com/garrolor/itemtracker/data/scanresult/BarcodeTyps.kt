/*
 * Builds a fixed catalogue of BarcodeTyp values, each made from a LanguageId and grouped into the
 * nested classes D1, D2, Stacked and Miscellaneous, whose companion objects hold every value as
 * one shared instance. Some entries pass a superTyps list naming other entries, which links them
 * into a small graph; for example, upc_a lists upc and ean13, and both of those list code128. The
 * values of a group are created together when that group's companion is first touched. The outer
 * companion adds manual, undefined and a factory that derives further types linked to undefined.
 */
package com.garrolor.itemtracker.data.scanresult

import com.garrolor.itemtracker.data.webservice.language.LanguageId

/**
 * Barcode typs, named by language ids.
 */
class BarcodeTyps {

    @Suppress("ClassName")
    class D1 {
        /**
         * Entries are initialized from top to bottom, so every entry named in a superTyps list
         * must be declared above the entry that lists it. Moving code128 below code128_gs1, for
         * instance, would stop that reference from working.
         */
        companion object {
            val codabar = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_D1_CODABAR)
            val code128 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_D1_CODE128)
            val code128_gs1 =
                BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_D1_CODE128_GS1, superTyps = listOf(code128))
            val code39 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_D1_CODE39)
            val code93 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_D1_CODE93)
            /**
             * ean128 and code128_gs1 both sit directly under code128, side by side rather than one
             * under the other.
             */
            val ean128 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_D1_EAN128, superTyps = listOf(code128))
            val ean13 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_D1_EAN13, superTyps = listOf(code128))
            val ean8 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_D1_EAN8, superTyps = listOf(code128))
            val idt25 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_D1_IDT25)
            val itf25 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_D1_ITF25)
            val upc = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_D1_UPC, superTyps = listOf(code128))
            /**
             * upc_a has two supertypes, upc and ean13, and each of those lists code128, so code128
             * is reachable from upc_a along two separate paths.
             */
            val upc_a = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_D1_UPC_A, superTyps = listOf(upc, ean13))
            /**
             * upc_e follows the same pattern as upc_a, with ean8 in place of ean13.
             */
            val upc_e = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_D1_UPC_E, superTyps = listOf(upc, ean8))
            val upc_ean_extension =
                BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_D1_UPC_EAN_EXTENSION, superTyps = listOf(upc))
            val databarRss14 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_D1_DATABARRSS14)
            /**
             * Links to databarRss14 in D1, not to databarRss14_stacked in Stacked, even though the
             * names are alike.
             */
            val databarRss14_expanded =
                BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_D1_DATABARRSS14_EXPANDED, superTyps = listOf(databarRss14))
        }
    }


    @Suppress("ClassName")
    class D2 {
        /**
         * None of these entries lists a supertype, so each one stands alone in the graph.
         */
        companion object {
            val dataMatrix = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_D2_DATAMATRIX)
            val maxiCode = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_D2_MAXICODE)
            val qrCode = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_D2_QRCODE)
            val aztec = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_D2_AZTEC)
        }
    }

    class Stacked {
        /**
         * Supertype links stay within this group: microPdf417 lists pdf417, and the stacked
         * expanded entry lists databarRss14_stacked.
         */
        companion object {
            val pdf417 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_STACKED_PDF417)
            val microPdf417 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_STACKED_PDF417, superTyps = listOf(pdf417))
            val databarRss14_stacked =
                BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_STACKED_DATABARRSS14_STACKED)
            val databarRss14_stacked_expanded = BarcodeTyp(
                LanguageId.DEVICE_BARCODETYPE_STACKED_DATABARRSS14_STACKED_EXPANDED,
                superTyps = listOf(databarRss14_stacked)
            )
        }
    }

    class Miscellaneous {
        /**
         * Every entry here is built from a language id alone and has no supertypes, so none of
         * them depends on declaration order.
         */
        companion object {
            val gc = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_GC)
            val db14 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_DB14)
            val hanXin = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_HANXIN)
            val qrMicro = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_QRMICRO)
            val qrModel1 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_QRMODEL1)
            val code11 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_CODE11)
            val code32 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_CODE32)
            val plessy = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_PLESSY)
            val msiPlessy = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_MSIPLESSY)
            val telepen = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_TELEPEN)
            val trioptic = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_TRIOPTIC)
            val pharmacode = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_PHARMACODE)
            val matrix2of5 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_MATRIX2OF5)
            val straight2of5 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_STRAIGHT2OF5)
            val code49 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_CODE49)
            val codr16k = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_CODR16K)
            val codablockF = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_CODABLOCKF)
            val uspsPostnet = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_USPSPOSTNET)
            val uspsPlanet = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_USPSPLANET)
            val uspsIntelligentMail =
                BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_USPSINTELLIGENTMAIL)
            val australiaPost = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_AUSTRALIAPOST)
            val dutchPost = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_DUTCHPOST)
            val japanMail = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_JAPANMAIL)
            val royalMail = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_ROYALMAIL)
            val upu = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_UPU)
            val koreaPost = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_KOREAPOST)
            val hongKong2of5 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_HONGKONG2OF5)
            val nec2of5 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_NEC2OF5)
            val iata2of5 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_IATA2OF5)
            val canadaPost = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_CANADAPOST)
            val pro1 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_PRO1)
            val bc412 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_BC412)
            val gridMatrix = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_GRIDMATRIX)
            val tlc39 = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_TLC39)
            val dc = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MISCELLANEOUS_DC)
        }
    }

    /**
     * manual and undefined are single shared instances, created once when this companion is first
     * used; undefined() never returns undefined itself.
     */
    companion object {
        val manual = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_MANUAL)

        val undefined = BarcodeTyp(LanguageId.DEVICE_BARCODETYPE_UNDEFINED)
        /**
         * Builds a new type on each call. It reuses undefined's name id, carries the given
         * description id and lists undefined as its only supertype, so the result keeps its own
         * description while staying linked to undefined.
         */
        fun undefined(resourceIdOfDescription: LanguageId) = BarcodeTyp(
            undefined.resourceIdOfName,
            resourceIdOfDescription,
            listOf(undefined)
        )
    }
}
