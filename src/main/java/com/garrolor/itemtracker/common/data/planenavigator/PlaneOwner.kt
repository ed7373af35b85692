/*
 * Keeps the list of added planes and drives each one's state through Plane.change, using the
 * manager from the UI interface. addAndShow and show hide the listed planes before showing the
 * target. remove and removeAll move planes to NULL before dropping them from the list. onPause
 * records each plane's state and detaches attached ones; onResume restores the recorded states and
 * does nothing for planes without a record.
 */
package com.garrolor.itemtracker.common.data.planenavigator

import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager

// action for repeated show, multiple add, multiple remove and history-like managing

class PlaneOwner (val ui: UIInterface) {
    companion object {
        val LOG_TAG = "PlaneOwner"
    }

    interface UIInterface {
        fun manager(): FragmentManager
        fun container(): ViewGroup
    }

    val planes = mutableListOf<Plane>()
    /**
     * Filled by onPause and cleared by onResume; planes added between the two have no entry and
     * are left as they are.
     */
    private var mSavePaused = mutableListOf<Pair<Plane, Plane.State>>()

    fun show(plane: Plane?, detachOthers: Boolean = true) {
        if (plane == null) return
        if (detachOthers) {
            // Sends HIDDEN to every listed plane, including the target if it is listed, which the
            // following change then shows.
            for (p in planes) {
                p.change(ui.manager(), "show", Plane.State.HIDDEN)
            }
        }
        plane.change(ui.manager(), "show", Plane.State.SHOWN)
    }
    fun addAndShow(plane: Plane?, detachOthers: Boolean = true) {
        if (plane == null) return
        if (detachOthers) {
            for (p in planes) {
                p.change(ui.manager(), "addAndShow", Plane.State.HIDDEN)
            }
        }
        planes.add(plane)
        plane.change(ui.manager(), "addAndShow", Plane.State.SHOWN)
    }

    fun remove(plane: Plane?) {
        if (plane == null) return
        plane.change(ui.manager(), "remove", Plane.State.NULL)
        planes.remove(plane)
    }

    fun removeAll() {
        for (p in planes) {
            p.change(ui.manager(), "removeAll", Plane.State.NULL)
        }
        planes.clear()
    }
    fun onPause() {
        mSavePaused.clear()
        for (p in planes) {
            mSavePaused.add(Pair(p, p.state))
            // NULL and DETACHED planes are recorded too but not changed.
            when (p.state) {
                Plane.State.HIDDEN -> p.change(ui.manager(), "onPause", Plane.State.DETACHED)
                Plane.State.SHOWN -> p.change(ui.manager(), "onPause", Plane.State.DETACHED)
                else -> { }
            }
        }
    }
    fun onResume() {
        for (p in planes) {
            val pair = mSavePaused.find { p == it.first }
            if (pair != null) {
                pair.first.change(ui.manager(), "onResume", pair.second)
            }
        }
        mSavePaused.clear()
    }
    fun onDestroy() {
        for (p in planes) {
            p.change(ui.manager(), "onDestroy", Plane.State.NULL)
        }
    }

    fun debugPrintState(caller: String) {
        Log.d(LOG_TAG, "debugPrintState (by $caller):")
        for (p in planes) {
            Log.d(LOG_TAG, "  ${p.name}=${p.state}")
        }
    }
}
