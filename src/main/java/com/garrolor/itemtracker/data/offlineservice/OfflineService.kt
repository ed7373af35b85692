/*
 * Groups the app's JSON-backed tables in one service and lets callers act on named sets of them at
 * once. Tables creates each JsonTable on first access from a name, a factory for empty records
 * and, for some tables, a write action. Selections bundles those same instances into lists.
 * Selection runs read, write or clear over a list in order, or reports whether its tables hold
 * data. Because both holders are lazy and Selections reaches tables through the service it is
 * given, using any selection forces creation of every table it lists.
 */
package com.garrolor.itemtracker.data.offlineservice

import com.garrolor.itemtracker.data.collection.PhotoActions
import com.garrolor.itemtracker.data.collection.PhotoRecord
import com.garrolor.itemtracker.data.json.JsonTable
import com.garrolor.itemtracker.data.json.JsonTableInterface
import com.garrolor.itemtracker.data.webservice.datas.AbsenderDTORecord
import com.garrolor.itemtracker.data.webservice.datas.AbteilungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.BarcodeDTORecord
import com.garrolor.itemtracker.data.webservice.datas.BuchungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.BuchungStatusDTORecord
import com.garrolor.itemtracker.data.webservice.datas.EmpfaengerDTORecord
import com.garrolor.itemtracker.data.webservice.datas.EmpfaengerZuweisungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.KategorieDTORecord
import com.garrolor.itemtracker.data.webservice.datas.LadungstraegerDTORecord
import com.garrolor.itemtracker.data.webservice.datas.LieferstatusDTORecord
import com.garrolor.itemtracker.data.webservice.datas.StandardBuchungswerteDTORecord
import com.garrolor.itemtracker.data.webservice.datas.ZuliefererBarcodeDTORecord
import com.garrolor.itemtracker.data.webservice.datas.ZuliefererDTORecord
import com.garrolor.itemtracker.data.webservice.datas.ZuweisungDTORecord
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungAnlageActions
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungAnlageRecord
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungDTOdeviceActions
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungStatusDTOdeviceActions

/**
 * Each instance owns its own Tables and Selections, so table objects are shared only among callers
 * that use the same OfflineService.
 */
class OfflineService {

    /**
     * Kotlin's default lazy is synchronized, so even a concurrent first access yields one Tables
     * object per service.
     */
    val tables : Tables by lazy { Tables() }
    val select : Selections by lazy { Selections(this) }

    /**
     * Every property is its own lazy, so a table object is built only when first read, directly or
     * through a selection. The string argument matches the property name, and the lambda supplies
     * a fresh empty record of the table's type.
     */
    class Tables {

        /**
         * This table and the device-side booking tables at the end of the list are the six that
         * also receive a write action reference; the lookup tables use the two-argument form.
         */
        val photoTemporary:                        JsonTable<PhotoRecord>                    by lazy { JsonTable<PhotoRecord>(                    "photoTemporary",                       { PhotoRecord() },                    PhotoActions::writeAction) }
        val standardBuchungswerteDTO:              JsonTable<StandardBuchungswerteDTORecord> by lazy { JsonTable<StandardBuchungswerteDTORecord>( "standardBuchungswerteDTO",             { StandardBuchungswerteDTORecord() }) }
        val absenderDTO:                           JsonTable<AbsenderDTORecord>              by lazy { JsonTable<AbsenderDTORecord>(              "absenderDTO",                          { AbsenderDTORecord() }) }
        val empfaengerDTO:                         JsonTable<EmpfaengerDTORecord>            by lazy { JsonTable<EmpfaengerDTORecord>(            "empfaengerDTO",                        { EmpfaengerDTORecord() }) }
        val abteilungDTO:                          JsonTable<AbteilungDTORecord>             by lazy { JsonTable<AbteilungDTORecord>(             "abteilungDTO",                         { AbteilungDTORecord() }) }
        val kategorieDTO:                          JsonTable<KategorieDTORecord>             by lazy { JsonTable<KategorieDTORecord>(             "kategorieDTO",                         { KategorieDTORecord() }) }
        val ladungstraegerDTO:                     JsonTable<LadungstraegerDTORecord>        by lazy { JsonTable<LadungstraegerDTORecord>(        "ladungstraegerDTO",                    { LadungstraegerDTORecord() }) }
        val zuliefererDTO:                         JsonTable<ZuliefererDTORecord>            by lazy { JsonTable<ZuliefererDTORecord>(            "zuliefererDTO",                        { ZuliefererDTORecord() }) }
        val lieferstatusDTO:                       JsonTable<LieferstatusDTORecord>          by lazy { JsonTable<LieferstatusDTORecord>(          "lieferstatusDTO",                      { LieferstatusDTORecord() }) }
        val barcodeDTO:                            JsonTable<BarcodeDTORecord>               by lazy { JsonTable<BarcodeDTORecord>(               "barcodeDTO",                           { BarcodeDTORecord() }) }
        val zuliefererBarcodeDTO:                  JsonTable<ZuliefererBarcodeDTORecord>     by lazy { JsonTable<ZuliefererBarcodeDTORecord>(     "zuliefererBarcodeDTO",                 { ZuliefererBarcodeDTORecord() }) }
        val zuweisungDTOdevice:                    JsonTable<ZuweisungDTORecord>             by lazy { JsonTable<ZuweisungDTORecord>(             "zuweisungDTOdevice",                   { ZuweisungDTORecord() }) }
        val empfaengerZuweisungDTOdevice:          JsonTable<EmpfaengerZuweisungDTORecord>   by lazy { JsonTable<EmpfaengerZuweisungDTORecord>(   "empfaengerZuweisungDTOdevice",         { EmpfaengerZuweisungDTORecord() }) }
        /**
         * Shares its record type with buchungDTOdevice but is a separate table under its own name
         * and without a write action, so the two are never the same instance.
         */
        val buchungDTOserver:                      JsonTable<BuchungDTORecord>               by lazy { JsonTable<BuchungDTORecord>(               "buchungDTOserver",                     { BuchungDTORecord() }) }
        val buchungDTOdevice:                      JsonTable<BuchungDTORecord>               by lazy { JsonTable<BuchungDTORecord>(               "buchungDTOdevice",                     { BuchungDTORecord() },               BuchungDTOdeviceActions::writeAction) }
        val buchungAnlageDevice:                   JsonTable<BuchungAnlageRecord>            by lazy { JsonTable<BuchungAnlageRecord>(            "buchungAnlageDevice",                  { BuchungAnlageRecord() },            BuchungAnlageActions::writeAction) }
        /**
         * This table and the next use the same record type and write action and differ only in
         * name.
         */
        val buchungStatusDTOdeviceOutgoing:        JsonTable<BuchungStatusDTORecord>         by lazy { JsonTable<BuchungStatusDTORecord>(         "buchungStatusDTOdeviceOutgoing",       { BuchungStatusDTORecord() },         BuchungStatusDTOdeviceActions::writeAction) }
        val buchungStatusDTOdeviceSetstate:        JsonTable<BuchungStatusDTORecord>         by lazy { JsonTable<BuchungStatusDTORecord>(         "buchungStatusDTOdeviceSetstate",       { BuchungStatusDTORecord() },         BuchungStatusDTOdeviceActions::writeAction) }
        /**
         * Uses the same record type and write action as buchungAnlageDevice, but under a different
         * name.
         */
        val buchungStatusAnlageDevice:             JsonTable<BuchungAnlageRecord>            by lazy { JsonTable<BuchungAnlageRecord>(            "buchungStatusAnlageDevice",            { BuchungAnlageRecord() },            BuchungAnlageActions::writeAction) }


    }

    /**
     * Takes the service rather than a Tables, so every list is resolved through service.tables and
     * reuses the instances already created there.
     */
    class Selections(val service:OfflineService) {

        /**
         * Lists all nineteen tables declared in Tables. The list order is the order in which read,
         * write and clear visit them, so photoTemporary is handled first and zuweisungDTOdevice
         * last.
         */
        val all : Selection by lazy { Selection(service, listOf(
            service.tables.photoTemporary,
            service.tables.buchungAnlageDevice,
            service.tables.buchungStatusAnlageDevice,
            service.tables.standardBuchungswerteDTO,
            service.tables.absenderDTO,
            service.tables.empfaengerDTO,
            service.tables.abteilungDTO,
            service.tables.kategorieDTO,
            service.tables.ladungstraegerDTO,
            service.tables.zuliefererDTO,
            service.tables.lieferstatusDTO,
            service.tables.barcodeDTO,
            service.tables.zuliefererBarcodeDTO,
            service.tables.buchungDTOserver,
            service.tables.buchungDTOdevice,
            service.tables.buchungStatusDTOdeviceOutgoing,
            service.tables.buchungStatusDTOdeviceSetstate,
            service.tables.empfaengerZuweisungDTOdevice,
            service.tables.zuweisungDTOdevice
        )) }

        // Same selection as all
        val import : Selection by lazy { all   }

        /**
         * Eleven tables, none with a write action. Together with exportData it covers exactly the
         * tables in all, with no table in both lists.
         */
        val importData : Selection by lazy { Selection(service, listOf(
            service.tables.standardBuchungswerteDTO,
            service.tables.absenderDTO,
            service.tables.empfaengerDTO,
            service.tables.abteilungDTO,
            service.tables.kategorieDTO,
            service.tables.ladungstraegerDTO,
            service.tables.zuliefererDTO,
            service.tables.lieferstatusDTO,
            service.tables.barcodeDTO,
            service.tables.zuliefererBarcodeDTO,
            service.tables.buchungDTOserver
        )) }

        /**
         * Eight tables: the six created with a write action plus empfaengerZuweisungDTOdevice and
         * zuweisungDTOdevice.
         */
        val exportData : Selection by lazy { Selection(service, listOf(
            service.tables.photoTemporary,
            service.tables.buchungAnlageDevice,
            service.tables.buchungStatusAnlageDevice,
            service.tables.buchungDTOdevice,
            service.tables.buchungStatusDTOdeviceOutgoing,
            service.tables.buchungStatusDTOdeviceSetstate,
            service.tables.empfaengerZuweisungDTOdevice,
            service.tables.zuweisungDTOdevice
        )) }

    }

    /**
     * A plain holder of a fixed table list. Each call walks that list front to back and keeps no
     * state between calls.
     */
    class Selection(val service:OfflineService, val tables:List<JsonTableInterface>) {

        /**
         * forEach stops at the first exception, so if one table's read throws, the tables after it
         * in the list are left unread; write and clear behave the same way.
         */
        fun read() = tables.forEach(JsonTableInterface::read)
        fun write() = tables.forEach { it.write() }
        fun clear() = tables.forEach(JsonTableInterface::clear)

        /**
         * Each getter asks the tables again on every access, so results follow the tables' current
         * state rather than a cached value. For example, if 3 of importData's 11 tables have data,
         * someHasData and someHasNoData are true while allHasData and allHasNoData are false.
         */
        val someHasData : Boolean get() = tables.any(JsonTableInterface::hasData)
        /**
         * Always the negation of allHasData, because any over the negated test is false exactly
         * when every table has data.
         */
        val someHasNoData : Boolean get() = tables.any { !it.hasData }
        val allHasData  : Boolean get() = tables.all(JsonTableInterface::hasData)
        /**
         * Always the negation of someHasData. For an empty table list, any returns false and all
         * returns true, so allHasData and allHasNoData would both be true.
         */
        val allHasNoData  : Boolean get() = tables.all { !it.hasData }

    }

}
