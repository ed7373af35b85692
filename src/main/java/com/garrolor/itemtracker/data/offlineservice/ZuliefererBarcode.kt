/*
 * Picks which of a supplier's allowed barcodes fits a scan and checks the scanned content against
 * that barcode's limits, reading the offline tables held by App.offlineService. getAllowed joins
 * the supplier's link records to their barcode records, and getAllowedFromInputOrThrow adds input
 * errors on top. Match.getMatch must run before Match.validate, which takes its possibly null
 * result and throws ValidateException on the first broken rule.
 */
package com.garrolor.itemtracker.data.offlineservice

import android.view.View

import com.garrolor.itemtracker.common.data.StringTools
import com.garrolor.itemtracker.common.data.ValidateException
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.AimResult
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.aim.AimToServicebarcode
import com.garrolor.itemtracker.data.aim.Servicebarcode
import com.garrolor.itemtracker.data.aim.TypToServicebarcode
import com.garrolor.itemtracker.data.webservice.datas.BarcodeDTORecord
import com.garrolor.itemtracker.data.webservice.datas.ZuliefererBarcodeDTORecord
import com.garrolor.itemtracker.data.webservice.datas.ZuliefererDTORecord
import com.garrolor.itemtracker.data.webservice.language.LanguageId

/**
 * Couples one supplier, its link record carrying the length and prefix limits, and the barcode
 * record whose name parses to a Servicebarcode.
 */
class ZuliefererBarcode(
    val zulieferer: ZuliefererDTORecord, val zuliefererBarcode: ZuliefererBarcodeDTORecord, val barcode: BarcodeDTORecord,
) {
    class Match(val zulieferer: ZuliefererBarcode, val service: Servicebarcode) {
        companion object {
            /**
             * Entries are tried in list order and the sequence stops at the first hit, so an
             * earlier entry wins when several fit; null results when none match or no name parses.
             */
            fun getMatch(aimResult: AimResult, zuliefererBarcodes: List<ZuliefererBarcode>): Match? {
                return zuliefererBarcodes.asSequence()
                    .mapNotNull {
                        Servicebarcode.parse(it.barcode.name)?.let { s -> Pair(it, s) }
                    }
                    .mapNotNull {
                        // With aims taken from the content, the first converted aim equal to this
                        // entry's parsed barcode is kept; otherwise only the scan type is
                        // converted and compared.
                        if (aimResult.aimsFromContent) {
                            aimResult.aims.asSequence()
                                .map { aim -> AimToServicebarcode.toServicebarcode(aim) }
                                .firstOrNull { servicebarcode -> servicebarcode == it.second }?.let { servicebarcode -> Pair(it.first, servicebarcode) }
                        } else {
                            val servicebarcode = TypToServicebarcode.toServicebarcode(aimResult.typ)
                            if (servicebarcode == it.second) {
                                Pair(it.first, servicebarcode)
                            } else {
                                null
                            }
                        }
                    }.firstOrNull()?.let { Match(it.first, it.second) }
            }

            /**
             * Checks run as null match, minimum length, maximum length, then prefix, and only the
             * first failure is thrown. Example: with minLength 8 and maxLength 12, content of 10
             * characters passes both length checks, while 13 characters fails as too long.
             */
            fun validate(inputView: View?, aimResult: AimResult, barcodeNames: String, match: Match?) {
                if (match == null) {
                    throw ValidateException(
                        inputView, Globals.getString(
                            LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_SUPPLIERBARCODENOMATCH,
                            aimResult.typText, barcodeNames
                        )
                    )
                }
                val content = aimResult.content
                val settings = match.zulieferer.zuliefererBarcode
                if (content.length < settings.minLength) {
                    throw ValidateException(
                        inputView, Globals.getString(
                            LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_BARCODETOOSHORT
                        )
                    )
                }
                if (content.length > settings.maxLength) {
                    throw ValidateException(
                        inputView, Globals.getString(
                            LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_BARCODETOOLONG
                        )
                    )
                }
                // The prefix from the link record is checked at position 0 of the scanned content.
                if (!StringTools.isMatch(0, content, settings.prefix, false)) {
                    throw ValidateException(
                        inputView, Globals.getString(
                            LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_BARCODEWRONGPREFIX
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * A null list gives false, as does a list whose names are all unparsable or parse only to
         * ManuelleEingabe.
         */
        fun hasScannable(barcodes: List<ZuliefererBarcode>?): Boolean {
            return barcodes?.any {
                val parsed = Servicebarcode.parse(it.barcode.name)
                parsed != null && parsed != Servicebarcode.ManuelleEingabe
            } ?: false
        }

        /**
         * Names are trimmed before joining with ", "; when the joined text is empty, as for an
         * empty list, the localized empty-list text is returned instead.
         */
        fun getNames(barcodes: List<ZuliefererBarcode>) =
            StringTools.join(barcodes, ", ") { it.barcode.name.trim() }
                .ifEmpty {
                    Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_EMPTYBARCODENAMELIST)
                }

        /**
         * A null supplier yields an empty list; otherwise link records are filtered by supplier id
         * and kept in table order.
         */
        fun getAllowed(zulieferer: ZuliefererDTORecord?) =
            zulieferer?.let {
                App.offlineService.tables.zuliefererBarcodeDTO.records.asSequence()
                    .filter { it.zuliefererId == zulieferer.id }
                    .mapNotNull { d ->
                        App.offlineService.tables.barcodeDTO.records
                            .firstOrNull { it.id == d.barcodeId }.let {
                                // A link record whose barcodeId has no barcode record is skipped
                                // rather than failing.
                                if(it == null) null else Pair(d, it )
                            }
                    }
                    .map { ZuliefererBarcode(zulieferer, it.first, it.second) }
                    .toList()
            } ?: listOf()

        /**
         * A missing supplier is reported on supplierView, while an empty allowed list is reported
         * on inputView.
         */
        fun getAllowedFromInputOrThrow(
            supplierView: View?,
            supplierRecord: ZuliefererDTORecord?,
            inputView: View?
        ): List<ZuliefererBarcode> {
            if (supplierRecord == null) {
                throw ValidateException(
                    supplierView,
                    Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_NOSUPPLIERSELECTED)
                )
            }
            val allowed = getAllowed(supplierRecord)
            if (allowed.isEmpty()) {
                throw ValidateException(
                    inputView,
                    Globals.getString(LanguageId.DEVICE_OFFLINE_INCOMING_COLLECT_NOBARCODESALLOWED)
                )
            }
            return allowed
        }
    }
}
