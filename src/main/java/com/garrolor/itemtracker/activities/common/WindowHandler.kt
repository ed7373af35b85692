/*
 * Bundles per-activity window helpers for an AppCompatActivity: keyboard handling, window title,
 * the toast/message handler and a WaitHandler. onCreate must run first. It registers this instance
 * as App.currentWindowHandler, resets the title, initialises the keyboard and lets the caller set
 * the content view, and only after that looks up R.id.layoutForMessages to build the
 * LayouterForMessages and ToastMessages.Handler. wait and toastHandler both dereference that
 * handler with !!, so using either before onCreate throws NullPointerException. The companion's
 * isInputDone functions decide whether an editor action or key event finishes text input.
 */
package com.garrolor.itemtracker.activities.common

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.common.data.KeyboardHandler
import com.garrolor.itemtracker.common.extensions.getStack
import com.garrolor.itemtracker.data.App

class WindowHandler(
    val owner: AppCompatActivity
) {

    companion object {
        val LOG_TAG = "WindowHandler"
        const val SPINNER_SKIP_AFTER_INITIALIZING = "<SPINNER_SKIP_AFTER_INITIALIZING>"
        /**
         * IME_ACTION_DONE wins regardless of event. Otherwise only the key release of ENTER or
         * NUMPAD_ENTER counts: an ENTER ACTION_DOWN returns false, and a null event with any other
         * actionId returns false.
         */
        fun isInputDone(v: View, actionId: Int, event: KeyEvent?): Boolean {
            return if (actionId == EditorInfo.IME_ACTION_DONE) {
                Log.d(LOG_TAG, "EditorInfo.IME_ACTION_DONE --> true")
                true
            } else {
                if (event == null) {
                    Log.d(LOG_TAG, "event==null --> false")
                    return false
                }
                if (event.action == KeyEvent.ACTION_UP) {
                    if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                        Log.d(LOG_TAG, "event.keyCode == KeyEvent.KEYCODE_ENTER --> true")
                        return true
                    }
                    if (event.keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                        Log.d(LOG_TAG, "event.keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER --> true")
                        return true
                    }
                }
                Log.d(LOG_TAG, "else --> false")
                return false
            }
        }

        /**
         * Same key-release rule as the overload above, without the IME action check or logging.
         */
        fun isInputDone(event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_UP) {
                if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    return true
                }
                if (event.keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                    return true
                }
            }
            return false
        }
    }

    private var mToastHandler: ToastMessages.Handler? = null

    val keyboard: KeyboardHandler by lazy {
        KeyboardHandler(owner)
    }

    /**
     * Lazy, so it binds to the message layout that exists on first access; that access must come
     * after onCreate.
     */
    val wait: WaitHandler by lazy {
        WaitHandler(mToastHandler!!.layoutForMessages)
    }

    /* ********************************************************************************************
     * Laden von: Steuerelementen, Defaults und andere nicht von den Daten abhängige Operationen
     * ********************************************************************************************/
    fun onCreate(funSetContentView: () -> Unit) {
        App.currentWindowHandler = this
        resetTitle()
        keyboard.init()

        // The content view has to be set before findViewById below, or layoutForMessages would not
        // be found.
        funSetContentView.invoke()

        val layoutForMessages: ViewGroup = owner.findViewById(R.id.layoutForMessages)
        val tMessageStack = LayouterForMessages(owner, layoutForMessages)
        mToastHandler = ToastMessages.Handler(owner, tMessageStack)
    }

    fun onPostCreate() {

    }

    private fun resetTitle() {
        // set the window title to the activity label from the manifest.
        try {
            @Suppress("DEPRECATION")
            val labelRes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                owner.packageManager.getActivityInfo(
                    owner.componentName,
                    PackageManager.ComponentInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                ).labelRes
            } else {
                owner.packageManager.getActivityInfo(
                    owner.componentName,
                    PackageManager.GET_META_DATA
                ).labelRes
            }
            // A labelRes of 0 means the manifest gives this activity no label of its own, so the
            // existing title is kept.
            if (labelRes != 0) {
                owner.setTitle(labelRes)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(LOG_TAG, e.getStack())
        }
    }

    val toastHandler: ToastMessages.Handler
        get() = mToastHandler!!


    fun buttonKeyboardClick(view: View) {
        keyboard.toggle()
    }

    fun getCurrentSoftInputView(activity: Activity): View {
        // Falls back to a new, unattached View when nothing has focus, so callers always get a
        // non-null view.
        return activity.currentFocus ?: View(activity)
    }

    fun quit() {
        // Finishes the activity and also removes its task from the recents list.
        owner.finishAndRemoveTask()
    }
}
