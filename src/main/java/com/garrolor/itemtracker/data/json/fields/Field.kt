/*
 * Holds one typed value of a JSON record with its name and default, and handles reading, writing,
 * comparing and copying that value. The converter does parsing and output, and the equalator does
 * comparisons. The props decide whether output is skipped or a default value is written as JSON
 * null. Each field adds itself to the list passed in, so that list collects the owning record's
 * fields in construction order.
 */
package com.garrolor.itemtracker.data.json.fields

import com.garrolor.itemtracker.common.data.TypeEqualsInterface
import com.garrolor.itemtracker.common.extensions.castToAnything
import com.garrolor.itemtracker.common.extensions.isNullValue
import org.json.JSONObject

open class Field<Self>(
    fields_: MutableList<FieldInterface>,
    override val fieldName: String,
    val defaultValue: () -> Self,
    val converter: FieldValueConverterInterface<Self>,
    val equalator: TypeEqualsInterface<Self>,
    val props: PropsInterface = Props(),
) :
    FieldInterface
{
    var value: Self = defaultValue()

    init
    {
        fields_.add(this)
    }

    class Props(
        override var useNullValue: Boolean = false,
        override var skipOutput: Boolean = false,
        override var displayName: String = "",
        override var required: Boolean = false,
    ) :
        PropsInterface

    override fun fromJson(json: JSONObject)
    {
        // When isNullValue reports the entry, the value resets to the default. Otherwise the
        // converter receives a fresh default as returnValue.
        if (json.isNullValue(json, fieldName))
        {
            value = defaultValue()
            return
        }

        value = converter.valueFromJsonValue(json, fieldName, defaultValue())
    }

    override fun addToJson(json: JSONObject)
    {
        if (props.skipOutput)
        {
            return
        }

        // Example: with useNullValue set and the value equal to the default, the key is written
        // with JSONObject.NULL instead of the converted value.
        if (props.useNullValue && equalator.isEqual(value, defaultValue()))
        {
            json.put(fieldName, JSONObject.NULL)
            return
        }

        converter.addValueToJsonValue(json, fieldName, value)
    }

    private fun getOtherField(OtherField: FieldInterface): Field<Self>
    {
        return OtherField.castToAnything()
    }

    override fun isEqual(otherField: FieldInterface): Boolean
    {
        // The other field is taken as Field<Self>, so it must carry the same value type; a
        // different name makes the fields unequal.
        val other = getOtherField(otherField)

        if (fieldName != other.fieldName)
        {
            return false
        }

        return equalator.isEqual(value, other.value)
    }

    override fun isEmpty(): Boolean
    {
        return equalator.isEqual(value, defaultValue())
    }

    override fun copyValueTo(otherField: FieldInterface)
    {
        getOtherField(otherField).value = converter.copy(value)
    }
}
