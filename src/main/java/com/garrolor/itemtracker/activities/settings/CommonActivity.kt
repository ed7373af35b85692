/*
 * Shows and edits the common device settings: switches and two decimal quantity fields are filled
 * from App.config.common and written back in one ConfigTransaction when saving. onCreate inflates
 * the binding, then creates the activity register and permission handler before initFields,
 * because both quantity fields take them as constructor arguments. readConfig must come after
 * initFields, since it writes into the lateinit fields. Text labels are set later, in
 * onPostCreate. Both quantity fields share QuantitiyExtension for parsing and per-field checks,
 * while only the max field's validate compares min against max.
 */
package com.garrolor.itemtracker.activities.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.controls.StylishText
import com.garrolor.itemtracker.common.data.ValidateException
import com.garrolor.itemtracker.common.data.config.ConfigTransaction
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.typeconverters.BigDecimalConverter
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.StylishTextStyles
import com.garrolor.itemtracker.data.input.ExtendedInputField
import com.garrolor.itemtracker.data.input.InputField
import com.garrolor.itemtracker.data.input.fields.fieldbase.DisplayText
import com.garrolor.itemtracker.data.input.fields.fieldbase.PropDecimalValue
import com.garrolor.itemtracker.data.input.fields.fieldbase.PropLength
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.SettingsCommonActivityBinding

import java.math.BigDecimal

class CommonActivity : AppCompatActivity(), ActivityRegister.Interface
{
    private var _binding: SettingsCommonActivityBinding? = null
    // Throws if read while _binding is null, that is before the inflate block has run or after
    // onDestroy has cleared it.
    private val binding get() = _binding!!
    internal val windowHandler by lazy { WindowHandler(this) }

    private var mActivityRegister: ActivityRegister? = null
    private lateinit var permissionHandler: PermissionHandler
    lateinit var inputQuantityMax: ExtendedInputField<QuantitiyExtension>
    lateinit var inputQuantityMin: ExtendedInputField<QuantitiyExtension>

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        windowHandler.onCreate {
            _binding = SettingsCommonActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }
        // Reads the binding right away, so the inflate block passed to windowHandler.onCreate has
        // to have set _binding by this point.
        App.config.common.setBackButtonPosition(binding.constraintLayoutTaskbarHeader, binding.constraintLayoutTaskbarFooter)
        // Must run before initFields, because getActivityRegister dereferences mActivityRegister
        // with !!.
        mActivityRegister = ActivityRegister(this)
        permissionHandler = PermissionHandler(this)
        initFields()
        readConfig()
    }

    override fun onPause()
    {
        super.onPause()
        // Scanning on both quantity fields is switched off here and back on in onResume, so the
        // two calls stay paired over the lifecycle.
        inputQuantityMin.scan.resume(false)
        inputQuantityMax.scan.resume(false)
    }

    override fun onResume()
    {
        super.onResume()
        inputQuantityMin.scan.resume(true)
        inputQuantityMax.scan.resume(true)
    }

    override fun onDestroy()
    {
        // Cleared so the destroyed view hierarchy is not kept; any later use of binding throws.
        _binding = null
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?)
    {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
        // Labels are filled after windowHandler.onPostCreate, so each text comes from
        // Globals.getString at this point rather than from the layout.
        updateLanguage()
        windowHandler.keyboard.hide()
    }

    fun updateLanguage()
    {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_SETTINGS_COMMON_TITLE)
        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        setStylishText(binding.switchBackButtonPositionIsTop, Globals.getString(LanguageId.DEVICE_SETTINGS_COMMON_BACKONTOP))
        setStylishText(binding.switchSoftScanButton, Globals.getString(LanguageId.DEVICE_SETTINGS_COMMON_SOFTSCAN))
        setStylishText(binding.switchFastmodePreset, Globals.getString(LanguageId.DEVICE_SETTINGS_COMMON_FASTMODEPRESET))
        setStylishText(binding.switchUseAIM, Globals.getString(LanguageId.DEVICE_SETTINGS_COMMON_USEAIM))
        binding.buttonSave.text = Globals.getString(LanguageId.DEVICE_SETTINGS_COMMON_SAVE)
        binding.labelUseAIMInfo.text = Globals.getString(LanguageId.DEVICE_SETTINGS_COMMON_USEAIMINFO)
        setStylishText(binding.switchLogoffWithDialog, Globals.getString(LanguageId.DEVICE_SETTINGS_COMMON_LOGOFFWITHDIALOG))
        setStylishText(binding.switchEnableOutgoing, Globals.getString(LanguageId.DEVICE_SETTINGS_COMMON_ENABLEOUTGOING))
        setStylishText(binding.switchEnableSetstate, Globals.getString(LanguageId.DEVICE_SETTINGS_COMMON_ENABLESETSTATE))
        setStylishText(binding.switchLoadcarrierIsMandatory, Globals.getString(LanguageId.DEVICE_SETTINGS_COMMON_LOADCARRIERISMANDATORY))
        setStylishText(binding.quantityTitleText, Globals.getString(LanguageId.DEVICE_SETTINGS_COMMON_QUANTITY_TITLE))
        binding.quantityMinText.text = Globals.getString(LanguageId.DEVICE_SETTINGS_COMMON_QUANTITY_MIN)
        binding.quantityMaxText.text = Globals.getString(LanguageId.DEVICE_SETTINGS_COMMON_QUANTITY_MAX)

    }

    // Every switch label and the quantity title pass through here to get the commonSettings style.
    fun setStylishText(textView: TextView, text: String)
    {
        StylishText.execute(textView, text, StylishTextStyles.commonSettings)
    }

    // Fails with a NullPointerException if called before onCreate has created the register.
    override fun getActivityRegister(): ActivityRegister = mActivityRegister!!

    private fun initFields()
    {
        inputQuantityMin = object : ExtendedInputField<QuantitiyExtension>(
            this@CommonActivity.getActivityRegister(),
            this@CommonActivity.permissionHandler,
            null,
            windowHandler.toastHandler,
            binding.quantityMinInput,
            "", DisplayText.fromMethod { Globals.getString(LanguageId.DEVICE_SETTINGS_COMMON_QUANTITY_NAMEOFMIN) },
            binding.quantityMinKeyboard,
            null
        )
        {
            override fun createExtension(input: InputField): QuantitiyExtension
            {
                return QuantitiyExtension(input)
            }

            override fun validate()
            {
                this.extension.validate()
            }

            // Enter on the min field checks only the min field's own rules, then moves selection
            // to the max field if that passes.
            override fun enter()
            {
                if (tryValidate())
                {
                    inputQuantityMax.select()
                }
            }
        }.apply { initialize() }
        inputQuantityMax = object : ExtendedInputField<QuantitiyExtension>(
            this@CommonActivity.getActivityRegister(),
            this@CommonActivity.permissionHandler,
            null,
            windowHandler.toastHandler,
            binding.quantityMaxInput,
            "", DisplayText.fromMethod { Globals.getString(LanguageId.DEVICE_SETTINGS_COMMON_QUANTITY_NAMEOFMAX) },
            binding.quantityMaxKeyboard,
            null
        )
        {
            override fun createExtension(input: InputField): QuantitiyExtension
            {
                return QuantitiyExtension(input)
            }

            // Runs the max field's own length and decimal checks first, then the cross-check; for
            // example min 10 and max 5 give 10 > 5 and throw, with the error attached to the min
            // field's editText.
            override fun validate()
            {
                this.extension.validate()
                // The minimum must not exceed the maximum
                val min = inputQuantityMin.extension.parseWithoutValidate()
                val max = inputQuantityMax.extension.parseWithoutValidate()
                // An empty field parses to null, so the comparison is skipped whenever either
                // bound is blank.
                if (min != null && max != null && min > max)
                    throw ValidateException(
                        inputQuantityMin.editText,
                        Globals.getString(LanguageId.DEVICE_VALIDATOR_MINGREATERMAX, Globals.getString(LanguageId.DEVICE_SETTINGS_COMMON_QUANTITY_NAME))
                    )

            }

            // Enter on the max field hides the keyboard only when validation passes; otherwise the
            // field stays active.
            override fun enter()
            {
                if (tryValidate())
                {
                    windowHandler.keyboard.hide()
                }
            }
        }.apply { initialize() }
    }

    fun readConfig()
    {
        binding.switchBackButtonPositionIsTop.isChecked = App.config.common.backButtonAtTop.value
        binding.switchSoftScanButton.isChecked = App.config.common.useSoftscanbutton.value
        binding.switchFastmodePreset.isChecked = App.config.common.fastmodePreset.value
        binding.switchUseAIM.isChecked = App.config.common.useAim.value
        binding.switchLogoffWithDialog.isChecked = App.config.common.logoffWithDialog.value
        binding.switchEnableOutgoing.isChecked = App.config.common.enableOutgoing.value
        binding.switchEnableSetstate.isChecked = App.config.common.enableSetstate.value
        binding.switchLoadcarrierIsMandatory.isChecked = App.config.common.loadcarrierIsMandatory.value
        // The setter turns each stored BigDecimal into field text through propValue, using an
        // empty string for null.
        inputQuantityMin.extension.value = App.config.common.quantityMin.value
        inputQuantityMax.extension.value = App.config.common.quantityMax.value
    }

    // Wraps one InputField with a decimal rule and a length rule built from fixed arguments, and
    // converts between the field text and a BigDecimal.
    class QuantitiyExtension(val input: InputField)
    {
        val propValue: PropDecimalValue =
            PropDecimalValue(BigDecimal.ONE, null, 0, BigDecimal.ONE, BigDecimalConverter.userinput.format)
        val propLength: PropLength = PropLength(0, 16, true)

        /**
         * Reading the value validates the input first, so a read can throw instead of returning a
         * bad number; a blank field yields null.
         */
        var value: BigDecimal?
            get()
            {
                input.validate()
                return parseWithoutValidate()
            }
            set(value)
            {
                input.field.value = propValue.toString(value, "")
            }

        /**
         * Parses the current text without the length check; throwOnError raises on unparsable text
         * instead of returning null.
         */
        fun parseWithoutValidate(): BigDecimal? = propValue.parseResult(input.field).throwOnError().resultOrNull
        fun validate()
        {
            propLength.validate(input.field)
            propValue.validate(input.field)
        }

        /**
         * Runs at construction, so the field limits its accepted characters before any value is
         * set.
         */
        init
        {
            propValue.setupAllowedChars(input.field)
        }
    }

    fun buttonSave(view: View)
    {
        // Stays false if anything in the try block throws, which suppresses the saved message and
        // keeps the screen open.
        var commit = false
        try
        {
            val transaction = ConfigTransaction()
            transaction.add(App.config.common.backButtonAtTop, binding.switchBackButtonPositionIsTop.isChecked)
            transaction.add(App.config.common.useSoftscanbutton, binding.switchSoftScanButton.isChecked)
            transaction.add(App.config.common.fastmodePreset, binding.switchFastmodePreset.isChecked)
            transaction.add(App.config.common.useAim, binding.switchUseAIM.isChecked)
            transaction.add(App.config.common.logoffWithDialog, binding.switchLogoffWithDialog.isChecked)
            transaction.add(App.config.common.enableOutgoing, binding.switchEnableOutgoing.isChecked)
            transaction.add(App.config.common.enableSetstate, binding.switchEnableSetstate.isChecked)
            transaction.add(App.config.common.loadcarrierIsMandatory, binding.switchLoadcarrierIsMandatory.isChecked)
            // Reading extension.value validates each quantity field, so an invalid entry throws
            // here, before commit writes anything.
            transaction.add(App.config.common.quantityMin, inputQuantityMin.extension.value)
            transaction.add(App.config.common.quantityMax, inputQuantityMax.extension.value)
            // Called explicitly so the min-not-above-max check has run before the transaction is
            // committed.
            inputQuantityMax.validate()
            transaction.commit()
            commit = true
        }
        catch (ex: ValidateException)
        {
            // Validation failures show their own message; any other exception gets the generic
            // error dialog instead.
            ex.showMessage(windowHandler.toastHandler)
        }
        catch (ex: Exception)
        {
            ToastMessages.errorDialog(windowHandler.toastHandler, ex)
        }
        // Kept outside the try so that a failure while showing the saved message is not reported
        // as a save error.
        if (commit)
        {
            // The activity closes only from the saved message's callback, after the user has seen
            // the confirmation.
            ToastMessages.saved(windowHandler.toastHandler) { buttonCloseHandler() }
        }
    }

    // Closes without saving; unsaved edits to the switches and fields are dropped.
    fun buttonBackClick(view: View)
    {
        windowHandler.keyboard.hide()
        buttonCloseHandler()
    }


    fun buttonKeyboardClick(view: View)
    {
        windowHandler.buttonKeyboardClick(view)
    }

    // Shared close path for the back buttons and for a successful save.
    fun buttonCloseHandler()
    {
        finish()
    }
}
