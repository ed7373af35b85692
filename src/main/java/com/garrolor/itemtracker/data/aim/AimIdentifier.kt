/*
 * Maps AIM symbology identifier prefixes, the "]"-led codes that can precede scanned data, to the
 * BarcodeTyp each one denotes. parse reads such a prefix from the start of a scan text and returns
 * the matching constant. fromBarcodeTyp goes the other way and collects every constant that
 * isMatch relates to a given BarcodeTyp. typText gives a display name and keeps the raw prefix for
 * constants whose type is undefined.
 */
package com.garrolor.itemtracker.data.aim

import com.garrolor.itemtracker.common.data.StringTools
import com.garrolor.itemtracker.data.scanresult.BarcodeTyp
import com.garrolor.itemtracker.data.scanresult.BarcodeTyps

/**
 * Many constants share one BarcodeTyp, so the mapping from a type back to constants is
 * one-to-many. For example, six constants map to code39 and all thirteen z constants map to aztec.
 */
enum class AimIdentifier(val id: kotlin.String, val typ: BarcodeTyp) {
	A0("]A0", BarcodeTyps.D1.code39),
	A1("]A1", BarcodeTyps.D1.code39),
	A2("]A2", BarcodeTyps.D1.code39),
	A4("]A4", BarcodeTyps.D1.code39),
	A5("]A5", BarcodeTyps.D1.code39),
	A7("]A7", BarcodeTyps.D1.code39),
	B0("]B0", BarcodeTyps.Miscellaneous.telepen),
	B1("]B1", BarcodeTyps.Miscellaneous.telepen),
	B2("]B2", BarcodeTyps.Miscellaneous.telepen),
	B4("]B4", BarcodeTyps.Miscellaneous.telepen),
	C0("]C0", BarcodeTyps.D1.code128),
	C1("]C1", BarcodeTyps.D1.code128),
	C2("]C2", BarcodeTyps.D1.code128),
	C4("]C4", BarcodeTyps.D1.code128),
	E0("]E0", BarcodeTyps.D1.upc),
	E1("]E1", BarcodeTyps.D1.upc),
	E2("]E2", BarcodeTyps.D1.upc),
	E3("]E3", BarcodeTyps.D1.ean13),
	E4("]E4", BarcodeTyps.D1.ean8),
	F0("]F0", BarcodeTyps.D1.codabar),
	F1("]F1", BarcodeTyps.D1.codabar),
	F3("]F3", BarcodeTyps.D1.codabar),
	G0("]G0", BarcodeTyps.D1.code93),
	H0("]H0", BarcodeTyps.Miscellaneous.code11),
	H1("]H1", BarcodeTyps.Miscellaneous.code11),
	H3("]H3", BarcodeTyps.Miscellaneous.code11),
	I0("]I0", BarcodeTyps.D1.itf25),
	I1("]I1", BarcodeTyps.D1.itf25),
	I3("]I3", BarcodeTyps.D1.itf25),
	L0("]L0", BarcodeTyps.Stacked.pdf417),
	L1("]L1", BarcodeTyps.Stacked.pdf417),
	L2("]L2", BarcodeTyps.Stacked.pdf417),
	L3("]L3", BarcodeTyps.Stacked.pdf417),
	L4("]L4", BarcodeTyps.Stacked.pdf417),
	L5("]L5", BarcodeTyps.Stacked.pdf417),
	M0("]M0", BarcodeTyps.Miscellaneous.msiPlessy),
	M1("]M1", BarcodeTyps.Miscellaneous.msiPlessy),
	M2("]M2", BarcodeTyps.Miscellaneous.msiPlessy),
	M3("]M3", BarcodeTyps.Miscellaneous.msiPlessy),
	O1("]O1", BarcodeTyps.undefined),
	O4("]O4", BarcodeTyps.Miscellaneous.codablockF),
	O5("]O5", BarcodeTyps.Miscellaneous.codablockF),
	O6("]O6", BarcodeTyps.undefined),
	Om("]Om", BarcodeTyps.undefined),
	P0("]P0", BarcodeTyps.Miscellaneous.plessy),
	Q0("]Q0", BarcodeTyps.D2.qrCode),
	Q1("]Q1", BarcodeTyps.D2.qrCode),
	Q2("]Q2", BarcodeTyps.D2.qrCode),
	Q3("]Q3", BarcodeTyps.D2.qrCode),
	Q4("]Q4", BarcodeTyps.D2.qrCode),
	Q5("]Q5", BarcodeTyps.D2.qrCode),
	Q6("]Q6", BarcodeTyps.D2.qrCode),
	R0("]R0", BarcodeTyps.D1.idt25),
	R1("]R1", BarcodeTyps.D1.idt25),
	R2("]R2", BarcodeTyps.D1.idt25),
	S0("]S0", BarcodeTyps.undefined),
	Tm("]Tm", BarcodeTyps.undefined),
	U0("]U0", BarcodeTyps.D2.maxiCode),
	U1("]U1", BarcodeTyps.D2.maxiCode),
	U2("]U2", BarcodeTyps.D2.maxiCode),
	U3("]U3", BarcodeTyps.D2.maxiCode),
	X0("]X0", BarcodeTyps.Miscellaneous.trioptic),
	Z("]Z", BarcodeTyps.undefined),
	d0("]d0", BarcodeTyps.D2.dataMatrix),
	d1("]d1", BarcodeTyps.D2.dataMatrix),
	d2("]d2", BarcodeTyps.D2.dataMatrix),
	d3("]d3", BarcodeTyps.D2.dataMatrix),
	d4("]d4", BarcodeTyps.D2.dataMatrix),
	d5("]d5", BarcodeTyps.D2.dataMatrix),
	d6("]d6", BarcodeTyps.D2.dataMatrix),
	e0("]e0", BarcodeTyps.D1.code128_gs1),
	e1("]e1", BarcodeTyps.D1.code128_gs1),
	e2("]e2", BarcodeTyps.D1.code128_gs1),
	e3("]e3", BarcodeTyps.D1.code128_gs1),
	z0("]z0", BarcodeTyps.D2.aztec),
	z1("]z1", BarcodeTyps.D2.aztec),
	z2("]z2", BarcodeTyps.D2.aztec),
	z3("]z3", BarcodeTyps.D2.aztec),
	z4("]z4", BarcodeTyps.D2.aztec),
	z5("]z5", BarcodeTyps.D2.aztec),
	z6("]z6", BarcodeTyps.D2.aztec),
	z7("]z7", BarcodeTyps.D2.aztec),
	z9("]z9", BarcodeTyps.D2.aztec),
	zA("]zA", BarcodeTyps.D2.aztec),
	z8("]z8", BarcodeTyps.D2.aztec),
	zB("]zB", BarcodeTyps.D2.aztec),
	zC("]zC", BarcodeTyps.D2.aztec);

	companion object {
		/**
		 * Three characters is the length of every id except Z's two-character "]Z".
		 */
		const val SizeOfAim: Int = 3
		/**
		 * Tries the constants in declaration order and returns the first whose id
		 * StringTools.isMatch accepts at offset 0 of text. It returns null when none does, so
		 * callers must handle a scan without a known prefix.
		 */
		fun parse(text: String): AimIdentifier? {
			return entries.firstOrNull { StringTools.isMatch(0, text, it.id) }
		}

		/**
		 * Delegates to BarcodeTyp.isRelatedTo, called on the given typ with the constant's own
		 * type as the argument, so the relation that method defines decides the result.
		 */
		fun isMatch(aim: AimIdentifier, typ: BarcodeTyp): Boolean {
			return typ.isRelatedTo(aim.typ)
		}

		/**
		 * Results keep declaration order; the list is empty when no constant relates to typ.
		 */
		fun fromBarcodeTyp(typ: BarcodeTyp): List<AimIdentifier> {
			val result = mutableListOf<AimIdentifier>()
			for (aim in entries)
				if (isMatch(aim, typ))
					result.add(aim)
			return result
		}
	}

	/**
	 * The constants with an undefined type (O1, O6, Om, S0, Tm, Z) would otherwise all show the
	 * same name, so their id is appended to tell them apart. For example, Z gives the undefined
	 * type's name followed by " (]Z)". Every other constant gives just typ.name.
	 */
	val typText: String
		get() {
			return if (typ.isItself(BarcodeTyps.undefined)) {
				typ.name + " (" + id + ")"
			} else
			{
				typ.name
			}
		}
}
