/*
 * Stores and reads one Serializable value in an Intent's extras under a fixed key, using the
 * class-typed Bundle lookup on Android 13 and later and the untyped one before it.
 */
package com.garrolor.itemtracker.common.controls

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.garrolor.itemtracker.common.extensions.castToAnythingNullable
import java.io.Serializable

public class Intender<TData : Serializable>(public val key: String, public val clazz: Class<TData>) {

    public fun getIt(intent: Intent?): TData? {
        // The typed overload exists only from TIRAMISU on, so older releases fall back to the
        // deprecated untyped read; both results pass through castToAnythingNullable.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getSerializable(key, clazz).castToAnythingNullable()
        } else {
            @Suppress("DEPRECATION")
            intent?.extras?.getSerializable(key).castToAnythingNullable()
        }
    }

    /**
     * Reports false when the key is absent or its value reads back as null.
     */
    public fun contains(intent: Intent?): Boolean {
        return getIt(intent) != null
    }

    public fun setIt(intent: Intent, data: TData): Unit {
        // Starting from the current extras and merging them back with putExtras keeps any other
        // keys already on the intent.
        val extras: Bundle = intent.extras ?: Bundle()
        extras.putSerializable(key, data)
        intent.putExtras(extras)
    }

    public fun remove(intent: Intent): Unit {
        intent.removeExtra(key)
    }

    /**
     * Nothing is written to the destination when the source has no value, so an existing value
     * there is left as it is.
     */
    public fun copy(source: Intent, destination: Intent): Unit {
        val it: TData? = getIt(source)
        if (it != null) {
            setIt(destination, it)
        }
    }
}
