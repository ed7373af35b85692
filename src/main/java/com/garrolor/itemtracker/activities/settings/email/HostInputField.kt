/*
 * Handles the enter action on the SMTP host field. Once the entry validates, the host value is
 * registered with the activity as a known SMTP parameter. Selection then moves to the port field,
 * the next link in the settings chain.
 */
package com.garrolor.itemtracker.activities.settings.email

import android.widget.EditText
import android.widget.ImageButton
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.data.config.SmtpParameter
import com.garrolor.itemtracker.data.input.InputField
import com.garrolor.itemtracker.data.input.fields.fieldbase.DisplayText

class HostInputField(
    private val accountActivity: AccountActivity,
    register: ActivityRegister,
    handler: PermissionHandler,
    data: AccountActivity.Data,
    toastHandler: ToastMessages.Handler,
    input: EditText,
    display: DisplayText,
    button: ImageButton,
    secondButton: ImageButton
) : InputField(
    register,
    handler,
    data,
    toastHandler,
    input,
    "",
    display,
    button,
    secondButton
) {
    override fun enter() {
        if (!tryValidate()) return
        // The host is stored before the port field is selected. The value is read through the
        // activity's inputHost property rather than from this object.
        accountActivity.setKnownParameter(
            SmtpParameter.Known.HOST,
            accountActivity.inputHost.field.value
        )

        accountActivity.inputPort.select()
    }
}
