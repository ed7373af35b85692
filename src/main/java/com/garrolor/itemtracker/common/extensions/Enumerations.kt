/*
 * Looks up enum constants by name without throwing. An unknown name yields null, or the given
 * default in the second overload.
 */
package com.garrolor.itemtracker.common.extensions

class Enumerations
{
    companion object
    {
        inline fun <reified T : Enum<T>> safeValueOf(type: String): T?
        {
            return try
            {
                // The match is exact and case-sensitive, so "red" does not find RED.
                enumValueOf<T>(type)
            }
            catch(exception: IllegalArgumentException)
            {
                null
            }
        }

        inline fun <reified T : Enum<T>> safeValueOf(type: String, default: T): T
        {
            val result = safeValueOf<T>(type)
            return if(result == null) default else result
        }

    }
}
