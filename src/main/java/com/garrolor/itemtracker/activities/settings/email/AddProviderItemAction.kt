/*
 * Wraps AccountActivity.addProviderItem as a function object that returns the Plane the call
 * produces.
 */
package com.garrolor.itemtracker.activities.settings.email

import com.garrolor.itemtracker.common.data.planenavigator.Plane

internal class AddProviderItemAction(private val activity: AccountActivity) : () -> Plane {
	override fun invoke(): Plane {
		return activity.addProviderItem()
	}
}
