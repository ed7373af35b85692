/*
 * Copies lists and finds the index or item a given distance from a position. It wraps around in
 * circle mode and fails past the ends otherwise. Every failure is reported as index -1 or a null
 * item.
 */
package com.garrolor.itemtracker.common.extensions

import com.garrolor.itemtracker.common.Between

fun <E> List<E>.mutableCopyOf(): MutableList<E> {
    val list = mutableListOf<E>()
    list.addAll(this)
    return list
}

fun <E> List<E>.copyOf(): List<E> = this.mutableCopyOf().toList()

fun neighborIndex(
    itemsCount: Int,
    currentIndex: Int,
    distance: Int,
    circleMode: Boolean = true,
): Int {
    val nextIndex = currentIndex + distance
    return if (circleMode) {
        when {
            // An empty list or an out-of-range starting index fails before any wrapping is tried.
            itemsCount < 1 -> -1
            currentIndex < 0 || currentIndex > itemsCount - 1 -> -1
            // A single item is its own neighbour at any distance.
            itemsCount == 1 -> 0
            else -> modulo(nextIndex, itemsCount)
        }
    } else {
        when {
            itemsCount < 1 -> -1
            currentIndex < 0 || currentIndex > itemsCount - 1 -> -1
            itemsCount == 1 -> 0
            // For example, with 5 items, index 4 and distance 2, nextIndex is 6 and is returned
            // only if Between.fromSize(5).isIn accepts it.
            Between.fromSize(itemsCount).isIn(nextIndex) -> nextIndex
            else -> -1
        }
    }
}

fun <E> List<E>.neighborIndex(
    currentIndex: Int,
    distance: Int,
    circleMode: Boolean = true,
): Int = neighborIndex(this.size, currentIndex, distance, circleMode)

fun <E> List<E>.neighborItem(
    currentIndex: Int,
    distance: Int,
    circleMode: Boolean = true,
): E? = neighborIndex(currentIndex, distance, circleMode).let { index -> if (index < 0) null else this[index] }

fun <E> List<E>.neighborIndexOf(
    currentItem: E,
    distance: Int,
    circleMode: Boolean = true,
): Int = neighborIndex(this.indexOf(currentItem), distance, circleMode)

fun <E> List<E>.neighborItemOf(
    currentItem: E,
    distance: Int,
    circleMode: Boolean = true,
): E? = neighborIndexOf(currentItem, distance, circleMode).let { index -> if (index < 0) null else this[index] }
