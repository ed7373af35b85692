/*
 * Central text and UI helpers. Strings come either from the login session's last language by
 * LanguageId or from the current language's Android resources by resource id. Plural texts use
 * both: the Android plural rule picks a marker, which selects the LanguageId to format. Also
 * builds preset MutableLiveData holders, maps a flag to a view visibility and puts text on the
 * clipboard.
 */
package com.garrolor.itemtracker.common.extensions

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.activities.online.ClipboardCopyAction
import com.garrolor.itemtracker.common.language.LanguageItem
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.data.webservice.language.LanguagePlurals

@Suppress("DuplicatedCode")
class Globals
{
    companion object
    {
        fun getString(languageId: LanguageId): String
        {
            return App.loginSession.lastLanguage.textOf(languageId)
        }

        @JvmName("getStringOf")
        fun LanguageId.getString(): String = getString(this)

        fun getString(languageId: LanguageId, vararg formatArgs: Any): String
        {
            return App.loginSession.lastLanguage.textOf(languageId, *formatArgs)
        }

        fun getStringBase(language: LanguageItem, stringId: Int): String
        {
            return language.context.resources.getString(stringId)
        }

        fun getStringBase(stringId: Int): String
        {
            return App.languages.current.context.resources.getString(stringId)
        }
        fun getStringBase(stringId: Int, vararg formatArgs: Any) : String
        {
            return App.languages.current.context.resources.getString(stringId, *formatArgs)
        }

        fun getPluralString(plurals: LanguagePlurals, count: Long): String
        {
            // The Long is narrowed with toInt, so counts beyond the Int range wrap before the
            // plural rule sees them.
            return getPluralString(plurals, count.toInt())
        }

        fun getPluralString(plurals: LanguagePlurals, count: Int): String
        {
            // getQuantityString applies the current language's plural rule to count; the checks
            // below look for a category marker such as #ONE# in the chosen string.
            val pluralMarker: String = App.languages.current.context.resources.getQuantityString(R.plurals.deviceinternal_unit_logic, count, count)

            // For example, if count 1 selects a string containing #ONE#, plurals.one is used. A
            // string with no known marker falls back to plurals.other.
            val text: LanguageId = when
            {
                (pluralMarker.contains("#ZERO#")) -> plurals.zero
                (pluralMarker.contains("#ONE#")) -> plurals.one
                (pluralMarker.contains("#TWO#")) -> plurals.two
                (pluralMarker.contains("#FEW#")) -> plurals.few
                (pluralMarker.contains("#MANY#")) -> plurals.many
                (pluralMarker.contains("#OTHER#")) -> plurals.other
                else -> plurals.other
            }

            // count is passed as the format argument, so the chosen text can insert the number.
            return getString(text, count)
        }

        fun <DataType> getLiveData(initValue: DataType): MutableLiveData<DataType>
        {
            val result = MutableLiveData<DataType>()
            // MutableLiveData.setValue must be called on the main thread, so these builders must
            // be called there too.
            result.value = initValue

            return result
        }
        fun getLiveDataText(stringId: Int): MutableLiveData<String>
        {
            val result = MutableLiveData<String>()
            result.value =
                getString(stringId)
            return result
        }
        fun getLiveDataText(languageId: LanguageId): MutableLiveData<String>
        {
            val result = MutableLiveData<String>()
            result.value =
                getString(languageId)

            return result
        }

        fun boolToVisibility(isVisible: Boolean): Int
        {
            // GONE, not INVISIBLE, so hidden views also give up their layout space.
            return if(isVisible) View.VISIBLE else View.GONE
        }

        /**
         * Puts [value] on the system clipboard, labelled [description].
         */
        fun copyToClipboard(description: String, value: String) = ClipboardCopyAction(description, value).invoke()

    }
}
