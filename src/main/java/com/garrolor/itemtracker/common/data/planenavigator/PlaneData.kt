/*
 * Base for plane data kept across recreation: setupOnCreate takes the given data or, when null,
 * the one held in the LiveData, stores it there and advances its first-call flag.
 */
package com.garrolor.itemtracker.common.data.planenavigator

import android.os.Bundle
import androidx.lifecycle.MutableLiveData

// save and restore data for Plane.UiBuilder.newData function in onCreate

open class PlaneData {
    companion object {
        fun<Data : PlaneData> setupOnCreate(
            planeData: Data?,
            liveData: MutableLiveData<Data?>
        ): Data {
            // Either planeData or the LiveData value must be non-null.
            val data = planeData ?: liveData.value!!
            if (liveData.value != data) {
                liveData.value = data
            }
            data.setFirstCall()
            return data
        }
    }

    private enum class FirstCallMode {
        Init,
        Called,
        Recycled,
    }

    private var mFirstCall = FirstCallMode.Init

    /**
     * True before any setupOnCreate and after the first; e.g. Init→Called stays true,
     * Called→Recycled turns false.
     */
    val firstCall: Boolean get() = mFirstCall != FirstCallMode.Recycled

    fun setFirstCall() {
        mFirstCall = when (mFirstCall) {
            FirstCallMode.Init -> FirstCallMode.Called
            else -> FirstCallMode.Recycled
        }
    }

    val bundle = Bundle()
}
