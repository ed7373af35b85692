/*
 * Asks the content provider behind DisContract.CONTENT_URI for a device id, sending a random
 * DisKey as the selection text. The id is accepted only if the returned answer column equals that
 * key's x. The outcome is wrapped in DisRetrieve: either success with deviceId, or an ErrorCode
 * with success left false.
 */
package com.garrolor.appserver.dis

import android.content.Context

class DisRetrieve(
    val success: Boolean = false,
    val deviceId: String = "",
    val errorCode: ErrorCode = ErrorCode.UNHANDLED_EXCEPTION,
    val unhandledMessage: String = ""
) {


    enum class ErrorCode {
        UNHANDLED_EXCEPTION,
        SERVICE_NOT_AVAILABLE,
        WRONG_ANSWER,
        NO_RECORDS
    }


    companion object {
        fun execute(context: Context): DisRetrieve {
            try {

                // Generate random DisKey.
                val disKey = DisKey.createRandom()

                // Use ContentResolver with the CONTENT_URL.
                val contentResolver = context.contentResolver

                // Query the provider with the given disKey.
                val cursor = contentResolver.query(DisContract.CONTENT_URI, null, disKey.asText(), null, null)


                // Check service is available.
                if (cursor == null) {
                    return DisRetrieve(errorCode = ErrorCode.SERVICE_NOT_AVAILABLE)
                }

                // use closes the cursor on every exit from this block, including the early returns
                // below.
                cursor.use {
                    // Parse the result if any.
                    if (cursor.moveToFirst()) {

                        // Only the first row is read. getColumnIndexOrThrow throws if a column is
                        // missing, and that lands in the catch as UNHANDLED_EXCEPTION.
                        val id = cursor.getString(cursor.getColumnIndexOrThrow(DisColumns.ID))
                        val answer = cursor.getString(cursor.getColumnIndexOrThrow(DisColumns.ANSWER))

                        // Secure the id provider result.
                        if (disKey.isValid(answer)) {
                            return DisRetrieve(true, id)
                        } else {
                            return DisRetrieve(errorCode = ErrorCode.WRONG_ANSWER)
                        }

                    } else {
                        return DisRetrieve(errorCode = ErrorCode.NO_RECORDS)
                    }
                }
            } catch (e: Exception) {
                return DisRetrieve(errorCode = ErrorCode.UNHANDLED_EXCEPTION, unhandledMessage = e.message ?: "")
            }
        }
    }
}
