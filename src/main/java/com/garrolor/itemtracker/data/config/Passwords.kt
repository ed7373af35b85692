/*
 * Keeps three password strings in a private SharedPreferences file named by fileId, and each
 * StringValue gets a default as its third argument. Only quit and settings are offered for
 * transfer. isActivated decides whether a given password counts as set.
 */
package com.garrolor.itemtracker.data.config

import android.content.Context.MODE_PRIVATE
import com.garrolor.itemtracker.common.data.config.valuetypes.StringValue
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferItemInterface
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferSectionInterface
import com.garrolor.itemtracker.data.App

class Passwords(private val fileId: String, override val section: String) : TransferSectionInterface{
    private val preferences = App.languages.file.context.getSharedPreferences(fileId, MODE_PRIVATE)

    val quit =          StringValue(preferences, "quit",     "04105" )
    val settings =      StringValue(preferences, "settings", "04105" )
    val sensitive =     StringValue(preferences, "sensitive", "ids13579")

    companion object {
        // Tests only length and never compares against a stored value: " " (one space) counts as
        // activated, while "" does not.
        fun isActivated(password: String) = password.isNotEmpty()
    }

    /**
     * sensitive is not transferred, so the file cannot change it.
     */
    override val transferItems: List<TransferItemInterface>
    = listOf(
            quit,
            settings
        )

}
