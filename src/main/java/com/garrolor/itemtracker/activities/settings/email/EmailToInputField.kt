/*
 * Handles the enter action on the recipient address field in the activity's chain of settings
 * inputs. After the value validates, it hands selection to the CC field held by the activity, so
 * the user continues from recipient to copy addresses.
 */
package com.garrolor.itemtracker.activities.settings.email

import android.widget.EditText
import android.widget.ImageButton
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.data.input.InputField
import com.garrolor.itemtracker.data.input.fields.fieldbase.DisplayText

class EmailToInputField(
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
        // Invalid input returns here, before the CC field is selected.
        if (!tryValidate()) return
        accountActivity.inputEMailCC.select()
    }
}
