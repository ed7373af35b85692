/*
 * Keeps a list of current messages for a message area in a view group and signals observers when
 * that area is shown or its content changes. Changes go into a Repository of Boolean values, which
 * changeObservable exposes for reading. show makes the layout visible, brings it to the front and
 * always signals true. triggerChanged signals whether any messages remain. isActive counts the
 * layout's child views while isEmpty checks the message list, so the two answers can differ.
 */
package com.garrolor.itemtracker.activities.common

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garrolor.itemtracker.common.data.LockList
import com.garrolor.itemtracker.common.data.repository.Repository
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable

class LayouterForMessages(
    val context: Context,
    internal val layout: ViewGroup,
) {
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  CompanionObject
    ////////////////////////////////////////////////////////////////////////////////////////////////
    companion object {
        val LOG_TAG: String = LayouterForMessages::class.java.simpleName

        /**
         * requireContext throws IllegalStateException when the fragment is not attached, so call
         * this only after attachment.
         */
        fun createByFragment(
            fragment: Fragment,
            layoutForMessages: ViewGroup
        ): LayouterForMessages {
            val context = fragment.requireContext()
            return LayouterForMessages(
                context = context,
                layout = layoutForMessages
            )
        }
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //endregion CompanionObject
    ////////////////////////////////////////////////////////////////////////////////////////////////



    ////////////////////////////////////////////////////////////////////////////////////////////////
    //region Properties
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private val mChangeTrigger = Repository<Boolean>(name =  "LayouterForMessages.changeTrigger", historyLength = 100)
    /**
     * Observers see each Boolean pushed into the trigger; the trigger keeps a history of up to 100
     * values.
     */
    val changeObservable = RepositoryObservable(mChangeTrigger)
    val currentMessages = LockList("LayouterForMessages")
    fun show() {
        layout.visibility = View.VISIBLE
        layout.bringToFront()
        // This sends true even when currentMessages is empty; only triggerChanged reflects the
        // real content.
        mChangeTrigger.notifyObservers(true)
    }
    fun triggerChanged() {
        // Sends true while messages remain and false once the list is empty.
        mChangeTrigger.notifyObservers(isNotEmpty())
    }
    fun isActive(): Boolean {
        return layout.childCount > 0
    }
    fun isEmpty(): Boolean {
        // Logs the list's detailed state on every call, including each call made through
        // isNotEmpty from triggerChanged.
        Log.d(LOG_TAG, currentMessages.getStateDescriptionInDetail())
        return currentMessages.isEmpty()
    }
    fun isNotEmpty(): Boolean = !isEmpty()
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //endregion Properties
    ////////////////////////////////////////////////////////////////////////////////////////////////
}
