package com.garrolor.itemtracker.common.extensions

/*
 * Call forms of helpers that exist in Global.kt, TextViewKt.kt and Exception.kt, in the shape the
 * callers use. They live in their own file, because a top-level function and an extension with the
 * same JVM signature in one file clash.
 */

/**
 * Extension form of [castToAnything]: `x.castToAnything<T>()`. An unchecked cast.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.castToAnything(): T = this as T

/**
 * Extension form of [castToAnythingNullable]: `x.castToAnythingNullable<T>()`. An unchecked cast.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.castToAnythingNullable(): T = this as T

/**
 * Extension form of [ifSet]: ifSet(value) when the receiver is not null, else notSet().
 */
fun <S, T> S?.ifSet(ifSet: (S) -> T, notSet: () -> T): T = if (this == null) notSet() else ifSet(this)

/**
 * Extension form of [toLabelName]: the label text without its colons.
 */
fun String.toLabelName(): String = toLabelName(this)

/**
 * The message of [e], or its toString when it has none. The extension property in Exception.kt
 * is shadowed by Throwable.message, so callers use this function.
 */
fun getMessage(e: Exception): String = e.message ?: e.toString()
