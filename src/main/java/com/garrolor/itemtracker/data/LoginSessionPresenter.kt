/*
 * Turns the session's user record into label text and styling. The text is first name and last
 * name joined by a space, or empty when both are empty. display uses that emptiness to choose
 * between the logged-off colors with a localized logged-off message and the logged-in colors
 * showing the name.
 */
package com.garrolor.itemtracker.data

import android.content.Context
import android.widget.TextView
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.webservice.language.LanguageId

class LoginSessionPresenter(val loginUser: LoginSession) {

    val displayText: String
        get() {
            with(loginUser.benutzer){
                return when {
                    // Text is empty only when both names are empty; with an empty first name and
                    // last name "Meyer" it is " Meyer", with a leading space, and counts as logged
                    // in.
                    vorname.isEmpty() && nachname.isEmpty() -> ""
                    else ->vorname + " " + nachname
                }
            }
        }


    fun display(context: Context, label: TextView)
    {
        val displayText = displayText
        when( displayText.isEmpty())
        {
            true -> {
                // Text color is resolved to a value here, while the background takes the color
                // resource id directly.
                label.setTextColor(context.getColor(R.color.colorLabel_LoggedOff_Text))
                label.setBackgroundResource(R.color.colorLabel_LoggedOff_Back)
                label.text = Globals.getString(LanguageId.DEVICE_SESSION_LOGGEDOFF)

            }
            false -> {
                label.setTextColor(context.getColor(R.color.colorLabel_LoggedIn_Text))
                label.setBackgroundResource(R.color.colorLabel_LoggedIn_Back)
                label.text = displayText
            }
        }
    }


}
