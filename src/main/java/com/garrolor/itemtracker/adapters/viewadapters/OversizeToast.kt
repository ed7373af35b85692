/*
 * Shows an info dialog with the given text and two buttons, one labelled for copying and one for
 * OK, with no sound when it opens. The result callback copies the full text to the clipboard only
 * when the Yes button is chosen, then plays the Good sound. Every other result, including the No
 * (OK) button, does nothing.
 */
package com.garrolor.itemtracker.adapters.viewadapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.soundplayer.SoundPlayer
import com.garrolor.itemtracker.data.webservice.language.LanguageId

class OversizeToast {
	companion object {
		fun show(windowHandler: WindowHandler, text: String) {
			ToastMessages.customDialog(
				handler = windowHandler.toastHandler,
				sound = SoundPlayer.Sounds.None,
				style = ToastMessages.DialogStyle.Info,
				text = text,
				buttons = listOf(
					ToastMessages.ButtonParameter(
						ToastMessages.DialogButton.Yes,
						Globals.getString(LanguageId.DEVICE_OVERSIZETOAST_BUTTONCOPY),
						14f
					),
					ToastMessages.ButtonParameter(
						ToastMessages.DialogButton.No,
						Globals.getString(LanguageId.DEVICE_DIALOG_OK),
						14f
					)
				),
				funResult = {
					when (it) {
						// The clipboard entry's label is the localized title string, while its
						// content is the unchanged text passed to show.
						ToastMessages.DialogButton.Yes -> {
							val label = Globals.getString(LanguageId.DEVICE_OVERSIZETOAST_TITLE)
							// copy stuff to clipboard
							val clipboard = windowHandler.owner.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
							val clip = ClipData.newPlainText(label, text)
							clipboard.setPrimaryClip(clip)
							SoundPlayer.play(SoundPlayer.Sounds.Good, SoundPlayer.Sync.Lazy)
						}

						else -> {}
					}
				})
		}
	}
}
