/*
 * Binds a record type's default constructor to a shared value converter and equaliser and builds
 * fields that hold one record or a collection of records. Each field joins the parent record's
 * fields_ list. The overloads that take a RecordFieldStruct use that struct's own name, default,
 * converter and equaliser instead of this instance's. copy clones a record by building a new
 * default and copying values field by field.
 */
package com.garrolor.itemtracker.data.json.records

import com.garrolor.itemtracker.data.json.fields.FieldInterface
import com.garrolor.itemtracker.data.json.fields.converters.RecordCollectionValueConverter
import com.garrolor.itemtracker.data.json.fields.converters.RecordValueConverter
import com.garrolor.itemtracker.data.json.fields.equalators.RecordCollectionEqualator
import com.garrolor.itemtracker.data.json.fields.equalators.RecordEqualator
import com.garrolor.itemtracker.data.json.fields.fieldStructs.RecordFieldStruct
import com.garrolor.itemtracker.data.json.fields.fields.RecordCollectionField
import com.garrolor.itemtracker.data.json.fields.fields.RecordField

class RecordStruct<T : RecordBase>(
    val defaultValue: () -> T
) {
    /**
     * One converter and one equaliser serve every field created through the name-and-props
     * overloads.
     */
    val converter = RecordValueConverter<T>()
    val equalator = RecordEqualator<T>()

    fun create(
        fields_: MutableList<FieldInterface>,
        name: String,
        props: RecordFieldStruct.Props
    ): RecordField<T> {
        return RecordField(
            fields_,
            name,
            defaultValue,
            converter,
            equalator,
            props
        )
    }

    fun createCollection(
        fields_: MutableList<FieldInterface>,
        name: String,
        props: RecordFieldStruct.Props
    ): RecordCollectionField<T> {
        // The element converter and equaliser are wrapped in collection versions, and the default
        // factory is passed on for building each element.
        return RecordCollectionField(
            fields_,
            name,
            RecordCollectionValueConverter(converter) { defaultValue() },
            RecordCollectionEqualator(equalator),
            props
        )
    }

    fun create(
        fields_: MutableList<FieldInterface>,
        struct: RecordFieldStruct<T>
    ): RecordField<T> {
        return RecordField(
            fields_,
            struct.fieldName,
            struct.defaultValue,
            struct.converter,
            struct.equalator,
            struct.props
        )
    }

    fun createCollection(
        fields_: MutableList<FieldInterface>,
        struct: RecordFieldStruct<T>
    ): RecordCollectionField<T> {
        return RecordCollectionField(
            fields_,
            struct.fieldName,
            RecordCollectionValueConverter(struct.converter) { struct.defaultValue() },
            RecordCollectionEqualator(struct.equalator),
            struct.props
        )
    }

    /**
     * Matching is by position: src.fields[i] is copied into base.fields[i]. This works because
     * both records register the same fields in the same declaration order. A base with fewer
     * fields than src would throw IndexOutOfBoundsException.
     */
    fun copy(src: T): T {
        val base = defaultValue()
        for (i in src.fields.indices) {
            src.fields[i].copyValueTo(base.fields[i])
        }
        return base
    }
}
