/*
 * Tells the plane owner where provider item fragments go: into the activity's layoutProviderItems
 * container, managed through the activity's support fragment manager.
 */
package com.garrolor.itemtracker.activities.settings.email

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.garrolor.itemtracker.common.data.planenavigator.PlaneOwner

class ProviderItemsUiInterface(
    private val accountActivity: AccountActivity
) : PlaneOwner.UIInterface {
    override fun container(): ViewGroup = accountActivity.binding.layoutProviderItems

    override fun manager(): FragmentManager = accountActivity.supportFragmentManager
}
