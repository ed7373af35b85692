/*
 * Models a time window between two Instants, treating the epoch and anything before it as "not
 * set". The constructor puts the endpoints in order. isExpired is the single check that isValid,
 * remaining and displayRemaining build on. displayRemaining turns the remaining Duration into a
 * shortened HH:MM:SS string.
 */
package com.garrolor.itemtracker.data.webservice

import com.garrolor.itemtracker.common.Between
import com.garrolor.itemtracker.common.Swap
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import org.threeten.bp.Duration
import org.threeten.bp.Instant

class Timeframe() {

    companion object {
        private val SECONDS_PER_MINUTE = 60
        /**
         * 58 minutes, or 3480 seconds.
         */
        val TIMESPAN_EXPIRING_SECONDS = (SECONDS_PER_MINUTE * 58).toLong()
        fun instantIsNotset(instant: Instant): Boolean {
            // Uses <=, so instants before 1970 count as not set too.
            return instant <= NOTSET
        }
        fun instantIsSet(instant: Instant): Boolean {
            return instantIsNotset(instant).not()
        }
        fun fromDurationInSeconds(begins: Instant = Instant.now(), durationSeconds: Long): Timeframe {
            // An unset start yields a fully unset frame, not one that ends durationSeconds after
            // the epoch.
            if (instantIsNotset(begins)) return Timeframe(NOTSET, NOTSET)
            val ends = begins.plusSeconds(durationSeconds)
            return Timeframe(begins = begins, ends = ends)
        }
        fun fromDurationInMinutes(begins: Instant = Instant.now(), durationMinutes: Long): Timeframe {
            return fromDurationInSeconds(begins, SECONDS_PER_MINUTE * durationMinutes)
        }
        val NOTSET: Instant = Instant.EPOCH
    }

    constructor(begins: Instant, ends: Instant) : this() {
        // Ensures begins is never after ends
        val swap= Swap(begins, ends){ a: Instant, b: Instant -> a > b }
        mBegins = swap.newA
        mEnds = swap.newB
    }

    val begins: Instant
    get() = mBegins
    private var mBegins = NOTSET

    val ends: Instant
    get() = mEnds
    /**
     * Property initializers run before the secondary constructor body, so both values start at
     * NOTSET and Timeframe() is an unset frame.
     */
    private var mEnds = mBegins

    val isSet:Boolean
    get() = instantIsSet(begins) and instantIsSet(ends)
    val isNotset:Boolean
    get() = isSet.not()

    fun isExpired(value: Instant = Instant.now()) = when {
        // An unset probe time or an unset endpoint counts as expired, so remaining() returns zero
        // in both cases.
        instantIsNotset(value) -> true
        isNotset -> true
        else -> Between(mBegins, mEnds).isOut(value)
    }

    fun isValid(value: Instant = Instant.now()): Boolean {
        return isExpired(value).not()
    }

    fun remaining(value: Instant = Instant.now()): Duration {
        return when {
            isExpired(value) -> Duration.ZERO
            else -> Duration.between(value, mEnds)
        }
    }

    fun displayRemaining(value: Instant = Instant.now()): String {
        val remaining = remaining(value)
        return when {
            remaining.isZero -> Globals.getString(LanguageId.DEVICE_SESSION_EXPIRED)
            else -> {
                val hours = remaining.toHours()
                val minutes = remaining.toMinutes()
                // These are total seconds, reduced mod 60 below. For 3725 s this gives hours 1,
                // minutes 62 → 02 and seconds 05, shown as "01:02:05".
                val seconds = remaining.toMillis() / 1000
                var text = "%02d".format(hours)
                text += ":" + "%02d".format(minutes % 60)
                text += ":" + "%02d".format(seconds % 60)
                when {
                    // Leading zero units are dropped: 125 s shows as "02:05" and 45 s shows as
                    // "45".
                    hours > 0 -> text
                    minutes > 0 -> text.substringAfter(":")
                    else -> text.substringAfterLast(":")
                }
            }
        }
    }

}
