/*
 * Wraps its own ActivityRegister.Action over a shared ActivityRegister to launch ScanZXingActivity
 * and report the scan through a ResultCallback. The callback setter adapts the ResultCallback to
 * an ActivityRegister.Callback that reads the ZXing return value into a ScanResult. observe is
 * passed straight to the Action, so results are delivered only while a callback is set and observe
 * is true. launch checks the ZXing permission first and starts the scanner directly or after the
 * request flow.
 */
package com.garrolor.itemtracker.common.ui

import android.content.Intent
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.Permissions
import com.garrolor.itemtracker.activities.common.ScanZXingActivity
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.common.data.zxing.ZXingBarcodeTyp
import com.garrolor.itemtracker.data.scanresult.ScanResult

class ScanAction(
    val toastHandler: ToastMessages.Handler,
    val activityRegister: ActivityRegister,
    val permissionHandler: PermissionHandler
) {
    private var mCallback: ResultCallback? = null

    private val mAction: ActivityRegister.Action = ActivityRegister.Action(activityRegister)

    var callback: ResultCallback?
        get() = mCallback
        set(value) {
            // Clearing both fields detaches the Action's observer, since it only re-arms with a
            // non-null callback.
            if (value == null) {
                mCallback = null
                mAction.callback = null
            } else {
                mCallback = value
                mAction.callback = ActivityRegister.Callback { callbackArg ->
                    val result = ScanZXingActivity.ReturnValue.intender.getIt(callbackArg.data)
                    // Unlike ActivityRegisterScan the text is not trimmed, and missing return data
                    // gives a null result instead of skipping the callback.
                    val resultSet = when (result) {
                        null -> null
                        else -> ScanResult(ZXingBarcodeTyp.toBarcodeTyp(result.format), result.text)

                    }
                    value.onResult(this, resultSet)
                }
            }
        }

    var observe: Boolean
        get() = mAction.observe
        set(value) {
            mAction.observe = value
        }

    fun bind(callback: ResultCallback) {
        // Each assignment re-arms the Action's observer, so if observe was already true a queued
        // result can be delivered as soon as the callback is set.
        this.callback = callback
        this.observe = true
    }

    fun isSet(): Boolean {
        return mAction.isSet()
    }

    fun launch(onCall: () -> Unit) {
        // With the permission already granted, onCall runs and the scanner starts without the
        // request flow.
        if (Permissions.Fun.check(toastHandler, Permissions.Fun.ID.Zxing)) {
            onCall()
            mAction.launch(Intent(toastHandler.activity, ScanZXingActivity::class.java))
            return
        }
        permissionHandler.checkAndRequestPermissions(Permissions.Fun.ID.Zxing,
            object : PermissionHandler.Callback {
                override fun granted(permissionID: Permissions.OS.ID) {
                    // onCall always runs before the scanner activity is launched.
                    onCall()
                    mAction.launch(Intent(toastHandler.activity, ScanZXingActivity::class.java))
                }

                override fun denied(permissionID: Permissions.OS.ID) {
                    PermissionHandler.showDefaultDenied(toastHandler, permissionID)
                }

                override fun showDescription(
                    permissionID: Permissions.OS.ID,
                    request: PermissionHandler.Callback
                ) {
                    PermissionHandler.showDefaultDescription(toastHandler,
                        permissionHandler,
                        request,
                        permissionID)
                }
            })
    }


    fun interface ResultCallback {
        fun onResult(
            action: ScanAction,
            result: ScanResult?
        )
    }
}
