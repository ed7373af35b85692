/*
 * Holds general app settings in a private SharedPreferences file named by fileId, each exposed as
 * a typed value with a preference key and a default. The preferences context comes from
 * App.languages.file, so that object must exist before a Common is constructed.
 * setBackButtonPosition reads backButtonAtTop when it is called, so calling it again after a
 * change updates the bars.
 */
package com.garrolor.itemtracker.data.config

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import com.garrolor.itemtracker.common.data.config.valuetypes.BooleanValue
import com.garrolor.itemtracker.common.data.config.valuetypes.IntValue
import com.garrolor.itemtracker.common.data.config.valuetypes.NullableBigDecimalValue
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferItemInterface
import com.garrolor.itemtracker.common.data.config.valuetypes.TransferSectionInterface
import com.garrolor.itemtracker.data.App

class Common(private val fileId: String, override val section: String) : TransferSectionInterface {
    private val p: SharedPreferences = App.languages.file.context.getSharedPreferences(fileId, Context.MODE_PRIVATE)
    val languageId = IntValue(p, "languageId", 1)
    val backButtonAtTop = BooleanValue(p, "backButtonAtTop", false)
    val useSoftscanbutton = BooleanValue(p, "useSoftscanbutton", true)
    val fastmodePreset = BooleanValue(p, "fastmodePreset", true)
    val useAim = BooleanValue(p, "useAim", false)
    val logoffWithDialog  = BooleanValue(p, "logoffWithDialog", true)

    val enableOutgoing = BooleanValue(p, "enableOutgoing", true)
    val enableSetstate = BooleanValue(p, "enableSetstate", true)
    val loadcarrierIsMandatory = BooleanValue(p, "loadcarrierIsMandatory", false)

    val quantityMin = NullableBigDecimalValue(p, "quantityMin", null)
    val quantityMax = NullableBigDecimalValue(p, "quantityMax", null)

    /**
     * Lists what this section offers for transfer. quantityMin and quantityMax are not listed, so
     * anything built from transferItems leaves them out.
     */
    override val transferItems: List<TransferItemInterface> = listOf(
            languageId,
            backButtonAtTop,
            useSoftscanbutton,
            fastmodePreset,
            useAim,
            logoffWithDialog,
            enableOutgoing,
            enableSetstate,
            loadcarrierIsMandatory
        )

    /**
     * Exactly one of the two bars is shown: the header when backButtonAtTop is true, the footer
     * otherwise. A null view is skipped, so a screen with only one bar can pass null for the
     * other.
     */
    fun setBackButtonPosition(taskbarHeader: View?, taskbarFooter: View?) {
        if (backButtonAtTop.value) {
            taskbarHeader?.visibility = View.VISIBLE
            taskbarFooter?.visibility = View.GONE
        } else {
            taskbarHeader?.visibility = View.GONE
            taskbarFooter?.visibility = View.VISIBLE
        }
    }
}
