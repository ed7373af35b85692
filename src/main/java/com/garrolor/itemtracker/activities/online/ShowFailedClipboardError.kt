/*
 * Fails the signal with the text that getMessage extracts from the exception.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.common.extensions.getMessage
import com.garrolor.itemtracker.data.Execute

suspend fun showFailedClipboardError(
	signal: Execute.Signal<*>,
	e: Exception
) {
	signal.failed(e.getMessage())
}
