/*
 * Shared helpers for the field validators. They style a required marker from the field's props,
 * run a validation that reports failure through the window's toast handler instead of throwing,
 * and choose the field name used in messages.
 */
package com.garrolor.itemtracker.data.json.fields.validators

import android.widget.TextView

import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.data.ValidateException
import com.garrolor.itemtracker.common.extensions.labelName
import com.garrolor.itemtracker.data.json.fields.PropsInterface

class BaseValidator(){
    /**
     * Implementations signal a failed check by throwing ValidateException, which tryValidate below
     * turns into a false result.
     */
    interface Interface{
        @Throws(ValidateException::class)
        fun validate()
    }

    companion object {
        fun setRequiredStyle(required: TextView, props: PropsInterface) {
            if (props.required) {
                required.setBackgroundResource(R.drawable.layered_input_must)
            } else {
                required.setBackgroundResource(R.drawable.layered_input_optional)
            }
        }
        /**
         * Only ValidateException is caught and shown; any other exception from the action still
         * propagates to the caller.
         */
        fun tryValidate(windowHandler: WindowHandler, validateAction: () -> Unit):Boolean {
            try {
                validateAction()
                return true
            } catch (ex: ValidateException) {
                ex.showMessage(windowHandler.toastHandler)
                return false
            }
        }
        // Prefers the explicit label provider, falls back to the label of the required marker view
        fun resolveFieldname(required:TextView?, fieldname: (() -> String)?): String {
            return if(fieldname != null){
                fieldname()
            }else if(required != null){
                required.labelName
            }else{
                ""
            }
        }
    }
}
