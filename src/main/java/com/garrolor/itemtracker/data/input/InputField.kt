/*
 * Wraps an EditText as an input with a hint, entry on a key event, an optional keyboard button,
 * scanning, change tracking and validation. initialize must be called once to install the
 * listeners and start the scan helper. Subclasses then react through the open hooks. Scan results
 * come back from InputScan into scanResult, which fills, selects and enters the field on the main
 * thread. onResume holds one pending action that executeOnResume runs and then clears.
 */
package com.garrolor.itemtracker.data.input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageButton
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.data.ValidateException
import com.garrolor.itemtracker.common.data.planenavigator.PlaneData
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.common.ui.ScanAction
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.input.fields.fieldbase.DisplayText
import com.garrolor.itemtracker.data.input.fields.fieldbase.FieldEditText
import com.garrolor.itemtracker.data.scanresult.ScanResult
import org.threeten.bp.Instant

open class InputField (
    val activityRegister:ActivityRegister,
    val permissionHandler: PermissionHandler,
    val planeData: PlaneData?,
    val toastHandler: ToastMessages.Handler,
    val editText: EditText,
    val hint: String,
    val displayName: DisplayText,
    val buttonKeyboard: ImageButton?,
    val buttonScan: ImageButton?
    ) {
    companion object{
        val LOG_TAG: String = InputField::class.java.simpleName
    }
    var onResume:(()->Unit)? = null

    val field = FieldEditText(editText, displayName)

    /**
     * This anonymous subclass forwards scan results to this field's own open scanResult, so
     * subclasses can override how results are handled.
     */
    val scan: InputScan = object: InputScan(
        activityRegister, permissionHandler, planeData, toastHandler, buttonScan
        ){
        override suspend fun scanResult(action: ScanAction?, result: ScanResult?){
            this@InputField.scanResult(action, result)
        }
    }

    /**
     * Instant.MIN stands for a field whose text has not changed since creation.
     */
    private var mLastChanged: Instant = Instant.MIN
    val lastChanged: Instant
        get() = mLastChanged
    
    private fun onLastChanged(){
        mLastChanged = Instant.now()
    }

    fun initialize(){
        // hint
        field.editText.hint = hint

        // enter listener
        field.editText.setOnKeyListener{v, keyCode, event ->
            WindowHandler.isInputDone(event).let{
                // Returning true consumes the key event once input is done, so the EditText does
                // not handle it too.
                if (it){
                    enter()
                    return@let true
                }
                else false
            }
        }
        // keyboard button
        if (buttonKeyboard != null)
            // Applies the current keyboard, if there is one, to this field's EditText.
            buttonKeyboard.setOnClickListener{
                App.currentKeyboard?.buttonAction(editText)
            }
        
        field.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                this@InputField.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The timestamp is set before the subclass hook runs, so the hook already sees the
                // new lastChanged.
                onLastChanged()
                this@InputField.onTextChanged(s, start, before, count)

            }

            override fun afterTextChanged(s: Editable?) {
                this@InputField.afterTextChanged(s)
                // textChanged runs after the detailed afterTextChanged hook for the same edit.
                textChanged()
            }
        })

        // Focus changes are passed to the scan helper.
        editText.setOnFocusChangeListener { _, hasFocus ->
            scan.focused(hasFocus)
        }

        scan.initialize()
        // initialized runs last, after all listeners and the scan helper are set up.
        initialized()
    }

    open fun initialized(){}

    open fun textChanged(){}

    open fun afterTextChanged(s: Editable?){}
    open fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int){}
    open fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int){}
    
    open fun enter(){}

    /**
     * Focuses this input and selects its text
     */
    open fun select(){
        editText.requestFocus()

        //select EditText
        editText.selectAll()
    }

    open fun validate(){}

    /**
     * Validates and displays error message if invalid
     * @return whether the input was valid
     */
    fun tryValidate():Boolean{
        // Only ValidateException is caught and shown through toastHandler. Any other exception
        // propagates to the caller.
        try {
            validate()
        }
        catch (ex: ValidateException) {
            ex.showMessage(toastHandler)
            return false
        }
        return true
    }

    /**
     * Starts the scanning process.
     */
    open fun scan(){
        scan.scan()
    }

    /**
     * Puts the scanned content into the field on the main thread, then selects it and enters it.
     */
    open suspend fun scanResult(action: ScanAction?, result: ScanResult?){
        // Field and focus changes are made on the main thread. A null result leaves the field
        // untouched.
        Execute.onMain {
            if (result != null){
                field.value = result.content
                select()
                enter()
            }
        }
    }

    fun executeOnResume(){
        // The action is cleared before it runs, so it runs at most once even if it sets onResume
        // again.
        val last = onResume
       if (last!=null){
           onResume = null
           last()
       }
    }
}
