/*
 * Wraps Android runtime permission requests for a ComponentActivity. One launcher is registered
 * when the handler is built, and it turns the system's yes/no answer into an update of one of two
 * observable events. Each request adds a ResultListener to those events, which removes itself and
 * passes the outcome to the caller's Callback. checkAndRequestPermission reports a grant at once
 * if the permission is already held, asks the caller to explain when the system wants a rationale,
 * and otherwise launches the request. Lists of permissions are asked one at a time through
 * PermissionLooper. Because registerForActivityResult must run before the activity is started, the
 * handler has to be created early.
 */
package com.garrolor.itemtracker.activities.common

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.garrolor.itemtracker.common.Between
import com.garrolor.itemtracker.common.data.repository.ObservableData
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.soundplayer.SoundPlayer
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.language.LanguageId

class PermissionHandler(
    val activity: ComponentActivity
) {
    interface Callback {
        fun granted(permissionID: Permissions.OS.ID)
        fun denied(permissionID: Permissions.OS.ID)
        /**
         * The request argument is the callback to hand back to requestPermission once the
         * explanation has been shown, as showDefaultDescription does.
         */
        fun showDescription(permissionID: Permissions.OS.ID, request: Callback)
    }

    /**
     * The payload is always Unit; ResultListener ignores it and only reacts to the change being
     * reported.
     */
    val grantedEvent = ObservableData(Unit, "grantedEvent")
    val deniedEvent = ObservableData(Unit, "deniedEvent")


    val requestPermissionLauncher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) {
                SoundPlayer.play(SoundPlayer.Sounds.Good, SoundPlayer.Sync.Lazy)
                grantedEvent.value = Unit
            } else {
                deniedEvent.value = Unit
            }
        }

    fun checkAndRequestPermission(permissionID: Permissions.OS.ID, callback: Callback) {
        val permissionData = Permissions.OS.getResourceData(permissionID)
        // The order matters: a held permission never reaches the rationale check, and the
        // rationale branch comes before a request so the user sees the explanation first.
        when {
            ContextCompat.checkSelfPermission(activity, permissionData.permission) ==
                    PackageManager.PERMISSION_GRANTED -> {
                callback.granted(permissionID)
            }

            ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionData.permission) -> {
                callback.showDescription(permissionID, callback)
            }

            else -> {
                requestPermission(permissionID, callback)
            }
        }
    }

    fun requestPermission(permissionID: Permissions.OS.ID, callback: Callback) {
        // The listener is attached before launching, so it is already in place when the
        // asynchronous result arrives.
        ResultListener(permissionID, callback).register(this)
        val permissionData = Permissions.OS.getResourceData(permissionID)
        requestPermissionLauncher.launch(permissionData.permission)
    }

    fun checkAndRequestPermissions(permissionID: Permissions.Fun.ID, callback: Callback) {
        val osIds = Permissions.Fun.toOS(permissionID)
        checkAndRequestPermissions(osIds, callback)
    }

    fun checkAndRequestPermissions(permissionIDs: List<Permissions.OS.ID>, callback: Callback) {
        // An empty list throws IllegalArgumentException here instead of failing inside the looper.
        require(permissionIDs.isNotEmpty()) { "permissionIDs must contain at least one item." }
        PermissionLooper(permissionIDs, this, callback).next()
    }

    // Requests the permissions one after another; only the last one reports its result to the caller's callback.
    private class PermissionLooper(
        private val permissionIDs: List<Permissions.OS.ID>,
        private val handler: PermissionHandler,
        private val callback: Callback
    ) {
        /**
         * Starts at -1 so the first next() works on index 0.
         */
        var index: Int = -1
        fun next() {
            index++
            val between = Between.fromSize(permissionIDs.size)
            val permissionID = permissionIDs[between.apply(index)]
            // Once index reaches between.max, the caller's own callback is passed straight
            // through, so the last permission's grant, denial or description goes directly to the
            // caller.
            if (index >= between.max) {
                handler.checkAndRequestPermission(permissionID, callback)
                return
            }
            // For earlier permissions a grant moves to the next one, and a denial stops the chain.
            // With [A, B, C], if B is denied the caller gets denied(B) and C is never asked.
            handler.checkAndRequestPermission(permissionID, object : Callback {
                override fun granted(permissionID: Permissions.OS.ID) {
                    next()
                }

                override fun denied(permissionID: Permissions.OS.ID) {
                    callback.denied(permissionID)
                }

                override fun showDescription(permissionID: Permissions.OS.ID, request: Callback) {
                    // Forwards this wrapper as request, so the chain resumes after the caller
                    // re-requests.
                    callback.showDescription(permissionID, request)
                }
            })
        }
    }

    class ResultListener(
        val permissionID: Permissions.OS.ID,
        val callback: Callback
    ) {
        val grantedBinder: RepositoryObservable.Binder<Unit> = RepositoryObservable.binder {
            // The listener removes itself before calling back, so a request started from the
            // callback, such as the looper's next step, does not trigger this stale listener
            // again.
            unregister()
            callback.granted(permissionID)
        }
        val deniedBinder: RepositoryObservable.Binder<Unit> = RepositoryObservable.binder {
            unregister()
            callback.denied(permissionID)
        }

        fun register(handler: PermissionHandler) {
            grantedBinder.register(handler.grantedEvent.onChange)
            deniedBinder.register(handler.deniedEvent.onChange)
        }

        fun unregister() {
            grantedBinder.removeAll()
            deniedBinder.removeAll()
        }
    }

    companion object {
        private fun hasPermission(permission: String): Boolean {
            // Uses the application context, so these checks work without an activity or handler.
            return ContextCompat.checkSelfPermission(
                App.appcontext,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * True only if every OS permission mapped from the ID is held.
         */
        fun hasPermissions(permissionID: Permissions.Fun.ID): Boolean {
            return Permissions.Fun.toOS(permissionID)
                .all { id ->
                    hasPermission(Permissions.OS.getResourceData(id).permission)
                }
        }

        fun showDefaultDenied(toastHandler: ToastMessages.Handler, permissionID: Permissions.OS.ID) {
            val permissionData = Permissions.OS.getResourceData(permissionID)
            // The dialog's dismissal action is empty, so denial is only reported to the user.
            ToastMessages.warningDialog(
                toastHandler,
                Globals.getString(LanguageId.DEVICE_PERMISSION_DENIED, permissionData.description())
            ) {}

        }

        fun showDefaultDescription(
            toastHandler: ToastMessages.Handler,
            permissionHandler: PermissionHandler,
            request: Callback,
            permissionID: Permissions.OS.ID
        ) {
            val permissionData = Permissions.OS.getResourceData(permissionID)

            ToastMessages.dialog(
                toastHandler,
                SoundPlayer.Sounds.Warning,
                ToastMessages.DialogStyle.Info,
                permissionData.description()
            ) {
                // Calls requestPermission directly, skipping the rationale check, so the request
                // is launched instead of showing the description again.
                permissionHandler.requestPermission(permissionID, request)
            }
        }
    }
}
