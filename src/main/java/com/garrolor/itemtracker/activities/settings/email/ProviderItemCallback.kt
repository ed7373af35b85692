/*
 * Routes events from provider-item fragments to AccountActivity: a change copies the parameter
 * value into each known SMTP option whose key matches, while deletion and next-item selection look
 * up the fragment's plane in providerController.
 */
package com.garrolor.itemtracker.activities.settings.email

import com.garrolor.itemtracker.data.config.SmtpParameter

class ProviderItemCallback(private val activity: AccountActivity) : EmailProviderItemFragment.Data.Callback {
	override fun changed(fragment: EmailProviderItemFragment) {
		with(fragment.data) {
			SmtpParameter.Known.values().forEach {
				if (parameter.isKey(it.key)) {
					activity.setKnownOption(it, parameter.value.value.orEmpty())
				}
			}
		}
	}

	override fun requestAddItem() {
		activity.addProviderItem()
	}

	/**
	 * Only the fragment of the last plane counts as the add item; with no planes the result is
	 * false.
	 */
	override fun isAddItem(fragment: EmailProviderItemFragment): Boolean =
		activity.providerController.owner.planes.lastOrNull()?.ui?.fragment == fragment

	override fun deleteItem(fragment: EmailProviderItemFragment) {
		activity.providerController.find(fragment)?.let {
			activity.providerController.remove(it)
			activity.providerController.updateStates()
		}
	}

	override fun selectNext(fragment: EmailProviderItemFragment) {
		activity.providerController.findNext(fragment)?.let {
			it.ui?.castFragment<EmailProviderItemFragment>()?.selectByExternal()
		}
	}
}
