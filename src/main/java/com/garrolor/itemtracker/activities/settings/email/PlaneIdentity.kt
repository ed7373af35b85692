/*
 * Identity function over Plane that hands back the very same instance it receives.
 */
package com.garrolor.itemtracker.activities.settings.email

import com.garrolor.itemtracker.common.data.planenavigator.Plane

internal object PlaneIdentity : (Plane) -> Plane {
	override fun invoke(it: Plane): Plane {
		return it
	}
}
