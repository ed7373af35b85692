/*
 * Runs a barcode scan behind the ZXing permission check and hands the outcome to resultAction.
 * When permission is granted, the caller's Action is bound to a callback and ScanZXingActivity is
 * launched. If currentView is given, its id is put in the scan intent so the returned data can
 * point back to that view. The barcode format is converted and the text trimmed before
 * resultAction receives it. Denial and the description request are left to the default
 * PermissionHandler toasts.
 */
package com.garrolor.itemtracker.common.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.Permissions
import com.garrolor.itemtracker.activities.common.Request
import com.garrolor.itemtracker.activities.common.ScanZXingActivity
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.data.zxing.ZXingBarcodeTyp
import com.garrolor.itemtracker.common.extensions.trimBarcode
import com.garrolor.itemtracker.data.scanresult.ScanResult

class ActivityRegisterScan {
    companion object {
        fun show(
            actionScanActivity: ActivityRegister.Action,
            parent: Activity,
            permissionHandler: PermissionHandler,
            windowHandler: WindowHandler,
            currentView: View?,
            resultAction: (View?, ScanResult) -> Unit
        ) {
            permissionHandler.checkAndRequestPermissions(Permissions.Fun.ID.Zxing,
                object : PermissionHandler.Callback {
                    override fun granted(permissionID: Permissions.OS.ID) {
                        // Binding before launching arms the observer for this scan; the callback
                        // handles one result and is re-bound on every granted request.
                        actionScanActivity.bind { actionCall ->
                            windowHandler.keyboard.hide()
                            val result = ScanZXingActivity.ReturnValue.intender.getIt(actionCall.data)
                            // Returned data without a ZXing return value is ignored, so
                            // resultAction is not called.
                            if (result != null) {
                                // The view id sent with the scan intent is read back from the
                                // returned data to find the view.
                                val view = Request.getCurrentView(parent, actionCall.data)
                                val resultScan = ScanResult(
                                    ZXingBarcodeTyp.toBarcodeTyp(result.format),
                                    result.text.trimBarcode()
                                )
                                resultAction(view, resultScan)
                            }
                        }
                        val scan = Intent(parent, ScanZXingActivity::class.java)
                        if (currentView!=null) {
                            // Only the view id travels in the intent, not the View object.
                            Request.CurrentView.intender.setIt(scan, Request.CurrentView(currentView.id))
                        }
                        actionScanActivity.launch(scan)
                    }

                    override fun denied(permissionID: Permissions.OS.ID) {
                        PermissionHandler.showDefaultDenied(windowHandler.toastHandler,
                            permissionID)
                    }

                    override fun showDescription(
                        permissionID: Permissions.OS.ID,
                        request: PermissionHandler.Callback
                    ) {
                        PermissionHandler.showDefaultDescription(windowHandler.toastHandler,
                            permissionHandler,
                            request,
                            permissionID)
                    }
                })
        }
    }
}
