/*
 * Turns an encoded configuration string into settings writes. Initialcode.configFromString
 * Base64-decodes the text, AES-decrypts it with a built-in key and IV, and splits it into id =
 * value lines. It passes each line to the caller's actionLoop and then calls actionEnd, and both
 * use one ConfigTransaction. Connection and EMail supply these callbacks and map ids onto
 * App.config items through applyWhenExists.
 */
package com.garrolor.itemtracker.data.config

import android.util.Base64
import android.util.Log
import com.garrolor.itemtracker.common.data.ErrorMessage
import com.garrolor.itemtracker.common.data.StringTools
import com.garrolor.itemtracker.common.data.bytes.BytesCv
import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferItemKeyInterface
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.config.configfile.Transfer
import com.garrolor.itemtracker.data.config.email.Provider
import com.garrolor.itemtracker.data.transfer.AES

class ConfigConverter {
    class Initialcode {
        class Source(val id: String, val value: String, val transaction: ConfigTransaction)

        companion object {

            fun configFromString(
                source: String,
                actionLoop: (Source) -> Unit,
                actionEnd: (ConfigTransaction) -> Unit
            ): ErrorMessage {
                // The commit below runs only when decoding, every loop callback and actionEnd all
                // finish without an exception. Any exception returns an ErrorMessage before the
                // commit.
                val transaction = ConfigTransaction()
                try {
                    val bytes = Base64.decode(source, Base64.DEFAULT)
                    val keyBytes = BytesCv.fromString("<AES-KEY-16CHAR>")
                    val ivBytes = BytesCv.fromString("<AES-IV--16CHAR>")

                    val string = BytesCv.toString(AES.decrypt(keyBytes, ivBytes, bytes))

                    // Accept CRLF, CR and LF as line separators
                    string.replace("\r\n", "\n").replace("\r", "\n").split("\n").forEach { line ->
                        if (!line.isBlank()) {
                            // The line is split at the first '=' only, so a value may itself
                            // contain '='. A non-blank line without '=' has one part, so parts[1]
                            // throws and the whole import ends in the catch.
                            val parts = line.split("=", limit = 2)
                            val itemId = parts[0].trim()
                            val itemQuotatedValue = parts[1].trim()
                            // Passes positions 1 and length - 1 to StringTools.cut to remove the
                            // enclosing quote characters around the value.
                            val itemValue = StringTools.cut(itemQuotatedValue, 1, itemQuotatedValue.length - 1)

                            Log.d("DEBUG", "itemId=$itemId")

                            // Each callback gets the shared transaction, so its writes become part
                            // of the single commit.
                            actionLoop(Source(itemId, itemValue, transaction))
                        }
                    }
                    // This runs only after every line has been seen, so callers can write values
                    // they collected during the loop.
                    actionEnd(transaction)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return ErrorMessage(e)
                }
                transaction.commit()
                return ErrorMessage.SUCCESS
            }

            fun applyWhenExists(
                source: Source,
                targetId: String,
                targetItem: TransferItemKeyInterface,
            ) {
                // Every line is offered to every target, and only a line whose id matches exactly
                // is written through Transfer.Item.readFromItemValue into the transaction.
                if (source.id != targetId) return
                Transfer.Item.readFromItemValue(source.value, targetItem, source.transaction)
            }
        }
    }

    class Connection {
        companion object {
            fun configFromString(source: String): ErrorMessage {
                // Only url, defaultEmail and defaultPassword are applied, other ids are ignored,
                // and the end action does nothing.
                return Initialcode.configFromString(source, { item ->
                    Initialcode.applyWhenExists(item, "url", App.config.connection.url)
                    Initialcode.applyWhenExists(item, "defaultEmail", App.config.connection.defaultEmail)
                    Initialcode.applyWhenExists(item, "defaultPassword", App.config.connection.defaultPassword)
                },
                    { })
            }
        }
    }

    class EMail {
        companion object {
            fun configFromString(source: String): ErrorMessage {
                // This list is filled by the loop callback and read by the end callback, so it is
                // declared outside both lambdas.
                val parameters = ArrayList<SmtpParameter>()

                return Initialcode.configFromString(source, { item ->
                    if (item.id == "parameter") {
                        // The value of a "parameter" line is itself name=value. A value that does
                        // not split into at least two parts is skipped.
                        val parts = StringTools.split(item.value, "=", 1)
                        if (parts.size >= 2) {
                            parameters.add(SmtpParameter.get(parts[0].trim(), parts[1].trim()))
                        }
                    }
                    Initialcode.applyWhenExists(
                        item,
                        "providerparameters",
                        App.config.email.provider.parameters
                    )
                    Initialcode.applyWhenExists(item, "user", App.config.email.authenticator.user)
                    Initialcode.applyWhenExists(item, "password", App.config.email.authenticator.password)
                    Initialcode.applyWhenExists(item, "from", App.config.email.addresses.from)
                    Initialcode.applyWhenExists(item, "to", App.config.email.addresses.to)
                    Initialcode.applyWhenExists(item, "cc", App.config.email.addresses.cc)
                    Initialcode.applyWhenExists(item, "bcc", App.config.email.addresses.bcc)
                },
                    { transaction ->
                        //Providerparameters in den Stream serialisieren und deserialisieren:
                        val s = Provider.parameterItemsToStream(parameters)
                        // The serialized "parameter" entries are written after the loop, so when
                        // any exist they are written over a "providerparameters" line from the
                        // same code. With none, that value is left as the loop wrote it.
                        if (parameters.isNotEmpty()) Transfer.Item.readFromItemValue(s, App.config.email.provider.parameters, transaction)
                    })
            }
        }
    }
}
