/*
 * Compares two strings for equality, ignoring case, through compareTo.
 */
package com.garrolor.itemtracker.common.extensions

fun String.isSameText(other: String): Boolean = this.compareTo(other, ignoreCase = true) == 0
