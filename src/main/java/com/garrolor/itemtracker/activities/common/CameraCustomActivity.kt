/*
 * Shows a live camera2 preview on a TextureView, saves one displayed frame as a JPEG to the URI
 * passed in the launching intent, and returns that URI as the activity result. The open path is
 * asynchronous: the surface becoming available calls openCamera, the device callback calls
 * startPreview, the session callback calls updatePreview, and only then does the state become
 * RUNNING. mCameraState drives which buttons are enabled. Two lock lists feed isBusy, which makes
 * lifecycle and button handlers do nothing while the first open or a capture is in progress. A
 * capture runs in a coroutine that does the shot on the main thread, waits for its lock to clear,
 * and then finishes the activity if the save succeeded.
 */
package com.garrolor.itemtracker.activities.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.OutputConfiguration
import android.hardware.camera2.params.SessionConfiguration
import android.media.MediaActionSound
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Size
import android.util.SparseIntArray
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.garrolor.itemtracker.common.controls.BackRequestInterface
import com.garrolor.itemtracker.common.controls.Intender
import com.garrolor.itemtracker.common.data.Flashlight
import com.garrolor.itemtracker.common.data.ImageTools
import com.garrolor.itemtracker.common.data.LockItem
import com.garrolor.itemtracker.common.data.LockList
import com.garrolor.itemtracker.common.data.ProgressBarWait
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.getMessage
import com.garrolor.itemtracker.common.extensions.neighborItemOf
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.threaded.ThreadedStruct
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.CameracustomActivityBinding
import java.io.IOException
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.delay

/**
 * backRequest, required by BackRequestInterface, is also wired to the back-press dispatcher in
 * onCreate, so both routes share the same busy check.
 */
class CameraCustomActivity : AppCompatActivity(), BackRequestInterface {
    companion object {
        val LOG_TAG = "CameraCustomActivity"

        private val ORIENTATIONS = SparseIntArray().also {
            it.append(Surface.ROTATION_0, 90)
            it.append(Surface.ROTATION_90, 0)
            it.append(Surface.ROTATION_180, 270)
            it.append(Surface.ROTATION_270, 180)
        }
    }

    /**
     * Read from the launching intent through its intender key; imageUri is the destination for the
     * JPEG, and a missing or empty value makes takePictureFastShot give up without saving.
     */
    data class InputValue(val imageUri: String) : Serializable {
        companion object {
            val intender = Intender("CameraCustomInputValue", InputValue::class.java)
        }
    }

    /**
     * onCreate stores an empty value first, so leaving without a shot still returns RESULT_OK with
     * an empty imageUri; after a successful save it holds the input URI.
     */
    data class ReturnValue(val imageUri: String) : Serializable {
        companion object {
            val intender = Intender("CameraCustomReturnValue", ReturnValue::class.java)
        }
    }

    /**
     * One entry per camera id, holding the characteristics read in getCameras; lensFacing is
     * compared with LENS_FACING_BACK in selectBackCamera.
     */
    private data class CameraInfo(val cameraId: String, val lensFacing: Int, val sensorOrientation: Int)

    /**
     * openCamera moves IDLE to STARING, updatePreview moves to RUNNING once the repeating request
     * starts, and closeCamera passes through CLOSING back to IDLE.
     */
    enum class CameraState {
        IDLE,
        STARING,
        RUNNING,
        CLOSING
    }

    /**
     * Starts with one item, so isBusy is true until the first onSurfaceTextureAvailable removes
     * it; an onResume before that point does not open the camera, because the surface callback
     * does it.
     */
    private val mBusyInit = LockList("mBusyInit").apply { add(LockItem("init")) }
    /**
     * Holds the item named by nameTakePicture while a capture runs; takePictureFastShot removes it
     * on each path it returns or catches through, and takePicture polls until the list is no
     * longer locked.
     */
    internal val mBusyTakePicture = LockList("mBusyTakePicture")
    /**
     * Set to true only after a frame is saved and the result is set; takePicture reads it on the
     * main thread after the lock clears and then closes the activity.
     */
    internal val mWantClose = ThreadedStruct(false)
    private var mCameraState = ThreadedStruct(CameraState.IDLE)
    private val mCameraManager: CameraManager by lazy {
        getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }
    /**
     * Filled on the first openCamera and kept across close and reopen, so the swap button cycles
     * through a fixed list.
     */
    private var mCameras: List<CameraInfo> = emptyList()
    private var mCameraDevice: CameraDevice? = null
    private var mPreviewBuilder: CaptureRequest.Builder? = null
    private var mPreviewSession: CameraCaptureSession? = null
    /**
     * A Surface wrapping the TextureView's SurfaceTexture and used as the only preview target;
     * created when the texture becomes available and released when it is destroyed.
     */
    private var mSurfaceTexture: Surface? = null
    /**
     * The first output size reported for SurfaceTexture; it sets the buffer size in startPreview
     * and the scaling in configureTransform, and is cleared by closeCamera.
     */
    private var mPreviewSize: Size? = null
    /**
     * Thread whose handler receives the repeating preview request's callbacks; updatePreview
     * replaces it each time and closeCamera quits it.
     */
    private var mPreviewThread: HandlerThread? = null
    /**
     * Created on the first shot and reused for later shots, then released in onDestroy.
     */
    private var mSound: MediaActionSound? = null
    val flashlight = Flashlight()

    internal val windowHandler by lazy { WindowHandler(this) }
    private val resultIntent by lazy { Intent() }
    private val inputIntent by lazy { Intent() }

    /**
     * Equivalent to mBusyInit.isLocked || mBusyTakePicture.isLocked: true while the first open is
     * pending or a capture is running.
     */
    private fun isBusy(): Boolean {
        return if (!mBusyInit.isLocked) {
            if (!mBusyTakePicture.isLocked) {
                false
            } else true
        } else true
    }

    /**
     * Asks CameraManager for every camera id and reads each camera's lens facing and sensor
     * orientation, returning the entries in the order the ids were listed.
     */
    private fun getCameras(): List<CameraInfo> {
        val result = mutableListOf<CameraInfo>()
        val cameraIdList: Array<String> = mCameraManager.cameraIdList
        for (cameraId: String in cameraIdList) {
            val characteristics: CameraCharacteristics = mCameraManager.getCameraCharacteristics(cameraId)
            val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)!!
            val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
            val info = CameraInfo(cameraId, lensFacing, sensorOrientation)
            result.add(info)
        }
        return result.toList()
    }

    /**
     * Picks the first back-facing camera, else the first camera of any facing; the require throws
     * IllegalArgumentException on an empty list, which openCamera catches and answers by returning
     * to IDLE.
     */
    private fun selectBackCamera() {
        require(mCameras.isNotEmpty()) { "Empty list of CameraInfo." }
        mCurrentCamera = mCameras.firstOrNull {
            it.lensFacing == CameraCharacteristics.LENS_FACING_BACK
        } ?: mCameras[0]
    }

    /**
     * Null until the first openCamera selects a camera; buttonSwapCameraClick then moves it to the
     * neighbouring entry of mCameras.
     */
    private var mCurrentCamera: CameraInfo? = null

    private var _binding: CameracustomActivityBinding? = null
    /**
     * Throws once onDestroy has cleared _binding, which is why setCameraState checks _binding
     * before touching views.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        windowHandler.onCreate {
            _binding = CameracustomActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }
        App.config.common.setBackButtonPosition(binding.constraintLayoutTaskbarHeader, binding.constraintLayoutTaskbarFooter)
        binding.textureImage.surfaceTextureListener = mSurfaceTextureListener
        updateButtons()
        Request.copy(intent, resultIntent)
        InputValue.intender.copy(intent, inputIntent)
        // Presetting the result means any exit, including back before a shot, reports RESULT_OK
        // with an empty imageUri.
        ReturnValue.intender.setIt(resultIntent, ReturnValue(""))
        setResult(Activity.RESULT_OK, resultIntent)
        // Back presses go through backRequest, which ignores them while busy.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backRequest()
            }
        })
    }

    /**
     * Clearing _binding makes later posted button updates skip the views instead of failing.
     */
    override fun onDestroy() {
        mSound?.release()
        mSound = null
        _binding = null
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
        updateLanguage()
        // The flashlight starts off; on a device without one, the button is shown in its Disabled
        // state.
        if (Flashlight.Api.hasFlashlight(this)) {
            setFlashlight(false)
        } else {
            flashlight.updateState(binding.buttonFlashlightImage, Flashlight.State.Disabled)
        }
    }

    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_PHOTO_CAMERA_TITLE)
        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
    }

    /**
     * Swap is enabled in IDLE or RUNNING and save only in RUNNING, so during STARING or CLOSING
     * both are disabled; for example, while waiting for onOpened neither button responds.
     */
    internal fun updateButtons() {
        val enabledOpenClose = mCameraState.actual == CameraState.IDLE || mCameraState.actual == CameraState.RUNNING
        val enabledSave = mCameraState.actual == CameraState.RUNNING
        binding.buttonSwapCamera.isEnabled = enabledOpenClose
        binding.buttonSave.isEnabled = enabledSave
    }

    /**
     * With no preview session the torch is switched through Flashlight.Api; with a session, the
     * repeating request is stopped, FLASH_MODE is set to TORCH or OFF on the preview builder, and
     * the request is restarted. On an exception the error is shown and the return skips
     * updateState, so the button keeps its previous look.
     */
    fun setFlashlight(value: Boolean) {
        if (mPreviewSession == null) {
            // Camera is closed.
            // Use special API for accessing Flashlight.
            Flashlight.Api.setFlashlight(this, value)
        } else {
            // Camera is open.
            try {
                mPreviewSession!!.stopRepeating()
                if (mPreviewBuilder != null) {
                    val flashValue: Int = if (value)
                        CaptureRequest.FLASH_MODE_TORCH
                    else
                        CaptureRequest.FLASH_MODE_OFF
                    mPreviewBuilder!!.set(CaptureRequest.FLASH_MODE, flashValue)
                    mPreviewSession!!.setRepeatingRequest(mPreviewBuilder!!.build(), null, null)
                }
            } catch (e: Exception) {
                showError(e.getMessage())
                return
            }
        }
        flashlight.updateState(binding.buttonFlashlightImage, value)
    }

    /**
     * Runs the synchronous half of opening: load cameras once, choose the back camera if none is
     * chosen, take a preview size, check permission, and request the device. On success the state
     * stays STARING until mStateCallback continues; any caught exception falls through to the
     * reset to IDLE below.
     */
    private fun openCamera() {
        Log.d(LOG_TAG, "openCamera()")
        setCameraState(CameraState.STARING)
        try {
            if (mCameras.isEmpty()) mCameras = getCameras()
            if (mCurrentCamera == null) selectBackCamera()
            val char = mCameraManager.getCameraCharacteristics(mCurrentCamera!!.cameraId)
            val scalerStreamConfigurationMap = char.get(
                    CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
            val outputSizes = scalerStreamConfigurationMap.getOutputSizes(SurfaceTexture::class.java)
            for (outputSize in outputSizes) {
                Log.d(LOG_TAG,
                        "outputSize = " + outputSize.width.toString() + " * " + outputSize.height.toString())
            }
            // The size is used as listed, with no matching against the view's aspect ratio.
            mPreviewSize = outputSizes[0]
            val permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            if (permission == PackageManager.PERMISSION_GRANTED) {
                mCameraManager.openCamera(mCurrentCamera!!.cameraId, mStateCallback, null)
                //Update UI in method onOpened(CameraDevice) invoked below.
            } else {
                // Thrown so the missing permission shares the IllegalArgumentException catch and
                // ends with the state back at IDLE.
                throw IllegalArgumentException("Camera permission not granted.")
            }
            return
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        //In case of exception reset state to idle.
        setCameraState(CameraState.IDLE)
    }

    /**
     * Builds the TextureView matrix for the display rotation; it is called from
     * onSurfaceTextureSizeChanged. For ROTATION_0 the matrix stays identity; for ROTATION_180 it
     * only rotates by 180 degrees about the view centre.
     */
    private fun configureTransform() {
        if (mPreviewSize == null) return //Do nothing.
        val viewWidth = binding.textureImage.width
        val viewHeight = binding.textureImage.height
        val rotation: Int = getDeviceOrientation()
        val matrix = Matrix()
        val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        // Width and height are swapped because the buffer rectangle is laid out in the preview's
        // rotated orientation.
        val w: Int = mPreviewSize!!.height
        val h: Int = mPreviewSize!!.width
        val bufferRect = RectF(0f, 0f,  //
                w.toFloat(), h.toFloat())
        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()

        //Mapping of android.view.Surface constants to other values.
        //Surface.ROTATION_0 = 0
        //Surface.ROTATION_90 = 1
        //Surface.ROTATION_180 = 2
        //Surface.ROTATION_270 = 3
        val degrees: Float = surfaceToMatrixRotation(rotation, false)
        // For 90 or 270 the swapped buffer is centred on the view, the view is mapped onto it,
        // scaled up to cover the view, and rotated; ROTATION_90 gives -90 degrees and ROTATION_270
        // gives 90.
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
            // Example: a 1080x1920 view with a 1920x1080 preview gives max(1920/1080, 1080/1920) =
            // max(1.778, 0.5625) = 1.778, so the image covers the view and the excess is cropped.
            val scale = Math.max(
                    viewHeight.toFloat() / mPreviewSize!!.height,
                    viewWidth.toFloat() / mPreviewSize!!.width)
            matrix.postScale(scale, scale, centerX, centerY)
            matrix.postRotate(degrees, centerX, centerY)
        } else if (Surface.ROTATION_180 == rotation) {
            matrix.postRotate(degrees, centerX, centerY)
        }
        binding.textureImage.setTransform(matrix)
    }

    /**
     * Posts to the UI thread so camera callbacks and executor threads can report errors.
     */
    private fun showError(s: String) {
        this.runOnUiThread {
            ToastMessages.errorDialog(windowHandler.toastHandler, s)
        }
    }

    /**
     * openCamera passes a null handler, so these callbacks arrive on the looper of the thread that
     * called openCamera.
     */
    private val mStateCallback: CameraDevice.StateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            Log.d(LOG_TAG, "CameraDevice.StateCallback.onOpened")
            mCameraDevice = camera
            startPreview()
        }

        override fun onDisconnected(camera: CameraDevice) {
            Log.d(LOG_TAG, "CameraDevice.StateCallback.onDisconnected")
            camera.close()
            mCameraDevice = null
        }

        override fun onError(camera: CameraDevice, error: Int) {
            Log.d(LOG_TAG, "CameraDevice.StateCallback.onError. error=$error")
            showError("CameraDevice.StateCallback.onError. error=$error")
            // Releasing the capture lock here ends the polling loop in takePicture if a device
            // error arrives mid-capture.
            mBusyTakePicture.remove { it.description == nameTakePicture }
        }
    }

    private fun setCameraState(value: CameraState) {
        // The state changes at once, and the buttons follow later on the main thread, unless the
        // screen is gone by then.
        mCameraState.actual = value
        Execute.launch({
            Execute.onMain {
                if (_binding != null) updateButtons()
            }
        }, windowHandler)
    }

    /**
     * On API 30 and later the activity's display is used, falling back to ROTATION_0 when it is
     * null; earlier versions read the deprecated default display.
     */
    private fun getDeviceOrientation(): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return this.display?.rotation ?: Surface.ROTATION_0
        } else {
            @Suppress("DEPRECATION")
            return windowManager.defaultDisplay.rotation
        }
    }

    /**
     * Returns without action unless the device, an available texture, a preview size, the
     * SurfaceTexture and the wrapping Surface all exist. Otherwise it builds a TEMPLATE_PREVIEW
     * request targeting the surface and asks for a capture session whose callbacks store the
     * session and start the repeating request.
     */
    private fun startPreview() {
        Log.d(LOG_TAG, "startPreview()")
        if (null == mCameraDevice) {
            return
        }
        if (!binding.textureImage.isAvailable) {
            return
        }
        if (null == mPreviewSize) {
            return
        }
        val surfaceTexture = binding.textureImage.surfaceTexture
        if (surfaceTexture == null) {
            return
        }
        val previewSurface = mSurfaceTexture ?: return
        // avoid unwanted resizing, by setting fixed default buffer size - to the size, that you actually use for screen preview
        if (mPreviewSize != null) surfaceTexture.setDefaultBufferSize(
                mPreviewSize!!.width,
                mPreviewSize!!.height)
        // The builder is cleared first so a failed createCaptureRequest cannot leave a request
        // from an earlier device behind.
        try {
            mPreviewBuilder = null
            mPreviewBuilder = mCameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            showError(e.getMessage())
            return
        }
        if (mPreviewBuilder != null) mPreviewBuilder!!.addTarget(previewSurface)
        try {
            val sessionStateCallback: CameraCaptureSession.StateCallback = object : CameraCaptureSession.StateCallback() {
                // Once onConfigureFailed has run, a later onConfigured is ignored; ThreadedStruct
                // is used because these callbacks can run on an executor thread.
                val failed = ThreadedStruct(false)
                override fun onConfigureFailed(session: CameraCaptureSession) {
                    Log.d(LOG_TAG, "startPreview().CameraCaptureSession.StateCallback.onConfigureFailed")
                    failed.actual = true
                    showError("onConfigureFailed")
                    this@CameraCustomActivity.runOnUiThread {
                        closeCamera()
                    }
                }

                override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                    Log.d(LOG_TAG, "startPreview().CameraCaptureSession.StateCallback.onConfigured")
                    // The session is stored and the request started on the main thread, the same
                    // thread from which setFlashlight and closeCamera use the session.
                    if (!failed.actual) this@CameraCustomActivity.runOnUiThread {
                        mPreviewSession = cameraCaptureSession
                        updatePreview()
                    }
                }
            }
            // On API 28 and later the callbacks run on the executor of Dispatchers.Default; older
            // versions use the deprecated overload with a null handler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                mCameraDevice?.createCaptureSession(SessionConfiguration(
                        SessionConfiguration.SESSION_REGULAR,
                        listOf(OutputConfiguration(previewSurface)),
                        (Dispatchers.Default as ExecutorCoroutineDispatcher).executor,
                        sessionStateCallback))
            } else {
                @Suppress("DEPRECATION")
                mCameraDevice?.createCaptureSession(listOf(previewSurface),
                        sessionStateCallback, null)
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            showError(e.getMessage())
            // A failed session request closes the device and returns the state to IDLE.
            closeCamera()
        }
    }

    /**
     * Closes the device and clears the preview fields but keeps mCameras and mCurrentCamera, so a
     * following openCamera reopens the same camera.
     */
    fun closeCamera() {
        Log.d(LOG_TAG, "closeCamera()")
        setCameraState(CameraState.CLOSING)
        if (null != mCameraDevice) {
            mCameraDevice!!.close()
            mCameraDevice = null
        }
        mPreviewSize = null
        mPreviewBuilder = null
        mPreviewSession = null
        mPreviewThread?.quitSafely()
        mPreviewThread = null
        // mPreviewSession is already null here, so setFlashlight switches the torch off through
        // Flashlight.Api rather than through a capture request.
        if (flashlight.isOn) {
            setFlashlight(false)
        }
        setCameraState(CameraState.IDLE)
    }

    /**
     * Sets auto control mode, replaces the preview thread with a fresh one, and starts the
     * repeating request on its handler; the state becomes RUNNING only if setRepeatingRequest
     * succeeds.
     */
    private fun updatePreview() {
        Log.d(LOG_TAG, "updatePreview()")
        if (null == mCameraDevice) {
            return
        }
        mPreviewBuilder!!.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO)
        mPreviewThread?.quitSafely()
        val thread = HandlerThread("CameraPreview")
        thread.start()
        mPreviewThread = thread
        val backgroundHandler = Handler(thread.looper)
        try {
            mPreviewSession!!.setRepeatingRequest(mPreviewBuilder!!.build(), null, backgroundHandler)
            setCameraState(CameraState.RUNNING)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    private val mSurfaceTextureListener: TextureView.SurfaceTextureListener = object : TextureView.SurfaceTextureListener {
        // Wraps the new texture, opens the camera, and only then removes the init lock, so isBusy
        // stays true through this first openCamera call.
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            Log.d(LOG_TAG, "SurfaceTextureListener.onSurfaceTextureAvailable")
            val surfaceTexture: SurfaceTexture? = binding.textureImage.surfaceTexture
            if (surfaceTexture != null) mSurfaceTexture = Surface(surfaceTexture)
            openCamera()
            mBusyInit.removeFirst()
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            Log.d(LOG_TAG, "SurfaceTextureListener.onSurfaceTextureSizeChanged")
            configureTransform()
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            Log.d(LOG_TAG, "SurfaceTextureListener.onSurfaceTextureDestroyed")
            // Returning true lets TextureView release the SurfaceTexture itself.
            mSurfaceTexture?.release()
            mSurfaceTexture = null
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            Log.d(LOG_TAG, "SurfaceTextureListener.onSurfaceTextureUpdated")
        }
    }

    /**
     * While busy the camera stays open, so a pause during a capture does not close the device
     * under takePictureFastShot.
     */
    override fun onPause() {
        super.onPause()
        Log.d(LOG_TAG, "onPause()")
        if (isBusy()) return
        closeCamera()
    }

    /**
     * Closing before opening restarts the camera from a known IDLE state with no open device.
     */
    override fun onResume() {
        super.onResume()
        Log.d(LOG_TAG, "onResume()")
        if (isBusy()) return
        closeCamera()
        openCamera()
    }

    override fun backRequest() {
        Log.d(LOG_TAG, "onBackPressed()")
        if (isBusy()) return
        buttonCloseHandler()
    }

    @Suppress("UNUSED_PARAMETER")
    fun buttonBackClick(view: View) {
        Log.d(LOG_TAG, "buttonBackClick()")
        if (isBusy()) return
        buttonCloseHandler()
    }

    /**
     * The result intent was already set, either the empty preset or the saved URI, so closing and
     * finishing is enough to return it.
     */
    fun buttonCloseHandler() {
        Log.d(LOG_TAG, "buttonCloseHandler()")
        closeCamera()
        this.finish()
    }

    fun buttonFlashlightClick(view: View) {
        Log.d(LOG_TAG, "buttonFlashlightClick()")
        if (isBusy()) return
        // Both the turn-on and the turn-off action are handed to flashlight.switch, and each one
        // calls setFlashlight.
        flashlight.switch({ setFlashlight(true) }) { setFlashlight(false) }
    }

    /**
     * Closes the current device, moves mCurrentCamera to the neighbour at offset 1 in mCameras,
     * and reopens it; with an empty list openCamera loads the list and picks the back camera.
     */
    fun buttonSwapCameraClick(view: View) {
        Log.d(LOG_TAG, "buttonSwapCameraClick()")
        if (isBusy()) return
        closeCamera()
        if (mCameras.isNotEmpty()) {
            mCurrentCamera = mCameras.neighborItemOf(mCurrentCamera, 1)
        }
        openCamera()
        //Update UI in method onOpened(CameraDevice).
    }

    fun buttonSaveClick(view: View) {
        Log.d(LOG_TAG, "buttonSaveClick()")
        if (isBusy()) return
        takePicture()
    }

    /**
     * Adds the capture lock, then in a coroutine shows a progress bar, runs the shot on the main
     * thread, and polls every 100 ms until the lock list is unlocked. The finally block hides the
     * bar and removes the lock even if takePictureFastShot throws outside its own try; afterwards
     * the activity closes if the save succeeded.
     */
    private fun takePicture() {
        Log.d(LOG_TAG, "takePicture()")

        //Add lock.
        val lock = LockItem(nameTakePicture)
        mBusyTakePicture.add(lock)
        Execute.launch({
            var wait: ProgressBarWait? = null
            Execute.onMain {
                wait = ProgressBarWait(windowHandler.toastHandler.layoutForMessages)
                wait?.show()
            }
            try {
                Execute.onMain {
                    takePictureFastShot()
                }
                while (mBusyTakePicture.isLocked) {
                    delay(100)
                }
            } finally {
                Execute.onMain {
                    wait?.hide()
                    mBusyTakePicture.remove { it.description == nameTakePicture }
                }
            }
            Execute.onMain {
                if (mWantClose.actual) {
                    buttonCloseHandler()
                }
            }
        }, windowHandler)
    }

    /**
     * Description used to find and remove this activity's item in mBusyTakePicture.
     */
    val nameTakePicture = "TakePicture"

    /**
     * Saves the frame currently shown in the TextureView rather than a separate still capture. It
     * stops with the lock removed when the URI is missing or empty, the device is closed, or no
     * bitmap is available; otherwise it plays the shutter sound, saves, sets the result to the
     * input URI and marks the activity for closing.
     */
    internal fun takePictureFastShot() {
        Log.d(LOG_TAG, "takePictureFastShot()")

        //Get input data.
        val inputValue = InputValue.intender.getIt(inputIntent)
        val uriString = inputValue?.imageUri
        if (uriString == null || uriString.isEmpty()) {
            mBusyTakePicture.remove { it.description == nameTakePicture }
            return
        }
        val uri = Uri.parse(uriString)

        if (null == mCameraDevice) {
            mBusyTakePicture.remove { it.description == nameTakePicture }
            return
        }
        // Copies the displayed preview frame at the view's size.
        val bitmap = binding.textureImage.bitmap
        if (bitmap == null) {
            mBusyTakePicture.remove { it.description == nameTakePicture }
            return
        }
        try {
            val sound = mSound ?: MediaActionSound().also { mSound = it }
            sound.play(MediaActionSound.SHUTTER_CLICK)

            //Show and save bitmap.
            saveFastShot(bitmap, uri)

            //set result.
            ReturnValue.intender.setIt(resultIntent, ReturnValue(uriString))
            setResult(Activity.RESULT_OK, resultIntent)
            mWantClose.actual = true
            mBusyTakePicture.remove { it.description == nameTakePicture }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            showError(e.getMessage())
            mBusyTakePicture.remove { it.description == nameTakePicture }
        } catch (e: Exception) {
            e.printStackTrace()
            showError(e.getMessage())
            mBusyTakePicture.remove { it.description == nameTakePicture }
        }
    }

    private fun saveFastShot(bitmap: Bitmap, imageUri: Uri) {
        Log.d(LOG_TAG, "saveFastShot(\"$imageUri\")")

        //Save image to file.
        val outputStream = ImageTools.getOutputStream(imageUri)
        // use closes the stream after compressing at JPEG quality 95.
        outputStream?.use {
            // JPEG at quality 95. A null stream writes nothing, and the check below throws, so
            // the caller does not report the URI.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it)
        }

        // The file must exist after writing; otherwise the IOException reaches
        // takePictureFastShot's catch, which shows the error and does not set the result.
        if (outputStream == null || !ImageTools.fileExists(imageUri)) {
            Log.w(LOG_TAG, "saveFastShot().imageuri \"$imageUri\" missed.")
            throw IOException("saveFastShot().imageuri \"$imageUri\" missed.")
        }

        //Show preview.
        this.runOnUiThread {
            // Replaces the live preview with the saved frame, so the user sees the captured image
            // while the activity closes.
            binding.imageImage.setImageBitmap(bitmap)
            binding.imageImage.visibility = View.VISIBLE
            binding.textureImage.visibility = View.GONE
        }
    }

    /**
     * Rotation values.
     * @param surfaceRotationEnum one of Surface ROTATION:
     * Surface.ROTATION_0 = 0,
     * Surface.ROTATION_90 = 1,
     * Surface.ROTATION_180 = 2,
     * Surface.ROTATION_270 = 3.
     * @param clockwise rotation clockwise or not.
     * @return rotation value used by Matrix.PostRotate method.
     */
    private fun surfaceToMatrixRotation(surfaceRotationEnum: Int, clockwise: Boolean): Float {
        // Example: ROTATION_270 gives 90 when clockwise is false and -90 when it is true; values
        // outside the four constants give 0.
        return if (clockwise) {
            when (surfaceRotationEnum) {
                Surface.ROTATION_0 -> 0F
                Surface.ROTATION_90 -> 90F
                Surface.ROTATION_180 -> 180F
                Surface.ROTATION_270 -> -90F
                else -> 0F
            }
        } else when (surfaceRotationEnum) {  //Counter clockwise.
            Surface.ROTATION_0 -> 0F
            Surface.ROTATION_90 -> -90F
            Surface.ROTATION_180 -> 180F
            Surface.ROTATION_270 -> 90F
            else -> 0F
        }
    }

}
