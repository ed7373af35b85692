/*
 * Wires a scan button and a ScanAction so that scan results reach the overridable scanResult hook.
 * initialize() must run first: it sets the button's click handler and visibility and installs the
 * result callback. Every change to the resume, focus or toast state recomputes action.observe. The
 * action listens only when resumed, with no toast showing, and either focused or with a scan
 * awaiting its result. The awaiting flag lives in planeData's bundle and is set by scan() and
 * cleared when a result arrives.
 */
package com.garrolor.itemtracker.data.input

import android.view.View

import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.common.data.planenavigator.PlaneData
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.common.ui.ScanAction
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.scanresult.ScanResult

public open class InputScan(public val activityRegister: ActivityRegister, public  val permissionHandler: PermissionHandler, public val planeData: PlaneData?, public val toastHandler: ToastMessages.Handler, public val buttonScan: View?) {
    //region variables
    private var mResume = false
    /**
     * Together with mResume and mToastActive, these flags are the only inputs to updateListening;
     * each setter below changes one and recomputes.
     */
    private var mFocused = false
    private var mToastActive = false

    public val action: ScanAction = ScanAction(toastHandler, activityRegister, permissionHandler)
    /**
     * Results pushed through this binder run scanResult in a launched coroutine with a null
     * action, so overrides can tell them apart from their own ScanAction results.
     */
    public val binder: RepositoryObservable.Binder<ScanResult> = RepositoryObservable.Binder(object : RepositoryObserver<ScanResult> {
        override fun onNotify(data: ScanResult) {
            Execute.launch({ scanResult(null, data) }, LOG_TAG)
        }
    })

    public companion object {
        public val LOG_TAG: String = InputScan::class.java.simpleName
    }
    //endregion variables


    //region initialisation
    public fun initialize() {
        buttonScan?.setOnClickListener{ scan() }
        // The button is visible only when the soft scan button config flag is on; otherwise GONE,
        // so it takes no layout space.
        buttonScan?.visibility = iif(App.config.common.useSoftscanbutton.value, View.VISIBLE, View.GONE)
        action.callback = object : ScanAction.ResultCallback {
            override fun onResult(action: ScanAction, result: ScanResult?) {
                // The awaiting flag is cleared before listening is recomputed, so listening drops
                // after a result unless the view is focused; scanResult receives the originating
                // action.
                Execute.launch({
                    planeData?.bundle?.remove(awaitingKey)
                    Execute.onMain { updateListening() }
                    scanResult(action, result)
                }, LOG_TAG)
            }
        }
    }


    //region properties
    public fun resume(value:Boolean) { mResume = value; updateListening() }
    public fun focused(value:Boolean) { mFocused = value; updateListening() }
    public fun toastActive(value:Boolean) { mToastActive = value; updateListening() }

    private fun updateListening() {
        // For example, resumed with no toast and unfocused but with a pending scan gives true,
        // while a showing toast gives false whatever the other flags are.
        setListening(mResume and !mToastActive and (mFocused or awaitingResult))
    }
    private fun setListening(value:Boolean) {
        action.observe = value
    }
    //endregion properties


    //region scanning
    internal val awaitingKey: String get() =  "scan.awaitingResult." + (buttonScan?.id?.toString() ?: "")

    /**
     * This is false when planeData or its bundle is null; the key embeds the button id, so
     * different buttons keep separate flags.
     */
    private val awaitingResult: Boolean get() = planeData?.bundle?.getBoolean(awaitingKey, false) ?: false

    public open fun scan() {
        // The scan is marked pending before launching, so later recomputes keep listening on while
        // unfocused until the result callback clears the flag.
        planeData?.bundle?.putBoolean(awaitingKey, true)
        action.launch { }
    }

    /**
     * This is an override hook; the base version only posts an empty block to the main thread.
     */
    public open suspend fun scanResult(action: ScanAction?, result: ScanResult?) {
        Execute.onMain {
            //exec something after a scan
        }
    }
    //endregion scanning
}
