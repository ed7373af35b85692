/*
 * Keeps per-row state for EmailProviderItemFragment: captions for its key and value fields, plus a
 * data LiveData, null at first, that the fragment passes to PlaneData.setupOnCreate.
 */
package com.garrolor.itemtracker.activities.settings.email

import androidx.lifecycle.ViewModel

import com.garrolor.itemtracker.common.extensions.Globals.Companion.getLiveData
import com.garrolor.itemtracker.common.extensions.Globals.Companion.getLiveDataText
import com.garrolor.itemtracker.data.webservice.language.LanguageId

class EmailProviderItemViewModel : ViewModel()
{
	val keyText=getLiveDataText(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_EXPERTMODE_KEY)
	val valueText=getLiveDataText(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_EXPERTMODE_VALUE)
	val data=getLiveData<EmailProviderItemFragment.Data?>(null)
}
