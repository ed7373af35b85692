package com.garrolor.itemtracker.stubs.camera

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.provider.MediaStore
import android.util.Size
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.MultiFormatWriter
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowTextureView
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Stand-in for the device's camera (tests only), on Robolectric's camera shadows: one back camera with a flash,
 * for camera2 (CameraCustomActivity) and for the Camera1 API the ZXing scanner opens, plus the media store
 * ([MediaStoreStandIn]) the pictures are stored in. The preview ([Preview], a TextureView shadow: give it with
 * `@Config(shadows = [CameraStandIn.Preview::class])`) gets its surface once attached, as on a device, and shows
 * [picture]; [scan] shows a barcode to the ZXing scanner.
 */
object CameraStandIn {
    /** What the camera sees: a white frame with a red square. */
    var picture: Bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.WHITE)
        Canvas(this).drawRect(Rect(16, 8, 48, 40), android.graphics.Paint().apply { color = Color.RED })
    }

    lateinit var media: MediaStoreStandIn

    fun install(context: Context) {
        shadowOf(context.packageManager).apply {
            setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
            setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        }
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(Size(640, 480)).build())
        }
        shadowOf(context.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("0", characteristics)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        media = Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
    }

    /**
     * Shows [text] as a [format] barcode to the scanner of [activity]: the barcode is drawn, decoded with ZXing and
     * handed to the result handler the scanner view was given, as the view does with a decoded preview frame.
     */
    fun scan(activity: Activity, text: String, format: BarcodeFormat = BarcodeFormat.CODE_128) {
        val matrix = MultiFormatWriter().encode(text, format, 300, 120)
        val pixels = IntArray(matrix.width * matrix.height) { if (matrix[it % matrix.width, it / matrix.width]) Color.BLACK else Color.WHITE }
        val result = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(matrix.width, matrix.height, pixels))))
        val view = find(activity.window.decorView) ?: error("no scanner on ${activity.javaClass.simpleName}")
        val field = ZXingScannerView::class.java.getDeclaredField("mResultHandler").apply { isAccessible = true }
        val handler = field.get(view) as ZXingScannerView.ResultHandler? ?: error("the scanner is not scanning")
        field.set(view, null)
        view.stopCameraPreview()
        handler.handleResult(result)
    }

    private fun find(view: View): ZXingScannerView? = view as? ZXingScannerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    /** The preview surface: available once the view is attached, its frames show [picture]. */
    @Implements(TextureView::class)
    class Preview : ShadowTextureView() {
        @RealObject
        lateinit var view: TextureView

        @Implementation
        protected fun onAttachedToWindow() {
            reflector(Direct_::class.java, view).onAttachedToWindow()
            view.post {
                val texture = SurfaceTexture(0)
                view.setSurfaceTexture(texture)
                view.surfaceTextureListener?.onSurfaceTextureAvailable(texture, view.width, view.height)
            }
        }

        @Implementation
        protected fun getBitmap(bitmap: Bitmap): Bitmap {
            if (view.isAvailable) Canvas(bitmap).drawBitmap(picture, null, Rect(0, 0, bitmap.width, bitmap.height), null)
            return bitmap
        }

        @ForType(TextureView::class)
        interface Direct_ {
            @Direct
            fun onAttachedToWindow()
        }
    }
}
