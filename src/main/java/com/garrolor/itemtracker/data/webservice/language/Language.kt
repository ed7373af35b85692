package com.garrolor.itemtracker.data.webservice.language

import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.json.records.RecordBase
import com.garrolor.itemtracker.data.webservice.datas.StandardSpracheDTORecord
import org.json.JSONObject

/**
 * The server's texts for the user's location: [content] maps LanguageId.id to a text; ids it
 * lacks fall back to the device's own string resources.
 */
class Language {
    var standardSprache = StandardSpracheDTORecord()
    var content = JSONObject()

    private fun serverText(languageId: LanguageId): String? =
        if (content.has(languageId.id) && !content.isNull(languageId.id)) content.getString(languageId.id) else null

    fun textOf(languageId: LanguageId): String =
        serverText(languageId) ?: languageId.defaultValue.getText()

    fun textOf(languageId: LanguageId, vararg formatArgs: Any): String =
        serverText(languageId)?.let { LanguageValue.formatText(it, *formatArgs) }
            ?: languageId.defaultValue.text(*formatArgs)

    /**
     * Reads what [write] stored; without a file the device texts stay in use.
     */
    fun read() {
        val file = App.getFile(FILE_NAME)
        if (!file.exists()) return
        val json = JSONObject(file.readText())
        standardSprache = RecordBase.fromJsonContent(json.getJSONObject(KEY_STANDARDSPRACHE), StandardSpracheDTORecord())
        content = json.getJSONObject(KEY_CONTENT)
    }

    fun write() {
        val json = JSONObject()
            .put(KEY_STANDARDSPRACHE, standardSprache.toJsonObject())
            .put(KEY_CONTENT, content)
        App.getFile(FILE_NAME).writeText(json.toString())
    }

    companion object {
        const val FILE_NAME = "language"
        const val DEVICE_FILE_NAME = "language.device"
        private const val KEY_STANDARDSPRACHE = "standardSprache"
        private const val KEY_CONTENT = "content"

        /**
         * The entry whose id (not constant name) is [id].
         */
        fun find(id: String): LanguageId? = LanguageId.entries.firstOrNull { it.id == id }

        /**
         * Writes every text of the device, keyed by id, in the form the server's language content
         * takes, as a template for it.
         */
        fun createJsonByDevice() {
            val json = JSONObject()
            LanguageId.entries.forEach { json.put(it.id, it.defaultValue.getText()) }
            App.getFile(DEVICE_FILE_NAME).writeText(json.toString(2))
        }
    }
}
