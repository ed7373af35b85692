/*
 * Handles the enter action on the masked username field, which is built on the activity's nested
 * InputMasked type. When the entry validates, selection passes to the activity's inputPasswort
 * field, continuing the chain that starts at the host field.
 */
package com.garrolor.itemtracker.activities.settings.email

import android.widget.EditText
import android.widget.ImageButton
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.data.input.fields.fieldbase.DisplayText

class UsernameInputMasked(
    private val accountActivity: AccountActivity,
    register: ActivityRegister,
    handler: PermissionHandler,
    data: AccountActivity.Data,
    toastHandler: ToastMessages.Handler,
    input: EditText,
    display: DisplayText,
    button: ImageButton,
    secondButton: ImageButton
) : AccountActivity.InputMasked(
    register, handler, data, toastHandler, input, "", display, button, secondButton
) {
    override fun enter() {
        // Invalid input returns here, before the password field is selected.
        if (!tryValidate()) return
        accountActivity.inputPasswort.select()
    }
}
