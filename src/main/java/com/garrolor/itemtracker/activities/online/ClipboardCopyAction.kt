/*
 * Copies a labelled plain-text value to the system clipboard. The description and value are fixed
 * at construction, and invoke performs the copy; copyToClipboard builds the action and runs it at
 * once.
 */
package com.garrolor.itemtracker.activities.online

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.garrolor.itemtracker.data.App

/**
 * Implementing Function0 lets a prepared copy be handed out as a no-argument callback and run
 * later.
 */
internal class ClipboardCopyAction(private val clipDescription: String, private val clipValue: String) :
    kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        // The application-wide context is used, so no Activity is needed to reach the clipboard
        // service.
        val manager = App.appcontext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(clipDescription, clipValue)
        // Replaces whatever clip the clipboard held before.
        manager.setPrimaryClip(clip)
    }
}

/**
 * Puts [value] on the system clipboard, labelled [description].
 */
internal fun copyToClipboard(description: String, value: String) = ClipboardCopyAction(description, value).invoke()
