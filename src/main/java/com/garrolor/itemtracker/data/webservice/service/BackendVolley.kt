/*
 * Keeps one process-wide Volley request queue and adds requests to it under a tag, so they can
 * later be cancelled as a group. The queue is built lazily from App.appcontext on first use, and
 * the instance is created with double-checked locking on the companion.
 */
package com.garrolor.itemtracker.data.webservice.service

import android.text.TextUtils
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.garrolor.itemtracker.data.App

class BackendVolley {

    val requestQueue:RequestQueue by lazy {
        Volley.newRequestQueue(App.appcontext)
    }

    fun <T> addToRequestQueue(request: Request<T>, tag: String) {
        // An empty tag falls back to the default tag, the same one the single-argument overload
        // uses.
        request.setTag(if (TextUtils.isEmpty(tag)) TAG else tag)
        requestQueue.add(request)
    }

    fun <T> addToRequestQueue(request: Request<T>) {
        request.setTag(TAG)
        requestQueue.add(request)
    }

    /**
     * Cancels every queued request whose tag equals the given one, for example the default tag for
     * requests added without a tag.
     */
    fun cancelPendingRequests(tag: Any) {
        requestQueue.cancelAll(tag)
    }


    companion object{
        @Volatile
        private var INSTANCE: BackendVolley? = null

        private const val TAG = "BackendVolley"

        fun getAnInstance(): BackendVolley = INSTANCE ?: synchronized(this) {
            INSTANCE ?: BackendVolley().also { INSTANCE = it }
        }
        /**
         * Always returns the non-null instance from getAnInstance, even though the return type is
         * nullable.
         */
        @Synchronized
        fun getInstance(): BackendVolley? {
            return getAnInstance()
        }
    }

}
