/*
 * Wraps one StartActivityForResult launcher for a ComponentActivity and turns each returned result
 * into a Result that is queued in results and then broadcast through callbackTrigger. Action
 * objects share this register: launch starts an intent through the shared launcher, and once an
 * Action has a callback and observe is true it registers an observer on callbackTrigger. That
 * observer detaches itself, removes the result from the queue and calls the callback, so each
 * arming handles one result. Queued results let an Action that starts observing late still receive
 * a result that already came back.
 */
package com.garrolor.itemtracker.common.ui

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.garrolor.itemtracker.common.data.planenavigator.Plane
import com.garrolor.itemtracker.common.data.repository.Repository
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.common.data.threaded.ThreadedQueue
import com.garrolor.itemtracker.common.extensions.be

@Suppress("unused")
class ActivityRegister() {
    /**
     * success is true only when the result code equals RESULT_OK; data is the returned intent and
     * may be null.
     */
    data class Result(
        val success: Boolean,
        val data: Intent?,
    )

    fun interface Callback {
        fun done(result: Result)

    }

    interface Interface {
        fun getActivityRegister(): ActivityRegister
    }

    private var mActivity: ComponentActivity? = null

    private var mLauncher: ActivityResultLauncher<Intent>? = null

    val callbackTrigger: Repository<Result> = Repository("ActivityRegister", 3)

    val results: ThreadedQueue<Result> = ThreadedQueue()


    constructor(activity: ComponentActivity) : this() {

        mActivity = activity
        // registerForActivityResult must run before the activity reaches STARTED, so this
        // constructor belongs in activity setup; the no-arg constructor leaves the launcher null,
        // and getLauncher then throws.
        mLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { activityResult ->
            val callbackArg = Result(
                success = RESULT_OK == activityResult.resultCode,
                data = activityResult.data,
            )
            // The result is queued before observers are notified, so an observer can take it back
            // out of the queue when it handles it.
            results.add(callbackArg)
            callbackTrigger.notifyObservers(callbackArg)
        }

    }

    fun action(): Action = Action(this)

    fun getActivity(): ComponentActivity? {
        return mActivity
    }

    fun getLauncher(): ActivityResultLauncher<Intent> {
        return mLauncher!!
    }

    class Action(val register: ActivityRegister) {

        private var mCallback: Callback? = null

        private var mObserver: RepositoryObserver<Result>? = null

        private var mObserve = false

        internal fun removeObserver() {
            mObserver?.let{
                register.callbackTrigger.removeObserver(it)
                mObserver = null
            }
        }

        fun launch(intent: Intent) {
            register.getLauncher().launch(intent)
        }

        fun isSet(): Boolean {
            return mObserver.be
        }

        private fun setObserverOnDemand() {
            if (mObserve) {
                mCallback.let { callback ->
                    if (callback != null) {
                        val observer = object : RepositoryObserver<Result> {
                            override fun onNotify(data: Result) {
                                // Detaching first makes every observer one-shot: after one result
                                // it must be re-armed by setting callback, observe or calling
                                // bind.
                                removeObserver()
                                register.results.remove(data)
                                callback.done(data)
                            }
                        }
                        // Drops any earlier observer so at most one per Action is registered on
                        // callbackTrigger.
                        removeObserver()
                        mObserver = observer
                        register.callbackTrigger.registerObserver(observer)
                        // a result may have arrived before the observer was registered
                        val toProcess: Result? = register.results.retrieveFirst()
                        // A queued result is handled at once and the new observer is dropped;
                        // because results is shared by all Actions of this register, whichever
                        // Action starts observing first takes it.
                        if (toProcess != null) {
                            removeObserver()
                            register.results.remove(toProcess)
                            callback.done(toProcess)
                        }
                    }
                }
            }
        }

        /**
         * An observer exists only while observe is true and callback is non-null; for example
         * setting observe to false detaches without re-arming.
         */
        private fun updateObserver(scope: () -> Unit) {
            removeObserver()
            scope()
            setObserverOnDemand()
        }

        var callback: Callback?
            get() = mCallback
            set(value) {
                updateObserver {
                    mCallback = value
                }
            }

        var observe: Boolean
            get() = mObserve
            set(value) {
                updateObserver {
                    mObserve = value
                }
            }

        /**
         * Setting both fields inside one update arms the observer once instead of once per field.
         */
        fun bind(callback: Callback) {
            updateObserver {
                mCallback = callback
                mObserve = true
            }
        }
    }

    companion object {
        /**
         * Throws if plane.ui is null or if the fragment's hosting activity does not implement
         * Interface.
         */
        fun byPlane(plane: Plane): ActivityRegister {
            val ui = plane.ui!!
            return (ui.fragment
                .requireActivity() as Interface).getActivityRegister()
        }
    }
}
