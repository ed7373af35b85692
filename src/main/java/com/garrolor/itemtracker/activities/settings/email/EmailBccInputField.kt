/*
 * Handles the enter action on the BCC address field, the last field in the activity's chain of
 * email settings inputs. Unlike the other fields it selects no next field: once the value
 * validates, it hides the shared keyboard, which ends the chain.
 */
package com.garrolor.itemtracker.activities.settings.email

import android.widget.EditText
import android.widget.ImageButton
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.input.InputField
import com.garrolor.itemtracker.data.input.fields.fieldbase.DisplayText

class EmailBccInputField(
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
        // An invalid value returns here, so the keyboard is not hidden while the entry fails
        // validation.
        if (!tryValidate()) return
        App.currentKeyboard?.hide()
    }
}
