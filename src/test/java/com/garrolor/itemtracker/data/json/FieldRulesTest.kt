/*
 * Exercises the JSON record framework through real records and a local Sample record. It covers
 * how fromJsonContent fills an existing record from missing, null, "null" and wrongly typed
 * values, and how toJsonObject writes defaults. It also covers how the alias spellings of field
 * props map onto the rules, and that round trips, copies and equality reach into nested records
 * and record collections. A plain Application stands in for the app's own, so no app start runs.
 */
package com.garrolor.itemtracker.data.json

import android.app.Application
import com.garrolor.itemtracker.data.config.configfile.ConfigItemRecord
import com.garrolor.itemtracker.data.config.configfile.ConfigSectionRecord
import com.garrolor.itemtracker.data.config.configfile.ConfigSectionsRecord
import com.garrolor.itemtracker.data.json.fields.converters.RecordValueConverter
import com.garrolor.itemtracker.data.json.fields.equalators.RecordEqualator
import com.garrolor.itemtracker.data.json.fields.fieldStructs.BigDecimalFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.IntFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.RecordFieldStruct
import com.garrolor.itemtracker.data.json.fields.fieldStructs.StringFieldStruct
import com.garrolor.itemtracker.data.json.fields.fields.BigDecimalField
import com.garrolor.itemtracker.data.json.fields.fields.RecordField
import com.garrolor.itemtracker.data.json.records.RecordBase
import com.garrolor.itemtracker.data.json.records.RecordStruct
import com.garrolor.itemtracker.data.webservice.datas.AbsenderDTORecord
import com.garrolor.itemtracker.data.webservice.datas.AbsenderDTOStruct
import com.garrolor.itemtracker.data.webservice.datas.KategorieDTORecord
import java.math.BigDecimal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The field rules of the JSON record framework: defaults, nulls, props, round trips, nesting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FieldRulesTest {
    /** A record with a BigDecimal and a nested record, which no record in the build has yet. */
    class Sample : RecordBase() {
        /**
         * Each field registers itself with fields_, which toJsonObject, fromJsonContent and copy
         * go through.
         */
        val field_amount = BigDecimalField(fields_, amount)
        val field_item = RecordField(fields_, item)
        /**
         * The copy goes through the shared RecordStruct, which builds a new Sample and copies the
         * fields into it.
         */
        override fun copy(): Sample = record.copy(this)

        companion object {
            val record = RecordStruct { Sample() }
            // useNullValue makes the default value be written as JSON null.
            val amount = BigDecimalFieldStruct("amount", props = BigDecimalFieldStruct.Props(useNullValue = true))
            // The factory builds a new ConfigItemRecord for each Sample; the converter and
            // equalator handle the nested record.
            val item = RecordFieldStruct("item", { ConfigItemRecord() }, RecordValueConverter(), RecordEqualator())
        }
    }

    private fun <T : RecordBase> roundTrip(record: T, fresh: T): T =
        RecordBase.fromJsonContent(record.toJsonObject().toString(), fresh)

    @Test
    fun missingNullAndTextNullReadAsDefaults() {
        val record = AbsenderDTORecord()
        record.id = 7
        record.name1 = "x"
        record.name2 = "y"
        // fromJsonContent fills the given record. A JSON null, the text "null" and a missing key
        // (name2) all reset a field to its default, so the earlier values are gone.
        RecordBase.fromJsonContent("""{"id": null, "name1": "null"}""", record)
        assertEquals(0, record.id)
        assertEquals("", record.name1)
        assertEquals("", record.name2)
        assertTrue(record.isEmpty())
    }

    @Test
    fun wrongTypeReadsAsDefault() {
        // "abc" cannot be read as a number and becomes 0, while the text "12" is read as the
        // number 12.
        val record = RecordBase.fromJsonContent("""{"id": "abc", "standortId": "12"}""", AbsenderDTORecord())
        assertEquals(0, record.id)
        assertEquals(12, record.standortId)
    }

    @Test
    fun useNullValueWritesDefaultAsJsonNullOtherFieldsWriteTheDefault() {
        val json = AbsenderDTORecord().toJsonObject()
        // name2 is isNullable (useNullValue); name1 and id are not.
        assertTrue(json.has("name2") && json.isNull("name2"))
        assertEquals("", json.getString("name1"))
        assertEquals(0, json.getInt("id"))
    }

    @Test
    fun propsSpellingsMapToTheRulesTheValidatorsRead() {
        // The shared struct of AbsenderDTORecord, whose props the validators read.
        val struct = AbsenderDTOStruct.default
        assertTrue(struct.standortId.props.required)
        assertTrue(struct.name1.props.required)
        assertFalse(struct.name2.props.required)
        assertTrue(struct.name2.props.useNullValue)
        assertEquals(5, struct.plz.props.maxLength)
        // Alias spellings: mandatory sets required, a leading true sets useNullValue, notNegative
        // sets minValue to 0, and title sets displayName.
        assertTrue(StringFieldStruct.Props(mandatory = true).required)
        assertTrue(StringFieldStruct.Props(true).useNullValue)
        assertEquals(0, IntFieldStruct.Props(notNegative = true).minValue)
        assertEquals("Paket.Nr", StringFieldStruct.Props(title = "Paket.Nr").displayName)
    }

    @Test
    fun defaultPropsSetNoLimits() {
        // Without arguments the limits span the whole range, so no length or value check can fail.
        val text = StringFieldStruct.Props()
        assertEquals(Int.MAX_VALUE, text.maxLength)
        assertEquals(0, text.minLength)
        val number = IntFieldStruct.Props()
        assertEquals(Int.MIN_VALUE, number.minValue)
        assertEquals(Int.MAX_VALUE, number.maxValue)
        assertFalse(number.required || number.useNullValue || number.skipOutput)
    }

    @Test
    fun readOnlyFieldsStillGoToTheTableFiles() {
        val record = KategorieDTORecord()
        record.standortId = 3
        record.name = "Paletten"
        // KategorieDTORecord's standortId and name survive a write and read of the JSON content.
        val read = roundTrip(record, KategorieDTORecord())
        assertEquals(3, read.standortId)
        assertEquals("Paletten", read.name)
    }

    @Test
    fun bigDecimalKeepsEveryDecimalAndComparesByValue() {
        val sample = Sample()
        sample.field_amount.value = BigDecimal("1234.56789")
        // compareTo, because BigDecimal.equals also compares the scale; all five decimals must
        // survive.
        assertEquals(0, BigDecimal("1234.56789").compareTo(roundTrip(sample, Sample()).field_amount.value))

        // 0.00 counts as empty although its scale differs from zero's, and with useNullValue it is
        // written as null.
        sample.field_amount.value = BigDecimal("0.00")
        assertTrue(sample.field_amount.isEmpty())
        assertTrue(sample.toJsonObject().isNull("amount"))
    }

    @Test
    fun nestedRecordReadsWritesAndCopiesDeeply() {
        val sample = Sample()
        assertEquals("", sample.field_item.value.key)
        // Each Sample gets its own nested record, so records never share it.
        assertNotSame(sample.field_item.value, Sample().field_item.value)

        sample.field_item.value.key = "k"
        val json = sample.toJsonObject()
        assertEquals("k", json.getJSONObject("item").getString("key"))
        assertEquals("k", roundTrip(sample, Sample()).field_item.value.key)

        // The copy is deep: changing its nested key leaves the original's key at "k".
        val copy = sample.copy()
        copy.field_item.value.key = "changed"
        assertEquals("k", sample.field_item.value.key)

        // A null nested object reads as an empty record, not as null.
        val fromNull = RecordBase.fromJsonContent(JSONObject("""{"item": null}"""), Sample())
        assertEquals("", fromNull.field_item.value.key)
    }

    @Test
    fun recordCollectionsRoundTripAndCopyDeeply() {
        val inner = ConfigSectionRecord()
        inner.section = "inner"
        val item = ConfigItemRecord()
        item.key = "url"
        item.value = "https://example.invalid"
        val outer = ConfigSectionRecord()
        outer.section = "outer"
        outer.items.add(item)
        outer.sections.add(inner)
        val tree = ConfigSectionsRecord()
        tree.sections.add(outer)

        // Sections nested two levels deep, with their items, survive the round trip.
        val read = roundTrip(tree, ConfigSectionsRecord())
        assertEquals(1, read.sections.size)
        assertEquals("https://example.invalid", read.sections[0].items[0].value)
        assertEquals("inner", read.sections[0].sections[0].section)
        // RecordEqualator compares the whole tree, including the nested lists.
        assertTrue(RecordEqualator<ConfigSectionsRecord>().isEqual(tree, read))

        // Changing a copied item and clearing a copied list leave the original untouched, and the
        // two then compare unequal.
        val copy = tree.copy()
        copy.sections[0].items[0].value = "other"
        copy.sections[0].sections.clear()
        assertEquals("https://example.invalid", tree.sections[0].items[0].value)
        assertEquals(1, tree.sections[0].sections.size)
        assertFalse(RecordEqualator<ConfigSectionsRecord>().isEqual(tree, copy))
    }

    @Test
    fun nonObjectElementsOfACollectionAreSkipped() {
        // Only JSON objects become records, so the null and the 3 are dropped and one section
        // remains.
        val read = RecordBase.fromJsonContent("""{"sections": [{"section": "a"}, null, 3]}""", ConfigSectionsRecord())
        assertEquals(listOf("a"), read.sections.map { it.section })
    }
}
