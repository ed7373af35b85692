/*
 * Pairs each AimIdentifier with the Servicebarcode it corresponds to, or with null where none
 * applies, in one fixed lookup table. toServicebarcode looks up forward from an identifier, and
 * toAims looks up backward from a Servicebarcode. Both only read the shared table, which is built
 * once in the companion object. The mapping is many-to-one: several identifiers share a
 * Servicebarcode, and ManuelleEingabe has no identifier at all.
 */
package com.garrolor.itemtracker.data.aim

/**
 * servicebarcode is null for identifiers with no Servicebarcode counterpart, and toAims(null)
 * relies on this to find them.
 */
class AimToServicebarcode(val aimIdentifier: AimIdentifier, val servicebarcode: Servicebarcode?) {
	companion object {
		/**
		 * Holds exactly one row per AimIdentifier constant, in the enum's declaration order.
		 * toServicebarcode depends on a row existing for each constant, so a new AimIdentifier
		 * needs a row here too. Rows do not always follow AimIdentifier.typ: E0 maps to EAN13
		 * while E1 and E2 map to null, and S0, whose type is undefined, maps to Industrial2of5.
		 */
		val table: List<AimToServicebarcode> = listOf<AimToServicebarcode>(
			AimToServicebarcode(AimIdentifier.A0, Servicebarcode.Code39),
			AimToServicebarcode(AimIdentifier.A1, Servicebarcode.Code39),
			AimToServicebarcode(AimIdentifier.A2, Servicebarcode.Code39),
			AimToServicebarcode(AimIdentifier.A4, Servicebarcode.Code39),
			AimToServicebarcode(AimIdentifier.A5, Servicebarcode.Code39),
			AimToServicebarcode(AimIdentifier.A7, Servicebarcode.Code39),
			AimToServicebarcode(AimIdentifier.B0, null),
			AimToServicebarcode(AimIdentifier.B1, null),
			AimToServicebarcode(AimIdentifier.B2, null),
			AimToServicebarcode(AimIdentifier.B4, null),
			AimToServicebarcode(AimIdentifier.C0, Servicebarcode.Code128),
			AimToServicebarcode(AimIdentifier.C1, Servicebarcode.Code128),
			AimToServicebarcode(AimIdentifier.C2, Servicebarcode.Code128),
			AimToServicebarcode(AimIdentifier.C4, Servicebarcode.Code128),
			AimToServicebarcode(AimIdentifier.E0, Servicebarcode.EAN13),
			AimToServicebarcode(AimIdentifier.E1, null),
			AimToServicebarcode(AimIdentifier.E2, null),
			AimToServicebarcode(AimIdentifier.E3, Servicebarcode.EAN13),
			AimToServicebarcode(AimIdentifier.E4, Servicebarcode.EAN8),
			AimToServicebarcode(AimIdentifier.F0, Servicebarcode.Codabar),
			AimToServicebarcode(AimIdentifier.F1, Servicebarcode.Codabar),
			AimToServicebarcode(AimIdentifier.F3, Servicebarcode.Codabar),
			AimToServicebarcode(AimIdentifier.G0, Servicebarcode.Code93),
			AimToServicebarcode(AimIdentifier.H0, null),
			AimToServicebarcode(AimIdentifier.H1, null),
			AimToServicebarcode(AimIdentifier.H3, null),
			AimToServicebarcode(AimIdentifier.I0, Servicebarcode.Interleaved2of5),
			AimToServicebarcode(AimIdentifier.I1, Servicebarcode.Interleaved2of5),
			AimToServicebarcode(AimIdentifier.I3, Servicebarcode.Interleaved2of5),
			AimToServicebarcode(AimIdentifier.L0, null),
			AimToServicebarcode(AimIdentifier.L1, null),
			AimToServicebarcode(AimIdentifier.L2, null),
			AimToServicebarcode(AimIdentifier.L3, null),
			AimToServicebarcode(AimIdentifier.L4, null),
			AimToServicebarcode(AimIdentifier.L5, null),
			AimToServicebarcode(AimIdentifier.M0, null),
			AimToServicebarcode(AimIdentifier.M1, null),
			AimToServicebarcode(AimIdentifier.M2, null),
			AimToServicebarcode(AimIdentifier.M3, null),
			AimToServicebarcode(AimIdentifier.O1, null),
			AimToServicebarcode(AimIdentifier.O4, null),
			AimToServicebarcode(AimIdentifier.O5, null),
			AimToServicebarcode(AimIdentifier.O6, null),
			AimToServicebarcode(AimIdentifier.Om, null),
			AimToServicebarcode(AimIdentifier.P0, null),
			AimToServicebarcode(AimIdentifier.Q0, Servicebarcode.QRCode),
			AimToServicebarcode(AimIdentifier.Q1, Servicebarcode.QRCode),
			AimToServicebarcode(AimIdentifier.Q2, Servicebarcode.QRCode),
			AimToServicebarcode(AimIdentifier.Q3, Servicebarcode.QRCode),
			AimToServicebarcode(AimIdentifier.Q4, Servicebarcode.QRCode),
			AimToServicebarcode(AimIdentifier.Q5, Servicebarcode.QRCode),
			AimToServicebarcode(AimIdentifier.Q6, Servicebarcode.QRCode),
			AimToServicebarcode(AimIdentifier.R0, Servicebarcode.Industrial2of5),
			AimToServicebarcode(AimIdentifier.R1, Servicebarcode.Industrial2of5),
			AimToServicebarcode(AimIdentifier.R2, Servicebarcode.Industrial2of5),
			AimToServicebarcode(AimIdentifier.S0, Servicebarcode.Industrial2of5),
			AimToServicebarcode(AimIdentifier.Tm, null),
			AimToServicebarcode(AimIdentifier.U0, Servicebarcode.Maxicode),
			AimToServicebarcode(AimIdentifier.U1, Servicebarcode.Maxicode),
			AimToServicebarcode(AimIdentifier.U2, Servicebarcode.Maxicode),
			AimToServicebarcode(AimIdentifier.U3, Servicebarcode.Maxicode),
			AimToServicebarcode(AimIdentifier.X0, null),
			AimToServicebarcode(AimIdentifier.Z, null),
			AimToServicebarcode(AimIdentifier.d0, Servicebarcode.Datamatrix),
			AimToServicebarcode(AimIdentifier.d1, Servicebarcode.Datamatrix),
			AimToServicebarcode(AimIdentifier.d2, Servicebarcode.Datamatrix),
			AimToServicebarcode(AimIdentifier.d3, Servicebarcode.Datamatrix),
			AimToServicebarcode(AimIdentifier.d4, Servicebarcode.Datamatrix),
			AimToServicebarcode(AimIdentifier.d5, Servicebarcode.Datamatrix),
			AimToServicebarcode(AimIdentifier.d6, Servicebarcode.Datamatrix),
			AimToServicebarcode(AimIdentifier.e0, Servicebarcode.EAN128),
			AimToServicebarcode(AimIdentifier.e1, Servicebarcode.EAN128),
			AimToServicebarcode(AimIdentifier.e2, Servicebarcode.EAN128),
			AimToServicebarcode(AimIdentifier.e3, Servicebarcode.EAN128),
			AimToServicebarcode(AimIdentifier.z0, null),
			AimToServicebarcode(AimIdentifier.z1, null),
			AimToServicebarcode(AimIdentifier.z2, null),
			AimToServicebarcode(AimIdentifier.z3, null),
			AimToServicebarcode(AimIdentifier.z4, null),
			AimToServicebarcode(AimIdentifier.z5, null),
			AimToServicebarcode(AimIdentifier.z6, null),
			AimToServicebarcode(AimIdentifier.z7, null),
			AimToServicebarcode(AimIdentifier.z9, null),
			AimToServicebarcode(AimIdentifier.zA, null),
			AimToServicebarcode(AimIdentifier.z8, null),
			AimToServicebarcode(AimIdentifier.zB, null),
			AimToServicebarcode(AimIdentifier.zC, null)
		)

		/**
		 * Scans the whole table and keeps table order, so Code39 yields A0, A1, A2, A4, A5, A7 and
		 * Industrial2of5 yields R0, R1, R2, S0. Passing null returns every identifier without a
		 * Servicebarcode, such as the B, H, L and z constants. ManuelleEingabe has no row, so it
		 * returns an empty list.
		 */
		fun toAims(servicebarcode: Servicebarcode?): List<AimIdentifier> {
			val result = mutableListOf<AimIdentifier>()
			for (row in table
				.filter  { it.servicebarcode == servicebarcode }
			) {
				result.add(row.aimIdentifier)
			}
			return result
		}

		/**
		 * A null result means the row exists but has no Servicebarcode. An identifier with no row
		 * at all makes !! throw NullPointerException instead of returning null.
		 */
		fun toServicebarcode(aim: AimIdentifier): Servicebarcode? {
			return table.firstOrNull { it.aimIdentifier == aim }!!.servicebarcode
		}
	}
}
