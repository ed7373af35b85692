package com.garrolor.itemtracker.data

import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.common.data.zxing.ZXingBarcodeTyp
import com.garrolor.itemtracker.data.aim.AimIdentifier
import com.garrolor.itemtracker.data.aim.Servicebarcode
import com.garrolor.itemtracker.data.aim.TypToServicebarcode
import com.garrolor.itemtracker.data.scanresult.BarcodeTyps
import com.google.zxing.BarcodeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The AIM prefix rules and the barcode type relations the scan screens rest on. */
@RunWith(RobolectricTestRunner::class)
class AimRulesTest {
    private fun useAim(on: Boolean) = ConfigTransaction().apply { add(App.config.common.useAim, on) }.commit()

    @Test
    fun aimPrefixIsStrippedOnlyWhenTheSettingSaysSo() {
        assertEquals("]C1ABC", AimResult.parse("]C1ABC").content)
        useAim(true)
        val code = AimResult.parse("]C1ABC")
        assertEquals("ABC" to "Code 128", code.content to code.typText)
        assertEquals("]C1ABC", code.contentWithAim())
        // No known prefix: the content stays and the typed input is reported as manual.
        val plain = AimResult.parse("]X9ABC")
        assertEquals("]X9ABC" to "Manual input", plain.content to plain.typText)
        // Ids without a type of their own name themselves.
        assertEquals("Undefined (]Tm)", AimResult.parse("]TmXY").typText)
    }

    @Test
    fun barcodeTypesRelateThroughTheirFirstSupertype() {
        val d1 = BarcodeTyps.D1
        assertTrue(d1.code128.isSupersetOf(d1.upc_a))
        assertTrue(d1.upc_a.isSubsetOf(d1.upc) && d1.upc.isRelatedTo(d1.upc_a) && d1.upc_a.isRelatedTo(d1.upc))
        assertFalse(d1.code39.isRelatedTo(d1.code128))
        assertEquals(listOf(AimIdentifier.E3), AimIdentifier.fromBarcodeTyp(d1.ean13).filter { it.typ == d1.ean13 })
        assertTrue(AimIdentifier.C1 in AimIdentifier.fromBarcodeTyp(d1.ean13))
        // Decoded formats map to the shared instances, which the service table knows.
        assertTrue(ZXingBarcodeTyp.toBarcodeTyp(BarcodeFormat.QR_CODE) === BarcodeTyps.D2.qrCode)
        assertTrue(ZXingBarcodeTyp.toBarcodeTyp(BarcodeFormat.UPC_EAN_EXTENSION).isSubsetOf(d1.code128))
        assertEquals(null, TypToServicebarcode.toServicebarcode(AimIdentifier.Tm.typ))
        assertEquals(Servicebarcode.ManuelleEingabe, TypToServicebarcode.toServicebarcode(BarcodeTyps.manual))
    }
}
