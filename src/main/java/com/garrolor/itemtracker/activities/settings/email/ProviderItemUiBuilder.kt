/*
 * Builds the data and the fragment for one email provider entry in the activity's provider list.
 * newData resolves an SmtpParameter from the stored key and value and bundles it with the
 * activity's permission, toast and callback handlers. newUi wraps the fragment created from that
 * data in a Plane.UI placed in layoutProviderItems.
 */
package com.garrolor.itemtracker.activities.settings.email

import com.garrolor.itemtracker.common.data.planenavigator.Plane
import com.garrolor.itemtracker.data.config.SmtpParameter

class ProviderItemUiBuilder(
    private val accountActivity: AccountActivity,
    private val key: String,
    private val value: String
) : Plane.UiBuilder<EmailProviderItemFragment.Data> {
    override fun newData(plane: Plane) = run {
        EmailProviderItemFragment.Data(
            plane,
            accountActivity.permissionHandler,
            accountActivity.windowHandler.toastHandler,
            SmtpParameter.get(key, value),
            accountActivity.providerItemCallback
        )
    }

    override fun newUi(data: EmailProviderItemFragment.Data): Plane.UI {
        return Plane.UI(
            accountActivity.binding.layoutProviderItems,
            EmailProviderItemFragment.create(data)
        )
    }
}
