package com.garrolor.itemtracker.common.data.zxing

import com.google.zxing.BarcodeFormat
import com.garrolor.itemtracker.data.scanresult.BarcodeTyp
import com.garrolor.itemtracker.data.scanresult.BarcodeTyps

/**
 * Hilfsklasse, die aus ZXing BarcodeFormat ein BarcodeTyp liefert
 */
class ZXingBarcodeTyp{
    /**
     * Formats without their own branch fall to BarcodeTyps.undefined, so the mapping returns a
     * value and never throws for an unlisted format.
     */
    companion object{
        /**
         * liefert auf Basis des bezogenen ZXing-BarcodeFormat ein BarcodeTyp
         */
        fun toBarcodeTyp(format:BarcodeFormat):BarcodeTyp = when (format){
            /**
             * 1d - Single line (linear) barcode symbologies (barcode density=low)
             */
            BarcodeFormat.CODE_128-> BarcodeTyps.D1.code128
            BarcodeFormat.CODE_39-> BarcodeTyps.D1.code39
            BarcodeFormat.CODE_93-> BarcodeTyps.D1.code93
            BarcodeFormat.CODABAR-> BarcodeTyps.D1.codabar
            BarcodeFormat.EAN_13-> BarcodeTyps.D1.ean13
            BarcodeFormat.EAN_8-> BarcodeTyps.D1.ean8
            // ZXing's ITF is Interleaved 2 of 5, hence itf25.
            BarcodeFormat.ITF-> BarcodeTyps.D1.itf25
            BarcodeFormat.UPC_A-> BarcodeTyps.D1.upc_a
            BarcodeFormat.UPC_E-> BarcodeTyps.D1.upc_e
            // The 2- or 5-digit add-on symbol is kept among the linear types.
            BarcodeFormat.UPC_EAN_EXTENSION-> BarcodeTyps.D1.upc_ean_extension
            // ZXing's RSS formats are the GS1 DataBar family; the expanded variant maps to its own
            // type.
            BarcodeFormat.RSS_14-> BarcodeTyps.D1.databarRss14
            BarcodeFormat.RSS_EXPANDED-> BarcodeTyps.D1.databarRss14_expanded
            /**
             * 2d - Matrix (2d) symbologies (barcode density=high)
             */
            BarcodeFormat.QR_CODE-> BarcodeTyps.D2.qrCode
            BarcodeFormat.DATA_MATRIX-> BarcodeTyps.D2.dataMatrix
            BarcodeFormat.MAXICODE-> BarcodeTyps.D2.maxiCode
            BarcodeFormat.AZTEC-> BarcodeTyps.D2.aztec
            /**
             * 3d - Stacked (1D and 2D) symbologies (barcode density=medium)
             */
            BarcodeFormat.PDF_417-> BarcodeTyps.Stacked.pdf417
            else-> BarcodeTyps.undefined
        }

    }

}
