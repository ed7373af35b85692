/*
 * Copies a value to the clipboard through Execute.onMain, then fails the signal with the given
 * message.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.Execute

suspend fun showFailedClipboard(
	signal: Execute.Signal<*>,
	signalErrorMessage: String,
	clipDescription: String,
	clipValue: String
) {
	// The copy is finished before the failure is reported.
	Execute.onMain { copyToClipboard(clipDescription, clipValue) }
	signal.failed(signalErrorMessage)
}
