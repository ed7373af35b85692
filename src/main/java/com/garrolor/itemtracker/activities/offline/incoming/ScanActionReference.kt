/*
 * Function object that forwards each scan result, with its optional view, to the given
 * CollectActivity's scanAction.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import android.view.View

import com.garrolor.itemtracker.data.scanresult.ScanResult

class ScanActionReference(private val activity: CollectActivity) :
    (View?, ScanResult) -> Unit {
    override fun invoke(view: View?, scanresult: ScanResult) {
        activity.scanAction(view, scanresult)
    }
}
