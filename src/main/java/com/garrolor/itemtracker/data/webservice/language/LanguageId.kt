/*
 * Declares the closed set of text keys the app knows, pairing each with a string key and a default
 * LanguageValue built from an R.string reference. Kotlin code names a text by its constant, while
 * id carries the plain string form for any place where a key has to be stored or compared as text.
 * Constants are grouped by screen or feature through shared name prefixes. Their declaration order
 * fixes each ordinal and the order of entries. Every constant, along with its LanguageValue, is
 * created together the first time the enum class is initialized.
 */
package com.garrolor.itemtracker.data.webservice.language

import com.garrolor.itemtracker.R

/**
 * Turns off the IDE's EnumEntryName inspection for every entry of this class, so entry names are
 * not flagged for their style; it has no effect on compiled code or at runtime.
 */
@Suppress("EnumEntryName")
enum class LanguageId(val id: String, val defaultValue: LanguageValue) {
    /**
     * The usual entry shape starts here. id repeats the constant name character for character, and
     * the R.string name is that text in lower case, so DEVICE_BARCODETEST_INPUT pairs with
     * device_barcodetest_input. Keeping to this shape for new entries lets one search term find a
     * key in the Kotlin code, in the string resources and in any stored id. Each R.string
     * reference must resolve when the project compiles, so the resource has to exist before the
     * entry is added.
     */
    DEVICE_BARCODETEST_BARCODE_CONTENT("DEVICE_BARCODETEST_BARCODE_CONTENT", LanguageValue(R.string.device_barcodetest_barcode_content)),
    DEVICE_BARCODETEST_BARCODE_MANUALTYPE("DEVICE_BARCODETEST_BARCODE_MANUALTYPE", LanguageValue(R.string.device_barcodetest_barcode_manualtype)),
    DEVICE_BARCODETEST_BARCODE_TYPE("DEVICE_BARCODETEST_BARCODE_TYPE", LanguageValue(R.string.device_barcodetest_barcode_type)),
    DEVICE_BARCODETEST_INPUT("DEVICE_BARCODETEST_INPUT", LanguageValue(R.string.device_barcodetest_input)),
    /**
     * TITLE is declared last in the DEVICE_BARCODETEST_ group, after INPUT, which matches plain
     * string order of the ids. Position within a group affects only ordinal and the order of
     * entries, never the id or the default.
     */
    DEVICE_BARCODETEST_TITLE("DEVICE_BARCODETEST_TITLE", LanguageValue(R.string.device_barcodetest_title)),

    //region barcodetypes
    DEVICE_BARCODETYPE_D1_CODABAR("DEVICE_BARCODETYPE_D1_CODABAR", LanguageValue(R.string.device_barcodetype_D1_Codabar)),
    /**
     * CODE128 precedes CODE39 here. That matches string order of the ids, where '1' sorts before
     * '3', and not numeric order, so a list sorted by the number in the name would differ from
     * entries order.
     */
    DEVICE_BARCODETYPE_D1_CODE128("DEVICE_BARCODETYPE_D1_CODE128", LanguageValue(R.string.device_barcodetype_D1_Code128)),
    /**
     * A Kotlin identifier cannot contain '-', so the constant uses an underscore while id keeps
     * the hyphen. DEVICE_BARCODETYPE_D1_CODE128_GS1.name is "DEVICE_BARCODETYPE_D1_CODE128_GS1",
     * but its id is "DEVICE_BARCODETYPE_D1_CODE128-GS1". Passing that id to valueOf throws
     * IllegalArgumentException, so any lookup by key string has to compare against id, not name,
     * for this and every other hyphenated entry.
     */
    DEVICE_BARCODETYPE_D1_CODE128_GS1("DEVICE_BARCODETYPE_D1_CODE128-GS1", LanguageValue(R.string.device_barcodetype_D1_Code128_GS1)),
    DEVICE_BARCODETYPE_D1_CODE39("DEVICE_BARCODETYPE_D1_CODE39", LanguageValue(R.string.device_barcodetype_D1_Code39)),
    DEVICE_BARCODETYPE_D1_CODE93("DEVICE_BARCODETYPE_D1_CODE93", LanguageValue(R.string.device_barcodetype_D1_Code93)),
    DEVICE_BARCODETYPE_D1_DATABARRSS14("DEVICE_BARCODETYPE_D1_DATABARRSS14", LanguageValue(R.string.device_barcodetype_D1_DatabarRSS14)),
    /**
     * The same hyphen rule applies here. The constant ends in DATABARRSS14_EXPANDED, id ends in
     * DATABARRSS14-EXPANDED, and the R.string name ends in DatabarRSS14_expanded with a lower-case
     * word, so id, name and resource name are three different strings for this one entry.
     */
    DEVICE_BARCODETYPE_D1_DATABARRSS14_EXPANDED("DEVICE_BARCODETYPE_D1_DATABARRSS14-EXPANDED", LanguageValue(R.string.device_barcodetype_D1_DatabarRSS14_expanded)),
    /**
     * EAN128, EAN13 and EAN8 also follow string order, because "12" sorts before "13" and "13"
     * before "8", so a numerically sorted list built from these ids would come out in a different
     * order from entries.
     */
    DEVICE_BARCODETYPE_D1_EAN128("DEVICE_BARCODETYPE_D1_EAN128", LanguageValue(R.string.device_barcodetype_D1_EAN128)),
    DEVICE_BARCODETYPE_D1_EAN13("DEVICE_BARCODETYPE_D1_EAN13", LanguageValue(R.string.device_barcodetype_D1_EAN13)),
    DEVICE_BARCODETYPE_D1_EAN8("DEVICE_BARCODETYPE_D1_EAN8", LanguageValue(R.string.device_barcodetype_D1_EAN8)),
    DEVICE_BARCODETYPE_D1_IDT25("DEVICE_BARCODETYPE_D1_IDT25", LanguageValue(R.string.device_barcodetype_D1_IDT25)),
    DEVICE_BARCODETYPE_D1_ITF25("DEVICE_BARCODETYPE_D1_ITF25", LanguageValue(R.string.device_barcodetype_D1_ITF25)),
    /**
     * The four UPC entries show why turning an id back into a constant name needs every hyphen
     * replaced. DEVICE_BARCODETYPE_D1_UPC-EAN-EXTENSION becomes
     * DEVICE_BARCODETYPE_D1_UPC_EAN_EXTENSION only when both hyphens become underscores; replacing
     * just the first gives DEVICE_BARCODETYPE_D1_UPC_EAN-EXTENSION, which valueOf rejects. The
     * reverse cannot be done mechanically either, since most underscores, such as those in the
     * DEVICE_BARCODETYPE_ prefix, stay underscores in id.
     */
    DEVICE_BARCODETYPE_D1_UPC("DEVICE_BARCODETYPE_D1_UPC", LanguageValue(R.string.device_barcodetype_D1_UPC)),
    DEVICE_BARCODETYPE_D1_UPC_A("DEVICE_BARCODETYPE_D1_UPC-A", LanguageValue(R.string.device_barcodetype_D1_UPC_A)),
    DEVICE_BARCODETYPE_D1_UPC_E("DEVICE_BARCODETYPE_D1_UPC-E", LanguageValue(R.string.device_barcodetype_D1_UPC_E)),
    DEVICE_BARCODETYPE_D1_UPC_EAN_EXTENSION("DEVICE_BARCODETYPE_D1_UPC-EAN-EXTENSION", LanguageValue(R.string.device_barcodetype_D1_UPC_EAN_EXTENSION)),
    /**
     * Only four entries carry the D2 segment. None of their ids contains a hyphen, so for these
     * name and id are the same string and valueOf(id) finds the constant.
     */
    DEVICE_BARCODETYPE_D2_AZTEC("DEVICE_BARCODETYPE_D2_AZTEC", LanguageValue(R.string.device_barcodetype_D2_Aztec)),
    DEVICE_BARCODETYPE_D2_DATAMATRIX("DEVICE_BARCODETYPE_D2_DATAMATRIX", LanguageValue(R.string.device_barcodetype_D2_DataMatrix)),
    DEVICE_BARCODETYPE_D2_MAXICODE("DEVICE_BARCODETYPE_D2_MAXICODE", LanguageValue(R.string.device_barcodetype_D2_MaxiCode)),
    DEVICE_BARCODETYPE_D2_QRCODE("DEVICE_BARCODETYPE_D2_QRCODE", LanguageValue(R.string.device_barcodetype_D2_QRCode)),
    /**
     * The MISCELLANEOUS block holds thirty-five entries, the largest group in the region. None of
     * its ids contains a hyphen, so name equals id throughout. Digits stay as written, such as
     * 2OF5 in HONGKONG2OF5 and the lower-case 2of5 in its resource name.
     */
    DEVICE_BARCODETYPE_MISCELLANEOUS_AUSTRALIAPOST("DEVICE_BARCODETYPE_MISCELLANEOUS_AUSTRALIAPOST", LanguageValue(R.string.device_barcodetype_Miscellaneous_AustraliaPost)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_BC412("DEVICE_BARCODETYPE_MISCELLANEOUS_BC412", LanguageValue(R.string.device_barcodetype_Miscellaneous_BC412)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_CANADAPOST("DEVICE_BARCODETYPE_MISCELLANEOUS_CANADAPOST", LanguageValue(R.string.device_barcodetype_Miscellaneous_CanadaPost)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_CODABLOCKF("DEVICE_BARCODETYPE_MISCELLANEOUS_CODABLOCKF", LanguageValue(R.string.device_barcodetype_Miscellaneous_CodablockF)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_CODE11("DEVICE_BARCODETYPE_MISCELLANEOUS_CODE11", LanguageValue(R.string.device_barcodetype_Miscellaneous_Code11)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_CODE32("DEVICE_BARCODETYPE_MISCELLANEOUS_CODE32", LanguageValue(R.string.device_barcodetype_Miscellaneous_Code32)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_CODE49("DEVICE_BARCODETYPE_MISCELLANEOUS_CODE49", LanguageValue(R.string.device_barcodetype_Miscellaneous_Code49)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_CODR16K("DEVICE_BARCODETYPE_MISCELLANEOUS_CODR16K", LanguageValue(R.string.device_barcodetype_Miscellaneous_Codr16k)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_DB14("DEVICE_BARCODETYPE_MISCELLANEOUS_DB14", LanguageValue(R.string.device_barcodetype_Miscellaneous_DB14)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_DC("DEVICE_BARCODETYPE_MISCELLANEOUS_DC", LanguageValue(R.string.device_barcodetype_Miscellaneous_DC)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_DUTCHPOST("DEVICE_BARCODETYPE_MISCELLANEOUS_DUTCHPOST", LanguageValue(R.string.device_barcodetype_Miscellaneous_DutchPost)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_GC("DEVICE_BARCODETYPE_MISCELLANEOUS_GC", LanguageValue(R.string.device_barcodetype_Miscellaneous_GC)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_GRIDMATRIX("DEVICE_BARCODETYPE_MISCELLANEOUS_GRIDMATRIX", LanguageValue(R.string.device_barcodetype_Miscellaneous_GridMatrix)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_HANXIN("DEVICE_BARCODETYPE_MISCELLANEOUS_HANXIN", LanguageValue(R.string.device_barcodetype_Miscellaneous_HanXin)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_HONGKONG2OF5("DEVICE_BARCODETYPE_MISCELLANEOUS_HONGKONG2OF5", LanguageValue(R.string.device_barcodetype_Miscellaneous_HongKong2of5)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_IATA2OF5("DEVICE_BARCODETYPE_MISCELLANEOUS_IATA2OF5", LanguageValue(R.string.device_barcodetype_Miscellaneous_IATA2of5)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_JAPANMAIL("DEVICE_BARCODETYPE_MISCELLANEOUS_JAPANMAIL", LanguageValue(R.string.device_barcodetype_Miscellaneous_JapanMail)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_KOREAPOST("DEVICE_BARCODETYPE_MISCELLANEOUS_KOREAPOST", LanguageValue(R.string.device_barcodetype_Miscellaneous_KoreaPost)),
    /**
     * MSIPLESSY is declared before MATRIX2OF5, although the upper-case ids sort the other way. The
     * order matches a case-sensitive sort of the mixed-case resource names, where "MS" precedes
     * "Ma" because capital letters come before small ones; TLC39 before TELEPEN follows the same
     * pattern. Either way, only ordinal and entries order depend on where an entry sits.
     */
    DEVICE_BARCODETYPE_MISCELLANEOUS_MSIPLESSY("DEVICE_BARCODETYPE_MISCELLANEOUS_MSIPLESSY", LanguageValue(R.string.device_barcodetype_Miscellaneous_MSIPlessy)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_MATRIX2OF5("DEVICE_BARCODETYPE_MISCELLANEOUS_MATRIX2OF5", LanguageValue(R.string.device_barcodetype_Miscellaneous_Matrix2of5)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_NEC2OF5("DEVICE_BARCODETYPE_MISCELLANEOUS_NEC2OF5", LanguageValue(R.string.device_barcodetype_Miscellaneous_NEC2of5)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_PHARMACODE("DEVICE_BARCODETYPE_MISCELLANEOUS_PHARMACODE", LanguageValue(R.string.device_barcodetype_Miscellaneous_Pharmacode)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_PLESSY("DEVICE_BARCODETYPE_MISCELLANEOUS_PLESSY", LanguageValue(R.string.device_barcodetype_Miscellaneous_Plessy)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_PRO1("DEVICE_BARCODETYPE_MISCELLANEOUS_PRO1", LanguageValue(R.string.device_barcodetype_Miscellaneous_Pro1)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_QRMICRO("DEVICE_BARCODETYPE_MISCELLANEOUS_QRMICRO", LanguageValue(R.string.device_barcodetype_Miscellaneous_QRMicro)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_QRMODEL1("DEVICE_BARCODETYPE_MISCELLANEOUS_QRMODEL1", LanguageValue(R.string.device_barcodetype_Miscellaneous_QRModel1)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_ROYALMAIL("DEVICE_BARCODETYPE_MISCELLANEOUS_ROYALMAIL", LanguageValue(R.string.device_barcodetype_Miscellaneous_RoyalMail)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_STRAIGHT2OF5("DEVICE_BARCODETYPE_MISCELLANEOUS_STRAIGHT2OF5", LanguageValue(R.string.device_barcodetype_Miscellaneous_Straight2of5)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_TLC39("DEVICE_BARCODETYPE_MISCELLANEOUS_TLC39", LanguageValue(R.string.device_barcodetype_Miscellaneous_TLC39)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_TELEPEN("DEVICE_BARCODETYPE_MISCELLANEOUS_TELEPEN", LanguageValue(R.string.device_barcodetype_Miscellaneous_Telepen)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_TRIOPTIC("DEVICE_BARCODETYPE_MISCELLANEOUS_TRIOPTIC", LanguageValue(R.string.device_barcodetype_Miscellaneous_Trioptic)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_UPU("DEVICE_BARCODETYPE_MISCELLANEOUS_UPU", LanguageValue(R.string.device_barcodetype_Miscellaneous_UPU)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_USPSINTELLIGENTMAIL("DEVICE_BARCODETYPE_MISCELLANEOUS_USPSINTELLIGENTMAIL", LanguageValue(R.string.device_barcodetype_Miscellaneous_USPSIntelligentMail)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_USPSPLANET("DEVICE_BARCODETYPE_MISCELLANEOUS_USPSPLANET", LanguageValue(R.string.device_barcodetype_Miscellaneous_USPSPlanet)),
    DEVICE_BARCODETYPE_MISCELLANEOUS_USPSPOSTNET("DEVICE_BARCODETYPE_MISCELLANEOUS_USPSPOSTNET", LanguageValue(R.string.device_barcodetype_Miscellaneous_USPSPostnet)),
    /**
     * The two STACKED DATABARRSS14 entries repeat names from the D1 group with a STACKED segment
     * added. Only the second one's id keeps a hyphen, in STACKED-EXPANDED, so name and id differ
     * for it but match for the first.
     */
    DEVICE_BARCODETYPE_STACKED_DATABARRSS14_STACKED("DEVICE_BARCODETYPE_STACKED_DATABARRSS14_STACKED", LanguageValue(R.string.device_barcodetype_Stacked_DatabarRSS14_stacked)),
    DEVICE_BARCODETYPE_STACKED_DATABARRSS14_STACKED_EXPANDED("DEVICE_BARCODETYPE_STACKED_DATABARRSS14_STACKED-EXPANDED", LanguageValue(R.string.device_barcodetype_Stacked_DatabarRSS14_stacked_expanded)),
    /**
     * MICROPDF417 comes before PDF417, again in string order of the ids, and both resource names
     * keep the mixed-case Pdf417 spelling.
     */
    DEVICE_BARCODETYPE_STACKED_MICROPDF417("DEVICE_BARCODETYPE_STACKED_MICROPDF417", LanguageValue(R.string.device_barcodetype_Stacked_MicroPdf417)),
    DEVICE_BARCODETYPE_STACKED_PDF417("DEVICE_BARCODETYPE_STACKED_PDF417", LanguageValue(R.string.device_barcodetype_Stacked_Pdf417)),
    /**
     * These three have no group segment after DEVICE_BARCODETYPE_, and their resource names are
     * all lower case, unlike the entries above. Splitting their ids at underscores yields MANUAL,
     * NAMEWITHDESCRIPTION or UNDEFINED where the other barcode entries have D1, D2, MISCELLANEOUS
     * or STACKED.
     */
    DEVICE_BARCODETYPE_MANUAL("DEVICE_BARCODETYPE_MANUAL", LanguageValue(R.string.device_barcodetype_manual)),
    DEVICE_BARCODETYPE_NAMEWITHDESCRIPTION("DEVICE_BARCODETYPE_NAMEWITHDESCRIPTION", LanguageValue(R.string.device_barcodetype_namewithdescription)),
    DEVICE_BARCODETYPE_UNDEFINED("DEVICE_BARCODETYPE_UNDEFINED", LanguageValue(R.string.device_barcodetype_undefined)),
    //endregion

    DEVICE_COMMON_ADAPTERNOTSET("DEVICE_COMMON_ADAPTERNOTSET", LanguageValue(R.string.device_common_adapternotset)),
    DEVICE_COMMON_BACK("DEVICE_COMMON_BACK", LanguageValue(R.string.device_common_back)),
    DEVICE_COMMON_CONTENTDESCRIPTION_DEFAULT("DEVICE_COMMON_CONTENTDESCRIPTION_DEFAULT", LanguageValue(R.string.device_common_contentdescription_default)),
    DEVICE_COMMON_DIALOG_DELETERECORD("DEVICE_COMMON_DIALOG_DELETERECORD", LanguageValue(R.string.device_common_dialog_deleterecord)),
    DEVICE_COMMON_INPUT_ISINVALID("DEVICE_COMMON_INPUT_ISINVALID", LanguageValue(R.string.device_common_input_isinvalid)),
    /**
     * EMPTYVALUE and NOSELECTION are separate keys, so a translation can give an item with an
     * empty value a different text from an item where nothing was picked.
     */
    DEVICE_COMMON_ITEM_EMPTYVALUE("DEVICE_COMMON_ITEM_EMPTYVALUE", LanguageValue(R.string.device_common_item_emptyvalue)),
    DEVICE_COMMON_ITEM_NOSELECTION("DEVICE_COMMON_ITEM_NOSELECTION", LanguageValue(R.string.device_common_item_noselection)),
    DEVICE_COMMON_ITEM_QUANTITY("DEVICE_COMMON_ITEM_QUANTITY", LanguageValue(R.string.device_common_item_quantity)),
    /**
     * NORECORDS and NORECORDSINFILTER are separate keys, so the two texts can be translated
     * independently of each other.
     */
    DEVICE_COMMON_NORECORDS("DEVICE_COMMON_NORECORDS", LanguageValue(R.string.device_common_norecords)),
    DEVICE_COMMON_NORECORDSINFILTER("DEVICE_COMMON_NORECORDSINFILTER", LanguageValue(R.string.device_common_norecordsinfilter)),
    DEVICE_COMMON_NOTAVAILABLE("DEVICE_COMMON_NOTAVAILABLE", LanguageValue(R.string.device_common_notavailable)),
    /**
     * The two PLACEHOLDER entries keep their spellings exactly in id and resource name. Changing
     * either spelling means changing the id string, which is the key any stored or translated text
     * is matched by.
     */
    DEVICE_COMMON_PLACEHOLDER_REPLACABLE("DEVICE_COMMON_PLACEHOLDER_REPLACABLE", LanguageValue(R.string.device_common_placeholder_replacable)),
    DEVICE_COMMON_PLACEHOLDER_TEXT("DEVICE_COMMON_PLACEHOLDER_TEXT", LanguageValue(R.string.device_common_placeholder_text)),
    DEVICE_COMMON_SAVE("DEVICE_COMMON_SAVE", LanguageValue(R.string.device_common_save)),
    DEVICE_COMMON_SAVED("DEVICE_COMMON_SAVED", LanguageValue(R.string.device_common_saved)),
    DEVICE_COMMON_TODO("DEVICE_COMMON_TODO", LanguageValue(R.string.device_common_todo)),
    DEVICE_COMMON_WRONGPASSWORD("DEVICE_COMMON_WRONGPASSWORD", LanguageValue(R.string.device_common_wrongpassword)),
    /**
     * The four DEVICE_DIALOG_ button keys are separate from DEVICE_LICENSE_OK and
     * DEVICE_LICENSE_CANCEL further down. Because the ids differ, the license screen's buttons can
     * read differently from the general dialog buttons, and editing one does not change the other.
     */
    DEVICE_DIALOG_CANCEL("DEVICE_DIALOG_CANCEL", LanguageValue(R.string.device_dialog_cancel)),
    DEVICE_DIALOG_NO("DEVICE_DIALOG_NO", LanguageValue(R.string.device_dialog_no)),
    DEVICE_DIALOG_OK("DEVICE_DIALOG_OK", LanguageValue(R.string.device_dialog_ok)),
    DEVICE_DIALOG_YES("DEVICE_DIALOG_YES", LanguageValue(R.string.device_dialog_yes)),
    /**
     * DEVICE_INFO_DEVICEID and DEVICE_LICENSE_DEVICEID are distinct keys with distinct resources,
     * even though the last segment is the same, so each screen's label is translated on its own.
     */
    DEVICE_INFO_DEVICEID("DEVICE_INFO_DEVICEID", LanguageValue(R.string.device_info_deviceid)),
    DEVICE_INFO_PRODUCTVERSION("DEVICE_INFO_PRODUCTVERSION", LanguageValue(R.string.device_info_productversion)),
    DEVICE_INFO_TITLE("DEVICE_INFO_TITLE", LanguageValue(R.string.device_info_title)),

    /**
     * The DEVICE_LICENSE_ group is split in two by the oversize-toast and unit blocks, and
     * PROJECTNUMBER and the SIP keys sit further down still. A search for the prefix, not a look
     * at one block, finds every license key.
     */
    DEVICE_LICENSE_CANCEL("DEVICE_LICENSE_CANCEL", LanguageValue(R.string.device_license_cancel)),
    DEVICE_LICENSE_COMPANYNUMBER("DEVICE_LICENSE_COMPANYNUMBER", LanguageValue(R.string.device_license_companynumber)),
    DEVICE_LICENSE_DEVICEID("DEVICE_LICENSE_DEVICEID", LanguageValue(R.string.device_license_deviceid)),
    DEVICE_LICENSE_DIALOG_DELETEKEY("DEVICE_LICENSE_DIALOG_DELETEKEY", LanguageValue(R.string.device_license_dialog_deletekey)),
    DEVICE_LICENSE_DIALOG_ISINVALID("DEVICE_LICENSE_DIALOG_ISINVALID", LanguageValue(R.string.device_license_dialog_isinvalid)),
    DEVICE_LICENSE_LICENSEKEY("DEVICE_LICENSE_LICENSEKEY", LanguageValue(R.string.device_license_licensekey)),
    DEVICE_LICENSE_OK("DEVICE_LICENSE_OK", LanguageValue(R.string.device_license_ok)),
    /**
     * Five keys concern the demo: DEMO, DIALOG_ASKACTIVATEDEMO, DIALOG_ALREADYUSED,
     * DEMOREMAININGTIMESPAN and DIALOG_DEMOEXPIRED. The DIALOG_ segment marks the ones whose ids
     * place them under the license dialog keys.
     */
    DEVICE_LICENSE_DEMO("DEVICE_LICENSE_DEMO", LanguageValue(R.string.device_license_demo)),
    DEVICE_LICENSE_DIALOG_ASKACTIVATEDEMO("DEVICE_LICENSE_DIALOG_ASKACTIVATEDEMO", LanguageValue(R.string.device_license_dialog_askactivatedemo)),
    DEVICE_LICENSE_DIALOG_ALREADYUSED("DEVICE_LICENSE_DIALOG_ALREADYUSED", LanguageValue(R.string.device_license_dialog_alreadyused)),
    DEVICE_LICENSE_DEMOREMAININGTIMESPAN("DEVICE_LICENSE_DEMOREMAININGTIMESPAN", LanguageValue(R.string.device_license_demoremainingtimespan)),
    DEVICE_LICENSE_DIALOG_DEMOEXPIRED("DEVICE_LICENSE_DIALOG_DEMOEXPIRED", LanguageValue(R.string.device_license_dialog_demoexpired)),
    /**
     * The missing space after the comma has no effect. The entry has the same two constructor
     * arguments as every other.
     */
    DEVICE_LICENSE_DIALOG_FULL_RESET("DEVICE_LICENSE_DIALOG_FULL_RESET",LanguageValue(R.string.device_license_dialog_full_reset)),

    /**
     * The two DEVICE_OVERSIZETOAST_ keys form a group of their own: TITLE and BUTTONCOPY, and
     * nothing else carries that prefix.
     */
    DEVICE_OVERSIZETOAST_TITLE("DEVICE_OVERSIZETOAST_TITLE", LanguageValue(R.string.device_oversizetoast_title)),
    DEVICE_OVERSIZETOAST_BUTTONCOPY("DEVICE_OVERSIZETOAST_BUTTONCOPY", LanguageValue(R.string.device_oversizetoast_buttoncopy)),

    /**
     * The six suffixes ZERO, ONE, TWO, FEW, MANY and OTHER are the six plural categories of
     * Unicode CLDR, so each unit can hold a separate text for every category a language defines.
     * Under CLDR rules for Arabic, 0 is zero, 1 is one, 2 is two, 3 to 10 are few, 11 to 99 are
     * many and 100 is other, so such a language needs all six. English uses only one and other.
     */
    DEVICE_UNIT_SECOND_ZERO("DEVICE_UNIT_SECOND_ZERO", LanguageValue(R.string.device_unit_second_zero)),
    DEVICE_UNIT_SECOND_ONE("DEVICE_UNIT_SECOND_ONE", LanguageValue(R.string.device_unit_second_one)),
    DEVICE_UNIT_SECOND_TWO("DEVICE_UNIT_SECOND_TWO", LanguageValue(R.string.device_unit_second_two)),
    DEVICE_UNIT_SECOND_FEW("DEVICE_UNIT_SECOND_FEW", LanguageValue(R.string.device_unit_second_few)),
    DEVICE_UNIT_SECOND_MANY("DEVICE_UNIT_SECOND_MANY", LanguageValue(R.string.device_unit_second_many)),
    DEVICE_UNIT_SECOND_OTHER("DEVICE_UNIT_SECOND_OTHER", LanguageValue(R.string.device_unit_second_other)),

    /**
     * MINUTE repeats the suffix order used for SECOND exactly, so each unit's six entries occupy
     * six consecutive ordinals in the order ZERO, ONE, TWO, FEW, MANY, OTHER. Adding a unit in the
     * same layout keeps that property.
     */
    DEVICE_UNIT_MINUTE_ZERO("DEVICE_UNIT_MINUTE_ZERO", LanguageValue(R.string.device_unit_minute_zero)),
    DEVICE_UNIT_MINUTE_ONE("DEVICE_UNIT_MINUTE_ONE", LanguageValue(R.string.device_unit_minute_one)),
    DEVICE_UNIT_MINUTE_TWO("DEVICE_UNIT_MINUTE_TWO", LanguageValue(R.string.device_unit_minute_two)),
    DEVICE_UNIT_MINUTE_FEW("DEVICE_UNIT_MINUTE_FEW", LanguageValue(R.string.device_unit_minute_few)),
    DEVICE_UNIT_MINUTE_MANY("DEVICE_UNIT_MINUTE_MANY", LanguageValue(R.string.device_unit_minute_many)),
    DEVICE_UNIT_MINUTE_OTHER("DEVICE_UNIT_MINUTE_OTHER", LanguageValue(R.string.device_unit_minute_other)),

    /**
     * Under CLDR English rules, 1 hour falls in "one", while 0, 2 and 5 hours all fall in "other".
     * The ZERO and TWO keys matter only for languages whose rules define those categories.
     */
    DEVICE_UNIT_HOUR_ZERO("DEVICE_UNIT_HOUR_ZERO", LanguageValue(R.string.device_unit_hour_zero)),
    DEVICE_UNIT_HOUR_ONE("DEVICE_UNIT_HOUR_ONE", LanguageValue(R.string.device_unit_hour_one)),
    DEVICE_UNIT_HOUR_TWO("DEVICE_UNIT_HOUR_TWO", LanguageValue(R.string.device_unit_hour_two)),
    DEVICE_UNIT_HOUR_FEW("DEVICE_UNIT_HOUR_FEW", LanguageValue(R.string.device_unit_hour_few)),
    DEVICE_UNIT_HOUR_MANY("DEVICE_UNIT_HOUR_MANY", LanguageValue(R.string.device_unit_hour_many)),
    DEVICE_UNIT_HOUR_OTHER("DEVICE_UNIT_HOUR_OTHER", LanguageValue(R.string.device_unit_hour_other)),

    /**
     * The unit blocks go from DAY straight to YEAR; there are no WEEK or MONTH keys, so a span
     * expressed in weeks or months has no matching plural texts among these entries.
     */
    DEVICE_UNIT_DAY_ZERO("DEVICE_UNIT_DAY_ZERO", LanguageValue(R.string.device_unit_day_zero)),
    DEVICE_UNIT_DAY_ONE("DEVICE_UNIT_DAY_ONE", LanguageValue(R.string.device_unit_day_one)),
    DEVICE_UNIT_DAY_TWO("DEVICE_UNIT_DAY_TWO", LanguageValue(R.string.device_unit_day_two)),
    DEVICE_UNIT_DAY_FEW("DEVICE_UNIT_DAY_FEW", LanguageValue(R.string.device_unit_day_few)),
    DEVICE_UNIT_DAY_MANY("DEVICE_UNIT_DAY_MANY", LanguageValue(R.string.device_unit_day_many)),
    DEVICE_UNIT_DAY_OTHER("DEVICE_UNIT_DAY_OTHER", LanguageValue(R.string.device_unit_day_other)),

    DEVICE_UNIT_YEAR_ZERO("DEVICE_UNIT_Year_ZERO", LanguageValue(R.string.device_unit_year_zero)),
    DEVICE_UNIT_YEAR_ONE("DEVICE_UNIT_Year_ONE", LanguageValue(R.string.device_unit_year_one)),
    DEVICE_UNIT_YEAR_TWO("DEVICE_UNIT_Year_TWO", LanguageValue(R.string.device_unit_year_two)),
    DEVICE_UNIT_YEAR_FEW("DEVICE_UNIT_Year_FEW", LanguageValue(R.string.device_unit_year_few)),
    DEVICE_UNIT_YEAR_MANY("DEVICE_UNIT_Year_MANY", LanguageValue(R.string.device_unit_year_many)),
    DEVICE_UNIT_YEAR_OTHER("DEVICE_UNIT_Year_OTHER", LanguageValue(R.string.device_unit_year_other)),

    /**
     * PROJECTNUMBER sits apart from the other DEVICE_LICENSE_ entries. Its position affects only
     * its ordinal and its place in entries, not its id or default.
     */
    DEVICE_LICENSE_PROJECTNUMBER("DEVICE_LICENSE_PROJECTNUMBER", LanguageValue(R.string.device_license_projectnumber)),

    /**
     * Sixteen SIP keys are named for the hexadecimal digits 0 to 9 and A to F, plus DELETE,
     * seventeen in total. Each digit has its own id, so every label can be translated separately
     * even where the text would be the single character itself.
     */
    DEVICE_LICENSE_SIP_0("DEVICE_LICENSE_SIP_0", LanguageValue(R.string.device_license_sip_0)),
    DEVICE_LICENSE_SIP_1("DEVICE_LICENSE_SIP_1", LanguageValue(R.string.device_license_sip_1)),
    DEVICE_LICENSE_SIP_2("DEVICE_LICENSE_SIP_2", LanguageValue(R.string.device_license_sip_2)),
    DEVICE_LICENSE_SIP_3("DEVICE_LICENSE_SIP_3", LanguageValue(R.string.device_license_sip_3)),
    DEVICE_LICENSE_SIP_4("DEVICE_LICENSE_SIP_4", LanguageValue(R.string.device_license_sip_4)),
    DEVICE_LICENSE_SIP_5("DEVICE_LICENSE_SIP_5", LanguageValue(R.string.device_license_sip_5)),
    DEVICE_LICENSE_SIP_6("DEVICE_LICENSE_SIP_6", LanguageValue(R.string.device_license_sip_6)),
    DEVICE_LICENSE_SIP_7("DEVICE_LICENSE_SIP_7", LanguageValue(R.string.device_license_sip_7)),
    DEVICE_LICENSE_SIP_8("DEVICE_LICENSE_SIP_8", LanguageValue(R.string.device_license_sip_8)),
    DEVICE_LICENSE_SIP_9("DEVICE_LICENSE_SIP_9", LanguageValue(R.string.device_license_sip_9)),
    DEVICE_LICENSE_SIP_A("DEVICE_LICENSE_SIP_A", LanguageValue(R.string.device_license_sip_a)),
    DEVICE_LICENSE_SIP_B("DEVICE_LICENSE_SIP_B", LanguageValue(R.string.device_license_sip_b)),
    DEVICE_LICENSE_SIP_C("DEVICE_LICENSE_SIP_C", LanguageValue(R.string.device_license_sip_c)),
    DEVICE_LICENSE_SIP_D("DEVICE_LICENSE_SIP_D", LanguageValue(R.string.device_license_sip_d)),
    /**
     * DELETE is declared between D and E, which is also its place in string order, since
     * "DEVICE_LICENSE_SIP_D" sorts before "DEVICE_LICENSE_SIP_DELETE" and that before
     * "DEVICE_LICENSE_SIP_E". Iterating entries therefore does not give the sixteen digits as one
     * unbroken run; code that needs them in a row must skip DELETE.
     */
    DEVICE_LICENSE_SIP_DELETE("DEVICE_LICENSE_SIP_DELETE", LanguageValue(R.string.device_license_sip_delete)),
    DEVICE_LICENSE_SIP_E("DEVICE_LICENSE_SIP_E", LanguageValue(R.string.device_license_sip_e)),
    DEVICE_LICENSE_SIP_F("DEVICE_LICENSE_SIP_F", LanguageValue(R.string.device_license_sip_f)),

    /**
     * The DEVICE_LOGIN_ group has six keys: DESCRIPTION, EMAIL, EXECUTE, INVALIDCREDENTIALS,
     * PASSWORD and TITLE. DEVICE_COMMON_WRONGPASSWORD above is a separate key with its own
     * default.
     */
    DEVICE_LICENSE_TITLE("DEVICE_LICENSE_TITLE", LanguageValue(R.string.device_license_title)),
    DEVICE_LOGIN_DESCRIPTION("DEVICE_LOGIN_DESCRIPTION", LanguageValue(R.string.device_login_description)),
    DEVICE_LOGIN_EMAIL("DEVICE_LOGIN_EMAIL", LanguageValue(R.string.device_login_email)),
    DEVICE_LOGIN_EXECUTE("DEVICE_LOGIN_EXECUTE", LanguageValue(R.string.device_login_execute)),
    DEVICE_LOGIN_INVALIDCREDENTIALS("DEVICE_LOGIN_INVALIDCREDENTIALS", LanguageValue(R.string.device_login_invalidcredentials)),
    DEVICE_LOGIN_PASSWORD("DEVICE_LOGIN_PASSWORD", LanguageValue(R.string.device_login_password)),
    DEVICE_LOGIN_TITLE("DEVICE_LOGIN_TITLE", LanguageValue(R.string.device_login_title)),
    /**
     * Each DEVICE_MAIN_ key except TITLE names one item: BARCODETEST, INFO, LOGIN, QUIT, SETTINGS
     * and TEST. Several share their last word with a group title elsewhere, such as
     * DEVICE_INFO_TITLE and DEVICE_BARCODETEST_TITLE, but they remain separate keys.
     */
    DEVICE_MAIN_BARCODETEST("DEVICE_MAIN_BARCODETEST", LanguageValue(R.string.device_main_barcodetest)),
    DEVICE_MAIN_INFO("DEVICE_MAIN_INFO", LanguageValue(R.string.device_main_info)),
    DEVICE_MAIN_LOGIN("DEVICE_MAIN_LOGIN", LanguageValue(R.string.device_main_login)),
    DEVICE_MAIN_QUIT("DEVICE_MAIN_QUIT", LanguageValue(R.string.device_main_quit)),
    DEVICE_MAIN_SETTINGS("DEVICE_MAIN_SETTINGS", LanguageValue(R.string.device_main_settings)),
    DEVICE_MAIN_TEST("DEVICE_MAIN_TEST", LanguageValue(R.string.device_main_test)),
    DEVICE_MAIN_TITLE("DEVICE_MAIN_TITLE", LanguageValue(R.string.device_main_title)),

    /**
     * The DEVICE_OFFLINE_ASSIGNMENT_COLLECT_ block is the largest within the assignment keys.
     * COMBOITEM_NOLOADCARRIER and COMBOITEM_NORECEIVER give two separate "no …" texts, one per
     * kind of item, rather than sharing DEVICE_COMMON_ITEM_NOSELECTION.
     */
    DEVICE_OFFLINE_ASSIGNMENT_COLLECT_COMBOITEM_NOLOADCARRIER("DEVICE_OFFLINE_ASSIGNMENT_COLLECT_COMBOITEM_NOLOADCARRIER", LanguageValue(R.string.device_offline_assignment_collect_comboitem_noloadcarrier)),
    DEVICE_OFFLINE_ASSIGNMENT_COLLECT_COMBOITEM_NORECEIVER("DEVICE_OFFLINE_ASSIGNMENT_COLLECT_COMBOITEM_NORECEIVER", LanguageValue(R.string.device_offline_assignment_collect_comboitem_noreceiver)),
    DEVICE_OFFLINE_ASSIGNMENT_COLLECT_COMMENT("DEVICE_OFFLINE_ASSIGNMENT_COLLECT_COMMENT", LanguageValue(R.string.device_offline_assignment_collect_comment)),
    DEVICE_OFFLINE_ASSIGNMENT_COLLECT_DIALOG_CHOOSE_LOADCARRIER("DEVICE_OFFLINE_ASSIGNMENT_COLLECT_DIALOG_CHOOSE_LOADCARRIER", LanguageValue(R.string.device_offline_assignment_collect_dialog_choose_loadcarrier)),
    DEVICE_OFFLINE_ASSIGNMENT_COLLECT_DIALOG_CHOOSE_ORDER("DEVICE_OFFLINE_ASSIGNMENT_COLLECT_DIALOG_CHOOSE_ORDER", LanguageValue(R.string.device_offline_assignment_collect_dialog_choose_order)),
    DEVICE_OFFLINE_ASSIGNMENT_COLLECT_DIALOG_CHOOSE_TEXT("DEVICE_OFFLINE_ASSIGNMENT_COLLECT_DIALOG_CHOOSE_TEXT", LanguageValue(R.string.device_offline_assignment_collect_dialog_choose_text)),
    DEVICE_OFFLINE_ASSIGNMENT_COLLECT_DIALOG_TWOTARGETS("DEVICE_OFFLINE_ASSIGNMENT_COLLECT_DIALOG_TWOTARGETS", LanguageValue(R.string.device_offline_assignment_collect_dialog_twotargets)),
    DEVICE_OFFLINE_ASSIGNMENT_COLLECT_FILTER_PLACEHOLDER("DEVICE_OFFLINE_ASSIGNMENT_COLLECT_FILTER_PLACEHOLDER", LanguageValue(R.string.device_offline_assignment_collect_filter_placeholder)),
    /**
     * Both this FILTER_XOFN and the incoming one keep XOFN exactly as written. The two are
     * separate keys, so each flow's filter counter text can be changed without touching the other.
     */
    DEVICE_OFFLINE_ASSIGNMENT_COLLECT_FILTER_XOFN("DEVICE_OFFLINE_ASSIGNMENT_COLLECT_FILTER_XOFN", LanguageValue(R.string.device_offline_assignment_collect_filter_xofn)),
    DEVICE_OFFLINE_ASSIGNMENT_COLLECT_LOADCARRIERBARCODENOTFOUND("DEVICE_OFFLINE_ASSIGNMENT_COLLECT_LOADCARRIERBARCODENOTFOUND", LanguageValue(R.string.device_offline_assignment_collect_loadcarrierbarcodenotfound)),
    DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SAVE("DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SAVE", LanguageValue(R.string.device_offline_assignment_collect_save)),
    /**
     * The three sources LOADCARRIER, ORDER and SOURCE each have exactly one POSTFIX and one VALUE
     * key, six entries in all. Keeping the pairing means a new source kind needs both keys added.
     */
    DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SOURCE_LOADCARRIER_POSTFIX("DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SOURCE_LOADCARRIER_POSTFIX", LanguageValue(R.string.device_offline_assignment_collect_source_loadcarrier_postfix)),
    DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SOURCE_LOADCARRIER_VALUE("DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SOURCE_LOADCARRIER_VALUE", LanguageValue(R.string.device_offline_assignment_collect_source_loadcarrier_value)),
    DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SOURCE_ORDER_POSTFIX("DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SOURCE_ORDER_POSTFIX", LanguageValue(R.string.device_offline_assignment_collect_source_order_postfix)),
    DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SOURCE_ORDER_VALUE("DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SOURCE_ORDER_VALUE", LanguageValue(R.string.device_offline_assignment_collect_source_order_value)),
    DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SOURCE_SOURCE_POSTFIX("DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SOURCE_SOURCE_POSTFIX", LanguageValue(R.string.device_offline_assignment_collect_source_source_postfix)),
    DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SOURCE_SOURCE_VALUE("DEVICE_OFFLINE_ASSIGNMENT_COLLECT_SOURCE_SOURCE_VALUE", LanguageValue(R.string.device_offline_assignment_collect_source_source_value)),
    DEVICE_OFFLINE_ASSIGNMENT_COLLECT_TARGET("DEVICE_OFFLINE_ASSIGNMENT_COLLECT_TARGET", LanguageValue(R.string.device_offline_assignment_collect_target)),
    /**
     * Targets get an INPUT hint and a SELECTION hint as two keys. The incoming block below uses
     * the same pair for LOADCARRIER and RECEIVER, so each field can show a different hint for
     * typing than for choosing.
     */
    DEVICE_OFFLINE_ASSIGNMENT_COLLECT_HINT_TARGETINPUT("DEVICE_OFFLINE_ASSIGNMENT_COLLECT_HINT_TARGETINPUT", LanguageValue(R.string.device_offline_assignment_collect_hint_targetinput)),
    DEVICE_OFFLINE_ASSIGNMENT_COLLECT_HINT_TARGETSELECTION("DEVICE_OFFLINE_ASSIGNMENT_COLLECT_HINT_TARGETSELECTION", LanguageValue(R.string.device_offline_assignment_collect_hint_targetselection)),
    DEVICE_OFFLINE_ASSIGNMENT_COLLECT_TITLE("DEVICE_OFFLINE_ASSIGNMENT_COLLECT_TITLE", LanguageValue(R.string.device_offline_assignment_collect_title)),
    /**
     * The assignment, setstate and outgoing menus each have exactly COLLECT, TITLE and VIEW. The
     * incoming menu further down has those three plus COLLECTSETTINGS and TRANSFER.
     */
    DEVICE_OFFLINE_ASSIGNMENT_MENU_COLLECT("DEVICE_OFFLINE_ASSIGNMENT_MENU_COLLECT", LanguageValue(R.string.device_offline_assignment_menu_collect)),
    DEVICE_OFFLINE_ASSIGNMENT_MENU_TITLE("DEVICE_OFFLINE_ASSIGNMENT_MENU_TITLE", LanguageValue(R.string.device_offline_assignment_menu_title)),
    DEVICE_OFFLINE_ASSIGNMENT_MENU_VIEW("DEVICE_OFFLINE_ASSIGNMENT_MENU_VIEW", LanguageValue(R.string.device_offline_assignment_menu_view)),
    /**
     * The assignment view keys split SOURCE into LOADCARRIER and ORDER and TARGET into COMMENT,
     * LOADCARRIER and RECEIVER, with FILTER_ORDER and POSITION alongside. These are separate from
     * the assignment collect keys, so a field's label in the view can differ from its label while
     * collecting.
     */
    DEVICE_OFFLINE_ASSIGNMENT_VIEW_FILTER_ORDER("DEVICE_OFFLINE_ASSIGNMENT_VIEW_FILTER_ORDER", LanguageValue(R.string.device_offline_assignment_view_filter_order)),
    DEVICE_OFFLINE_ASSIGNMENT_VIEW_POSITION("DEVICE_OFFLINE_ASSIGNMENT_VIEW_POSITION", LanguageValue(R.string.device_offline_assignment_view_position)),
    DEVICE_OFFLINE_ASSIGNMENT_VIEW_SOURCE_LOADCARRIER("DEVICE_OFFLINE_ASSIGNMENT_VIEW_SOURCE_LOADCARRIER", LanguageValue(R.string.device_offline_assignment_view_source_loadcarrier)),
    DEVICE_OFFLINE_ASSIGNMENT_VIEW_SOURCE_ORDER("DEVICE_OFFLINE_ASSIGNMENT_VIEW_SOURCE_ORDER", LanguageValue(R.string.device_offline_assignment_view_source_order)),
    DEVICE_OFFLINE_ASSIGNMENT_VIEW_TARGET_COMMENT("DEVICE_OFFLINE_ASSIGNMENT_VIEW_TARGET_COMMENT", LanguageValue(R.string.device_offline_assignment_view_target_comment)),
    DEVICE_OFFLINE_ASSIGNMENT_VIEW_TARGET_LOADCARRIER("DEVICE_OFFLINE_ASSIGNMENT_VIEW_TARGET_LOADCARRIER", LanguageValue(R.string.device_offline_assignment_view_target_loadcarrier)),
    DEVICE_OFFLINE_ASSIGNMENT_VIEW_TARGET_RECEIVER("DEVICE_OFFLINE_ASSIGNMENT_VIEW_TARGET_RECEIVER", LanguageValue(R.string.device_offline_assignment_view_target_receiver)),
    DEVICE_OFFLINE_ASSIGNMENT_VIEW_TITLE("DEVICE_OFFLINE_ASSIGNMENT_VIEW_TITLE", LanguageValue(R.string.device_offline_assignment_view_title)),
    /**
     * FASTMODE is a key of its own here, while the setting that governs it,
     * DEVICE_OFFLINE_INCOMING_SETTINGS_SHOWFASTCOLLECTIONMODE, and
     * DEVICE_SETTINGS_COMMON_FASTMODEPRESET are separate keys, so all three texts are translated
     * independently.
     */
    DEVICE_OFFLINE_INCOMING_COLLECT_FASTMODE("DEVICE_OFFLINE_INCOMING_COLLECT_FASTMODE", LanguageValue(R.string.device_offline_incoming_collect_fastmode)),
    DEVICE_OFFLINE_INCOMING_COLLECT_FILTER_XOFN("DEVICE_OFFLINE_INCOMING_COLLECT_FILTER_XOFN", LanguageValue(R.string.device_offline_incoming_collect_filter_xofn)),
    /**
     * There are ten HINT_ keys in the incoming collect block, one per field or per field mode.
     * LOADCARRIER and RECEIVER each get an INPUT and a SELECTION variant, while CATEGORY, COMMENT,
     * QUANTITY, SENDER, SHIPMENT and SUPPLIER get one hint each.
     */
    DEVICE_OFFLINE_INCOMING_COLLECT_HINT_CATEGORY("DEVICE_OFFLINE_INCOMING_COLLECT_HINT_CATEGORY", LanguageValue(R.string.device_offline_incoming_collect_hint_category)),
    DEVICE_OFFLINE_INCOMING_COLLECT_HINT_COMMENT("DEVICE_OFFLINE_INCOMING_COLLECT_HINT_COMMENT", LanguageValue(R.string.device_offline_incoming_collect_hint_comment)),
    DEVICE_OFFLINE_INCOMING_COLLECT_HINT_LOADCARRIERINPUT("DEVICE_OFFLINE_INCOMING_COLLECT_HINT_LOADCARRIERINPUT", LanguageValue(R.string.device_offline_incoming_collect_hint_loadcarrierinput)),
    DEVICE_OFFLINE_INCOMING_COLLECT_HINT_LOADCARRIERSELECTION("DEVICE_OFFLINE_INCOMING_COLLECT_HINT_LOADCARRIERSELECTION", LanguageValue(R.string.device_offline_incoming_collect_hint_loadcarrierselection)),
    DEVICE_OFFLINE_INCOMING_COLLECT_HINT_QUANTITY("DEVICE_OFFLINE_INCOMING_COLLECT_HINT_QUANTITY", LanguageValue(R.string.device_offline_incoming_collect_hint_quantity)),
    DEVICE_OFFLINE_INCOMING_COLLECT_HINT_RECEIVERINPUT("DEVICE_OFFLINE_INCOMING_COLLECT_HINT_RECEIVERINPUT", LanguageValue(R.string.device_offline_incoming_collect_hint_receiverinput)),
    DEVICE_OFFLINE_INCOMING_COLLECT_HINT_RECEIVERSELECTION("DEVICE_OFFLINE_INCOMING_COLLECT_HINT_RECEIVERSELECTION", LanguageValue(R.string.device_offline_incoming_collect_hint_receiverselection)),
    DEVICE_OFFLINE_INCOMING_COLLECT_HINT_SENDER("DEVICE_OFFLINE_INCOMING_COLLECT_HINT_SENDER", LanguageValue(R.string.device_offline_incoming_collect_hint_sender)),
    DEVICE_OFFLINE_INCOMING_COLLECT_HINT_SHIPMENT("DEVICE_OFFLINE_INCOMING_COLLECT_HINT_SHIPMENT", LanguageValue(R.string.device_offline_incoming_collect_hint_shipment)),
    DEVICE_OFFLINE_INCOMING_COLLECT_HINT_SUPPLIER("DEVICE_OFFLINE_INCOMING_COLLECT_HINT_SUPPLIER", LanguageValue(R.string.device_offline_incoming_collect_hint_supplier)),
    /**
     * The plain field labels LOADCARRIER, PHOTO, RECEIVER, SAVE and SIGNATURE are distinct from
     * the HINT_ keys above, so a field can carry both a label and a hint with different texts.
     */
    DEVICE_OFFLINE_INCOMING_COLLECT_LOADCARRIER("DEVICE_OFFLINE_INCOMING_COLLECT_LOADCARRIER", LanguageValue(R.string.device_offline_incoming_collect_loadcarrier)),
    DEVICE_OFFLINE_INCOMING_COLLECT_PHOTO("DEVICE_OFFLINE_INCOMING_COLLECT_PHOTO", LanguageValue(R.string.device_offline_incoming_collect_photo)),
    DEVICE_OFFLINE_INCOMING_COLLECT_RECEIVER("DEVICE_OFFLINE_INCOMING_COLLECT_RECEIVER", LanguageValue(R.string.device_offline_incoming_collect_receiver)),
    DEVICE_OFFLINE_INCOMING_COLLECT_SAVE("DEVICE_OFFLINE_INCOMING_COLLECT_SAVE", LanguageValue(R.string.device_offline_incoming_collect_save)),
    /**
     * Two separate shipment-scan failures, WRONGFORMAT and WRONGTYPE, have their own keys, so each
     * can explain its own cause.
     */
    DEVICE_OFFLINE_INCOMING_COLLECT_SCAN_SHIPMENT_WRONGFORMAT("DEVICE_OFFLINE_INCOMING_COLLECT_SCAN_SHIPMENT_WRONGFORMAT", LanguageValue(R.string.device_offline_incoming_collect_scan_shipment_wrongformat)),
    DEVICE_OFFLINE_INCOMING_COLLECT_SCAN_SHIPMENT_WRONGTYPE("DEVICE_OFFLINE_INCOMING_COLLECT_SCAN_SHIPMENT_WRONGTYPE", LanguageValue(R.string.device_offline_incoming_collect_scan_shipment_wrongtype)),
    DEVICE_OFFLINE_INCOMING_COLLECT_SIGNATURE("DEVICE_OFFLINE_INCOMING_COLLECT_SIGNATURE", LanguageValue(R.string.device_offline_incoming_collect_signature)),
    /**
     * From here the resource names switch to camel case, for example
     * device_offline_incoming_collect_noSupplierSelected for
     * DEVICE_OFFLINE_INCOMING_COLLECT_NOSUPPLIERSELECTED. That is a second way, after the barcode
     * types, in which the resource name differs from lowercasing id.
     */
    DEVICE_OFFLINE_INCOMING_COLLECT_NOSUPPLIERSELECTED("DEVICE_OFFLINE_INCOMING_COLLECT_NOSUPPLIERSELECTED", LanguageValue(R.string.device_offline_incoming_collect_noSupplierSelected)),
    DEVICE_OFFLINE_INCOMING_COLLECT_NOBARCODESALLOWED("DEVICE_OFFLINE_INCOMING_COLLECT_NOBARCODESALLOWED", LanguageValue(R.string.device_offline_incoming_collect_noBarcodesAllowed)),
    DEVICE_OFFLINE_INCOMING_COLLECT_WRONGBARCODE("DEVICE_OFFLINE_INCOMING_COLLECT_WRONGBARCODE", LanguageValue(R.string.device_offline_incoming_collect_wrongBarcode)),
    DEVICE_OFFLINE_INCOMING_COLLECT_EMPTYBARCODENAMELIST("DEVICE_OFFLINE_INCOMING_COLLECT_EMPTYBARCODENAMELIST", LanguageValue(R.string.device_offline_incoming_collect_emptyBarcodeNameList)),
    DEVICE_OFFLINE_INCOMING_COLLECT_SUPPLIERBARCODENOMATCH("DEVICE_OFFLINE_INCOMING_COLLECT_SUPPLIERBARCODENOMATCH", LanguageValue(R.string.device_offline_incoming_collect_supplierbarcodeNoMatch)),
    /**
     * BARCODETOOSHORT, BARCODETOOLONG and BARCODEWRONGPREFIX are three separate keys, so a length
     * failure and a prefix failure can each produce a distinct message rather than the general
     * WRONGBARCODE.
     */
    DEVICE_OFFLINE_INCOMING_COLLECT_BARCODETOOSHORT("DEVICE_OFFLINE_INCOMING_COLLECT_BARCODETOOSHORT", LanguageValue(R.string.device_offline_incoming_collect_barcodeTooShort)),
    DEVICE_OFFLINE_INCOMING_COLLECT_BARCODETOOLONG("DEVICE_OFFLINE_INCOMING_COLLECT_BARCODETOOLONG", LanguageValue(R.string.device_offline_incoming_collect_barcodeTooLong)),
    DEVICE_OFFLINE_INCOMING_COLLECT_BARCODEWRONGPREFIX("DEVICE_OFFLINE_INCOMING_COLLECT_BARCODEWRONGPREFIX", LanguageValue(R.string.device_offline_incoming_collect_barcodeWrongPrefix)),
    /**
     * The six compose-mode keys (SWITCHCOMPOSEMODE_SWITCH, COMPOSEMODE_SAVE, SIGNATUREMISSED,
     * NORECORDS, CANCELDIALOG, SAVINGSTEP) appear with the same suffixes in the outgoing collect
     * block. The two flows can word each step differently, and a step added to one flow needs its
     * own key in the other.
     */
    DEVICE_OFFLINE_INCOMING_COLLECT_SWITCHCOMPOSEMODE_SWITCH("DEVICE_OFFLINE_INCOMING_COLLECT_SWITCHCOMPOSEMODE_SWITCH", LanguageValue(R.string.device_offline_incoming_collect_switchComposeMode_switch)),
    DEVICE_OFFLINE_INCOMING_COLLECT_COMPOSEMODE_SAVE("DEVICE_OFFLINE_INCOMING_COLLECT_COMPOSEMODE_SAVE", LanguageValue(R.string.device_offline_incoming_collect_composemode_save)),
    DEVICE_OFFLINE_INCOMING_COLLECT_COMPOSEMODE_SIGNATUREMISSED("DEVICE_OFFLINE_INCOMING_COLLECT_COMPOSEMODE_SIGNATUREMISSED", LanguageValue(R.string.device_offline_incoming_collect_composemode_signaturemissed)),
    DEVICE_OFFLINE_INCOMING_COLLECT_COMPOSEMODE_NORECORDS("DEVICE_OFFLINE_INCOMING_COLLECT_COMPOSEMODE_NORECORDS", LanguageValue(R.string.device_offline_incoming_collect_composemode_noRecords)),
    DEVICE_OFFLINE_INCOMING_COLLECT_COMPOSEMODE_CANCELDIALOG("DEVICE_OFFLINE_INCOMING_COLLECT_COMPOSEMODE_CANCELDIALOG", LanguageValue(R.string.device_offline_incoming_collect_composemode_canceldialog)),
    DEVICE_OFFLINE_INCOMING_COLLECT_COMPOSEMODE_SAVINGSTEP("DEVICE_OFFLINE_INCOMING_COLLECT_COMPOSEMODE_SAVINGSTEP", LanguageValue(R.string.device_offline_incoming_collect_composemode_savingstep)),
    /**
     * LOADCARRIERNOTSET has a camel-case resource name, loadcarrierNotSet, like the barcode
     * validation keys above it.
     */
    DEVICE_OFFLINE_INCOMING_COLLECT_LOADCARRIERNOTSET("DEVICE_OFFLINE_INCOMING_COLLECT_LOADCARRIERNOTSET", LanguageValue(R.string.device_offline_incoming_collect_loadcarrierNotSet)),
    DEVICE_OFFLINE_INCOMING_COLLECT_TITLE("DEVICE_OFFLINE_INCOMING_COLLECT_TITLE", LanguageValue(R.string.device_offline_incoming_collect_title)),
    /**
     * The incoming menu is the only offline menu with COLLECTSETTINGS and TRANSFER keys, in
     * addition to the COLLECT, TITLE and VIEW trio shared with the assignment, setstate and
     * outgoing menus.
     */
    DEVICE_OFFLINE_INCOMING_MENU_COLLECT("DEVICE_OFFLINE_INCOMING_MENU_COLLECT", LanguageValue(R.string.device_offline_incoming_menu_collect)),
    DEVICE_OFFLINE_INCOMING_MENU_COLLECTSETTINGS("DEVICE_OFFLINE_INCOMING_MENU_COLLECTSETTINGS", LanguageValue(R.string.device_offline_incoming_menu_collectsettings)),
    DEVICE_OFFLINE_INCOMING_MENU_TITLE("DEVICE_OFFLINE_INCOMING_MENU_TITLE", LanguageValue(R.string.device_offline_incoming_menu_title)),
    DEVICE_OFFLINE_INCOMING_MENU_TRANSFER("DEVICE_OFFLINE_INCOMING_MENU_TRANSFER", LanguageValue(R.string.device_offline_incoming_menu_transfer)),
    DEVICE_OFFLINE_INCOMING_MENU_VIEW("DEVICE_OFFLINE_INCOMING_MENU_VIEW", LanguageValue(R.string.device_offline_incoming_menu_view)),
    /**
     * The incoming view has nine keys: CATEGORY, PACKET, POSITION, PHOTOS, SHIPMENT, STATE, SUM,
     * SUPPLIER and TITLE. The DEVICE_OFFLINE_OPEN_VIEW_ block below holds the same nine plus
     * COMMENT and RECEIVER, eleven in all.
     */
    DEVICE_OFFLINE_INCOMING_VIEW_CATEGORY("DEVICE_OFFLINE_INCOMING_VIEW_CATEGORY", LanguageValue(R.string.device_offline_incoming_view_category)),
    DEVICE_OFFLINE_INCOMING_VIEW_PACKET("DEVICE_OFFLINE_INCOMING_VIEW_PACKET", LanguageValue(R.string.device_offline_incoming_view_packet)),
    DEVICE_OFFLINE_INCOMING_VIEW_POSITION("DEVICE_OFFLINE_INCOMING_VIEW_POSITION", LanguageValue(R.string.device_offline_incoming_view_position)),
    DEVICE_OFFLINE_INCOMING_VIEW_PHOTOS("DEVICE_OFFLINE_INCOMING_VIEW_PHOTOS", LanguageValue(R.string.device_offline_incoming_view_photos)),
    DEVICE_OFFLINE_INCOMING_VIEW_SHIPMENT("DEVICE_OFFLINE_INCOMING_VIEW_SHIPMENT", LanguageValue(R.string.device_offline_incoming_view_shipment)),
    DEVICE_OFFLINE_INCOMING_VIEW_STATE("DEVICE_OFFLINE_INCOMING_VIEW_STATE", LanguageValue(R.string.device_offline_incoming_view_state)),
    DEVICE_OFFLINE_INCOMING_VIEW_SUM("DEVICE_OFFLINE_INCOMING_VIEW_SUM", LanguageValue(R.string.device_offline_incoming_view_sum)),
    DEVICE_OFFLINE_INCOMING_VIEW_SUPPLIER("DEVICE_OFFLINE_INCOMING_VIEW_SUPPLIER", LanguageValue(R.string.device_offline_incoming_view_supplier)),
    DEVICE_OFFLINE_INCOMING_VIEW_TITLE("DEVICE_OFFLINE_INCOMING_VIEW_TITLE", LanguageValue(R.string.device_offline_incoming_view_title)),
    /**
     * SHOWCOMPOSEMODE, SHOWFASTCOLLECTIONMODE, SHOWLOADCARRIER, SHOWSENDER, SHOWRECEIVER and
     * SHOWCOMMENT give one label per switchable part of incoming collection. Their resource names
     * use camel case after "show", as in showLoadcarrier.
     */
    DEVICE_OFFLINE_INCOMING_SETTINGS_TITLE("DEVICE_OFFLINE_INCOMING_SETTINGS_TITLE", LanguageValue(R.string.device_offline_incoming_settings_title)),
    DEVICE_OFFLINE_INCOMING_SETTINGS_SAVE("DEVICE_OFFLINE_INCOMING_SETTINGS_SAVE", LanguageValue(R.string.device_offline_incoming_settings_save)),
    DEVICE_OFFLINE_INCOMING_SETTINGS_SHOWCOMPOSEMODE("DEVICE_OFFLINE_INCOMING_SETTINGS_SHOWCOMPOSEMODE", LanguageValue(R.string.device_offline_incoming_settings_showComposeMode)),
    DEVICE_OFFLINE_INCOMING_SETTINGS_SHOWFASTCOLLECTIONMODE("DEVICE_OFFLINE_INCOMING_SETTINGS_SHOWFASTCOLLECTIONMODE", LanguageValue(R.string.device_offline_incoming_settings_showFastcollectionMode)),
    DEVICE_OFFLINE_INCOMING_SETTINGS_SHOWLOADCARRIER("DEVICE_OFFLINE_INCOMING_SETTINGS_SHOWLOADCARRIER", LanguageValue(R.string.device_offline_incoming_settings_showLoadcarrier)),
    DEVICE_OFFLINE_INCOMING_SETTINGS_SHOWSENDER("DEVICE_OFFLINE_INCOMING_SETTINGS_SHOWSENDER", LanguageValue(R.string.device_offline_incoming_settings_showSender)),
    DEVICE_OFFLINE_INCOMING_SETTINGS_SHOWRECEIVER("DEVICE_OFFLINE_INCOMING_SETTINGS_SHOWRECEIVER", LanguageValue(R.string.device_offline_incoming_settings_showReceiver)),
    DEVICE_OFFLINE_INCOMING_SETTINGS_SHOWCOMMENT("DEVICE_OFFLINE_INCOMING_SETTINGS_SHOWCOMMENT", LanguageValue(R.string.device_offline_incoming_settings_showComment)),
    /**
     * The open view's COMMENT and RECEIVER keys have no counterpart in the incoming view. A label
     * for those two fields in the incoming view would need new entries.
     */
    DEVICE_OFFLINE_OPEN_VIEW_CATEGORY("DEVICE_OFFLINE_OPEN_VIEW_CATEGORY", LanguageValue(R.string.device_offline_open_view_category)),
    DEVICE_OFFLINE_OPEN_VIEW_COMMENT("DEVICE_OFFLINE_OPEN_VIEW_COMMENT", LanguageValue(R.string.device_offline_open_view_comment)),
    DEVICE_OFFLINE_OPEN_VIEW_PACKET("DEVICE_OFFLINE_OPEN_VIEW_PACKET", LanguageValue(R.string.device_offline_open_view_packet)),
    DEVICE_OFFLINE_OPEN_VIEW_POSITION("DEVICE_OFFLINE_OPEN_VIEW_POSITION", LanguageValue(R.string.device_offline_open_view_position)),
    DEVICE_OFFLINE_OPEN_VIEW_PHOTOS("DEVICE_OFFLINE_OPEN_VIEW_PHOTOS", LanguageValue(R.string.device_offline_open_view_photos)),
    DEVICE_OFFLINE_OPEN_VIEW_SHIPMENT("DEVICE_OFFLINE_OPEN_VIEW_SHIPMENT", LanguageValue(R.string.device_offline_open_view_shipment)),
    DEVICE_OFFLINE_OPEN_VIEW_STATE("DEVICE_OFFLINE_OPEN_VIEW_STATE", LanguageValue(R.string.device_offline_open_view_state)),
    DEVICE_OFFLINE_OPEN_VIEW_SUM("DEVICE_OFFLINE_OPEN_VIEW_SUM", LanguageValue(R.string.device_offline_open_view_sum)),
    DEVICE_OFFLINE_OPEN_VIEW_SUPPLIER("DEVICE_OFFLINE_OPEN_VIEW_SUPPLIER", LanguageValue(R.string.device_offline_open_view_supplier)),
    DEVICE_OFFLINE_OPEN_VIEW_RECEIVER("DEVICE_OFFLINE_OPEN_VIEW_RECEIVER", LanguageValue(R.string.device_offline_open_view_receiver)),
    DEVICE_OFFLINE_OPEN_VIEW_TITLE("DEVICE_OFFLINE_OPEN_VIEW_TITLE", LanguageValue(R.string.device_offline_open_view_title)),
    /**
     * In the top offline menu, INCOMING and OUTGOING each have a COLLECT and a VIEW key, while
     * ASSIGNMENT and SETSTATE have one key each. These ids are separate from the per-flow
     * DEVICE_OFFLINE_*_MENU_ titles.
     */
    DEVICE_OFFLINE_MENU_ASSIGNMENT("DEVICE_OFFLINE_MENU_ASSIGNMENT", LanguageValue(R.string.device_offline_menu_assignment)),
    DEVICE_OFFLINE_MENU_INCOMING_COLLECT("DEVICE_OFFLINE_MENU_INCOMING_COLLECT", LanguageValue(R.string.device_offline_menu_incoming_collect)),
    DEVICE_OFFLINE_MENU_OUTGOING_COLLECT("DEVICE_OFFLINE_MENU_OUTGOING_COLLECT", LanguageValue(R.string.device_offline_menu_outgoing_collect)),
    DEVICE_OFFLINE_MENU_INCOMING_VIEW("DEVICE_OFFLINE_MENU_INCOMING_VIEW", LanguageValue(R.string.device_offline_menu_incoming_view)),
    DEVICE_OFFLINE_MENU_OUTGOING_VIEW("DEVICE_OFFLINE_MENU_OUTGOING_VIEW", LanguageValue(R.string.device_offline_menu_outgoing_view)),
    DEVICE_OFFLINE_MENU_SETSTATE("DEVICE_OFFLINE_MENU_SETSTATE", LanguageValue(R.string.device_offline_menu_setstate)),
    DEVICE_OFFLINE_MENU_TITLE("DEVICE_OFFLINE_MENU_TITLE", LanguageValue(R.string.device_offline_menu_title)),

    /**
     * DEVICE_SERVICECATEGORY_ holds this single entry, so its prefix is not shared with any other
     * key.
     */
    DEVICE_SERVICECATEGORY_LOGIN_DENYNOLOCATION("DEVICE_SERVICECATEGORY_LOGIN_DENYNOLOCATION", LanguageValue(R.string.device_servicecategory_login_denynolocation)),

    /**
     * The setstate collect block has COMMENT, LOADCARRIER, ORDER, PHOTO, SAVE, SIGNATURE, STATE
     * and TITLE. The outgoing collect block has the same eight plus RECEIVER, so the two flows'
     * forms share labels only in name, each through its own key.
     */
    DEVICE_OFFLINE_SETSTATE_COLLECT_COMMENT("DEVICE_OFFLINE_SETSTATE_COLLECT_COMMENT", LanguageValue(R.string.device_offline_setstate_collect_comment)),
    DEVICE_OFFLINE_SETSTATE_COLLECT_LOADCARRIER("DEVICE_OFFLINE_SETSTATE_COLLECT_LOADCARRIER", LanguageValue(R.string.device_offline_setstate_collect_loadcarrier)),
    DEVICE_OFFLINE_SETSTATE_COLLECT_ORDER("DEVICE_OFFLINE_SETSTATE_COLLECT_ORDER", LanguageValue(R.string.device_offline_setstate_collect_order)),
    DEVICE_OFFLINE_SETSTATE_COLLECT_PHOTO("DEVICE_OFFLINE_SETSTATE_COLLECT_PHOTO", LanguageValue(R.string.device_offline_setstate_collect_photo)),
    DEVICE_OFFLINE_SETSTATE_COLLECT_SAVE("DEVICE_OFFLINE_SETSTATE_COLLECT_SAVE", LanguageValue(R.string.device_offline_setstate_collect_save)),
    DEVICE_OFFLINE_SETSTATE_COLLECT_SIGNATURE("DEVICE_OFFLINE_SETSTATE_COLLECT_SIGNATURE", LanguageValue(R.string.device_offline_setstate_collect_signature)),
    DEVICE_OFFLINE_SETSTATE_COLLECT_STATE("DEVICE_OFFLINE_SETSTATE_COLLECT_STATE", LanguageValue(R.string.device_offline_setstate_collect_state)),
    DEVICE_OFFLINE_SETSTATE_COLLECT_TITLE("DEVICE_OFFLINE_SETSTATE_COLLECT_TITLE", LanguageValue(R.string.device_offline_setstate_collect_title)),
    DEVICE_OFFLINE_SETSTATE_MENU_COLLECT("DEVICE_OFFLINE_SETSTATE_MENU_COLLECT", LanguageValue(R.string.device_offline_setstate_menu_collect)),
    DEVICE_OFFLINE_SETSTATE_MENU_TITLE("DEVICE_OFFLINE_SETSTATE_MENU_TITLE", LanguageValue(R.string.device_offline_setstate_menu_title)),
    DEVICE_OFFLINE_SETSTATE_MENU_VIEW("DEVICE_OFFLINE_SETSTATE_MENU_VIEW", LanguageValue(R.string.device_offline_setstate_menu_view)),
    /**
     * The setstate view keys COMMENT, LOADCARRIER, ORDER, POSITION, SHIPMENT, STATE, TITLE and
     * PHOTOS match the outgoing view keys one for one. A field added to one view therefore needs a
     * matching entry in the other if both should show it.
     */
    DEVICE_OFFLINE_SETSTATE_VIEW_COMMENT("DEVICE_OFFLINE_SETSTATE_VIEW_COMMENT", LanguageValue(R.string.device_offline_setstate_view_comment)),
    DEVICE_OFFLINE_SETSTATE_VIEW_LOADCARRIER("DEVICE_OFFLINE_SETSTATE_VIEW_LOADCARRIER", LanguageValue(R.string.device_offline_setstate_view_loadcarrier)),
    DEVICE_OFFLINE_SETSTATE_VIEW_ORDER("DEVICE_OFFLINE_SETSTATE_VIEW_ORDER", LanguageValue(R.string.device_offline_setstate_view_order)),
    DEVICE_OFFLINE_SETSTATE_VIEW_POSITION("DEVICE_OFFLINE_SETSTATE_VIEW_POSITION", LanguageValue(R.string.device_offline_setstate_view_position)),
    DEVICE_OFFLINE_SETSTATE_VIEW_SHIPMENT("DEVICE_OFFLINE_SETSTATE_VIEW_SHIPMENT", LanguageValue(R.string.device_offline_setstate_view_shipment)),
    DEVICE_OFFLINE_SETSTATE_VIEW_STATE("DEVICE_OFFLINE_SETSTATE_VIEW_STATE", LanguageValue(R.string.device_offline_setstate_view_state)),
    DEVICE_OFFLINE_SETSTATE_VIEW_TITLE("DEVICE_OFFLINE_SETSTATE_VIEW_TITLE", LanguageValue(R.string.device_offline_setstate_view_title)),
    DEVICE_OFFLINE_SETSTATE_VIEW_PHOTOS("DEVICE_OFFLINE_SETSTATE_VIEW_PHOTOS", LanguageValue(R.string.device_offline_setstate_view_photos)),

    /**
     * RECEIVER is the one collect field the outgoing flow has and the setstate flow lacks.
     */
    DEVICE_OFFLINE_OUTGOING_COLLECT_COMMENT("DEVICE_OFFLINE_OUTGOING_COLLECT_COMMENT", LanguageValue(R.string.device_offline_outgoing_collect_comment)),
    DEVICE_OFFLINE_OUTGOING_COLLECT_RECEIVER("DEVICE_OFFLINE_OUTGOING_COLLECT_RECEIVER", LanguageValue(R.string.device_offline_outgoing_collect_receiver)),
    DEVICE_OFFLINE_OUTGOING_COLLECT_LOADCARRIER("DEVICE_OFFLINE_OUTGOING_COLLECT_LOADCARRIER", LanguageValue(R.string.device_offline_outgoing_collect_loadcarrier)),
    DEVICE_OFFLINE_OUTGOING_COLLECT_ORDER("DEVICE_OFFLINE_OUTGOING_COLLECT_ORDER", LanguageValue(R.string.device_offline_outgoing_collect_order)),
    DEVICE_OFFLINE_OUTGOING_COLLECT_PHOTO("DEVICE_OFFLINE_OUTGOING_COLLECT_PHOTO", LanguageValue(R.string.device_offline_outgoing_collect_photo)),
    DEVICE_OFFLINE_OUTGOING_COLLECT_SAVE("DEVICE_OFFLINE_OUTGOING_COLLECT_SAVE", LanguageValue(R.string.device_offline_outgoing_collect_save)),
    DEVICE_OFFLINE_OUTGOING_COLLECT_SIGNATURE("DEVICE_OFFLINE_OUTGOING_COLLECT_SIGNATURE", LanguageValue(R.string.device_offline_outgoing_collect_signature)),
    DEVICE_OFFLINE_OUTGOING_COLLECT_STATE("DEVICE_OFFLINE_OUTGOING_COLLECT_STATE", LanguageValue(R.string.device_offline_outgoing_collect_state)),
    DEVICE_OFFLINE_OUTGOING_COLLECT_TITLE("DEVICE_OFFLINE_OUTGOING_COLLECT_TITLE", LanguageValue(R.string.device_offline_outgoing_collect_title)),
    DEVICE_OFFLINE_OUTGOING_MENU_COLLECT("DEVICE_OFFLINE_OUTGOING_MENU_COLLECT", LanguageValue(R.string.device_offline_outgoing_menu_collect)),
    DEVICE_OFFLINE_OUTGOING_MENU_TITLE("DEVICE_OFFLINE_OUTGOING_MENU_TITLE", LanguageValue(R.string.device_offline_outgoing_menu_title)),
    DEVICE_OFFLINE_OUTGOING_MENU_VIEW("DEVICE_OFFLINE_OUTGOING_MENU_VIEW", LanguageValue(R.string.device_offline_outgoing_menu_view)),
    DEVICE_OFFLINE_OUTGOING_VIEW_COMMENT("DEVICE_OFFLINE_OUTGOING_VIEW_COMMENT", LanguageValue(R.string.device_offline_outgoing_view_comment)),
    DEVICE_OFFLINE_OUTGOING_VIEW_LOADCARRIER("DEVICE_OFFLINE_OUTGOING_VIEW_LOADCARRIER", LanguageValue(R.string.device_offline_outgoing_view_loadcarrier)),
    DEVICE_OFFLINE_OUTGOING_VIEW_ORDER("DEVICE_OFFLINE_OUTGOING_VIEW_ORDER", LanguageValue(R.string.device_offline_outgoing_view_order)),
    DEVICE_OFFLINE_OUTGOING_VIEW_POSITION("DEVICE_OFFLINE_OUTGOING_VIEW_POSITION", LanguageValue(R.string.device_offline_outgoing_view_position)),
    DEVICE_OFFLINE_OUTGOING_VIEW_SHIPMENT("DEVICE_OFFLINE_OUTGOING_VIEW_SHIPMENT", LanguageValue(R.string.device_offline_outgoing_view_shipment)),
    DEVICE_OFFLINE_OUTGOING_VIEW_STATE("DEVICE_OFFLINE_OUTGOING_VIEW_STATE", LanguageValue(R.string.device_offline_outgoing_view_state)),
    DEVICE_OFFLINE_OUTGOING_VIEW_TITLE("DEVICE_OFFLINE_OUTGOING_VIEW_TITLE", LanguageValue(R.string.device_offline_outgoing_view_title)),
    DEVICE_OFFLINE_OUTGOING_VIEW_PHOTOS("DEVICE_OFFLINE_OUTGOING_VIEW_PHOTOS", LanguageValue(R.string.device_offline_outgoing_view_photos)),
    /**
     * The outgoing flow has the same six compose-mode keys as incoming. It has no FASTMODE key and
     * no DEVICE_OFFLINE_OUTGOING_SETTINGS_ group, both of which exist for incoming.
     */
    DEVICE_OFFLINE_OUTGOING_COLLECT_SWITCHCOMPOSEMODE_SWITCH("DEVICE_OFFLINE_OUTGOING_COLLECT_SWITCHCOMPOSEMODE_SWITCH", LanguageValue(R.string.device_offline_outgoing_collect_switchComposeMode_switch)),
    DEVICE_OFFLINE_OUTGOING_COLLECT_COMPOSEMODE_SAVE("DEVICE_OFFLINE_OUTGOING_COLLECT_COMPOSEMODE_SAVE", LanguageValue(R.string.device_offline_outgoing_collect_composemode_save)),
    DEVICE_OFFLINE_OUTGOING_COLLECT_COMPOSEMODE_SIGNATUREMISSED("DEVICE_OFFLINE_OUTGOING_COLLECT_COMPOSEMODE_SIGNATUREMISSED", LanguageValue(R.string.device_offline_outgoing_collect_composemode_signaturemissed)),
    DEVICE_OFFLINE_OUTGOING_COLLECT_COMPOSEMODE_NORECORDS("DEVICE_OFFLINE_OUTGOING_COLLECT_COMPOSEMODE_NORECORDS", LanguageValue(R.string.device_offline_outgoing_collect_composemode_noRecords)),
    DEVICE_OFFLINE_OUTGOING_COLLECT_COMPOSEMODE_CANCELDIALOG("DEVICE_OFFLINE_OUTGOING_COLLECT_COMPOSEMODE_CANCELDIALOG", LanguageValue(R.string.device_offline_outgoing_collect_composemode_canceldialog)),
    DEVICE_OFFLINE_OUTGOING_COLLECT_COMPOSEMODE_SAVINGSTEP("DEVICE_OFFLINE_OUTGOING_COLLECT_COMPOSEMODE_SAVINGSTEP", LanguageValue(R.string.device_offline_outgoing_collect_composemode_savingstep)),

    /**
     * DEVICE_TRANSFER_SHOWADMINTEXT is declared next to the online transfer title, but by its id
     * it belongs to the DEVICE_TRANSFER_ prefix whose other entries appear far below. Grouping by
     * id and grouping by position differ here.
     */
    DEVICE_ONLINE_TRANSFER_TITLE("DEVICE_ONLINE_TRANSFER_TITLE", LanguageValue(R.string.device_online_transfer_title)),
    DEVICE_TRANSFER_SHOWADMINTEXT("DEVICE_TRANSFER_SHOWADMINTEXT", LanguageValue(R.string.device_transfer_showAdminText)),

    /**
     * After INPUT, the password group has seven DESCRIPTION and TITLE pairs, one each for
     * LANGUAGE, OFFLINEDATA, QUIT, SETTINGS, TEMPLATE, EMAILACCOUNT and LOGFILE. Adding a
     * protected area in the same style means adding both keys of the pair.
     */
    DEVICE_PASSWORD_INPUT("DEVICE_PASSWORD_INPUT", LanguageValue(R.string.device_password_input)),
    DEVICE_PASSWORD_LANGUAGE_DESCRIPTION("DEVICE_PASSWORD_LANGUAGE_DESCRIPTION", LanguageValue(R.string.device_password_language_description)),
    DEVICE_PASSWORD_LANGUAGE_TITLE("DEVICE_PASSWORD_LANGUAGE_TITLE", LanguageValue(R.string.device_password_language_title)),
    DEVICE_PASSWORD_OFFLINEDATA_DESCRIPTION("DEVICE_PASSWORD_OFFLINEDATA_DESCRIPTION", LanguageValue(R.string.device_password_offlinedata_description)),
    DEVICE_PASSWORD_OFFLINEDATA_TITLE("DEVICE_PASSWORD_OFFLINEDATA_TITLE", LanguageValue(R.string.device_password_offlinedata_title)),
    DEVICE_PASSWORD_QUIT_DESCRIPTION("DEVICE_PASSWORD_QUIT_DESCRIPTION", LanguageValue(R.string.device_password_quit_description)),
    DEVICE_PASSWORD_QUIT_TITLE("DEVICE_PASSWORD_QUIT_TITLE", LanguageValue(R.string.device_password_quit_title)),
    DEVICE_PASSWORD_SETTINGS_DESCRIPTION("DEVICE_PASSWORD_SETTINGS_DESCRIPTION", LanguageValue(R.string.device_password_settings_description)),
    DEVICE_PASSWORD_SETTINGS_TITLE("DEVICE_PASSWORD_SETTINGS_TITLE", LanguageValue(R.string.device_password_settings_title)),
    DEVICE_PASSWORD_TEMPLATE_DESCRIPTION("DEVICE_PASSWORD_TEMPLATE_DESCRIPTION", LanguageValue(R.string.device_password_template_description)),
    DEVICE_PASSWORD_TEMPLATE_TITLE("DEVICE_PASSWORD_TEMPLATE_TITLE", LanguageValue(R.string.device_password_template_title)),
    DEVICE_PASSWORD_EMAILACCOUNT_DESCRIPTION("DEVICE_PASSWORD_EMAILACCOUNT_DESCRIPTION", LanguageValue(R.string.device_password_emailaccount_description)),
    DEVICE_PASSWORD_EMAILACCOUNT_TITLE("DEVICE_PASSWORD_EMAILACCOUNT_TITLE", LanguageValue(R.string.device_password_emailaccount_title)),
    DEVICE_PASSWORD_LOGFILE_DESCRIPTION("DEVICE_PASSWORD_LOGFILE_DESCRIPTION", LanguageValue(R.string.device_password_logfile_description)),
    DEVICE_PASSWORD_LOGFILE_TITLE("DEVICE_PASSWORD_LOGFILE_TITLE", LanguageValue(R.string.device_password_logfile_title)),

    /**
     * The permission keys fall into subgroups by the segment after DEVICE_PERMISSION_: FUN_ for
     * four functions, MANIFEST_ for the flashlight pair, OS_ for four system permissions,
     * REQUIRED_ for three scopes, and DESCRIPTION_ for four explanations.
     */
    DEVICE_PERMISSION_FUN_EMAIL("DEVICE_PERMISSION_FUN_EMAIL", LanguageValue(R.string.device_permission_fun_email)),
    DEVICE_PERMISSION_FUN_SCANNERPROFESSIONAL("DEVICE_PERMISSION_FUN_SCANNERPROFESSIONAL", LanguageValue(R.string.device_permission_fun_scannerprofessional)),
    DEVICE_PERMISSION_FUN_SCANNERXZING("DEVICE_PERMISSION_FUN_SCANNERXZING", LanguageValue(R.string.device_permission_fun_scannerxzing)),
    DEVICE_PERMISSION_FUN_TAKEPICTURE("DEVICE_PERMISSION_FUN_TAKEPICTURE", LanguageValue(R.string.device_permission_fun_takepicture)),
    DEVICE_PERMISSION_MANIFEST_FLASHLIGHT_DESCRIPTION("DEVICE_PERMISSION_MANIFEST_FLASHLIGHT_DESCRIPTION", LanguageValue(R.string.device_permission_manifest_flashlight_description)),
    DEVICE_PERMISSION_MANIFEST_FLASHLIGHT_TITLE("DEVICE_PERMISSION_MANIFEST_FLASHLIGHT_TITLE", LanguageValue(R.string.device_permission_manifest_flashlight_title)),
    /**
     * Each OS_ key has a DESCRIPTION_ counterpart for the same permission, but the suffixes are
     * not spelled alike: OS_READEXTERNAL pairs with DESCRIPTION_READ_EXTERNAL and OS_WRITEEXTERNAL
     * with DESCRIPTION_WRITE_EXTERNAL. One id cannot be turned into the other by swapping the
     * subgroup segment alone.
     */
    DEVICE_PERMISSION_OS_CAMERA("DEVICE_PERMISSION_OS_CAMERA", LanguageValue(R.string.device_permission_os_camera)),
    DEVICE_PERMISSION_OS_INTERNET("DEVICE_PERMISSION_OS_INTERNET", LanguageValue(R.string.device_permission_os_internet)),
    DEVICE_PERMISSION_OS_READEXTERNAL("DEVICE_PERMISSION_OS_READEXTERNAL", LanguageValue(R.string.device_permission_os_readexternal)),
    DEVICE_PERMISSION_OS_WRITEEXTERNAL("DEVICE_PERMISSION_OS_WRITEEXTERNAL", LanguageValue(R.string.device_permission_os_writeexternal)),
    DEVICE_PERMISSION_REQUIRED_FORMODULE("DEVICE_PERMISSION_REQUIRED_FORMODULE", LanguageValue(R.string.device_permission_required_formodule)),
    DEVICE_PERMISSION_REQUIRED_ALLMODULES("DEVICE_PERMISSION_REQUIRED_ALLMODULES", LanguageValue(R.string.device_permission_required_allmodules)),
    DEVICE_PERMISSION_REQUIRED_GENERAL("DEVICE_PERMISSION_REQUIRED_GENERAL", LanguageValue(R.string.device_permission_required_general)),
    /**
     * The DEVICE_PERMISSIONDENIED_ prefix has a single entry, for the email function only. No
     * other FUN_ key has a matching denied key, and DEVICE_PERMISSION_DENIED is a separate general
     * key.
     */
    DEVICE_PERMISSIONDENIED_FUN_EMAIL("DEVICE_PERMISSIONDENIED_FUN_EMAIL", LanguageValue(R.string.device_permissionDenied_fun_email)),
    DEVICE_PERMISSION_DESCRIPTION_CAMERA("DEVICE_PERMISSION_DESCRIPTION_CAMERA", LanguageValue(R.string.device_permission_description_camera)),
    DEVICE_PERMISSION_DESCRIPTION_READ_EXTERNAL("DEVICE_PERMISSION_DESCRIPTION_READ_EXTERNAL", LanguageValue(R.string.device_permission_description_read_external)),
    DEVICE_PERMISSION_DESCRIPTION_WRITE_EXTERNAL("DEVICE_PERMISSION_DESCRIPTION_WRITE_EXTERNAL", LanguageValue(R.string.device_permission_description_write_external)),
    DEVICE_PERMISSION_DESCRIPTION_INTERNET("DEVICE_PERMISSION_DESCRIPTION_INTERNET", LanguageValue(R.string.device_permission_description_internet)),
    DEVICE_PERMISSION_DENIED("DEVICE_PERMISSION_DENIED", LanguageValue(R.string.device_permission_denied)),

    /**
     * The photo keys split into one CAMERA key and three PICKER keys. ASKSAVE and RECORDINGFAILED
     * exist only under PICKER.
     */
    DEVICE_PHOTO_CAMERA_TITLE("DEVICE_PHOTO_CAMERA_TITLE", LanguageValue(R.string.device_photo_camera_title)),
    DEVICE_PHOTO_PICKER_ASKSAVE("DEVICE_PHOTO_PICKER_ASKSAVE", LanguageValue(R.string.device_photo_picker_asksave)),
    DEVICE_PHOTO_PICKER_RECORDINGFAILED("DEVICE_PHOTO_PICKER_RECORDINGFAILED", LanguageValue(R.string.device_photo_picker_recordingfailed)),
    DEVICE_PHOTO_PICKER_TITLE("DEVICE_PHOTO_PICKER_TITLE", LanguageValue(R.string.device_photo_picker_title)),

    /**
     * DEVICE_QUERIES_ has this single entry.
     */
    DEVICE_QUERIES_DELIVERYSTATENOTFOUND("DEVICE_QUERIES_DELIVERYSTATENOTFOUND", LanguageValue(R.string.device_queries_deliverystatenotfound)),

    /**
     * Ten keys cover scan-professional license outcomes: ACTIVATED, COUNTEXCEEDED,
     * EXECUTIONCOUNTEXCEEDED, EXPIRED, INVALID, MISMATCH, NONETWORK, NOSERVER, NOTFOUND and VALID.
     * Each outcome has its own text, so a new outcome needs its own entry here.
     */
    DEVICE_SCAN_PROFESSIONAL_LICENSE_ACTIVATED("DEVICE_SCAN_PROFESSIONAL_LICENSE_ACTIVATED", LanguageValue(R.string.device_scan_professional_license_activated)),
    DEVICE_SCAN_PROFESSIONAL_LICENSE_COUNTEXCEEDED("DEVICE_SCAN_PROFESSIONAL_LICENSE_COUNTEXCEEDED", LanguageValue(R.string.device_scan_professional_license_countexceeded)),
    /**
     * The entry spans several lines only for length. Its two constructor arguments mean the same
     * as those of the one-line entries.
     */
    DEVICE_SCAN_PROFESSIONAL_LICENSE_EXECUTIONCOUNTEXCEEDED(
        "DEVICE_SCAN_PROFESSIONAL_LICENSE_EXECUTIONCOUNTEXCEEDED",
        LanguageValue(R.string.device_scan_professional_license_executioncountexceeded)
    ),
    DEVICE_SCAN_PROFESSIONAL_LICENSE_EXPIRED("DEVICE_SCAN_PROFESSIONAL_LICENSE_EXPIRED", LanguageValue(R.string.device_scan_professional_license_expired)),
    DEVICE_SCAN_PROFESSIONAL_LICENSE_INVALID("DEVICE_SCAN_PROFESSIONAL_LICENSE_INVALID", LanguageValue(R.string.device_scan_professional_license_invalid)),
    DEVICE_SCAN_PROFESSIONAL_LICENSE_MISMATCH("DEVICE_SCAN_PROFESSIONAL_LICENSE_MISMATCH", LanguageValue(R.string.device_scan_professional_license_mismatch)),
    DEVICE_SCAN_PROFESSIONAL_LICENSE_NONETWORK("DEVICE_SCAN_PROFESSIONAL_LICENSE_NONETWORK", LanguageValue(R.string.device_scan_professional_license_nonetwork)),
    DEVICE_SCAN_PROFESSIONAL_LICENSE_NOSERVER("DEVICE_SCAN_PROFESSIONAL_LICENSE_NOSERVER", LanguageValue(R.string.device_scan_professional_license_noserver)),
    DEVICE_SCAN_PROFESSIONAL_LICENSE_NOTFOUND("DEVICE_SCAN_PROFESSIONAL_LICENSE_NOTFOUND", LanguageValue(R.string.device_scan_professional_license_notfound)),
    DEVICE_SCAN_PROFESSIONAL_LICENSE_VALID("DEVICE_SCAN_PROFESSIONAL_LICENSE_VALID", LanguageValue(R.string.device_scan_professional_license_valid)),
    /**
     * Three scan titles sit side by side, a general DEVICE_SCAN_TITLE and one each for
     * PROFESSIONAL and ZXING. All three are separate keys.
     */
    DEVICE_SCAN_PROFESSIONAL_TITLE("DEVICE_SCAN_PROFESSIONAL_TITLE", LanguageValue(R.string.device_scan_professional_title)),
    DEVICE_SCAN_TITLE("DEVICE_SCAN_TITLE", LanguageValue(R.string.device_scan_title)),
    DEVICE_SCAN_ZXING_TITLE("DEVICE_SCAN_ZXING_TITLE", LanguageValue(R.string.device_scan_zxing_title)),

    /**
     * Three session keys: EXPIRED, LOGGEDOFF and DENY_DATAINVALIDATED. The DENY_ segment appears
     * here and in the service-category key, each time on a single entry.
     */
    DEVICE_SESSION_EXPIRED("DEVICE_SESSION_EXPIRED", LanguageValue(R.string.device_session_expired)),
    DEVICE_SESSION_LOGGEDOFF("DEVICE_SESSION_LOGGEDOFF", LanguageValue(R.string.device_session_loggedoff)),
    DEVICE_SESSION_DENY_DATAINVALIDATED("DEVICE_SESSION_DENY_DATAINVALIDATED", LanguageValue(R.string.device_session_deny_datainvalidated)),

    /**
     * The DEVICE_SETTINGS_COMMON_ group mixes switch labels with the quantity keys below. USEAIM
     * and USEAIMINFO form a label and info pair, and several resource names switch to camel case,
     * such as enableOutgoing and loadcarrierIsMandatory.
     */
    DEVICE_SETTINGS_COMMON_BACKONTOP("DEVICE_SETTINGS_COMMON_BACKONTOP", LanguageValue(R.string.device_settings_common_backontop)),
    DEVICE_SETTINGS_COMMON_FASTMODEPRESET("DEVICE_SETTINGS_COMMON_FASTMODEPRESET", LanguageValue(R.string.device_settings_common_fastmodepreset)),
    DEVICE_SETTINGS_COMMON_SAVE("DEVICE_SETTINGS_COMMON_SAVE", LanguageValue(R.string.device_settings_common_save)),
    DEVICE_SETTINGS_COMMON_SOFTSCAN("DEVICE_SETTINGS_COMMON_SOFTSCAN", LanguageValue(R.string.device_settings_common_softscan)),
    DEVICE_SETTINGS_COMMON_TITLE("DEVICE_SETTINGS_COMMON_TITLE", LanguageValue(R.string.device_settings_common_title)),
    DEVICE_SETTINGS_COMMON_USEAIM("DEVICE_SETTINGS_COMMON_USEAIM", LanguageValue(R.string.device_settings_common_useaim)),
    DEVICE_SETTINGS_COMMON_USEAIMINFO("DEVICE_SETTINGS_COMMON_USEAIMINFO", LanguageValue(R.string.device_settings_common_useaiminfo)),
    DEVICE_SETTINGS_COMMON_LOGOFFWITHDIALOG("DEVICE_SETTINGS_COMMON_LOGOFFWITHDIALOG", LanguageValue(R.string.device_settings_common_logoffwithdialog)),
    DEVICE_SETTINGS_COMMON_ENABLEOUTGOING("DEVICE_SETTINGS_COMMON_ENABLEOUTGOING", LanguageValue(R.string.device_settings_common_enableOutgoing)),
    DEVICE_SETTINGS_COMMON_ENABLESETSTATE("DEVICE_SETTINGS_COMMON_ENABLESETSTATE", LanguageValue(R.string.device_settings_common_enableSetstate)),
    DEVICE_SETTINGS_COMMON_LOADCARRIERISMANDATORY("DEVICE_SETTINGS_COMMON_LOADCARRIERISMANDATORY", LanguageValue(R.string.device_settings_common_loadcarrierIsMandatory)),
    /**
     * The quantity keys come as a bound pair MIN and MAX, a NAME, and NAMEOFMIN and NAMEOFMAX for
     * the bounds' own names. DEVICE_VALIDATOR_MINGREATERMAX near the end is a separate key.
     */
    DEVICE_SETTINGS_COMMON_QUANTITY_TITLE("DEVICE_SETTINGS_COMMON_QUANTITY_TITLE", LanguageValue(R.string.device_settings_common_quantity_title)),
    DEVICE_SETTINGS_COMMON_QUANTITY_MIN("DEVICE_SETTINGS_COMMON_QUANTITY_MIN", LanguageValue(R.string.device_settings_common_quantity_min)),
    DEVICE_SETTINGS_COMMON_QUANTITY_MAX("DEVICE_SETTINGS_COMMON_QUANTITY_MAX", LanguageValue(R.string.device_settings_common_quantity_max)),
    DEVICE_SETTINGS_COMMON_QUANTITY_NAME("DEVICE_SETTINGS_COMMON_QUANTITY_NAME", LanguageValue(R.string.device_settings_common_quantity_name)),
    DEVICE_SETTINGS_COMMON_QUANTITY_NAMEOFMIN("DEVICE_SETTINGS_COMMON_QUANTITY_NAMEOFMIN", LanguageValue(R.string.device_settings_common_quantity_nameOfMin)),
    DEVICE_SETTINGS_COMMON_QUANTITY_NAMEOFMAX("DEVICE_SETTINGS_COMMON_QUANTITY_NAMEOFMAX", LanguageValue(R.string.device_settings_common_quantity_nameOfMax)),

    /**
     * Connection and default-user settings share the DEVICE_SETTINGS_ prefix but have separate
     * TITLE keys. DEFAULTUSER_EMAIL and DEFAULTUSER_PASSWORD are distinct from the
     * DEVICE_LOGIN_EMAIL and DEVICE_LOGIN_PASSWORD labels.
     */
    DEVICE_SETTINGS_CONNECTION_TITLE("DEVICE_SETTINGS_CONNECTION_TITLE", LanguageValue(R.string.device_settings_connection_title)),
    DEVICE_SETTINGS_CONNECTION_URL("DEVICE_SETTINGS_CONNECTION_URL", LanguageValue(R.string.device_settings_connection_url)),
    DEVICE_SETTINGS_DEFAULTUSER_EMAIL("DEVICE_SETTINGS_DEFAULTUSER_EMAIL", LanguageValue(R.string.device_settings_defaultuser_email)),
    DEVICE_SETTINGS_DEFAULTUSER_PASSWORD("DEVICE_SETTINGS_DEFAULTUSER_PASSWORD", LanguageValue(R.string.device_settings_defaultuser_password)),
    DEVICE_SETTINGS_DEFAULTUSER_TITLE("DEVICE_SETTINGS_DEFAULTUSER_TITLE", LanguageValue(R.string.device_settings_defaultuser_title)),
    /**
     * The email account keys form three subgroups under one TITLE: PROVIDER_ for server settings,
     * AUTHENTICATOR_ for credentials, and CONTENT_ for address fields. Each subgroup has its own
     * TITLE key as well.
     */
    DEVICE_SETTINGS_EMAIL_ACCOUNT_TITLE("DEVICE_SETTINGS_EMAIL_ACCOUNT_TITLE", LanguageValue(R.string.device_settings_email_account_title)),
    DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_TITLE("DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_TITLE", LanguageValue(R.string.device_settings_email_account_provider_title)),
    /**
     * The provider templates have one key each, STANDARD and GMAIL. A further template would need
     * its own entry with a matching resource.
     */
    DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_TEMPLATE_STANDARD(
        "DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_TEMPLATE_STANDARD", LanguageValue(R.string.device_settings_email_account_provider_template_standard)
    ),
    DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_TEMPLATE_GMAIL(
        "DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_TEMPLATE_GMAIL", LanguageValue(R.string.device_settings_email_account_provider_template_gmail)
    ),
    DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_HOST("DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_HOST", LanguageValue(R.string.device_settings_email_account_provider_host)),
    DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_PORT("DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_PORT", LanguageValue(R.string.device_settings_email_account_provider_port)),
    DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_AUTHENTICATION(
        "DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_AUTHENTICATION", LanguageValue(R.string.device_settings_email_account_provider_authentication)
    ),
    /**
     * STARTTLS and SSL have separate keys, so each option gets its own label.
     */
    DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_STARTTLS(
        "DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_STARTTLS", LanguageValue(R.string.device_settings_email_account_provider_starttls)
    ),
    DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_SSL("DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_SSL", LanguageValue(R.string.device_settings_email_account_provider_ssl)),
    /**
     * The expert-mode keys are ENABLE plus a KEY and VALUE pair, labels for one switch and two
     * entry fields.
     */
    DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_EXPERTMODE_ENABLE(
        "DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_EXPERTMODE_ENABLE", LanguageValue(R.string.device_settings_email_account_provider_expertmode_enable)
    ),
    DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_EXPERTMODE_KEY(
        "DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_EXPERTMODE_KEY", LanguageValue(R.string.device_settings_email_account_provider_expertmode_key)
    ),
    DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_EXPERTMODE_VALUE(
        "DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_EXPERTMODE_VALUE", LanguageValue(R.string.device_settings_email_account_provider_expertmode_value)
    ),
    /**
     * The authenticator subgroup has TITLE, PASSWORD and USER. These ids differ from the login and
     * default-user keys with similar last words, so each place can be worded on its own.
     */
    DEVICE_SETTINGS_EMAIL_ACCOUNT_AUTHENTICATOR_TITLE(
        "DEVICE_SETTINGS_EMAIL_ACCOUNT_AUTHENTICATOR_TITLE", LanguageValue(R.string.device_settings_email_account_authenticator_title)
    ),
    DEVICE_SETTINGS_EMAIL_ACCOUNT_AUTHENTICATOR_PASSWORD(
        "DEVICE_SETTINGS_EMAIL_ACCOUNT_AUTHENTICATOR_PASSWORD", LanguageValue(R.string.device_settings_email_account_authenticator_password)
    ),
    DEVICE_SETTINGS_EMAIL_ACCOUNT_AUTHENTICATOR_USER(
        "DEVICE_SETTINGS_EMAIL_ACCOUNT_AUTHENTICATOR_USER", LanguageValue(R.string.device_settings_email_account_authenticator_user)
    ),
    /**
     * Beside TITLE, the content subgroup has one key per address field: FROM, TO, CC and BCC.
     */
    DEVICE_SETTINGS_EMAIL_ACCOUNT_CONTENT_TITLE("DEVICE_SETTINGS_EMAIL_ACCOUNT_CONTENT_TITLE", LanguageValue(R.string.device_settings_email_account_content_title)),
    DEVICE_SETTINGS_EMAIL_ACCOUNT_CONTENT_FROM("DEVICE_SETTINGS_EMAIL_ACCOUNT_CONTENT_FROM", LanguageValue(R.string.device_settings_email_account_content_from)),
    DEVICE_SETTINGS_EMAIL_ACCOUNT_CONTENT_TO("DEVICE_SETTINGS_EMAIL_ACCOUNT_CONTENT_TO", LanguageValue(R.string.device_settings_email_account_content_to)),
    DEVICE_SETTINGS_EMAIL_ACCOUNT_CONTENT_CC("DEVICE_SETTINGS_EMAIL_ACCOUNT_CONTENT_CC", LanguageValue(R.string.device_settings_email_account_content_cc)),
    DEVICE_SETTINGS_EMAIL_ACCOUNT_CONTENT_BCC("DEVICE_SETTINGS_EMAIL_ACCOUNT_CONTENT_BCC", LanguageValue(R.string.device_settings_email_account_content_bcc)),

    /**
     * TESTMAIL_ uses the four suffixes DIALOG, SUBJECT, BODY and SUCCESS. The same four appear
     * under LOGFILE_SENDEMAIL_, OTHERDATA_LANGUAGE_SENDEMAIL_ and
     * OTHERDATA_OFFLINEDATA_SENDEMAIL_, so a new send-by-email action in the same style needs all
     * four.
     */
    DEVICE_SETTINGS_EMAIL_MENU_ACCOUNT("DEVICE_SETTINGS_EMAIL_MENU_ACCOUNT", LanguageValue(R.string.device_settings_email_menu_account)),
    DEVICE_SETTINGS_EMAIL_MENU_SCANIMPORT("DEVICE_SETTINGS_EMAIL_MENU_SCANIMPORT", LanguageValue(R.string.device_settings_email_menu_scanimport)),
    DEVICE_SETTINGS_EMAIL_MENU_TEST("DEVICE_SETTINGS_EMAIL_MENU_TEST", LanguageValue(R.string.device_settings_email_menu_test)),
    DEVICE_SETTINGS_EMAIL_MENU_TESTMAIL_DIALOG("DEVICE_SETTINGS_EMAIL_MENU_TESTMAIL_DIALOG", LanguageValue(R.string.device_settings_email_menu_testmail_dialog)),
    DEVICE_SETTINGS_EMAIL_MENU_TESTMAIL_SUBJECT("DEVICE_SETTINGS_EMAIL_MENU_TESTMAIL_SUBJECT", LanguageValue(R.string.device_settings_email_menu_testmail_subject)),
    DEVICE_SETTINGS_EMAIL_MENU_TESTMAIL_BODY("DEVICE_SETTINGS_EMAIL_MENU_TESTMAIL_BODY", LanguageValue(R.string.device_settings_email_menu_testmail_body)),
    DEVICE_SETTINGS_EMAIL_MENU_TESTMAIL_SUCCESS("DEVICE_SETTINGS_EMAIL_MENU_TESTMAIL_SUCCESS", LanguageValue(R.string.device_settings_email_menu_testmail_success)),
    DEVICE_SETTINGS_EMAIL_MENU_TITLE("DEVICE_SETTINGS_EMAIL_MENU_TITLE", LanguageValue(R.string.device_settings_email_menu_title)),
    /**
     * The scan-import keys TITLE, INPUT, SCANBUTTON, SAVE and ERROR use the same five suffixes as
     * the DEVICE_SETTINGS_SCANCONFIG_ keys below. The two screens' texts remain separate keys.
     */
    DEVICE_SETTINGS_EMAIL_SCANIMPORT_TITLE("DEVICE_SETTINGS_EMAIL_SCANIMPORT_TITLE", LanguageValue(R.string.device_settings_email_scanimport_title)),
    DEVICE_SETTINGS_EMAIL_SCANIMPORT_INPUT("DEVICE_SETTINGS_EMAIL_SCANIMPORT_INPUT", LanguageValue(R.string.device_settings_email_scanimport_input)),
    DEVICE_SETTINGS_EMAIL_SCANIMPORT_SCANBUTTON("DEVICE_SETTINGS_EMAIL_SCANIMPORT_SCANBUTTON", LanguageValue(R.string.device_settings_email_scanimport_scanbutton)),
    DEVICE_SETTINGS_EMAIL_SCANIMPORT_SAVE("DEVICE_SETTINGS_EMAIL_SCANIMPORT_SAVE", LanguageValue(R.string.device_settings_email_scanimport_save)),
    DEVICE_SETTINGS_EMAIL_SCANIMPORT_ERROR("DEVICE_SETTINGS_EMAIL_SCANIMPORT_ERROR", LanguageValue(R.string.device_settings_email_scanimport_error)),

    /**
     * Besides its send-email set, the log file group has SHARE, EMAIL and SEARCHFIELD. The
     * language screen below has its own SHARE and EMAIL keys.
     */
    DEVICE_SETTINGS_LOGFILE_TITLE("DEVICE_SETTINGS_LOGFILE_TITLE", LanguageValue(R.string.device_settings_logfile_title)),
    DEVICE_SETTINGS_LOGFILE_SHARE("DEVICE_SETTINGS_LOGFILE_SHARE", LanguageValue(R.string.device_settings_logfile_share)),
    DEVICE_SETTINGS_LOGFILE_EMAIL("DEVICE_SETTINGS_LOGFILE_EMAIL", LanguageValue(R.string.device_settings_logfile_email)),
    DEVICE_SETTINGS_LOGFILE_SEARCHFIELD("DEVICE_SETTINGS_LOGFILE_SEARCHFIELD", LanguageValue(R.string.device_settings_logfile_searchfield)),
    DEVICE_SETTINGS_LOGFILE_SENDEMAIL_DIALOG("DEVICE_SETTINGS_LOGFILE_SENDEMAIL_DIALOG", LanguageValue(R.string.device_settings_logfile_sendemail_dialog)),
    DEVICE_SETTINGS_LOGFILE_SENDEMAIL_SUBJECT("DEVICE_SETTINGS_LOGFILE_SENDEMAIL_SUBJECT", LanguageValue(R.string.device_settings_logfile_sendemail_subject)),
    DEVICE_SETTINGS_LOGFILE_SENDEMAIL_BODY("DEVICE_SETTINGS_LOGFILE_SENDEMAIL_BODY", LanguageValue(R.string.device_settings_logfile_sendemail_body)),
    DEVICE_SETTINGS_LOGFILE_SENDEMAIL_SUCCESS("DEVICE_SETTINGS_LOGFILE_SENDEMAIL_SUCCESS", LanguageValue(R.string.device_settings_logfile_sendemail_success)),

    /**
     * The other-data menu's items each name one area: EMAILSETTINGS, LANGUAGE, OFFLINEDATA and
     * RESETOFFLINEDATA. DEVICE_SETTINGS_MENU_LANGUAGE in the main settings menu is a separate key.
     */
    DEVICE_SETTINGS_OTHERDATA_MENU_EMAILSETTINGS("DEVICE_SETTINGS_OTHERDATA_MENU_EMAILSETTINGS", LanguageValue(R.string.device_settings_otherdata_menu_emailsettings)),
    DEVICE_SETTINGS_OTHERDATA_MENU_LANGUAGE("DEVICE_SETTINGS_OTHERDATA_MENU_LANGUAGE", LanguageValue(R.string.device_settings_otherdata_menu_language)),
    DEVICE_SETTINGS_OTHERDATA_MENU_OFFLINEDATA("DEVICE_SETTINGS_OTHERDATA_MENU_OFFLINEDATA", LanguageValue(R.string.device_settings_otherdata_menu_offlinedata)),
    DEVICE_SETTINGS_OTHERDATA_MENU_RESETOFFLINEDATA("DEVICE_SETTINGS_OTHERDATA_MENU_RESETOFFLINEDATA", LanguageValue(R.string.device_settings_otherdata_menu_resetofflinedata)),
    DEVICE_SETTINGS_OTHERDATA_MENU_TITLE("DEVICE_SETTINGS_OTHERDATA_MENU_TITLE", LanguageValue(R.string.device_settings_otherdata_menu_title)),
    /**
     * LANGUAGE appears twice in this id, and the resource name repeats it the same way. Both must
     * be kept as written, since the id string is the key.
     */
    DEVICE_SETTINGS_OTHERDATA_LANGUAGE_LANGUAGE_CURRENT(
        "DEVICE_SETTINGS_OTHERDATA_LANGUAGE_LANGUAGE_CURRENT", LanguageValue(R.string.device_settings_otherdata_language_language_current)
    ),
    DEVICE_SETTINGS_OTHERDATA_LANGUAGE_SHARE("DEVICE_SETTINGS_OTHERDATA_LANGUAGE_SHARE", LanguageValue(R.string.device_settings_otherdata_language_share)),
    DEVICE_SETTINGS_OTHERDATA_LANGUAGE_EMAIL("DEVICE_SETTINGS_OTHERDATA_LANGUAGE_EMAIL", LanguageValue(R.string.device_settings_otherdata_language_email)),
    DEVICE_SETTINGS_OTHERDATA_LANGUAGE_TITLE("DEVICE_SETTINGS_OTHERDATA_LANGUAGE_TITLE", LanguageValue(R.string.device_settings_otherdata_language_title)),
    DEVICE_SETTINGS_OTHERDATA_LANGUAGE_SENDEMAIL_DIALOG(
        "DEVICE_SETTINGS_OTHERDATA_LANGUAGE_SENDEMAIL_DIALOG", LanguageValue(R.string.device_settings_otherdata_language_sendemail_dialog)
    ),
    DEVICE_SETTINGS_OTHERDATA_LANGUAGE_SENDEMAIL_SUBJECT(
        "DEVICE_SETTINGS_OTHERDATA_LANGUAGE_SENDEMAIL_SUBJECT", LanguageValue(R.string.device_settings_otherdata_language_sendemail_subject)
    ),
    DEVICE_SETTINGS_OTHERDATA_LANGUAGE_SENDEMAIL_BODY(
        "DEVICE_SETTINGS_OTHERDATA_LANGUAGE_SENDEMAIL_BODY", LanguageValue(R.string.device_settings_otherdata_language_sendemail_body)
    ),
    DEVICE_SETTINGS_OTHERDATA_LANGUAGE_SENDEMAIL_SUCCESS(
        "DEVICE_SETTINGS_OTHERDATA_LANGUAGE_SENDEMAIL_SUCCESS", LanguageValue(R.string.device_settings_otherdata_language_sendemail_success)
    ),
    /**
     * The offline-data keys cover DATA and FILE labels, ASKDELETE and DELETED dialogs, RESET,
     * TITLE, EMAIL and the four send-email keys.
     */
    DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_DATA("DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_DATA", LanguageValue(R.string.device_settings_otherdata_offlinedata_data)),
    DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_DIALOG_ASKDELETE(
        "DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_DIALOG_ASKDELETE", LanguageValue(R.string.device_settings_otherdata_offlinedata_dialog_askdelete)
    ),
    DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_DIALOG_DELETED(
        "DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_DIALOG_DELETED", LanguageValue(R.string.device_settings_otherdata_offlinedata_dialog_deleted)
    ),
    DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_FILE("DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_FILE", LanguageValue(R.string.device_settings_otherdata_offlinedata_file)),
    DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_RESET("DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_RESET", LanguageValue(R.string.device_settings_otherdata_offlinedata_reset)),
    DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_TITLE("DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_TITLE", LanguageValue(R.string.device_settings_otherdata_offlinedata_title)),
    DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_EMAIL("DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_EMAIL", LanguageValue(R.string.device_settings_otherdata_offlinedata_email)),
    DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_SENDEMAIL_DIALOG(
        "DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_SENDEMAIL_DIALOG", LanguageValue(R.string.device_settings_otherdata_offlinedata_sendemail_dialog)
    ),
    DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_SENDEMAIL_SUBJECT(
        "DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_SENDEMAIL_SUBJECT", LanguageValue(R.string.device_settings_otherdata_offlinedata_sendemail_subject)
    ),
    DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_SENDEMAIL_BODY(
        "DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_SENDEMAIL_BODY", LanguageValue(R.string.device_settings_otherdata_offlinedata_sendemail_body)
    ),
    DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_SENDEMAIL_SUCCESS(
        "DEVICE_SETTINGS_OTHERDATA_OFFLINEDATA_SENDEMAIL_SUCCESS", LanguageValue(R.string.device_settings_otherdata_offlinedata_sendemail_success)
    ),

    /**
     * ACTIVATED and DEACTIVATED are separate keys, so the two states can have independently
     * translated texts. DIFFERS and RETRY concern entering a new password, and QUIT and SETTINGS
     * name protected areas.
     */
    DEVICE_SETTINGS_PASSWORDS_ACTIVATED("DEVICE_SETTINGS_PASSWORDS_ACTIVATED", LanguageValue(R.string.device_settings_passwords_activated)),
    DEVICE_SETTINGS_PASSWORDS_DEACTIVATED("DEVICE_SETTINGS_PASSWORDS_DEACTIVATED", LanguageValue(R.string.device_settings_passwords_deactivated)),
    DEVICE_SETTINGS_PASSWORDS_DIFFERS("DEVICE_SETTINGS_PASSWORDS_DIFFERS", LanguageValue(R.string.device_settings_passwords_differs)),
    DEVICE_SETTINGS_PASSWORDS_NEW("DEVICE_SETTINGS_PASSWORDS_NEW", LanguageValue(R.string.device_settings_passwords_new)),
    DEVICE_SETTINGS_PASSWORDS_QUIT("DEVICE_SETTINGS_PASSWORDS_QUIT", LanguageValue(R.string.device_settings_passwords_quit)),
    DEVICE_SETTINGS_PASSWORDS_RETRY("DEVICE_SETTINGS_PASSWORDS_RETRY", LanguageValue(R.string.device_settings_passwords_retry)),
    DEVICE_SETTINGS_PASSWORDS_SAVE("DEVICE_SETTINGS_PASSWORDS_SAVE", LanguageValue(R.string.device_settings_passwords_save)),
    DEVICE_SETTINGS_PASSWORDS_SETTINGS("DEVICE_SETTINGS_PASSWORDS_SETTINGS", LanguageValue(R.string.device_settings_passwords_settings)),
    DEVICE_SETTINGS_PASSWORDS_TITLE("DEVICE_SETTINGS_PASSWORDS_TITLE", LanguageValue(R.string.device_settings_passwords_title)),

    /**
     * The scan-config keys use the same five suffixes as the email scan-import screen but their
     * own ids and resources.
     */
    DEVICE_SETTINGS_SCANCONFIG_ERROR("DEVICE_SETTINGS_SCANCONFIG_ERROR", LanguageValue(R.string.device_settings_scanconfig_error)),
    DEVICE_SETTINGS_SCANCONFIG_INPUT("DEVICE_SETTINGS_SCANCONFIG_INPUT", LanguageValue(R.string.device_settings_scanconfig_input)),
    DEVICE_SETTINGS_SCANCONFIG_SAVE("DEVICE_SETTINGS_SCANCONFIG_SAVE", LanguageValue(R.string.device_settings_scanconfig_save)),
    DEVICE_SETTINGS_SCANCONFIG_SCANBUTTON("DEVICE_SETTINGS_SCANCONFIG_SCANBUTTON", LanguageValue(R.string.device_settings_scanconfig_scanbutton)),
    DEVICE_SETTINGS_SCANCONFIG_TITLE("DEVICE_SETTINGS_SCANCONFIG_TITLE", LanguageValue(R.string.device_settings_scanconfig_title)),

    /**
     * The settings menu has ten keys, nine menu items plus TITLE. LICENSE and LOGFILE are declared
     * after SCANCONFIG, outside the alphabetical run of the earlier items.
     */
    DEVICE_SETTINGS_MENU_COMMON("DEVICE_SETTINGS_MENU_COMMON", LanguageValue(R.string.device_settings_menu_common)),
    DEVICE_SETTINGS_MENU_CONNECTION("DEVICE_SETTINGS_MENU_CONNECTION", LanguageValue(R.string.device_settings_menu_connection)),
    DEVICE_SETTINGS_MENU_DEFAULTUSER("DEVICE_SETTINGS_MENU_DEFAULTUSER", LanguageValue(R.string.device_settings_menu_defaultuser)),
    DEVICE_SETTINGS_MENU_OTHERDATA("DEVICE_SETTINGS_MENU_OTHERDATA", LanguageValue(R.string.device_settings_menu_otherdata)),
    DEVICE_SETTINGS_MENU_LANGUAGE("DEVICE_SETTINGS_MENU_LANGUAGE", LanguageValue(R.string.device_settings_menu_language)),
    DEVICE_SETTINGS_MENU_PASSWORDS("DEVICE_SETTINGS_MENU_PASSWORDS", LanguageValue(R.string.device_settings_menu_passwords)),
    DEVICE_SETTINGS_MENU_SCANCONFIG("DEVICE_SETTINGS_MENU_SCANCONFIG", LanguageValue(R.string.device_settings_menu_scanconfig)),
    DEVICE_SETTINGS_MENU_LICENSE("DEVICE_SETTINGS_MENU_LICENSE", LanguageValue(R.string.device_settings_menu_license)),
    DEVICE_SETTINGS_MENU_LOGFILE("DEVICE_SETTINGS_MENU_LOGFILE", LanguageValue(R.string.device_settings_menu_logfile)),
    DEVICE_SETTINGS_MENU_TITLE("DEVICE_SETTINGS_MENU_TITLE", LanguageValue(R.string.device_settings_menu_title)),

    /**
     * The signature group has eight keys. INFO_ENTRYDATE and INFO_SIGNATORY carry an INFO_
     * segment, and MISSED is separate from the two COMPOSEMODE_SIGNATUREMISSED keys in the offline
     * flows.
     */
    DEVICE_SIGNATURE_CLEAR("DEVICE_SIGNATURE_CLEAR", LanguageValue(R.string.device_signature_clear)),
    DEVICE_SIGNATURE_FAILED("DEVICE_SIGNATURE_FAILED", LanguageValue(R.string.device_signature_failed)),
    DEVICE_SIGNATURE_SAVE("DEVICE_SIGNATURE_SAVE", LanguageValue(R.string.device_signature_save)),
    DEVICE_SIGNATURE_TITLE("DEVICE_SIGNATURE_TITLE", LanguageValue(R.string.device_signature_title)),
    DEVICE_SIGNATURE_MISSED("DEVICE_SIGNATURE_MISSED", LanguageValue(R.string.device_signature_missed)),
    DEVICE_SIGNATURE_RECEIVER("DEVICE_SIGNATURE_RECEIVER", LanguageValue(R.string.device_signature_receiver)),
    DEVICE_SIGNATURE_INFO_ENTRYDATE("DEVICE_SIGNATURE_INFO_ENTRYDATE", LanguageValue(R.string.device_signature_info_entrydate)),
    DEVICE_SIGNATURE_INFO_SIGNATORY("DEVICE_SIGNATURE_INFO_SIGNATORY", LanguageValue(R.string.device_signature_info_signatory)),

    /**
     * TEMPLATE, DEMOHINT and TEST each give a group of a single key, declared together here.
     */
    DEVICE_TEMPLATE_TITLE("DEVICE_TEMPLATE_TITLE", LanguageValue(R.string.device_template_title)),
    DEVICE_DEMOHINT_LABEL("DEVICE_DEMOHINT_LABEL", LanguageValue(R.string.device_demohint_label)),
    DEVICE_TEST_TITLE("DEVICE_TEST_TITLE", LanguageValue(R.string.device_test_title)),

    /**
     * The DEVICE_TRANSFER_ group starts with four general failure or cancel texts. Its ERROROF_,
     * PROGRESS_ and STATE_ subgroups follow.
     */
    DEVICE_TRANSFER_BLOCKEDREADEXCEPTION("DEVICE_TRANSFER_BLOCKEDREADEXCEPTION", LanguageValue(R.string.device_transfer_blockedreadexception)),
    DEVICE_TRANSFER_CANCELLED("DEVICE_TRANSFER_CANCELLED", LanguageValue(R.string.device_transfer_cancelled)),
    DEVICE_TRANSFER_RETRYDIALOG("DEVICE_TRANSFER_RETRYDIALOG", LanguageValue(R.string.device_transfer_retryDialog)),
    DEVICE_TRANSFER_ERROR("DEVICE_TRANSFER_ERROR", LanguageValue(R.string.device_transfer_error)),
    /**
     * The four ERROROF_BUCHUNGSTATUSPOST_ keys form a two-by-two grid, OUTGOING or SETSTATE
     * crossed with SOURCE_BOOKING or SOURCE_CARRIER. A new combination in the grid needs its own
     * entry.
     */
    DEVICE_TRANSFER_ERROROF_BUCHUNGSTATUSPOST_OUTGOING_SOURCE_BOOKING(
        "DEVICE_TRANSFER_ERROROF_BUCHUNGSTATUSPOST_OUTGOING_SOURCE_BOOKING", LanguageValue(R.string.device_transfer_errorof_buchungstatuspost_outgoing_source_booking)
    ),
    DEVICE_TRANSFER_ERROROF_BUCHUNGSTATUSPOST_OUTGOING_SOURCE_CARRIER(
        "DEVICE_TRANSFER_ERROROF_BUCHUNGSTATUSPOST_OUTGOING_SOURCE_CARRIER", LanguageValue(R.string.device_transfer_errorof_buchungstatuspost_outgoing_source_carrier)
    ),
    DEVICE_TRANSFER_ERROROF_BUCHUNGSTATUSPOST_SETSTATE_SOURCE_BOOKING(
        "DEVICE_TRANSFER_ERROROF_BUCHUNGSTATUSPOST_SETSTATE_SOURCE_BOOKING", LanguageValue(R.string.device_transfer_errorof_buchungstatuspost_setstate_source_booking)
    ),
    DEVICE_TRANSFER_ERROROF_BUCHUNGSTATUSPOST_SETSTATE_SOURCE_CARRIER(
        "DEVICE_TRANSFER_ERROROF_BUCHUNGSTATUSPOST_SETSTATE_SOURCE_CARRIER", LanguageValue(R.string.device_transfer_errorof_buchungstatuspost_setstate_source_carrier)
    ),
    /**
     * The percent text has a separate VALUEZERO key next to VALUE, so the zero case can be worded
     * differently from other values.
     */
    DEVICE_TRANSFER_PROGRESS_PERCENT_VALUE("DEVICE_TRANSFER_PROGRESS_PERCENT_VALUE", LanguageValue(R.string.device_transfer_progress_percent_value)),
    DEVICE_TRANSFER_PROGRESS_PERCENT_VALUEZERO("DEVICE_TRANSFER_PROGRESS_PERCENT_VALUEZERO", LanguageValue(R.string.device_transfer_progress_percent_valuezero)),
    /**
     * The single-stage transfer states are CONNECT, DONE, ERROR and, further down, INIT and
     * SERVICENOTINITIALIZED, each with its own key.
     */
    DEVICE_TRANSFER_STATE_CONNECT("DEVICE_TRANSFER_STATE_CONNECT", LanguageValue(R.string.device_transfer_state_connect)),
    DEVICE_TRANSFER_STATE_DONE("DEVICE_TRANSFER_STATE_DONE", LanguageValue(R.string.device_transfer_state_done)),
    DEVICE_TRANSFER_STATE_ERROR("DEVICE_TRANSFER_STATE_ERROR", LanguageValue(R.string.device_transfer_state_error)),
    /**
     * The export keys are a TITLE, five EXECUTE_ keys (ADDLOADCARRIERS, ASSIGNMENT, INCOMING,
     * OUTGOING, SETSTATE) and UPLOADTEST. Each exported kind has its own progress text.
     */
    DEVICE_TRANSFER_STATE_EXPORT_TITLE("DEVICE_TRANSFER_STATE_EXPORT_TITLE", LanguageValue(R.string.device_transfer_state_export_title)),
    DEVICE_TRANSFER_STATE_EXPORT_EXECUTE_ADDLOADCARRIERS(
        "DEVICE_TRANSFER_STATE_EXPORT_EXECUTE_ADDLOADCARRIERS", LanguageValue(R.string.device_transfer_state_export_execute_addloadcarriers)
    ),
    DEVICE_TRANSFER_STATE_EXPORT_EXECUTE_ASSIGNMENT(
        "DEVICE_TRANSFER_STATE_EXPORT_EXECUTE_ASSIGNMENT", LanguageValue(R.string.device_transfer_state_export_execute_assignment)
    ),
    DEVICE_TRANSFER_STATE_EXPORT_EXECUTE_INCOMING("DEVICE_TRANSFER_STATE_EXPORT_EXECUTE_INCOMING", LanguageValue(R.string.device_transfer_state_export_execute_incoming)),
    DEVICE_TRANSFER_STATE_EXPORT_EXECUTE_OUTGOING("DEVICE_TRANSFER_STATE_EXPORT_EXECUTE_OUTGOING", LanguageValue(R.string.device_transfer_state_export_execute_outgoing)),
    DEVICE_TRANSFER_STATE_EXPORT_EXECUTE_SETSTATE("DEVICE_TRANSFER_STATE_EXPORT_EXECUTE_SETSTATE", LanguageValue(R.string.device_transfer_state_export_execute_setstate)),
    DEVICE_TRANSFER_STATE_EXPORT_UPLOADTEST("DEVICE_TRANSFER_STATE_EXPORT_UPLOADTEST", LanguageValue(R.string.device_transfer_state_export_uploadtest)),
    /**
     * After TITLE, each IMPORT_ key names one kind of imported data, plus OFFLINEDATA_RESET and
     * OFFLINEDATA_WRITE. A new imported kind in the same style gets its own entry here.
     */
    DEVICE_TRANSFER_STATE_IMPORT_TITLE("DEVICE_TRANSFER_STATE_IMPORT_TITLE", LanguageValue(R.string.device_transfer_state_import_title)),
    DEVICE_TRANSFER_STATE_IMPORT_ASSIGNMENTS("DEVICE_TRANSFER_STATE_IMPORT_ASSIGNMENTS", LanguageValue(R.string.device_transfer_state_import_assignments)),
    DEVICE_TRANSFER_STATE_IMPORT_ATTACHMENTS("DEVICE_TRANSFER_STATE_IMPORT_ATTACHMENTS", LanguageValue(R.string.device_transfer_state_import_attachments)),
    DEVICE_TRANSFER_STATE_IMPORT_CATEGORIES("DEVICE_TRANSFER_STATE_IMPORT_CATEGORIES", LanguageValue(R.string.device_transfer_state_import_categories)),
    DEVICE_TRANSFER_STATE_IMPORT_DELIVERYSTATES("DEVICE_TRANSFER_STATE_IMPORT_DELIVERYSTATES", LanguageValue(R.string.device_transfer_state_import_deliverystates)),
    DEVICE_TRANSFER_STATE_IMPORT_FORWARDERS("DEVICE_TRANSFER_STATE_IMPORT_FORWARDERS", LanguageValue(R.string.device_transfer_state_import_forwarders)),
    DEVICE_TRANSFER_STATE_IMPORT_LANGUAGE("DEVICE_TRANSFER_STATE_IMPORT_LANGUAGE", LanguageValue(R.string.device_transfer_state_import_language)),
    DEVICE_TRANSFER_STATE_IMPORT_LOADCARRIERS("DEVICE_TRANSFER_STATE_IMPORT_LOADCARRIERS", LanguageValue(R.string.device_transfer_state_import_loadcarriers)),
    DEVICE_TRANSFER_STATE_IMPORT_LOADINGAIDS("DEVICE_TRANSFER_STATE_IMPORT_LOADINGAIDS", LanguageValue(R.string.device_transfer_state_import_loadingaids)),
    DEVICE_TRANSFER_STATE_IMPORT_LOCATIONS("DEVICE_TRANSFER_STATE_IMPORT_LOCATIONS", LanguageValue(R.string.device_transfer_state_import_locations)),
    DEVICE_TRANSFER_STATE_IMPORT_OFFLINEDATA_RESET("DEVICE_TRANSFER_STATE_IMPORT_OFFLINEDATA_RESET", LanguageValue(R.string.device_transfer_state_import_offlinedata_reset)),
    DEVICE_TRANSFER_STATE_IMPORT_OFFLINEDATA_WRITE("DEVICE_TRANSFER_STATE_IMPORT_OFFLINEDATA_WRITE", LanguageValue(R.string.device_transfer_state_import_offlinedata_write)),
    DEVICE_TRANSFER_STATE_IMPORT_ORDERS("DEVICE_TRANSFER_STATE_IMPORT_ORDERS", LanguageValue(R.string.device_transfer_state_import_orders)),
    DEVICE_TRANSFER_STATE_IMPORT_BARCODES("DEVICE_TRANSFER_STATE_IMPORT_BARCODES", LanguageValue(R.string.device_transfer_state_import_barcodes)),
    DEVICE_TRANSFER_STATE_IMPORT_SUPPLIERBARCODES("device_transfer_state_import_supplierbarcodes", LanguageValue(R.string.device_transfer_state_import_supplierbarcodes)),
    DEVICE_TRANSFER_STATE_IMPORT_RECEIVERS("DEVICE_TRANSFER_STATE_IMPORT_RECEIVERS", LanguageValue(R.string.device_transfer_state_import_receivers)),
    DEVICE_TRANSFER_STATE_IMPORT_DEPARTMENTS("DEVICE_TRANSFER_STATE_IMPORT_DEPARTMENTS", LanguageValue(R.string.device_transfer_state_import_departments)),
    DEVICE_TRANSFER_STATE_IMPORT_SENDERS("DEVICE_TRANSFER_STATE_IMPORT_SENDERS", LanguageValue(R.string.device_transfer_state_import_senders)),
    DEVICE_TRANSFER_STATE_IMPORT_DEFAULTORDERVALUES("DEVICE_TRANSFER_STATE_IMPORT_DEFAULTORDERVALUES", LanguageValue(R.string.device_transfer_state_import_defaultordervalues)),
    DEVICE_TRANSFER_STATE_IMPORT_STATES("DEVICE_TRANSFER_STATE_IMPORT_STATES", LanguageValue(R.string.device_transfer_state_import_states)),
    DEVICE_TRANSFER_STATE_IMPORT_SUPPLIERS("DEVICE_TRANSFER_STATE_IMPORT_SUPPLIERS", LanguageValue(R.string.device_transfer_state_import_suppliers)),
    /**
     * INIT and SERVICENOTINITIALIZED are declared after the import keys, apart from the other
     * STATE_ keys. Their position affects only ordinals.
     */
    DEVICE_TRANSFER_STATE_INIT("DEVICE_TRANSFER_STATE_INIT", LanguageValue(R.string.device_transfer_state_init)),
    DEVICE_TRANSFER_STATE_SERVICENOTINITIALIZED(
        "DEVICE_TRANSFER_STATE_SERVICENOTINITIALIZED", LanguageValue(R.string.device_transfer_state_servicenotinitialized)
    ),
    /**
     * TIMEOUTINCOMING is the only timeout key in the transfer group.
     */
    DEVICE_TRANSFER_TIMEOUTINCOMING("DEVICE_TRANSFER_TIMEOUTINCOMING", LanguageValue(R.string.device_transfer_timeoutincoming)),

    /**
     * The user menu has COLLECT, TITLE, TRANSFER, OPEN, LOGOFF and a separate ASKLOGOFF key, so
     * the confirmation text is independent of the LOGOFF item's label.
     */
    DEVICE_USERMENU_COLLECT("DEVICE_USERMENU_COLLECT", LanguageValue(R.string.device_usermenu_collect)),
    DEVICE_USERMENU_TITLE("DEVICE_USERMENU_TITLE", LanguageValue(R.string.device_usermenu_title)),
    DEVICE_USERMENU_TRANSFER("DEVICE_USERMENU_TRANSFER", LanguageValue(R.string.device_usermenu_transfer)),
    DEVICE_USERMENU_ASKLOGOFF("DEVICE_USERMENU_ASKLOGOFF", LanguageValue(R.string.device_usermenu_asklogoff)),
    DEVICE_USERMENU_OPEN("DEVICE_USERMENU_OPEN", LanguageValue(R.string.device_usermenu_open)),
    DEVICE_USERMENU_LOGOFF("DEVICE_USERMENU_LOGOFF", LanguageValue(R.string.device_usermenu_logoff)),

    /**
     * Nine ALREADYCOLLECTED keys follow. ASSIGNMENT, INCOMING, SETSTATE and OUTGOING each have a
     * DEVICE and a SERVER variant, and one plain DEVICE key has no flow segment and no SERVER
     * counterpart.
     */
    DEVICE_VALIDATOR_ALREADYCOLLECTED_ASSIGNMENT_DEVICE(
        "DEVICE_VALIDATOR_ALREADYCOLLECTED_ASSIGNMENT_DEVICE", LanguageValue(R.string.device_validator_alreadycollected_assignment_device)
    ),
    DEVICE_VALIDATOR_ALREADYCOLLECTED_ASSIGNMENT_SERVER(
        "DEVICE_VALIDATOR_ALREADYCOLLECTED_ASSIGNMENT_SERVER", LanguageValue(R.string.device_validator_alreadycollected_assignment_server)
    ),
    DEVICE_VALIDATOR_ALREADYCOLLECTED_DEVICE("DEVICE_VALIDATOR_ALREADYCOLLECTED_DEVICE", LanguageValue(R.string.device_validator_alreadycollected_device)),
    DEVICE_VALIDATOR_ALREADYCOLLECTED_INCOMING_DEVICE(
        "DEVICE_VALIDATOR_ALREADYCOLLECTED_INCOMING_DEVICE", LanguageValue(R.string.device_validator_alreadycollected_incoming_device)
    ),
    DEVICE_VALIDATOR_ALREADYCOLLECTED_INCOMING_SERVER(
        "DEVICE_VALIDATOR_ALREADYCOLLECTED_INCOMING_SERVER", LanguageValue(R.string.device_validator_alreadycollected_incoming_server)
    ),
    DEVICE_VALIDATOR_ALREADYCOLLECTED_SETSTATE_DEVICE(
        "DEVICE_VALIDATOR_ALREADYCOLLECTED_SETSTATE_DEVICE", LanguageValue(R.string.device_validator_alreadycollected_setstate_device)
    ),
    DEVICE_VALIDATOR_ALREADYCOLLECTED_SETSTATE_SERVER(
        "DEVICE_VALIDATOR_ALREADYCOLLECTED_SETSTATE_SERVER", LanguageValue(R.string.device_validator_alreadycollected_setstate_server)
    ),
    DEVICE_VALIDATOR_ALREADYCOLLECTED_OUTGOING_SERVER(
        "DEVICE_VALIDATOR_ALREADYCOLLECTED_OUTGOING_SERVER", LanguageValue(R.string.device_validator_alreadycollected_outgoing_server)
    ),
    DEVICE_VALIDATOR_ALREADYCOLLECTED_OUTGOING_DEVICE(
        "DEVICE_VALIDATOR_ALREADYCOLLECTED_OUTGOING_DEVICE", LanguageValue(R.string.device_validator_alreadycollected_outgoing_device)
    ),
    /**
     * The remaining validator keys name single rules, and the length and value bounds come as
     * pairs: MINLENGTH and MAXLENGTH, MINVALUE and MAXVALUE. MINGREATERMAX stands apart from both
     * pairs.
     */
    DEVICE_VALIDATOR_INVALID("DEVICE_VALIDATOR_INVALID", LanguageValue(R.string.device_validator_invalid)),
    DEVICE_VALIDATOR_MINGREATERMAX("DEVICE_VALIDATOR_MINGREATERMAX", LanguageValue(R.string.device_validator_mingreatermax)),
    DEVICE_VALIDATOR_MAXLENGTH("DEVICE_VALIDATOR_MAXLENGTH", LanguageValue(R.string.device_validator_maxlength)),
    DEVICE_VALIDATOR_MAXVALUE("DEVICE_VALIDATOR_MAXVALUE", LanguageValue(R.string.device_validator_maxvalue)),
    DEVICE_VALIDATOR_MINLENGTH("DEVICE_VALIDATOR_MINLENGTH", LanguageValue(R.string.device_validator_minlength)),
    DEVICE_VALIDATOR_MINVALUE("DEVICE_VALIDATOR_MINVALUE", LanguageValue(R.string.device_validator_minvalue)),
    DEVICE_VALIDATOR_MUSTBESELECTED("DEVICE_VALIDATOR_MUSTBESELECTED", LanguageValue(R.string.device_validator_mustbeselected)),
    DEVICE_VALIDATOR_MUSTEXIST("DEVICE_VALIDATOR_MUSTEXIST", LanguageValue(R.string.device_validator_mustexist)),
    DEVICE_VALIDATOR_NAN("DEVICE_VALIDATOR_NAN", LanguageValue(R.string.device_validator_nan)),
    DEVICE_VALIDATOR_NOTFOUND("DEVICE_VALIDATOR_NOTFOUND", LanguageValue(R.string.device_validator_notfound)),
    DEVICE_VALIDATOR_NOTINITIALIZED("DEVICE_VALIDATOR_NOTINITIALIZED", LanguageValue(R.string.device_validator_notinitialized)),
    /**
     * The trailing comma after the last entry is valid Kotlin. If the class ever gains a property,
     * method or companion object after the entries, the entry list must end with a semicolon
     * instead, or the code will not compile.
     */
    DEVICE_VALIDATOR_REQUIRED("DEVICE_VALIDATOR_REQUIRED", LanguageValue(R.string.device_validator_required)),
}
