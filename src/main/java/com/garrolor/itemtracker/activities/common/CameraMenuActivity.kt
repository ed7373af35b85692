/*
 * Runs a photo screen that takes or keeps one picture and reports the outcome to whoever launched
 * it. The companion's photoShow checks the camera permission, launches this activity with the
 * current image path as an InputValue, and hands the ReturnValue back through a callback. On
 * start, onPostCreate either starts the camera at once when no image was given, or shows the given
 * image. It also copies that image to a working file. Photos come back from CameraCustomActivity,
 * and save copies the chosen picture to a record file before finishing with its URI. Every button
 * handler checks the llButtons lock list first, so only one action runs at a time.
 */
package com.garrolor.itemtracker.activities.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.net.toUri
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.common.controls.BackRequestInterface
import com.garrolor.itemtracker.common.controls.Intender
import com.garrolor.itemtracker.common.data.ImageTools
import com.garrolor.itemtracker.common.data.LockItem
import com.garrolor.itemtracker.common.data.LockList
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.getMessage
import com.garrolor.itemtracker.common.extensions.getStack
import com.garrolor.itemtracker.common.soundplayer.SoundPlayer
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.collection.PhotoRecord
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.CameramenuActivityBinding
import java.io.Serializable

class CameraMenuActivity : AppCompatActivity(), BackRequestInterface {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is created inside windowHandler.onCreate, so anything that touches binding
        // must run after this call.
        windowHandler.onCreate {
            _binding = CameramenuActivityBinding.inflate(layoutInflater)
            setContentView(binding.getRoot())
        }
        App.config.common.setBackButtonPosition(binding.constraintLayoutTaskbarHeader, binding.constraintLayoutTaskbarFooter)

        this.activityRegister = ActivityRegister(this)
        this.permissionHandler = PermissionHandler(this)
        actionCameraCustomActivity = ActivityRegister.Action(activityRegister)
        // resultIntent is a lazy non-null Intent, so this let block always runs; the same
        // resultIntent instance later carries the ReturnValue.
        resultIntent?.let { it -> Request.copy(intent,it) }
        inputIntent?.let { it ->InputValue.intender.copy(intent, it) }
        // Presets a CANCELLED result so that finishing by any path that does not call setReturn
        // still gives the caller a ReturnValue.
        setReturn("", State.CANCELLED)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backRequest()
            }
        })

    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()

        updateLanguage()

        windowHandler.keyboard.hide()
        // With no InputValue in the launching intent, both images keep their defaults and the
        // screen waits for the user.
        val inputValue = InputValue.intender.getIt(intent)

        if (inputValue!=null){
            startingInputValue = inputValue
            newImage.isValid = false
            newImage.uri = null
            if (inputValue.imageUri.isEmpty()){
                oldImage.isValid = false
                oldImage.uri = null
                binding.resultImage.setImageDrawable(AppCompatResources.getDrawable(App.languages.current.context, R.drawable.svg_norecords))
                // No existing image means the camera opens straight away instead of waiting for a
                // button press.
                takePhoto()
            }else{
                val thisUri = inputValue.imageUri.toUri()
                oldImage.isValid = true
                oldImage.uri = thisUri
                // The old image is copied to the working file name, but on success newImage keeps
                // the original URI rather than the copy's URI; if the copy fails, newImage stays
                // invalid and save returns EMPTY.
                if (copyImage(this.oldImage.uri, DEFAULT_IMAGE_FROMCAMERA_NAME)!=null){
                    newImage.isValid = true
                    newImage.uri = thisUri
                }
                ImageTools.setImageView(binding.resultImage, thisUri)
            }
        }
    }

    fun updateLanguage(){
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_PHOTO_PICKER_TITLE)
        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
    }

    fun buttonBackClick(view: View){
        if (llButtons.isLocked) return
        buttonCloseHandler()
    }

    override fun backRequest(){
        if (llButtons.isLocked) return
        buttonCloseHandler()
    }

    /**
     * The lock is held while the dialog is open, so other buttons and back presses are ignored
     * until the user answers. Each branch releases it before acting.
     */
    fun buttonCloseHandler(){
        val localLockItem = LockItem("buttonCloseHandler")
        llButtons.add(localLockItem)

        // imageTaken is set only by a successful setImageView, so the save prompt appears only
        // after a new photo was shown.
        if (imageTaken){
            ToastMessages.dialog(windowHandler.toastHandler,
                SoundPlayer.Sounds.Warning,
                ToastMessages.DialogStyle.Warning,
                Globals.getString(LanguageId.DEVICE_PHOTO_PICKER_ASKSAVE),
                mutableListOf(ToastMessages.DialogButton.Yes, ToastMessages.DialogButton.No, ToastMessages.DialogButton.Cancel)){
                    when(it){
                        ToastMessages.DialogButton.Yes ->{llButtons.remove(localLockItem); save()}
                        ToastMessages.DialogButton.No ->{llButtons.remove(localLockItem); closeOnly()}
                        else ->{llButtons.remove(localLockItem)}
                    }
            }
        } else {
            llButtons.remove(localLockItem)
            closeOnly()
        }
    }

    /**
     * The result is reset to CANCELLED inside the lock scope, and finish runs after the scope has
     * ended.
     */
    fun closeOnly(){
        llButtons.scope("closeOnly"){
            setReturn("", State.CANCELLED)
            windowHandler.keyboard.hide()
        }
        finish()
    }

    fun buttonTakePhotoClick(view: View){
        if (llButtons.isLocked) return
        takePhoto()
    }

    fun takePhoto(){
        llButtons.scope("takePhoto"){
            try{
                // newImage.uri is set here before the camera opens, but newImage.isValid becomes
                // true only when setImageView later succeeds.
                val uri = ImageTools.createUri(DEFAULT_IMAGE_FROMCAMERA_NAME)
                if (uri != null) {
                    newImage.uri = uri
                    showCameraCustom(uri.toString())
                }
            } catch (e: Exception){
                Log.e(LOG_TAG, e.getStack())
                ToastMessages.denyDialog(windowHandler.toastHandler, e.getMessage())
            }
        }
    }

    fun showCameraCustom(imageUri: String){
        permissionHandler.checkAndRequestPermissions(Permissions.Fun.ID.TakePicture, object : PermissionHandler.Callback{
            override fun granted(permissionID: Permissions.OS.ID) {
                // The result callback is bound before launch so that the action has a handler when
                // the camera activity returns.
                actionCameraCustomActivity.bind(object : ActivityRegister.Callback{
                    override fun done(result: ActivityRegister.Result) {
                        windowHandler.keyboard.hide()
                        val returnValue = CameraCustomActivity.ReturnValue.intender.getIt(result.data)
                        if (returnValue != null){
                            // An empty or missing return URI leaves the current picture and flags
                            // unchanged. The returned URI is only displayed; save still copies
                            // newImage.uri.
                            if (returnValue.imageUri.isNotEmpty()){
                                Log.d(
                                    LOG_TAG,
                                    "onActivityResult.processCameraCustom.imageUri = ${returnValue.imageUri}"
                                )
                                setImageView(returnValue.imageUri.toUri())
                            }
                        }
                    }
                })

                val intent = Intent(this@CameraMenuActivity, CameraCustomActivity::class.java)
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                CameraCustomActivity.InputValue.intender.setIt(intent,CameraCustomActivity.InputValue(imageUri))
                actionCameraCustomActivity.launch(intent)
            }

            override fun denied(permissionID: Permissions.OS.ID) {
                // On denial, no result is set here, so the screen keeps its current state.
                PermissionHandler.showDefaultDenied(windowHandler.toastHandler, permissionID)
            }

            override fun showDescription(permissionID: Permissions.OS.ID, request: PermissionHandler.Callback) {
                PermissionHandler.showDefaultDescription(windowHandler.toastHandler, permissionHandler, request, permissionID)
            }
        })
    }

    fun buttonSaveClick(view: View){
        if (llButtons.isLocked) return
        save()
    }

    fun save(){
        val localLockItem = LockItem("save")
        llButtons.add(localLockItem)
        try{
            // If the copy to the record name fails, the lock is released and the activity stays
            // open with its previous result still set.
            if (newImage.isValid){
                App.currentWindowHandler = windowHandler
                val newUri = copyImage(newImage.uri, DEFAULT_IMAGE_FROMRECORD_NAME)
                if (newUri==null) {
                    llButtons.remove(localLockItem)
                    return
                }
                newImage.uri = newUri
                // Example: a valid photo is copied to "From record.jpg", and the caller gets
                // FILLED with that copy's URI string.
                setReturn(newImage.uri.toString(), State.FILLED)
            } else {
                // No valid picture gives EMPTY, which the caller can read as the photo being
                // removed, unlike CANCELLED.
                setReturn("", State.EMPTY)
            }
            windowHandler.keyboard.hide()
            llButtons.remove(localLockItem)
            finish()
        } catch(e: Exception){
            llButtons.remove(localLockItem)
            Log.e(LOG_TAG, e.getStack())
            ToastMessages.denyDialog(windowHandler.toastHandler, e.getMessage())
        }
    }

    fun buttonDeletePhotoClick(view: View){
        if (llButtons.isLocked) return
        // The scope ends before save runs, and save then takes its own lock.
        llButtons.scope("buttonDeletePhotoClick"){
            newImage.isValid = false
            binding.resultImage.setImageDrawable(AppCompatResources.getDrawable(App.languages.current.context, R.drawable.svg_norecords))
        }
       // Because newImage is now invalid, save returns EMPTY and closes the screen.
       save()
    }

    fun setImageView(uri: Uri?){
        // The view is updated only for a non-null URI, and only when ImageTools reports success.
        val success = uri!=null && ImageTools.setImageView(binding.resultImage, uri)
        if (success){
            imageTaken = true
            newImage.isValid = true
        } else {
            ToastMessages.denyDialog(windowHandler.toastHandler, Globals.getString(LanguageId.DEVICE_PHOTO_PICKER_RECORDINGFAILED))
        }
    }

    /**
     * The result code is always RESULT_OK, and the State inside the ReturnValue tells cancel,
     * filled and empty apart. Android delivers the last setResult call, so each call replaces the
     * earlier outcome.
     */
    fun setReturn(imageUri: String, state: State){
        val returnValue =  ReturnValue(imageUri, state)
        ReturnValue.intender.setIt(resultIntent,returnValue)
        setResult(RESULT_OK, resultIntent)
    }

    /**
     * The method returns the URI of the copy, or null when the source is null, the name is empty,
     * the copy fails, or either file is missing afterwards. Existence is checked before and after
     * copying, and an existing target with the same name is overwritten.
     */
    fun copyImage(oldUri: Uri?, newName: String) : Uri? {
        Log.d(CameraCustomActivity.LOG_TAG, "copyImage oldUri = ${oldUri.toString()},  newName = ${newName}")

        if (oldUri ==null) {
            Log.w(CameraCustomActivity.LOG_TAG, "copyImage: oldUri is null or empty")
            return null
        }
        if (newName.isEmpty()) {
            Log.w(CameraCustomActivity.LOG_TAG, "copyImage: newName is null or empty")
            return null
        }

        if (!ImageTools.fileExists(oldUri)) {
            Log.w(CameraCustomActivity.LOG_TAG, "copyImage: oldUri missed. oldUri = $oldUri")
            return null
        }

        val newUri =
            ImageTools.copyToImageDirOverwrite(oldUri, newName)
                ?:return null

        if (!ImageTools.fileExists(oldUri)) {
            Log.e(CameraCustomActivity.LOG_TAG, "copyImage: oldUri missed after copy. oldUri = $oldUri")
            return null
        }

        if (!ImageTools.fileExists(newUri)) {
            Log.w(CameraCustomActivity.LOG_TAG, "copyImage: newUri missed. newUri = $newUri")
            return null
        }

        Log.d(CameraCustomActivity.LOG_TAG, "copyImage result success. newUri = $newUri")
        return newUri
    }

    /**
     * It is Serializable so that it can travel as an Intent extra through its Intender key.
     */
    data class ReturnValue (
        val imageUri: String, val state: State
    ) :Serializable{
        companion object{
            val intender = Intender<ReturnValue>("CameraReturnValue", ReturnValue::class.java)
        }
    }

    /**
     * An empty imageUri tells onPostCreate to start a fresh photo instead of showing an existing
     * one.
     */
    data class InputValue (
        val imageUri: String
    ) :Serializable{
        companion object{
            val intender = Intender<InputValue>("CameraInputValue", InputValue::class.java)
        }
    }

    /**
     * oldImage is the picture handed in by the caller, and newImage is the picture that save would
     * return.
     */
    class Imagedata{
        var isValid = false
        var uri: Uri? = null
    }

    /**
     * CANCELLED means the user left without choosing, FILLED means imageUri holds the saved copy,
     * and EMPTY means no picture is to be kept.
     */
    enum class State{
        CANCELLED,
        FILLED,
        EMPTY,

    }

    companion object{
        val LOG_TAG = CameraMenuActivity::class.java.simpleName

        const val BASE_FROMCAMERA_NAME = "From camera"
        const val BASE_FROMRECORD_NAME = "From record"
        const val EXTENSION = "jpg"
        /**
         * This gives "From camera.jpg", the working file used for the camera and for the copied
         * input image.
         */
        const val DEFAULT_IMAGE_FROMCAMERA_NAME = "$BASE_FROMCAMERA_NAME.$EXTENSION"
        /**
         * This gives "From record.jpg", the target that save copies the kept picture to.
         */
        const val DEFAULT_IMAGE_FROMRECORD_NAME = "$BASE_FROMRECORD_NAME.$EXTENSION"

        /**
         * The caller owns the permissionHandler and the action it passes in, and the action is
         * rebound to this callback on each call. returnAction runs only when a ReturnValue can be
         * read from the result data.
         */
        fun photoShow(activity: Activity, permissionHandler:PermissionHandler, windowHandler: WindowHandler, actionCameraActivity: ActivityRegister.Action, photoRecord: PhotoRecord?, returnAction:(ReturnValue)->Unit){
            permissionHandler.checkAndRequestPermissions(Permissions.Fun.ID.TakePicture, object : PermissionHandler.Callback{
                override fun granted(permissionID: Permissions.OS.ID) {
                    actionCameraActivity.bind(object : ActivityRegister.Callback{
                        override fun done(result: ActivityRegister.Result) {
                            windowHandler.keyboard.hide()
                            val returnValue: ReturnValue? = ReturnValue.intender.getIt(result.data)
                            if (returnValue!=null){
                                returnAction(returnValue)
                            }
                        }
                    })

                    val intent = Intent(activity, CameraMenuActivity::class.java)

                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    // A missing PhotoRecord or a null originalPath becomes an empty string, which
                    // opens the camera directly.
                    val imageUrl = if (photoRecord != null && photoRecord.originalPath != null) photoRecord.originalPath!! else ""
                    InputValue.intender.setIt(intent,InputValue(imageUrl))
                    actionCameraActivity.launch(intent)
                }

                override fun denied(permissionID: Permissions.OS.ID) {
                    PermissionHandler.showDefaultDenied(windowHandler.toastHandler, permissionID)
                    // Hands the caller a cancel, so it releases what it locked for the photo.
                    returnAction(ReturnValue("", State.CANCELLED))
                }

                override fun showDescription(permissionID: Permissions.OS.ID, request: PermissionHandler.Callback) {
                    PermissionHandler.showDefaultDescription(windowHandler.toastHandler, permissionHandler, request, permissionID)
                }
            })
        }
    }

    private var _binding: CameramenuActivityBinding? = null
    /**
     * This getter is valid only between the inflation in onCreate and onDestroy, where _binding is
     * set back to null.
     */
    private val binding get() = _binding!!
    val windowHandler by lazy {WindowHandler(this)}
    private val resultIntent by lazy {    Intent()    }
    private val inputIntent by lazy {Intent()}
    var startingInputValue : InputValue? = null
    /**
     * Once true, closing the screen asks whether to save instead of closing silently.
     */
    var imageTaken = false
    private var oldImage = Imagedata()
    private var newImage = Imagedata()
    /**
     * Click handlers return early while any lock item is held, and add/remove or scope mark a
     * running action.
     */
    val llButtons = LockList("llButtons")

    /**
     * These three are initialised in onCreate, and using them before that point throws.
     */
    private lateinit var activityRegister: ActivityRegister
    private lateinit var permissionHandler: PermissionHandler
    private lateinit var actionCameraCustomActivity: ActivityRegister.Action

}
