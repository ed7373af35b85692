/*
 * Converts UUIDs to and from 16 bytes and generates new UUIDs from time data. Each generated UUID
 * holds a per-process start tick and a counter in its high half. Its low half holds the current
 * tick count since year 1. The counter and the tick are read together under one lock, and the UUID
 * is packed outside that lock.
 */
package com.garrolor.itemtracker.common.extensions

import android.util.Log
import com.garrolor.itemtracker.common.data.bytes.BytesCv
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import java.nio.ByteBuffer
import java.util.UUID

class UUIDTools {


    companion object{
        val Empty: UUID = UUID(0,0)

        /**
         * Writes the high half first in big-endian order, so fromBytes restores the same UUID.
         */
        fun toBytes(uuid: UUID): ByteArray {
            val bytes = ByteArray(16)
            val byteBuffer = ByteBuffer.wrap(bytes)
            byteBuffer.putLong(uuid.mostSignificantBits)
            byteBuffer.putLong(uuid.leastSignificantBits)
            return byteBuffer.array()
        }

        /**
         * Reads the first 16 bytes; a shorter array throws BufferUnderflowException.
         */
        fun fromBytes(bytes: ByteArray): UUID {
            val byteBuffer = ByteBuffer.wrap(bytes)
            return UUID(byteBuffer.long, byteBuffer.long)
        }

        fun create() = UniqueUUIDCreator.create()
    }


    // Builds UUIDs from a start tick, a running counter and the current .NET tick count
    internal class UniqueUUIDCreator{
        companion object{

            /**
             * Computed once, on the first create call, and kept for the life of the process.
             */
            val startTick: Int by lazy(){
                toShortedTicks(toDotNetDateTimeTicks(Instant.now()))
            }
            val locker = Any();
            private var _incrementor = 0;

            val currentTick: Long
                get() = toDotNetDateTimeTicks(Instant.now())

            /**
             * Each read advances the counter, so it must be read only once per UUID and under
             * locker. After Int.MAX_VALUE it restarts at 1, so 0 is never returned.
             */
            val incrementor: Int
                get(){
                    if(_incrementor < Int.MAX_VALUE){
                        _incrementor++;
                    }
                    else{
                        _incrementor = 1;
                    }
                    return _incrementor;
                }

            // Start of the .NET DateTime tick count (0001-01-01 UTC)
            val dotNetEpoch = ZonedDateTime.of(1, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC).toInstant()

            // Number of 100 ns units between the two instants
            fun hundredNanosUntil(begin: Instant, end: Instant): Long {
                // Exact arithmetic throws ArithmeticException on overflow; for example, instants 2
                // s and 500 ns apart give 2 × 10000000 + 5 = 20000005.
                return Math.addExact(
                    Math.multiplyExact(Math.subtractExact(end.epochSecond, begin.epochSecond), 10000000),
                    (end.nano - begin.nano) / 100L
                )
            }

            fun toDotNetDateTimeTicks(i : Instant) : Long {
                return hundredNanosUntil(dotNetEpoch,i)
            }

            // Takes four bytes starting at offset 2 of the big-endian tick value
            fun toShortedTicks(tick: Long): Int{
                val bytes = BytesCv.BE.fromInt64(tick)
                return BytesCv.BE.toInt32(bytes, 2)
            }

            fun create(): UUID {
                val localStartTick: Int
                val localCurrentTick: Long
                val localIncrementor: Int

                synchronized(locker) {
                    localStartTick = startTick
                    localCurrentTick = currentTick
                    localIncrementor = incrementor
                }
                val partA = BytesCv.LE.fromInt32(localStartTick)
                val partB = BytesCv.LE.fromInt32(localIncrementor)
                // The two arrays are joined, start tick first, and read as one Long.
                val mostSignificantBits = BytesCv.LE.toInt64(partA + partB)
                val leastSignificantBits = localCurrentTick

                val uuid = UUID(mostSignificantBits, leastSignificantBits)
                Log.d("UniqueUUIDCreator", "create = $uuid")
                return uuid
            }
        }
    }
}
