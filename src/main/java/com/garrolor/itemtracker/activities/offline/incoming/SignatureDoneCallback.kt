/*
 * Handles the signature screen's result for a CollectActivity by hiding the keyboard and reading
 * the returned value. Unless the state is CANCELLED, it merges that value into the activity's
 * signature data and refreshes the signature image.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import com.garrolor.itemtracker.activities.common.SignatureActivity
import com.garrolor.itemtracker.common.ui.ActivityRegister

class SignatureDoneCallback(private val activity: CollectActivity) : ActivityRegister.Callback {
    override fun done(result: ActivityRegister.Result) {
        activity.windowHandler.keyboard.hide()

        val returnValue: SignatureActivity.ReturnValue? = SignatureActivity.ReturnValue.intender.getIt(result.data)

        // With no readable return value, the button list and focus stay untouched.
        if (returnValue == null) {
            return
        }
        // The signature entry leaves the button list for every state, CANCELLED included.
        activity.llButtons.remove(activity.liSignature)
        when (returnValue.state) {
            SignatureActivity.State.CANCELLED -> {
                // screw off nothing to do here
            }

            else -> {
                activity.signatureData = SignatureActivity.Data.fromReturn(activity.signatureData, returnValue)
                activity.updateSignatureImageView()
            }
        }
        // Focus is handed back after every non-null result.
        activity.callFocusCatcher()
    }
}
