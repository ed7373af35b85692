/*
 * Builds a ColorStateList from an XML colour resource, using the resources of the current
 * language's context and an optional theme. The XML parser is closed in finally even when parsing
 * throws.
 */
package com.garrolor.itemtracker.common.data

import android.content.res.ColorStateList
import android.content.res.Resources
import com.garrolor.itemtracker.data.App

class ResourceConverter {
    companion object {
        fun getColorStateList(resourceID:Int,theme: Resources.Theme?=null):ColorStateList{
            val xml =  App.languages.current.context.resources.getXml(resourceID)
            return try {
                ColorStateList.createFromXml(App.languages.current.context.resources, xml,theme)
            } finally {
                xml.close()
            }
        }

    }
}
