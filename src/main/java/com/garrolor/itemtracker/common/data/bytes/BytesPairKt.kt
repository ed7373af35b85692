/*
 * Looks up the first pair with an equal key; a missing key makes !! throw NullPointerException.
 */
package com.garrolor.itemtracker.common.data.bytes

operator fun List<BytesPair>.get(key: String): BytesPair = this.firstOrNull { it.key == key }!!
