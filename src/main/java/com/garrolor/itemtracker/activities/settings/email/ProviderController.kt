/*
 * Maps email provider item fragments to the planes a PlaneOwner holds. It looks planes up by
 * fragment, finds a plane's neighbour and picks an empty plane to add into, and it passes add,
 * remove and removeAll straight on to the owner.
 */
package com.garrolor.itemtracker.activities.settings.email

import com.garrolor.itemtracker.common.data.planenavigator.Plane
import com.garrolor.itemtracker.common.data.planenavigator.PlaneOwner
import com.garrolor.itemtracker.common.extensions.neighborItemOf

class ProviderController(val owner: PlaneOwner) {

    /**
     * Matches by fragment equality and returns null when no plane's ui holds this fragment; planes
     * with a null ui never match.
     */
    fun find(fragment: EmailProviderItemFragment): Plane? {
        for (plane in owner.planes) {
            if (plane.ui?.fragment == fragment) {
                return plane
            }
        }
        return null
    }

    fun findNext(fragment: EmailProviderItemFragment): Plane? {
        val plane = find(fragment)

        return if (plane == null)
            null
        else
            owner.planes.neighborItemOf(plane, 1, false)
    }

    fun getAddPlane(): Plane? {
        // Searches from the last plane backwards, so the newest plane whose fragment reports
        // isEmpty() wins, and planes whose cast gives null are passed over.
        return owner.planes.asReversed()
            .firstOrNull { it.ui?.castFragment<EmailProviderItemFragment>()?.isEmpty() == true }
    }

    fun add(plane: Plane): Plane {
        owner.addAndShow(plane, detachOthers = false)
        return plane
    }

    fun remove(plane: Plane) {
        owner.remove(plane)
    }

    fun removeAll() {
        owner.removeAll()
    }

    fun updateStates() {
        for (plane in owner.planes) {
            val fragment = plane.ui?.castFragment<EmailProviderItemFragment>() ?: continue
            fragment.updateState()
        }
    }
}
