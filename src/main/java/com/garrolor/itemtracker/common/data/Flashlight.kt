package com.garrolor.itemtracker.common.data

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.widget.ImageView
import com.garrolor.itemtracker.R

/**
 * The torch state of a camera screen and its button icon.
 */
class Flashlight {
    enum class State { Disabled, On, Off }

    var isOn = false
        private set

    /**
     * Runs [on] when the torch is off and [off] when it is on.
     */
    fun switch(on: () -> Unit, off: () -> Unit) = if (isOn) off() else on()

    fun updateState(image: ImageView, on: Boolean) = updateState(image, if (on) State.On else State.Off)

    fun updateState(image: ImageView, state: State) {
        isOn = state == State.On
        image.isEnabled = state != State.Disabled
        image.setImageResource(
            when (state) {
                State.On -> R.drawable.flashlight_on
                State.Off -> R.drawable.flashlight_off
                State.Disabled -> R.drawable.flashlight_disabled
            }
        )
    }

    /**
     * The torch while no camera session is open.
     */
    object Api {
        fun hasFlashlight(context: Context): Boolean =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

        fun setFlashlight(context: Context, on: Boolean) {
            val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            manager.cameraIdList.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            }?.let { manager.setTorchMode(it, on) }
        }
    }
}
