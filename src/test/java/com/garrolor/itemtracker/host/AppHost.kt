package com.garrolor.itemtracker.host

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.garrolor.appserver.dis.DisContract
import com.garrolor.appserver.stub.DeviceIdProvider
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.activities.InitActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The host's part of running the app under Robolectric, as Android does it: launches
 * InitActivity, launches each activity the current one starts, and hands a finished activity's
 * result back to the one below it. The device-id stand-in is registered first, unless told not.
 */
class AppHost(withDeviceIdService: Boolean = true) {
    private class Entry(val controller: ActivityController<out Activity>, val intent: Intent)

    private val stack = ArrayDeque<Entry>()

    init {
        // the user allows what the app asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.INTERNET, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (withDeviceIdService) Robolectric.setupContentProvider(DeviceIdProvider::class.java, DisContract.PROVIDER_NAME)
    }

    val current: Activity
        get() = stack.last().controller.get()

    val isClosed: Boolean
        get() = stack.isEmpty()

    /** The intents the app sent outside itself (share chooser), newest last. */
    val sent = mutableListOf<Intent>()

    fun start(): AppHost {
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.garrolor.itemtracker", InitActivity::class.java.name)
        launch(intent)
        return settle()
    }

    /** Starts the app and takes the demo on the licence screen: the main menu. */
    fun startDemo(): AppHost = start().click(R.id.buttonDemo).clickDialog(R.id.buttonYes)

    /** Lets the app and its background work run until [done] holds, [millis] at most. */
    fun until(millis: Long, done: AppHost.() -> Boolean): AppHost {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) settle(50)
        return this
    }

    private fun launch(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.addLast(Entry(Robolectric.buildActivity(cls, intent).setup(), intent))
    }

    /**
     * Runs the main looper and waits for background work until nothing more happens.
     */
    fun settle(quietMillis: Long = 300): AppHost {
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < quietMillis) {
            shadowOf(Looper.getMainLooper()).idle()
            if (step()) quietSince = System.currentTimeMillis() else Thread.sleep(10)
        }
        return this
    }

    private fun step(): Boolean {
        if (stack.isEmpty()) return false
        val top = stack.last()
        // a start for a result is recorded in both lists
        val forResult = shadowOf(top.controller.get()).nextStartedActivityForResult
        val started = shadowOf(top.controller.get()).nextStartedActivity ?: forResult?.intent
        if (started != null) {
            if (started.component == null) sent += started else launch(started)
            return true
        }
        if (top.controller.get().isFinishing) {
            val finished = top.controller.get()
            top.controller.pause().stop().destroy()
            stack.removeLast()
            stack.lastOrNull()?.let {
                shadowOf(it.controller.get()).receiveResult(top.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
            }
            return true
        }
        return false
    }

    /**
     * Clicks a view of the current screen and lets the app react.
     */
    fun click(id: Int): AppHost {
        current.findViewById<View>(id).performClick()
        return settle()
    }

    /**
     * Types [text] into a field of the current screen and presses Enter.
     */
    fun enter(id: Int, text: String): AppHost {
        val field = current.findViewById<EditText>(id)
        field.setText(text)
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        return settle()
    }

    /**
     * Clicks a button of the dialog on top.
     */
    fun clickDialog(id: Int): AppHost {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        return settle()
    }

    /**
     * The texts of the dialog on top, if one shows.
     */
    fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) } ?: emptyList()

    /**
     * The texts the current screen shows, in layout order.
     */
    fun texts(view: View = current.window.decorView): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
