/*
 * Captures a handwritten signature together with a signatory name and hands both back to the
 * caller as a serialized ReturnValue in the activity result. onCreate inflates the layout, copies
 * the caller's extras and presets a CANCELLED result. It also builds the CaptureSignatureView,
 * whose information panel is backed by a SignatureViewAdapter.Item. onPostCreate then restores any
 * passed-in record and strokes and wires the name field, and each name change re-stamps the
 * record's entry date. Save writes the bitmap to an image Uri and replaces the preset with FILLED
 * or EMPTY, while back leaves CANCELLED.
 */
package com.garrolor.itemtracker.activities.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnPreDraw

import com.garrolor.itemtracker.adapters.viewadapters.SignatureViewAdapter
import com.garrolor.itemtracker.common.controls.BackRequestInterface
import com.garrolor.itemtracker.common.controls.CaptureSignatureView
import com.garrolor.itemtracker.common.controls.Intender
import com.garrolor.itemtracker.common.data.ImageTools
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.afterTextChanged
import com.garrolor.itemtracker.common.extensions.getMessage
import com.garrolor.itemtracker.common.extensions.toLabelName
import com.garrolor.itemtracker.common.extensions.trimBarcode
import com.garrolor.itemtracker.common.extensions.UUIDTools
import com.garrolor.itemtracker.common.typeconverters.CommonInstantFormats
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.common.ui.ActivityRegisterScan
import com.garrolor.itemtracker.data.AimResult
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.collection.PhotoActions
import com.garrolor.itemtracker.data.collection.PhotoRecord
import com.garrolor.itemtracker.data.scanresult.ScanResult
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.SignatureActivityBinding

import java.io.Serializable

import org.threeten.bp.Instant

/**
 * Implements BackRequestInterface so that external back requests take the same cancel path as the
 * back buttons.
 */
class SignatureActivity : AppCompatActivity(), BackRequestInterface {
    private var _binding: SignatureActivityBinding? = null
    /**
     * Throws once onDestroy has nulled _binding, which is why the change observer checks _binding
     * instead of using this getter.
     */
    private val binding get() = _binding!!
    private lateinit var actionScanActivity: ActivityRegister.Action
    private lateinit var activityRegister: ActivityRegister
    /**
     * When true, saving is refused unless a drawn signature produced an image Uri.
     */
    var mandatorySignature = false
        private set
    private lateinit var permissionHandler: PermissionHandler
    private lateinit var signature: CaptureSignatureView
    private lateinit var signatureItem: SignatureViewAdapter.Item
    /**
     * Picks which of the two clear buttons is shown and is passed to the view as its rotate flag.
     */
    val rotateSignature = true
    private val windowHandler by lazy { WindowHandler(this) }

    /**
     * A single intent reused by every setReturn call, so whichever setReturn runs last before
     * finish decides what the caller receives.
     */
    private val resultIntent by lazy { Intent() }

    private val inputIntent by lazy { Intent() }

    /**
     * CANCELLED is preset at start and on back; EMPTY means neither an image nor a name; FILLED
     * means at least one of them.
     */
    enum class State {
        CANCELLED, FILLED, EMPTY
    }

    /**
     * Record and strokes travel as byte lists, so the generated equals compares them by content,
     * which a ByteArray property would not do.
     */
    data class ReturnValue(
        val state: State,
        val imageUri: String,
        val recordData: List<Byte>,
        val signatureData: List<Byte>
    ) : Serializable {

        companion object {
            val intender = Intender<ReturnValue>("SignatureReturnValue", ReturnValue::class.java)
        }
    }

    data class InputValue(
        val imageUri: String, val recordData: List<Byte>, val signatureData: List<Byte>
    ) : Serializable {
        companion object {
            val intender = Intender<InputValue>("SignatureInputValue", InputValue::class.java)

            /**
             * An empty image path plus the bytes of a default record and a default signature, for
             * a caller that has nothing to restore.
             */
            fun newSignatureData() = InputValue(
                "",
                SignatureViewAdapter.Record().toBytes().toList(),
                CaptureSignatureView.Signature().toBytes().toList()
            )

            /**
             * A null Data, or any null part of it, falls back to an empty path or to a default
             * record or signature.
             */
            fun fromSignatureData(signatureData: Data?): InputValue =
                InputValue(
                    signatureData?.image?.originalPath
                        .orEmpty(),
                    (signatureData?.record ?: SignatureViewAdapter.Record())
                        .toBytes().toList(),
                    (signatureData?.signature ?: CaptureSignatureView.Signature())
                        .toBytes().toList()
                )
        }
    }

    class Data(
        var image: PhotoRecord? = null,
        var record: SignatureViewAdapter.Record? = null,
        var signature: CaptureSignatureView.Signature? = null
    ) {
        companion object {
            /**
             * The image goes through PhotoActions.replace with the current image and the returned
             * Uri, while record and signature are rebuilt from the returned bytes and the current
             * ones are dropped.
             */
            fun fromReturn(current: Data?, returnValue: ReturnValue): Data {
                return Data(
                    PhotoActions.replace(current?.image, returnValue.imageUri),
                    SignatureViewAdapter.Record.fromBytes(returnValue.recordData.toByteArray()),
                    CaptureSignatureView.Signature.fromBytes(returnValue.signatureData.toByteArray())
                )
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(App.activityAttachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is created inside the window handler's callback, and the lines below read it
        // right away, so they depend on that callback having run.
        windowHandler.onCreate {
            _binding = SignatureActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }
        App.config.common.setBackButtonPosition(
            binding.constraintLayoutTaskbarHeader,
            binding.constraintLayoutTaskbarFooter
        )
        activityRegister = ActivityRegister(this)
        actionScanActivity = ActivityRegister.Action(activityRegister)
        permissionHandler = PermissionHandler(this)

        // The caller's extras are copied before the CANCELLED preset, so an activity that is
        // closed without saving still reports a result.
        Request.copy(intent, resultIntent)
        InputValue.intender.copy(intent, inputIntent)
        setReturnCancelled()
        initSignature()
        binding.buttonClearSignatureUp.visibility =
            (if (rotateSignature) View.VISIBLE else View.GONE)
        binding.buttonClearSignatureDown.visibility =
            (if (rotateSignature) View.GONE else View.VISIBLE)

        // System back is routed to backRequest and therefore ends as CANCELLED.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backRequest()
            }
        })
    }

    /**
     * Stroke changes re-stamp the entry date and redraw the information panel; the _binding check
     * skips notifications that arrive after onDestroy.
     */
    private val signatureChangeBinder = RepositoryObservable.Binder<Unit>(object : RepositoryObserver<Unit> {
        override fun onNotify(data: Unit) {
            if (_binding != null) {
                signatureItem.record.entrydate_value = instantToPair(Instant.now())
                signature.updateInformation()
            }
        }
    })

    override fun onDestroy() {
        // Observers are removed before the binding is cleared, so no callback sees a
        // half-torn-down activity.
        signatureChangeBinder.removeAll()
        _binding = null
        super.onDestroy()
    }

    /**
     * signatureItem is assigned only inside the createInformation lambda, and onPostCreate and the
     * listeners use it unguarded.
     */
    fun initSignature() {
        signature = CaptureSignatureView(this, null).apply {
            createInformation{ parent ->
                val informationView = SignatureViewAdapter.Item.createView(layoutInflater, parent)
                val holder = SignatureViewAdapter.Holder(informationView)

                signatureItem = SignatureViewAdapter.Item(
                    holder, SignatureViewAdapter.Record(
                        Globals.getString(LanguageId.DEVICE_SIGNATURE_INFO_ENTRYDATE),
                        instantToPair(Instant.now()),
                        Globals.getString(LanguageId.DEVICE_SIGNATURE_INFO_SIGNATORY),
                        binding.receiverInput.text.toString()
                    )
                )
                CaptureSignatureView.Information(informationView, signatureItem)
            }
            rotate = rotateSignature
        }
        binding.linearCaptureSignature.apply {
            addView(signature, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Keep the first measured size as the minimum size of the container
        binding.linearCaptureSignature.doOnPreDraw { view ->
            view.minimumWidth = view.measuredWidth
            view.minimumHeight = view.measuredHeight
        }
    }

    /**
     * Pairs the instant with its text in the dd_mm_yyyy_hh_mm_ss format, so the record keeps both
     * the value and what is displayed.
     */
    fun instantToPair(instant: Instant) =
        SignatureViewAdapter.Record.InstantText(instant, CommonInstantFormats.dd_mm_yyyy_hh_mm_ss.toForeign(instant))

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
        updateLanguage()

        windowHandler.keyboard.hide()
        // Restores name, entry date and strokes only when the caller passed an InputValue.
        InputValue.intender.getIt(intent)?.also { data ->
            val record = SignatureViewAdapter.Record.fromBytes(data.recordData.toByteArray())
            binding.receiverInput.setText(record.signatory_value)
            signatureItem
                .record.entrydate_value = if (record.entrydate_value.instant == Instant.MIN)
                instantToPair(Instant.now())
            else
                record.entrydate_value
            signatureItem.record.signatory_value = record.signatory_value

            with(signature) {
                // The restored signature replaces the view's own, and only its changeObservable is
                // registered, so the binder is attached only when input data was passed.
                this.signature = CaptureSignatureView.Signature.fromBytes(data.signatureData.toByteArray())
                updateInformation()
                signatureChangeBinder.register(this.signature.changeObservable)
            }
            binding.receiverInput.text.toString()
        }
        // On input completion the field is trimmed as a barcode, run through AimResult.parse and
        // the keyboard is hidden; returning true consumes the key event.
        binding.receiverInput.setOnKeyListener { view, keyCode, event ->
            if (WindowHandler.isInputDone(view, keyCode, event)) {
                binding.receiverInput.trimBarcode()
                AimResult.parse(binding.receiverInput)
                windowHandler.keyboard.hide()
                true
            } else {
                false
            }
        }
        // Every edit copies the text into the record and stamps the current time.
        binding.receiverInput.afterTextChanged { signatoryText ->
            signatureItem.record.entrydate_value = instantToPair(Instant.now())
            signatureItem.record.signatory_value = signatoryText
            signature.updateInformation()
        }
        binding.receiverInput.requestFocus()
    }

    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_SIGNATURE_TITLE)
        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonClearSignatureUpText.text =
            Globals.getString(LanguageId.DEVICE_SIGNATURE_CLEAR)
        binding.buttonClearSignatureDownText.text =
            Globals.getString(LanguageId.DEVICE_SIGNATURE_CLEAR)
        binding.buttonSave.text = Globals.getString(LanguageId.DEVICE_SIGNATURE_SAVE)
        binding.receiverInput.hint =
            Globals.getString(LanguageId.DEVICE_SIGNATURE_RECEIVER).toLabelName()
    }

    override fun backRequest() {
        buttonBack()
    }

    fun buttonBackClick(view: View) {
        buttonBack()
    }

    fun buttonBack() {
        buttonCloseHandler()
    }

    fun buttonCloseHandler() {
        setReturnCancelled()
        windowHandler.keyboard.hide()
        finish()
    }

    /**
     * With no strokes and an empty name, the result is EMPTY. With no strokes but a typed name, it
     * is FILLED with an empty Uri. With strokes that save successfully, it is FILLED with that
     * Uri.
     */
    fun buttonSaveClick(view: View) {
        val uri: String =
            if (signature.isSet())
                // A failed save leaves the handler here, with the activity still open and the
                // earlier result in place; saveSignature has already shown the error.
                saveSignature()?.toString() ?: return
            else
                ""


        if (mandatorySignature && uri.isEmpty()) {
            ToastMessages.deny(
                windowHandler.toastHandler,
                Globals.getString(LanguageId.DEVICE_SIGNATURE_MISSED)
            )
            return
        }

        if ((uri.isEmpty()) && (signatureItem.record.signatory_value.isEmpty())) {
            setReturnEmpty()
        } else {
            setReturn(
                State.FILLED,
                uri,
                signatureItem.record,
                signature.signature
            )
        }
        windowHandler.keyboard.hide()
        finish()
    }

    /**
     * Always writes under the fixed DEFAULT_IMAGE_NAME. It returns null when nothing is drawn,
     * when no Uri can be created, when writing fails or when an exception is thrown, with a dialog
     * shown in the last two cases.
     */
    fun saveSignature(): Uri? {
        if (!signature.isSet()) return null
        try {
            ImageTools.createUri(DEFAULT_IMAGE_NAME)?.also { result ->
                contentResolver.notifyChange(result, null)
                return if (ImageTools.saveImage(result, signature.bitmap)) {
                    result
                } else {
                    ToastMessages.denyDialog(
                        windowHandler.toastHandler,
                        Globals.getString(LanguageId.DEVICE_SIGNATURE_FAILED)
                    )
                    null
                }
            }
        } catch (e: Exception) {
            ToastMessages.denyDialog(windowHandler.toastHandler, e.getMessage())
        }
        return null
    }

    fun buttonClearSignatureClick(view: View) {
        // The result becomes EMPTY at once, but any later save or back overwrites it.
        setReturnEmpty()
        signatureItem.record.entrydate_value = instantToPair(Instant.now())
        signature.clearCanvas()
        signature.updateInformation()
    }

    fun buttonKeyboardReceiverClick(view: View) {
        windowHandler.keyboard.toggle(binding.receiverInput)
    }

    /**
     * scanAction is the callback that receives the scan for receiverInput.
     */
    fun buttonScanReceiverClick(view: View) {
        ActivityRegisterScan.show(
            actionScanActivity,
            this,
            permissionHandler,
            windowHandler,
            binding.receiverInput,
            this::scanAction
        )
    }

    fun scanAction(
        view: View?,
        scanResult: ScanResult
    ) {
        // A scan delivered without a target view is ignored.
        if (view != null) {
            scanActionDefault(view, scanResult)
        }
    }

    fun scanActionDefault(
        view: View,
        scanResult: ScanResult
    ) {
        // The cast fails with ClassCastException for any view that is not an EditText.
        with(view as EditText) {
            trimBarcode(AimResult.parse(scanResult).content)
            selectAll()
            requestFocus()
        }
    }

    private fun setReturnEmpty() {
        setReturn(State.EMPTY)
    }

    private fun setReturnCancelled() {
        setReturn(State.CANCELLED)
    }

    /**
     * Always sets RESULT_OK, so callers tell the outcomes apart by state alone. The defaults give
     * an empty Uri and default record and signature bytes.
     */
    private fun setReturn(
        state: State,
        imageUri: String = "",
        record: SignatureViewAdapter.Record = SignatureViewAdapter.Record(),
        signature: CaptureSignatureView.Signature = CaptureSignatureView.Signature()
    ) {
        ReturnValue.intender.setIt(
            resultIntent,
            ReturnValue(state, imageUri, record.toBytes().toList(), signature.toBytes().toList())
        )
        setResult(RESULT_OK, resultIntent)
    }

    companion object {
        const val BASE_NAME = "Signature"
        const val EXTENSION = "jpg"
        const val DEFAULT_IMAGE_NAME = "$BASE_NAME.$EXTENSION"

        /**
         * Builds a name of the form "Signature <uuid>.jpg", unlike DEFAULT_IMAGE_NAME, which never
         * changes.
         */
        fun createUniqueFilename() = "$BASE_NAME ${UUIDTools.create()}.$EXTENSION"
    }
}
