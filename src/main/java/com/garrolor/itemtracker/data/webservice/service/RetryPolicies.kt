/*
 * Builds fresh Volley retry policies for each kind of request; a new instance is returned on every
 * call because a DefaultRetryPolicy tracks its own retry count and timeout.
 */
package com.garrolor.itemtracker.data.webservice.service

import com.android.volley.DefaultRetryPolicy
import com.android.volley.RetryPolicy

class RetryPolicies
{
    companion object
    {
        //login : Retry 2 times
        fun login(): RetryPolicy
        {
            // With a backoff multiplier of 1f, Volley doubles the timeout on each retry, so login
            // waits 5 s, then 10 s, then 20 s.
            return DefaultRetryPolicy((5 * 1000), 2, 1f)
        }

        //export : Retry 0 times
        fun export(): RetryPolicy
        {
            return DefaultRetryPolicy((20 * 1000), 0, 1f)
        }

        //import : Retry 1 time
        fun import(): RetryPolicy
        {
            return DefaultRetryPolicy((20 * 1000), 1, 1f)
        }
    }
}
