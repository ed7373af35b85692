/*
 * Adds to InputField an extension object whose type a subclass chooses. The object is built on
 * first access by passing the field itself to createExtension.
 */
package com.garrolor.itemtracker.data.input

import android.widget.EditText
import android.widget.ImageButton
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.common.data.planenavigator.PlaneData
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.data.input.fields.fieldbase.DisplayText

abstract class ExtendedInputField<Extension> (
    activityRegister:ActivityRegister,
    permissionHandler: PermissionHandler,
    planeData: PlaneData?, toastHandler: ToastMessages.Handler,
    editText: EditText,
    hint: String,
    displayName: DisplayText,
    buttonKeyboard: ImageButton?,
    buttonScan: ImageButton?
    ) : InputField(activityRegister,permissionHandler,planeData, toastHandler, editText, hint, displayName, buttonKeyboard, buttonScan){
    abstract fun createExtension(input: InputField): Extension

    /**
     * Lazy creation means createExtension runs at most once, and only when extension is first read
     * rather than while this class is being constructed.
     */
    val extension by lazy { createExtension(this) }

}
