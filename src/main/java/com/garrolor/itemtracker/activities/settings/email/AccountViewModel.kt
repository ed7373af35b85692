/*
 * Supplies the email account settings screen with its captions: each val is a LiveData built by
 * getLiveDataText from one LanguageId, grouped into provider, authenticator, content and
 * expert-mode sections. A nullable data LiveData for AccountActivity.Data sits beside them and
 * starts empty.
 */
package com.garrolor.itemtracker.activities.settings.email

import androidx.lifecycle.ViewModel

import com.garrolor.itemtracker.common.extensions.Globals.Companion.getLiveData
import com.garrolor.itemtracker.common.extensions.Globals.Companion.getLiveDataText
import com.garrolor.itemtracker.data.webservice.language.LanguageId

class AccountViewModel : ViewModel()
{
	companion object
	{
		// As a const in the companion, it can be read as AccountViewModel.PASSWORDREPLACER without
		// creating a ViewModel.
		const val PASSWORDREPLACER="*********"
	}

	val providerdatenText=getLiveDataText(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_TITLE)
	val providerdatenStandardButton=getLiveDataText(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_TEMPLATE_STANDARD)
	val providerdatenGMailButton=getLiveDataText(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_TEMPLATE_GMAIL)
	val authenticatorText=getLiveDataText(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_AUTHENTICATOR_TITLE)
	val passwortText=getLiveDataText(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_AUTHENTICATOR_PASSWORD)
	val benutzernameText=getLiveDataText(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_AUTHENTICATOR_USER)
	val emailVonText=getLiveDataText(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_CONTENT_FROM)
	val emailToText=getLiveDataText(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_CONTENT_TO)
	val emailCCText=getLiveDataText(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_CONTENT_CC)
	val emailBCCText=getLiveDataText(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_CONTENT_BCC)
	val labelInhalt=getLiveDataText(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_CONTENT_TITLE)
	val hostText=getLiveDataText(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_HOST)
	val portText=getLiveDataText(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_PORT)
	val authentifizierungSwitch=getLiveDataText(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_AUTHENTICATION)
	val starttlsSwitch=getLiveDataText(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_STARTTLS)
	val sslSwitch=getLiveDataText(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_SSL)
	val expertSwitch=getLiveDataText(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_EXPERTMODE_ENABLE)
	/**
	 * Uses the same LanguageIds as keyText and valueText in EmailProviderItemViewModel, so the
	 * account screen and each provider row show identical key and value captions.
	 */
	val providerdatenKeyText=getLiveDataText(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_EXPERTMODE_KEY)
	val providerdatenValueText=getLiveDataText(LanguageId.DEVICE_SETTINGS_EMAIL_ACCOUNT_PROVIDER_EXPERTMODE_VALUE)

	/**
	 * Holds null until a value is stored, so every reader must handle the empty case. Because it
	 * belongs to the ViewModel, a stored value outlives configuration changes.
	 */
	val data=getLiveData<AccountActivity.Data?>(null)


}
