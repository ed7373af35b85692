/*
 * Inflates the account settings layout, stores the binding on the activity, then makes its root
 * the content view.
 */
package com.garrolor.itemtracker.activities.settings.email

import com.garrolor.itemtracker.databinding.SettingsEmailAccountActivityBinding

internal class InflateAccountBinding(private val activity: AccountActivity) : () -> Unit {
	override fun invoke() {
		activity._binding = SettingsEmailAccountActivityBinding.inflate(activity.layoutInflater)
		activity.setContentView(activity.binding.root)
	}
}
