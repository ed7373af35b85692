package com.garrolor.itemtracker.common.extensions

/**
 * Extension form of [toLabelName]: the label text without its colons. Kept apart from
 * TextViewKt.kt, where the same JVM signature would clash.
 */
fun String.toLabelName(): String = toLabelName(this)
