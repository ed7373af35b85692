package com.garrolor.itemtracker.data

import android.widget.TextView
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.webservice.language.LanguageId

/**
 * Functions for reading values from input views and converting them to the proper types
 */
class InputValues {
    companion object{
        /**
         * Reads a string value from a TextView and converts it to an int.
         * If the string is not convertible, let the user correct the string
         */
        fun getInt(windowHandler: WindowHandler, textView: TextView, fieldname: String):Int?{
            return try{
                val inputString = textView.text.toString()
                // Only NumberFormatException is caught. Empty text, or a value outside the Int
                // range such as "3000000000", also ends here and gives null.
                inputString.toInt()
            }
            catch (e: NumberFormatException){
                ToastMessages.error(
                    windowHandler.toastHandler,
                    Globals.getString(LanguageId.DEVICE_COMMON_INPUT_ISINVALID, fieldname))
                // Focus goes back to the bad field so the user can correct it.
                textView.requestFocus()
                null
            }
        }
    }
}
