/*
 * Builds a new WindowHandler for the given AccountActivity each time it is invoked.
 */
package com.garrolor.itemtracker.activities.settings.email

import com.garrolor.itemtracker.activities.common.WindowHandler

internal class WindowHandlerFactory(private val activity: AccountActivity) : () -> WindowHandler {
	override fun invoke(): WindowHandler {
		return WindowHandler(activity)
	}
}
