/*
 * Holds one screen's data and its fragment-backed UI, and moves the fragment through NULL,
 * DETACHED, HIDDEN and SHOWN with FragmentManager transactions. setupUiBuilder must come first: it
 * wraps the typed builder into an untyped one and creates the data immediately, while the UI is
 * built lazily from that data whenever change leaves NULL. change picks a helper from the pair of
 * current and requested state. Each helper records the new state and commits one transaction.
 * nullUI drops the UI, so the next non-NULL request builds a new one.
 */
package com.garrolor.itemtracker.common.data.planenavigator

import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garrolor.itemtracker.common.extensions.castToAnything
import com.garrolor.itemtracker.common.extensions.castToAnythingNullable

class Plane() {
    /**
     * Pairs a fragment with the container whose view id it is added to in attachHideUI and
     * attachShowUI.
     */
    class UI (
        val container: ViewGroup,
        val fragment: Fragment
    ) {
        fun <FragmentType : Any> castFragment() = fragment.castToAnything<FragmentType>()
    }

    /**
     * newData runs once per setupUiBuilder, newUi each time the plane leaves NULL.
     */
    interface UiBuilder<Data : Any> { // Data != null
        fun newData(plane: Plane): Data
        fun newUi (data: Data): UI
    }
    /**
     * Type-erased form kept in mBuilder, letting Plane hold any builder without a type parameter
     * of its own.
     */
    private interface AnyUiBuilder {
        // Data := Any? (any type including Nothing)
        fun newData(plane: Plane): Any?
        fun newUi (data: Any?): UI?
    }

    private var mUi: UI? = null
    private var mData: Any? = null
    /**
     * Null until setupUiBuilder; while null, any change out of NULL leaves mUi null and the state
     * unchanged.
     */
    private var mBuilder: AnyUiBuilder? = null

    enum class State {
        NULL,
        DETACHED, // no fragment manager invocation allowed
        HIDDEN,
        SHOWN,
    }
    private var mState = State.NULL
    val state get() = mState
    val ui get() = mUi
    val data get() = mData

    fun <Data : Any> setupUiBuilder(builder: UiBuilder<Data>) {
        Log.d(LOG_TAG, "setupUiBuilder")
        val anyUiBuilder = object: AnyUiBuilder {
            override fun newData(plane: Plane): Any? {
                Log.d(LOG_TAG, "calling newData")
                return builder.newData(plane)
            }

            override fun newUi(data: Any?): UI? {
                Log.d(LOG_TAG, "calling newUI")
                // If the cast yields null, no UI is built and change stays in NULL.
                val data2: Data? = data.castToAnythingNullable()
                if (data2 == null) {
                    Log.d(LOG_TAG, "  newUI returns null")
                    return null
                }
                Log.d(LOG_TAG, "  newUI returns new ui")
                return builder.newUi(data2)
            }
        }

        mBuilder = anyUiBuilder
        // Data is created here, before any UI exists, with this plane passed to the builder.
        mData = anyUiBuilder.newData(this)
    }

    /**
     * mState changes only when mUi is non-null, mostly inside the helpers below. If newUi
     * returns null, the state stays where it was.
     */
    fun change(
        manager: FragmentManager,
        caller: String,
        newState: State
    ) {
        Log.d(LOG_TAG, "change ${state}->$newState (by $caller)")

        // considers mState and newState but caused by caller
        when(newState) {
            // From HIDDEN or SHOWN the fragment is removed before the UI is dropped; from DETACHED
            // only the reference is dropped.
            State.NULL -> {
                when(state) {
                    State.NULL -> {}
                    State.DETACHED -> nullUI()
                    State.HIDDEN -> {
                        mUi?.let { detachUI(manager, it) }
                        nullUI()
                    }
                    State.SHOWN -> {
                        mUi?.let { detachUI(manager, it) }
                        nullUI()
                    }
                }
            }
            // From NULL this builds the UI but commits nothing; the fragment is added only by a
            // later HIDDEN or SHOWN request.
            State.DETACHED -> {
                when(state) {
                    State.NULL -> {
                        mUi = mBuilder?.newUi(mData)
                        mUi?.let { mState = State.DETACHED }
                    }
                    State.DETACHED -> {}
                    State.HIDDEN -> {
                        mUi?.let { detachUI(manager, it) }
                    }
                    State.SHOWN -> {
                        mUi?.let { detachUI(manager, it) }
                    }
                }
            }
            State.HIDDEN -> {
                when(state) {
                    State.NULL -> {
                        mUi = mBuilder?.newUi(mData)
                        mUi?.let { attachHideUI(manager, it) }
                    }
                    // From DETACHED the kept UI is re-added, not rebuilt, so the same fragment
                    // instance returns.
                    State.DETACHED -> {
                        mUi?.let { attachHideUI(manager, it) }
                    }
                    // Repeating the current state still commits a hide, just as SHOWN→SHOWN
                    // commits a show.
                    State.HIDDEN -> {
                        mUi?.let { hideUI(manager, it) }
                    }
                    State.SHOWN -> {
                        mUi?.let { hideUI(manager, it) }
                    }
                }
            }
            State.SHOWN -> {
                when(state) {
                    State.NULL -> {
                        mUi = mBuilder?.newUi(mData)
                        mUi?.let { attachShowUI(manager, it) }
                    }
                    State.DETACHED -> {
                        mUi?.let { attachShowUI(manager, it) }
                    }
                    State.HIDDEN -> {
                        mUi?.let { showUI(manager, it) }
                    }
                    State.SHOWN -> {
                        mUi?.let { showUI(manager, it) }
                    }
                }
            }
        }
    }

    private fun nullUI() {
        mState = State.NULL
        Log.d(LOG_TAG, "  nullUI")
        mUi = null
    }

    private fun detachUI(manager: FragmentManager, ui: UI) {
        mState = State.DETACHED
        Log.d(LOG_TAG, "  detachUI ${toName(ui.fragment)}")
        // Removes the fragment from the manager but keeps mUi, so a later HIDDEN or SHOWN can
        // re-add the same instance.
        val transaction = manager.beginTransaction()
        transaction.remove(ui.fragment)
        transaction.commit()
    }
    private fun attachHideUI(manager: FragmentManager, ui: UI) {
        mState = State.HIDDEN
        Log.d(LOG_TAG, "  attachHideUI ${toName(ui.fragment)}")
        val transaction = manager.beginTransaction()
        // Adding and hiding share one commit, taking the fragment straight from detached to
        // hidden.
        transaction.add(ui.container.id, ui.fragment)
        transaction.hide(ui.fragment)
        transaction.commit()
    }
    private fun attachShowUI(manager: FragmentManager, ui: UI) {
        mState = State.SHOWN
        Log.d(LOG_TAG, "  attachShowUI ${toName(ui.fragment)}")
        val transaction = manager.beginTransaction()
        transaction.add(ui.container.id, ui.fragment)
        transaction.show(ui.fragment)
        transaction.commit()
    }
    private fun showUI(manager: FragmentManager, ui: UI) {
        mState = State.SHOWN
        Log.d(LOG_TAG, "  showUI ${toName(ui.fragment)}")
        val transaction = manager.beginTransaction()
        transaction.show(ui.fragment)
        transaction.commit()
    }
    private fun hideUI(manager: FragmentManager, ui: UI) {
        mState = State.HIDDEN
        Log.d(LOG_TAG, "  hideUI ${toName(ui.fragment)}")
        val transaction = manager.beginTransaction()
        transaction.hide(ui.fragment)
        transaction.commit()
    }

    private fun toName(nullableFragment: Fragment?): String {
        return nullableFragment?.toString() ?: UNNAMED
    }
    /**
     * Uses the fragment's toString, or UNNAMED while no UI exists.
     */
    val name get() = toName(mUi?.fragment)

    companion object {
        val LOG_TAG = "Plane"
        val UNNAMED = "unnamed"
    }
}
