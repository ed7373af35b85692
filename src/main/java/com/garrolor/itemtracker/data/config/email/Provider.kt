/*
 * Keeps one email provider's SMTP parameter list in a private SharedPreferences file named by
 * fileId, stored as a single JSON array string under one StringValue. The companion converts
 * between a List<SmtpParameter> and that string. The parameterItems property and
 * parameterItemsAddToTransaction both go through those converters, so callers work with a list
 * while storage holds text. As a transfer section, it exposes that one value through transferItems
 * and hands record export, import and defaulting to Transfer.Section, passing itself.
 */
package com.garrolor.itemtracker.data.config.email

import android.content.Context

import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.common.data.config.valuetypes.StringValue
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferItemInterface
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferSectionInterface
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.config.SmtpParameter
import com.garrolor.itemtracker.data.config.configfile.ConfigSectionRecord
import com.garrolor.itemtracker.data.config.configfile.Transfer

import org.json.JSONArray
import org.json.JSONObject

class Provider(private val fileId: String, override val section: String) :
    TransferSectionInterface, TransferItemInterface {
    /**
     * Must stay declared before parameters, because Kotlin initializes properties in declaration
     * order and parameters reads this field.
     */
    private val preferences = App.languages.file.context.getSharedPreferences(fileId, Context.MODE_PRIVATE)
    /**
     * The default is the seven defaultItems serialized once into a JSON array string, stored under
     * the key "parameters".
     */
    val parameters = StringValue(
        preferences,
        "parameters",
        parameterItemsToStream(defaultItems())
    )
    /**
     * Holds only parameters, so the whole parameter list travels as one string item.
     */
    override val transferItems =
        listOf<TransferItemInterface>(
            parameters
        )

    /**
     * Each override passes this object to the matching Transfer.Section function, so the record
     * and default logic lives there, not here.
     */
    override fun addToRecord(record: ConfigSectionRecord) = Transfer.Section.addToRecord(this, record)
    override fun addDefaultToRecord(record: ConfigSectionRecord) = Transfer.Section.addDefaultToRecord(this, record)
    override fun readFromRecord(transaction: ConfigTransaction, record: ConfigSectionRecord) =
        Transfer.Section.readFromRecord(this, transaction, record)

    override fun setDefault(transaction: ConfigTransaction) = Transfer.Section.readDefaults(this, transaction)

    companion object {
        /** The standard provider's parameters (also the template KnownEMailProvider.Kasserver). */
        fun defaultItems() = listOf(
            SmtpParameter.get("mail.transport.protocol", "smtp"),
            SmtpParameter.get("mail.smtp.host", "smtp.mail.example"),
            SmtpParameter.get("mail.smtp.port", "587"),
            SmtpParameter.get("mail.smtp.auth", true),
            SmtpParameter.get("mail.smtp.user", "[authenticator.user]"),
            SmtpParameter.get("mail.smtp.password", "[authenticator.password]"),
            SmtpParameter.get("mail.smtp.starttls.enable", true)
        )

        // Keeps list order and uses each parameter's own json form; an empty list gives "[]", not
        // an empty string.
        fun parameterItemsToStream(items: List<SmtpParameter>): String {
            val jsonArray = JSONArray()
            for (parameter in items) {
                jsonArray.put(parameter.json)
            }
            return jsonArray.toString()
        }

        fun parameterStreamToItems(stream: String): List<SmtpParameter> {
            // Short-circuits the empty string, which JSONArray would reject with a JSONException;
            // any other malformed text still throws.
            if (stream.isEmpty())
                return emptyList()
            val jsonArray = JSONArray(stream)
            val result = ArrayList<SmtpParameter>()
            for (i in 0 until jsonArray.length()) {
                val jsonParameter: JSONObject = jsonArray.getJSONObject(i)
                // Entries for which SmtpParameter.get returns null are dropped silently, so a
                // round trip can shorten the list; for example, a two-element array whose second
                // entry is rejected yields one item.
                val parameter = SmtpParameter.get(jsonParameter)
                if (parameter != null)
                    result.add(parameter)
            }
            return result
        }
    }

    /**
     * Each read parses the stored string afresh; the setter goes straight through parameters.set,
     * while parameterItemsAddToTransaction instead hands the serialized list to transaction.add.
     */
    var parameterItems: List<SmtpParameter>
        get() = parameterStreamToItems(parameters.value)
        set(parameterItems) {
            parameters.set(parameterItemsToStream(parameterItems))
        }

    fun parameterItemsAddToTransaction(transaction: ConfigTransaction, parameterItems: List<SmtpParameter>) {
        transaction.add(parameters, parameterItemsToStream(parameterItems))
    }
}
