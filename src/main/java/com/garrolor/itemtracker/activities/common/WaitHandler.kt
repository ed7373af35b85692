/*
 * Tracks outstanding work as LockItems in a LockList and shows one progress indicator inside the
 * message layout while that list reports locked. Every add or remove goes through updateWait,
 * which shows or hides the ProgressBarWait when the locked state changes, keeps liLayouter in the
 * layouter's current messages, and then publishes a State on mTrigger, which event exposes.
 * autoclose listens for those States to run a callback once the work is done. scope,
 * suspendableScope and Item pair an add with a later remove around a block or an object's
 * lifetime.
 */
package com.garrolor.itemtracker.activities.common

import android.util.Log
import com.garrolor.itemtracker.common.data.LockItem
import com.garrolor.itemtracker.common.data.LockList
import com.garrolor.itemtracker.common.data.ProgressBarWait
import com.garrolor.itemtracker.common.data.repository.Repository
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.data.Execute

/*todo: does this work (same LockList) when ToastMessages is a different object? And for WebClient? */
/*todo: Use this instead of runBlockingTasks. */
class WaitHandler(private val layouterForMessages: LayouterForMessages) {
    companion object {
        val LOG_TAG: String = WaitHandler::class.java.simpleName
    }

    enum class Action { ItemAdded, ItemRemoved }

    /**
     * Snapshot sent to observers after each change; isBusy is simply the inverse of isDone.
     */
    data class State(val action: Action, val isDone: Boolean) {
        val isBusy: Boolean get() = !isDone
    }

    /**
     * Non-null exactly while a progress indicator is on screen, so it doubles as the "already
     * shown" flag.
     */
    private var mWait: ProgressBarWait? = null
    val locklist = LockList("locklist")
    private val mTrigger = Repository<State>("mTrigger", 10)
    val event = RepositoryObservable(mTrigger)
    val liLayouter = LockItem("WaitHandler")

    fun add(liDescription: String) {
        add(LockItem(liDescription))
    }

    fun add(li: LockItem) {
        locklist.add(li)
        updateWait(Action.ItemAdded)
    }

    fun remove(li: LockItem) {
        locklist.remove(li)
        updateWait(Action.ItemRemoved)
    }

    fun remove(liDescription: String) {
        locklist.remove { i -> i.description == liDescription }
        updateWait(Action.ItemRemoved)
    }

    private fun updateWait(action: Action) {
        val isLocked = locklist.isLocked
        val isDone = !isLocked
        // The mWait null check means adding a second item while already locked does not create a
        // second indicator or add liLayouter twice; likewise the let block only hides once.
        when (isLocked) {
            true -> {
                if (mWait == null) {
                    mWait = ProgressBarWait(layouterForMessages).apply {
                        show()
                    }
                    layouterForMessages.currentMessages.add(liLayouter)
                    layouterForMessages.triggerChanged()
                }
            }

            false -> {
                mWait?.let {
                    it.hide()
                    mWait = null
                    layouterForMessages.currentMessages.remove(liLayouter)
                    layouterForMessages.triggerChanged()
                }
            }
        }
        // A State is published on every call, not just on transitions: adding A then B gives two
        // ItemAdded states with isDone false but only one show().
        val state = State(action, isDone)
        Log.d(LOG_TAG, "updateWait. state = $state")
        mTrigger.notifyObservers(state)
    }

    fun autoclose(actionWhenDone: () -> Unit) {
        // When nothing is locked the callback runs at once; otherwise the observer runs it on the
        // first done State and then unregisters itself, so it fires at most once per autoclose
        // call.
        if (locklist.isLocked) {
            mTrigger.registerObserver(object : RepositoryObserver<State> {
                override fun onNotify(data: State) {
                    Log.d(LOG_TAG, "autoclose event. state = $data")
                    if (data.isDone) {
                        actionWhenDone()
                        mTrigger.removeObserver(this)
                    }
                }

            })
        } else {
            actionWhenDone()
        }
    }

    //todo: wenn eine Variable refferenziert wird, muss die Variable eignetlich erst nach dem onMain{} frei gegeben werden. Das muss extra beachtet werden
    fun scope(funScoped: () -> Unit) {
        val item = LockItem("scope")
        add(item)
        try {
            // The finally guarantees the lock is released even if funScoped throws, so the
            // indicator cannot stay up forever.
            funScoped()
        } finally {
            remove(item)
        }
    }

    suspend fun suspendableScope(funScoped: suspend () -> Unit) {
        val item = LockItem("scope")
        // Only the lock changes go through Execute.onMain; funScoped itself runs in the caller's
        // coroutine context.
        Execute.onMain { add(item) }
        try {
            funScoped()
        } finally {
            Execute.onMain { remove(item) }
        }
    }

    /**
     * Ties one LockItem to an object; with addOnCreate false, the caller must call add() itself,
     * and each add() needs a matching remove().
     */
    class Item(
        val waitHandler: WaitHandler,
        val description: String = "WaitHandler.Item",
        val addOnCreate: Boolean = true
    ) {
        val lockItem = LockItem(description)

        init {
            if (addOnCreate) {
                add()
            }
        }

        fun add() {
            waitHandler.add(lockItem)
        }

        fun remove() {
            waitHandler.remove(lockItem)
        }
    }
}
