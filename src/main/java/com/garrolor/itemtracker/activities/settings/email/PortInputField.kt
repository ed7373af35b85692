/*
 * Handles the enter action on the SMTP port field. A validated entry is recorded with the activity
 * as the known PORT parameter. Selection then advances to the inputBenutzername field, so the
 * chain runs from host to port to the username entry.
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

class PortInputField(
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
        // The port is read back through the activity's inputPort property as its field value, the
        // same way the host field reads its own value. It is stored before the next field is
        // selected.
        accountActivity.setKnownParameter(
            SmtpParameter.Known.PORT,
            accountActivity.inputPort.field.value
        )

        accountActivity.inputBenutzername.select()
    }
}
