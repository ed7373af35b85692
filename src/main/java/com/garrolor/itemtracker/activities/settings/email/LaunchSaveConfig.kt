package com.garrolor.itemtracker.activities.settings.email

import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.common.data.ValidateException
import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.config.SmtpParameter

/**
 * Fields are validated before any transaction is built, so a ValidateException only shows its
 * message and nothing is committed; the saved toast shows only when both blocks finish.
 */
internal suspend fun AccountActivity.saveConfigAction() {
	val params = ArrayList<SmtpParameter>()
	val knowns = ArrayList<SmtpParameter>()
	val addMissingParameters = false
	try {
		Execute.onMain {
			inputBenutzername.validate()
			inputPasswort.validate()
			inputEMailVon.validate()
			inputEMailTo.validate()
			inputEMailCC.validate()
			inputEMailBCC.validate()
			inputHost.validate()
			inputPort.validate()

			val t = ConfigTransaction()
			App.config.email.authenticator.user.addToTransaction(t, inputBenutzername.editText)
			t.add(App.config.email.authenticator.user, inputBenutzername.getFieldValue())
			t.add(App.config.email.authenticator.password, inputPasswort.getFieldValue())
			App.config.email.addresses.from.addToTransaction(t, inputEMailVon.editText)
			App.config.email.addresses.to.addToTransaction(t, inputEMailTo.editText)
			App.config.email.addresses.cc.addToTransaction(t, inputEMailCC.editText)
			App.config.email.addresses.bcc.addToTransaction(t, inputEMailBCC.editText)

			//collect the non-empty provider parameters
			for (plane in providerController.owner.planes) {
				// Planes without a fragment of this type give null and are skipped, like empty
				// rows.
				val fragment = plane.ui?.castFragment<EmailProviderItemFragment>()
				if (fragment?.isEmpty() == false) {
					params.add(SmtpParameter.get(fragment.getCurrentKey(), fragment.getCurrentValue()))
				}
			}
			//collect the current values of the known options
			SmtpParameter.Known.values().forEach { known ->
				knowns.add(SmtpParameter.get(known.key, getKnownOption(known)))
			}
			// This commit covers account and address fields only; if the provider block below
			// throws, these stay committed while the parameters do not.
			t.commit()
		}
		Execute.onMain {
			//append known options whose key is not yet among the parameters
			if (addMissingParameters) {
				for (param in knowns) {
					val p = params.firstOrNull { it.isKey(param.key.value.orEmpty()) }
					if (p == null)
						params.add(param)
				}
			}
			val transaction = ConfigTransaction()
			// params holds only the non-empty provider rows, in plane order.
			App.config.email.provider.parameterItemsAddToTransaction(transaction, params)
			transaction.commit()
		}
	} catch (ex: ValidateException) {
		Execute.onMain {
			ex.showMessage(windowHandler.toastHandler)
		}
		return
	} catch (e: Exception) {
		Execute.onMain {
			ToastMessages.errorDialog(windowHandler.toastHandler, e)
		}
		return
	}
	Execute.onMain {
		SavedToastCallback(this)()
	}
}
